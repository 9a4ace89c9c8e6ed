/*
 * Debounces clicks by the activity's stored time d before calling its f method, and records every
 * click for analytics.
 */
package face.capture;

import android.view.View;

import com.alipay.face.ui.OcrGuideBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class GuideClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public GuideClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Ignores clicks within two seconds of the last accepted one
        long now = System.currentTimeMillis();
        // The test is strict: last at 10000 and a click at 12000 gives 2000 and is ignored, at
        // 12001 it runs; d lives on the activity, so all its listeners share it.
        if (now - activity.d > 2000L) {
            activity.d = System.currentTimeMillis();
            activity.f();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
