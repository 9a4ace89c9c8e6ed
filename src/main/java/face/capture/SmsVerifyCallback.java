/*
 * Result listener for an SMS verification request that posts its work through activity.h instead
 * of running it on the calling thread. On success it posts DismissAndFinishTask, which closes the
 * activity and reports the result.
 */
package face.capture;

import android.app.Dialog;
import android.widget.Toast;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.face.ui.SMSVerifyActivity;

public final class SmsVerifyCallback implements ResultListener {
    public final SMSVerifyActivity activity;

    public SmsVerifyCallback(final SMSVerifyActivity smsVerifyActivity) {
        this.activity = smsVerifyActivity;
    }

    @Override
    public final void onSuccess(final Object resultObject) {
        final ZimSMSMobileResponse response = (ZimSMSMobileResponse) resultObject;
        this.activity.h.post(new DismissAndFinishTask(this));
    }

    @Override
    public final void onError(final String errorMessage) {
        // On error, the posted task dismisses the dialog if present, calls setEnabled(true) on d,
        // and shows the error message in a short toast.
        this.activity.h.post(new Runnable() {
            @Override
            public final void run() {
                Dialog dialog = SmsVerifyCallback.this.activity.e;
                if (dialog != null) {
                    dialog.dismiss();
                }
                SmsVerifyCallback.this.activity.d.setEnabled(true);
                Toast.makeText(SmsVerifyCallback.this.activity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
