package face.capture;

import annotation.JsonField;

import java.util.List;

/**
 * JSON-mapped container holding a blob version string and its list of elements.
 */
public final class BlobData {
    @JsonField(name = "blobVersion")
    public String blobVersion;
    @JsonField(name = "blobElem")
    public List<BlobElement> blobElems;

}
