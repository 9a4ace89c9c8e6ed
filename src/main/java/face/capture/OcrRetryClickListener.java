/*
 * Click handler that disables the given image view and calls the activity's a(false). It then
 * re-enables three image views looked up by id: ocr_do_take_picture, ocr_take_photo_retry and
 * ocr_take_photo_confirm. Each lookup is null-checked, so a layout without one of them skips that
 * view instead of failing. The tracking call is recorded last.
 */
package face.capture;

import android.view.View;
import android.widget.ImageView;

import com.alipay.face.ui.OcrTakePhotoActivity;
import com.alipay.fintech.face.verify.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OcrRetryClickListener implements android.view.View.OnClickListener {

    public final OcrTakePhotoActivity activity;
    public final ImageView imageView;

    public OcrRetryClickListener(OcrTakePhotoActivity activity, ImageView imageView) {

        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // If imageView is one of the three views looked up below, it is enabled again, so this
        // disable holds only while a(false) runs.
        imageView.setEnabled(false);
        final OcrTakePhotoActivity activity = this.activity;
        activity.a(false);
        // findViewById returns null when the current layout has no view with that id, which is why
        // each result is checked.
        ImageView doTakePictureBtn = (ImageView) activity.findViewById(R.id.ocr_do_take_picture);
        if (doTakePictureBtn != null) {
            doTakePictureBtn.setEnabled(true);
        }
        ImageView retryBtn = (ImageView) activity.findViewById(R.id.ocr_take_photo_retry);
        if (retryBtn != null) {
            retryBtn.setEnabled(true);
        }
        ImageView confirmBtn = (ImageView) activity.findViewById(R.id.ocr_take_photo_confirm);
        if (confirmBtn != null) {
            confirmBtn.setEnabled(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
