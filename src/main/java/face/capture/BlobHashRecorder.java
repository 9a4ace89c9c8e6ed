/*
 * Keeps one process-wide recorder that stores the lowercase hex MD5 of the last byte array passed
 * to computeHash, and logs that hash with the data length.
 */
package face.capture;

import com.alipay.zoloz.toyger.ToygerLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class BlobHashRecorder {

    public volatile static BlobHashRecorder instance;

    public String hash;

    /**
     * Double-checked locking on the volatile field creates the instance at most once, even when
     * first calls run concurrently.
     */
    public static BlobHashRecorder getInstance() {
        if (instance == null) {
            synchronized (BlobHashRecorder.class) {
                if (instance == null) {
                    instance = new BlobHashRecorder();
                }
            }
        }
        return instance;
    }

    public final void computeHash(byte[] data) {
        StringBuilder sb = new StringBuilder();
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(data);
        } catch (NoSuchAlgorithmException e) {
        }
        if (digest != null) {
            for (byte b : digest.digest()) {
                // Each of the 16 digest bytes becomes two hex digits, giving 32 characters; if MD5
                // is unavailable nothing is appended.
                sb.append(String.format("%02X", b));
            }
        }
        String str = sb.toString().toLowerCase();
        ToygerLog.i("BlobHashRecorder", "java_process_image_data, hash = " + str + "  data len: " + (data == null ? 0 : data.length));
        hash = str;
    }
}
