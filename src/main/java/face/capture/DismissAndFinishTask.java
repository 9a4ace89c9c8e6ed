/*
 * Runnable posted when SMS verification succeeds. It dismisses the activity's dialog if one
 * exists, finishes the activity with result -1 (RESULT_OK), then reports -1 to VerifyResultRouter
 * using the activity's intent.
 */
package face.capture;

import android.app.Dialog;

public final class DismissAndFinishTask implements Runnable {
    public final SmsVerifyCallback owner;

    public DismissAndFinishTask(final SmsVerifyCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Dialog dialog = owner.activity.e;
        if (dialog != null) {
            dialog.dismiss();
        }
        owner.activity.setResult(-1);
        owner.activity.finish();
        VerifyResultRouter.dispatchResult(owner.activity.getIntent(), -1);
    }
}
