/*
 * Listener for the OCR network-error overlay, forwarding both overlay actions to the activity.
 */
package face.capture;

import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.ui.OcrGuideBaseActivity;
import com.alipay.face.ui.overlay.OcrIdentityNetErrorOverlay;

public final class NetErrorListener implements OcrIdentityNetErrorOverlay.c {
    public final OcrGuideBaseActivity activity;

    public NetErrorListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Records an info-level "ocrNetError" event before handing error code Z6002 to the
        // activity.
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrNetError", "status", "user cancel on net error");
        this.activity.a("Z6002");
    }

    @Override
    public final void b() {
        // These three activity calls run in a fixed order, with false and no listener passed
        // first.
        this.activity.a(false, (OcrIdentityNetErrorOverlay.c) null);
        this.activity.b(true);
        OcrGuideBaseActivity.a(this.activity);
    }
}
