/*
 * Click listener that makes the photo-requirement overlay visible, if the activity's layout
 * contains it. It then reports the click to the Sensors Data auto-tracking helper.
 */
package face.capture;

import android.view.View;

import com.alipay.face.ui.OcrGuideBaseActivity;
import com.alipay.face.ui.overlay.OcrPhotoRequireOverlay;
import com.alipay.fintech.face.verify.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class TakePhotoClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public TakePhotoClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        OcrPhotoRequireOverlay overlay = (OcrPhotoRequireOverlay) this.activity.findViewById(R.id.ocr_take_photo_require_overlay);
        // 0 is View.VISIBLE; a missing overlay is silently skipped.
        if (overlay != null) overlay.setVisibility(0);

        // Tracking runs for every click, after the UI change, whether or not the overlay was
        // found.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
