package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * How one download connects (HttpConnection): its mode and timeout.
 */
public final class RequestConfig {
    /** 1: an http url is used as given. */
    public int mode;
    public final Timing timing = new Timing();
    public final DownloadRequest request;

    public RequestConfig(DownloadRequest request) {
        this.request = request;
    }

    /** The timeout of the whole download in ms; 0 when none is set. */
    public static final class Timing {
        public long timeout;
    }
}
