/*
 * fastjson-mapped response with a blob section under key "blob" and detection info under "meta".
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

public final class ResponsePayload {
    @JSONField(name = "blob")
    public BlobData blobData;
    @JSONField(name = "meta")
    public DetectionInfo metaData;

    public ResponsePayload() {
    }
}
