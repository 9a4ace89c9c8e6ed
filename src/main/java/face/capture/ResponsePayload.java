package face.capture;

/**
 * The JSON keys "blob" and "meta" map to blobData and metaData.
 */
public final class ResponsePayload {
    @JsonField(name = "blob")
    public BlobData blobData;
    @JsonField(name = "meta")
    public DetectionInfo metaData;

    public ResponsePayload() {
    }
}
