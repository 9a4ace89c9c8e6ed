/*
 * Holds a blob's version string and its element list, mapped to the JSON keys "blobVersion" and
 * "blobElem".
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public final class BlobData {
    @JSONField(name = "blobVersion")
    public String blobVersion;
    @JSONField(name = "blobElem")
    public List<BlobElement> blobElems;

}
