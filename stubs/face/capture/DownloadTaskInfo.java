package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * A download task as the registry knows it: its id, settings and callback.
 */
public final class DownloadTaskInfo {
    public int id;
    public ParamConfig config;
    public DownloadCallback callback;
}
