package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Collects the outcome of each file of a download and completes the download task.
 */
public final class DownloadCallback {
    public final ParamHolder holder;
    public final ResourceDownloader.DownloadTask task;
    private int done;
    private boolean failed;

    public DownloadCallback(ParamHolder holder, ResourceDownloader.DownloadTask task) {
        this.holder = holder;
        this.task = task;
    }

    /** One file is done (or failed); when all of the holder's files are, the task completes. */
    public synchronized void onItemDone(DownloadItem item, boolean success) {
        failed |= !success;
        if (++done >= holder.list.size()) task.complete(!failed);
    }
}
