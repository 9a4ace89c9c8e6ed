/*
 * Success notice shown after a code is redeemed. It reads the start time, end time, member text
 * and grade from the launching intent's extras, picks a badge image by grade, and shows a
 * congratulation line ending in the valid-to date. Only a single OK button is left visible. The OK
 * button and all three overridden click callbacks just finish the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

/**
 * des 兑换成功弹窗
 */
public class ExchangeCodeSuccessDialog extends NormalDIalog {


    @Override
    public void initView(View view) {
        String startTime = "";
        String endTime = "";
        String memberInfo = "";
        int grade = 0;

        //Activity.getIntent() 返回启动这个Activity的Intent
        Bundle extras = getIntent().getExtras();
        // When extras are present, the keys must hold these types; grade is unboxed from Integer.
        // Without extras, the texts stay empty and grade 0 selects the gold image.
        if (extras != null) {
            startTime = (String) extras.get("startTime");
            endTime = (String) extras.get("endTime");
            memberInfo = (String) extras.get("memberinfo");
            grade = (int) extras.get("grade");
        }
        // Grade 1 shows sliver_big; any other value, including the default 0, shows gold_big.
        if (grade == 1) {
            mNormalDialogWarninglIv.setImageResource(R.mipmap.sliver_big);
        } else {
            mNormalDialogWarninglIv.setImageResource(R.mipmap.gold_big);
        }

        // Builds the Congratulations text, then memberInfo, then the valid_to format string filled
        // with endTime.
        StringBuffer infoBuffer = new StringBuffer(getResources().getString(R.string.Congratulations)).append(memberInfo).append(String.format(getResources().getString(R.string.valid_to), endTime));
        mNormalDialogCancelTv.setText(getResources().getString(R.string.suc_redemption));
        mNormalDialogInfoTv.setText(infoBuffer.toString());
        // Hides the icon inside the one-button row, the two-button row and the close icon, leaving
        // only the OK text button.
        mDialogOneButtomImage.setVisibility(View.GONE);
        mDialogOneButtomText.setText(getResources().getString(R.string.Ok));
        mDialogTwoButtom.setVisibility(View.GONE);
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mDialogOneButtom.setVisibility(View.VISIBLE);
        mDialogOneButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to SensorsData after finish() is requested.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onCancelClicked() {
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onConfirmClicked() {
        finish();
    }
}
