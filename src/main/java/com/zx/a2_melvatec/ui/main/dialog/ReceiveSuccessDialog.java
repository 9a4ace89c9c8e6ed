/*
 * Confirms that a membership reward was received. It shows a grade badge, the membership text and
 * its end date from the launch extras, with one OK button that closes the screen. The confirm,
 * cancel and close callbacks also just finish.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.BaseBundle;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

public class ReceiveSuccessDialog  extends NormalDIalog {

    @Override
    public void initView(View view) {
        String startTime="";
        String endTime="";
        String memberinfo="";
        int grade=0;
        // With extras present, grade must be an Integer; a missing grade yields null and the int
        // cast throws. Without extras, grade stays 0.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startTime = (String) bundle.get("startTime");
            endTime = (String) bundle.get("endTime");
            memberinfo = (String) bundle.get("memberinfo");
            grade = (int) bundle.get("grade");
        }
        // Only grade 1 shows sliver_big; 0, 2 or any other value shows gold_big.
        if(grade == 1){
            mNormalDialogWarninglIv.setImageResource(R.mipmap.sliver_big);
        }else {
            mNormalDialogWarninglIv.setImageResource(R.mipmap.gold_big);
        }
        // The message joins the congratulation text, memberinfo as given, and valid_to formatted
        // with endTime.
        StringBuffer info=new StringBuffer();
        info.append(getResources().getString(R.string.Congratulations_recive)).append(memberinfo)
              .append(String.format(getResources().getString(R.string.valid_to),endTime));
        mNormalDialogCancelTv.setText(getResources().getString(R.string.receivesuc));
        mNormalDialogInfoTv.setText(info.toString());
        // Only the single-button row stays visible. The two-button row and the close icon are
        // hidden, so the OK button is the on-screen way out.
        mDialogOneButtomImage.setVisibility(View.GONE);
        mDialogOneButtomText.setText(getResources().getString(R.string.Ok));
        mDialogTwoButtom.setVisibility(View.GONE);
        mNormalDialogCancelIv.setVisibility(View.GONE);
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
        finish();
    }

    @Override
    public void onCancelClicked() {
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }


}
