/*
 * Describes one JSON blob element: type, subtype and version strings, an index, raw content bytes,
 * document info and face entries, each under the key in its annotation.
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public final class BlobElement {

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "subType")
    public String subType;

    @JSONField(name = "version")
    public String version;

    @JSONField(name = "idx")
    public int idx;

    @JSONField(name = "content")
    public byte[] content;

    @JSONField(name = "docInfo")
    public OcrDocument docInfo;

    @JSONField(name = "faceInfos")
    public List<FaceInfo> faceInfos;
}
