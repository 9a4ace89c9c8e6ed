/*
 * Reuses the normal dialog layout to say the details are already bound, with buttons labelled to
 * refill or switch. The confirm callback posts ClearCompleteActivityData and closes the dialog;
 * the cancel callback finishes CompleteMaterialActivity through ActivityStack and then closes it.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.Gravity;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.event.ClearCompleteActivityData;
import com.zx.a2_melvatec.ui.main.activity.CompleteMaterialActivity;

import manager.ActivityStack;
import manager.EventBus;

public class AuthenticationDialog extends NormalDIalog {

    @Override
    public void initView(View view) {
        // Hides both the close icon and the warning icon, leaving the centred info text as the
        // main content.
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.Authentication));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.already_bound));
        mNormalDialogInfoTv.setGravity(Gravity.CENTER);
        mNormalDialogWarninglIv.setVisibility(View.GONE);
        mDialogConfirmTv.setText(getResources().getString(R.string.Refill));
        mDialogCancelTv.setText(getResources().getString(R.string.Switch));
    }

    @Override
    public void onConfirmClicked() {
        EventBus.Holder.getInstance().post(new ClearCompleteActivityData());
        finish();
    }

    @Override
    public void onCancelClicked() {
        // The activity is finished before this dialog, so both screens close on one cancel.
        ActivityStack.Holder.getInstance().finishActivity(CompleteMaterialActivity.class);
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }
}
