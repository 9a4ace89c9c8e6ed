/*
 * Asks whether to retry after a failed connection and reports the answer on the event bus. The
 * confirm slot, labelled forget_it, posts StopSpeed; the cancel slot, labelled reconnection, posts
 * StartSpeed. Closing posts nothing.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.event.StartSpeed;
import com.zx.a2_melvatec.core.event.StopSpeed;

import manager.EventBus;

/**
 * 重连弹窗
 */
public class ReconnectionDialog extends NormalDIalog {

    @Override
    public void initView(View view) {
        // The slots are relabelled, so confirm means giving up and cancel means retrying.
        mDialogConfirmTv.setText(getResources().getString(R.string.forget_it));
        mDialogCancelTv.setText(getResources().getString(R.string.reconnection));
        mNormalDialogCancelTv.setText(getResources().getString(R.string.seems_failed));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.retry_link));
        mNormalDialogWarninglIv.setVisibility(View.GONE);
    }

    @Override
    public void onConfirmClicked() {
        EventBus.Holder.getInstance().post(new StopSpeed());
        finish();
    }

    @Override
    public void onCancelClicked() {
        EventBus.Holder.getInstance().post(new StartSpeed());
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }
}
