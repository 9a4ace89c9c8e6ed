package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * One file of a download: what to fetch, with which settings, into which folder.
 */
public final class DownloadItem {
    public ResourceItem item;
    public ParamConfig config;
    public String storePath;
}
