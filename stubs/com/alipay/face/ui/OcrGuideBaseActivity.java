package com.alipay.face.ui;

import android.app.Activity;
import android.content.Intent;

import com.alipay.face.ui.overlay.CommAlertOverlay;
import com.alipay.face.ui.overlay.OcrIdentityNetErrorOverlay;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's screens are not in this tree and nothing starts them here. The base of the OCR guide screens: the hooks its
 * buttons and overlays call; d is when the guide's button last took a click.
 */
public abstract class OcrGuideBaseActivity extends Activity {
    public long d;

    /** Retry after a network error. */
    public static void a(OcrGuideBaseActivity activity) {
        activity.b(true);
    }

    /** Ends the OCR step with this result code. */
    public void a(String code) {
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }

    /** Shows the alert; its buttons call the listener. */
    public abstract void a(CommAlertOverlay.d listener);

    /** Shows or hides the network-error overlay with its listener. */
    public abstract void a(boolean show, OcrIdentityNetErrorOverlay.c listener);

    public abstract void b(boolean retry);

    public abstract void e();

    public abstract void f();

    public abstract void g();
}
