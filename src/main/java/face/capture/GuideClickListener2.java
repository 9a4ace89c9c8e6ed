/*
 * Forwards a guide screen click to the activity's g method and then reports the click to the
 * analytics auto-track helper, so tracking runs only after g returns and is skipped if g throws.
 */
package face.capture;

import android.view.View;

import com.alipay.face.ui.OcrGuideBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class GuideClickListener2 implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public GuideClickListener2(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.activity.g();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
