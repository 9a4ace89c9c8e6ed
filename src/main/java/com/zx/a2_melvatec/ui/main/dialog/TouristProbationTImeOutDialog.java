/*
 * Turns the shared normal dialog into the expired-trial notice for a visitor. The confirm button
 * logs an event and opens registration, the cancel button logs another event and opens login, and
 * close only finishes. Each choice finishes the dialog after starting its screen, and the info
 * text shows the expiry message with part of it in red.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;

import app.analytics.AnalyticsManager;

/**
 * 功能：游客试用超时弹窗
 */
public class TouristProbationTImeOutDialog extends NormalDIalog {

    @Override
    public void initView(View view) {
        mDialogConfirmTv.setText(getResources().getString(R.string.to_register));
        mDialogCancelTv.setText(getResources().getString(R.string.login));
        mNormalDialogCancelTv.setText(getResources().getString(R.string.expired));
        setExpiredText(mNormalDialogInfoTv);
        mNormalDialogWarninglIv.setImageResource(R.mipmap.icon_remind);
    }

    @Override
    public void onConfirmClicked() {
        AnalyticsManager.Holder.INSTANCE.init(this,"TouristRegister","游客注册");
        startActivity(new Intent(this, RegisteredActivity.class));
        finish();
    }

    @Override
    public void onCancelClicked() {
        AnalyticsManager.Holder.INSTANCE.init(this,"TouristLogin","游客登录");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }


    // 将过期提示中的部分文字标红
    public final void setExpiredText(TextView textView) {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.experience_has_expired));
        String oneParts = getResources().getString(R.string.experience_has_expired_part_one);
        String threeDays = getResources().getString(R.string.experience_has_expired_part_threedays);
        // Red runs from the length of the first-part string up to, but not including, the length
        // of the three-days string: lengths 10 and 14 color characters 10 to 13. setSpan throws if
        // the end is below the start or past the end of the full message.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), oneParts.length(), threeDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
