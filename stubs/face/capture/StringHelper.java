package face.capture;

import android.util.Log;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Logs the parts, joined by spaces. */
    public static void log(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(sb.length() > 0 ? " " : "").append(part);
        Log.d("BioDownloader", sb.toString());
    }
}
