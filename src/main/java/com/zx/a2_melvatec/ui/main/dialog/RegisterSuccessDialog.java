/*
 * Tells the user that registration succeeded and how many days were granted, taken from the "days"
 * extra, with a single button that closes the screen.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

import app.util.CommonUtils;

public class RegisterSuccessDialog extends NormalDIalog {

    @Override
    public void initView(View view) {
        // days stays 0 without extras; with extras, the stored value is passed to
        // register_suc_days as it is.
        Integer days=0;
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            days = (Integer) bundle.get("days");
        }
        mNormalDialogCancelTv.setText(getResources().getString(R.string.register_suc));
        mNormalDialogInfoTv.setText(String.format(getResources().getString(R.string.register_suc_days), days));
        mNormalDialogWarninglIv.setImageResource(R.mipmap.select);
        // The shared icon view is resized to a 35 dp square for the check image.
        ViewGroup.LayoutParams layoutParams = mNormalDialogWarninglIv.getLayoutParams();
        layoutParams.width = CommonUtils.dpToPx(35);
        layoutParams.height = CommonUtils.dpToPx(35);
        mNormalDialogWarninglIv.setLayoutParams(layoutParams);
        // The two-button row is hidden, so onConfirmClicked and onCancelClicked have nothing to
        // do; the single button and the close action finish the screen.
        mDialogTwoButtom.setVisibility(View.GONE);
        mDialogOneButtom.setVisibility(View.VISIBLE);
        mDialogOneButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onConfirmClicked() {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onCloseClicked() {
        finish();
    }


}
