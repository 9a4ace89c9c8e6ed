package face.capture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Where the OCR work runs, one task at a time. */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
}
