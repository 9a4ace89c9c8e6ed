/*
 * Click handler that disables the given image view, encodes the activity's c value with
 * RoiEncoder, and returns the result to the caller as the roiPicture extra with result code -1
 * before finishing the activity. The tracking call runs last, after finish has been requested.
 */
package face.capture;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alipay.face.ui.OcrTakePhotoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OcrConfirmClickListener implements android.view.View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    public final ImageView imageView;

    public OcrConfirmClickListener(OcrTakePhotoActivity activity, ImageView imageView) {

        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The view is disabled before finishing so that repeated taps cannot run this handler
        // again while the activity closes.
        imageView.setEnabled(false);
        final OcrTakePhotoActivity activity = this.activity;
        String str;
        Intent intent;
        str = activity.c;
        intent = new Intent();
        String base64Str = RoiEncoder.encode(str);
        intent.putExtra("roiPicture", base64Str);
        // -1 equals Activity.RESULT_OK, so the caller sees a successful result carrying the
        // encoded string.
        activity.setResult(-1, intent);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
