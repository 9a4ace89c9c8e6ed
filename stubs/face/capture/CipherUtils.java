package face.capture;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    /** data encrypted with the 16-byte key (AES, PKCS#5 padding). */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
