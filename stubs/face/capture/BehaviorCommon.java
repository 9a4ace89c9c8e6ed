package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class BehaviorCommon {
    public String invtp;
    public String tm;
    public String retry;

    public void setInvtp(String invtp) {
        this.invtp = invtp;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }
}
