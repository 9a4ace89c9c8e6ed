/*
 * Reuses the shared normal dialog layout as a one-button notice about a membership change. The
 * cancel icon, warning icon and two-button row are hidden, and the single button posts
 * SvipChangeNotify and finishes.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.event.SvipChangeNotify;

import manager.EventBus;

/**
 * 功能：会员变更通知弹窗
 */
public class SvipChangeNotifyDialog extends NormalDIalog {
    @Override
    public void initView(View view) {
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.Notice_Member));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.comprehensive));
        mNormalDialogWarninglIv.setVisibility(View.GONE);
        mDialogOneButtomText.setText(R.string.Ikonw);
        mDialogTwoButtom.setVisibility(View.GONE);
        mDialogOneButtom.setVisibility(View.VISIBLE);
        mDialogOneButtom.setOnClickListener(v -> {
            EventBus.Holder.getInstance().post(new SvipChangeNotify());
            finish();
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

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger lift in the dialog's window, including one on its button, posts
        // SvipChangeNotify; the event is still passed on afterwards, so normal click handling
        // runs.
        if (ev.getAction() == MotionEvent.ACTION_UP){
            EventBus.Holder.getInstance().post(new SvipChangeNotify());
        }

        return super.dispatchTouchEvent(ev);
    }
}
