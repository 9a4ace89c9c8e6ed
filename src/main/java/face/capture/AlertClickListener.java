/*
 * Relays a view click to the activity's a method with a callback whose b handler calls the
 * activity's e method and whose a handler does nothing, then records the click for analytics.
 */
package face.capture;

import android.view.View;

import com.alipay.face.ui.OcrGuideBaseActivity;
import com.alipay.face.ui.overlay.CommAlertOverlay;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AlertClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public AlertClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {

        this.activity.a(new CommAlertOverlay.d() {
            @Override
            public final void b() {
                activity.e();
            }
            @Override
            public final void a() {
            }
        });
        // Runs after the callback is handed over, so every click is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
