/*
 * Error-overlay listener bound to an OCR guide activity. It stores the activity and declares no
 * methods of its own.
 */
package face.capture;

import com.alipay.face.ui.OcrGuideBaseActivity;
import com.alipay.face.ui.overlay.OcrIdentityErrorOverlay;

public final class LogoutView implements OcrIdentityErrorOverlay.c {
    public final OcrGuideBaseActivity activity;

    public LogoutView(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }
}
