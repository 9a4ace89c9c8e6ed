/*
 * Turns verification outcomes into calls on a ToygerActivity. Each handler calls recordEvent on
 * activity.d with the outcome details, then calls activity.a with a result code.
 */
package face.capture;

import com.alipay.face.log.RecordLevel;
import com.alipay.face.ui.ToygerActivity;

public final class VerifyResultCallback implements VerifyCallback {

    public final ToygerActivity   activity;

    public VerifyResultCallback(ToygerActivity activity) {
        this.activity = activity;
    }

    public final void onVerifySuccess() {
        activity.d.recordEvent(RecordLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "success");
        activity.a("Z5120", null);
    }

    // 一致性校验失败
    public final void onValidateFail(String subCode, String subMsg, String params) {
        activity.d.recordEvent(RecordLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "false", "msg",
                "Face Compare onValidateFail, retCodeSub=" + subCode + " retMessageSub=" + subMsg + " srvRes=" + params);
        // The code passed on is VerifyError| followed by subCode, so subCode X gives
        // VerifyError|X; the success handler passes Z5120 instead.
        activity.a("VerifyError|" + subCode, null);
    }

}
