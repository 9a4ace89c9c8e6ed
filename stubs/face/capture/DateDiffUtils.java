package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * The listener of a model or library download (ResourceDownloader).
 */
public interface DateDiffUtils {
    void onStart();

    void onComplete(AppUtils download);

    void onError(AppUtils download, int code, String message);
}
