package face.capture;

import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class RoiEncoder {
    private RoiEncoder() {
    }

    /** The picture file at path, Base64 (no wraps); "" when it can't be read. */
    public static String encode(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
