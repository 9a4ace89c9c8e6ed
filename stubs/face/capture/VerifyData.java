package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * The face data sent for validation (zimData).
 */
public final class VerifyData {
    public String rawKey;
    public String encodedKey;
    public String encryptedData;
    public String encryptedKey;
    public String token;
}
