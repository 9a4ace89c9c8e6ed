package face.capture;

import annotation.JsonField;

import java.util.List;

/**
 * One JSON-mapped element of BlobData: raw content bytes plus document and face info.
 */
public final class BlobElement {

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "subType")
    public String subType;

    @JsonField(name = "version")
    public String version;

    @JsonField(name = "idx")
    public int idx;

    @JsonField(name = "content")
    public byte[] content;

    @JsonField(name = "docInfo")
    public OcrDocument docInfo;

    @JsonField(name = "faceInfos")
    public List<FaceInfo> faceInfos;
}
