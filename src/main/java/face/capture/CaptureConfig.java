/*
 * Holds one capture request's parameter holder and result callback; the id argument is not kept.
 */
package face.capture;

public final class CaptureConfig {
    public ResultCallback callback;
    public boolean cancelled;
    public ParamHolder listener;
    public int retryCount;

    public CaptureConfig(String id, ParamHolder paramHolder, ResultCallback resultCallback) {
        this.listener = paramHolder;
        this.callback = resultCallback;
    }
}
