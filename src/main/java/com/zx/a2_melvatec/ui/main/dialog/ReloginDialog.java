/*
 * Prompts the user to log in again and returns the choice to the caller through setResult with a
 * "relogin" extra. The confirm slot returns "input". The cancel slot returns "clear" and also
 * posts StopRunningLine. Closing finishes without setting a result, so the caller gets the
 * Activity default, RESULT_CANCELED.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.Gravity;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.event.StopRunningLine;

import manager.EventBus;

import app.util.CommonUtils;

public class ReloginDialog extends NormalDIalog {

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        // The activity must be started with extras, since bundle is used without a null check. An
        // empty fromWhere returns at once and leaves the layout unstyled.
        BaseBundle bundle = intent.getExtras();
        String fromWhere = bundle.getString("fromWhere");
        if (CommonUtils.isEmpty2(fromWhere)) {
            return;
        }
        // Any fromWhere containing "phone" selects the re_login text; every other value selects
        // re_login_main.
        if (fromWhere.contains("phone"))
            mNormalDialogInfoTv.setText(getResources().getString(R.string.re_login));
        else
            mNormalDialogInfoTv.setText(getResources().getString(R.string.re_login_main));
        mDialogCancelTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_blue));
        mDialogConfirmTv.setBackground(getDrawable(R.drawable.bg_conner_buttom));
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setVisibility(View.GONE);
        mNormalDialogInfoTv.setTextColor(getResources().getColor(R.color.black));
        mNormalDialogInfoTv.setGravity(Gravity.CENTER);

        mNormalDialogWarninglIv.setVisibility(View.VISIBLE);
        // The confirm slot is labelled reinput and the cancel slot relogin, matching the "input"
        // and "clear" results below.
        mDialogConfirmTv.setText(getResources().getString(R.string.reinput));
        mDialogCancelTv.setText(getResources().getString(R.string.relogin));

    }

    @Override
    public void onConfirmClicked() {
        Intent intent = new Intent();
        intent.putExtra("relogin", "input");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancelClicked() {
        Intent intent = new Intent();
        intent.putExtra("relogin", "clear");
        setResult(RESULT_OK, intent);
        EventBus.Holder.getInstance().post(new StopRunningLine());
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }
}
