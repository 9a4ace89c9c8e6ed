/*
 * Shows the app_support_agreement_v2 text with two buttons. speed_time_bt opens
 * FaceVerifyActivity, while speed_later_tv only closes the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.ui.main.activity.FaceVerifyActivity;

public class SocialSettingDialog extends BaseDialog {
    @BindView(R.id.content)
    public TextView contentTv;

    @Override
    public void initView(View view) {
        contentTv.setText(R.string.app_support_agreement_v2);
    }

    @OnClick({R.id.speed_later_tv, R.id.speed_time_bt})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.speed_time_bt) {
            startActivity(new Intent(this, FaceVerifyActivity.class));
        }
        // finish() runs for both ids, so the dialog also closes right after FaceVerifyActivity is
        // started.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_line_setting_layout;
    }
}
