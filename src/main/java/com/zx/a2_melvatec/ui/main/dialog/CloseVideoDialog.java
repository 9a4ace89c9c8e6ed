/*
 * Asks whether to stop the video. Confirm finishes this dialog and then the VideoPlayActivity held
 * in ActivityStack, while cancel and close only finish the dialog, so playback continues.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.Gravity;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.ui.main.activity.VideoPlayActivity;

import manager.ActivityStack;

/**
 * <pre>
 *     @Description : 关闭或 继续 视频播放 对话框
 * </pre>
 */
public class CloseVideoDialog extends NormalDIalog {


    @Override
    public void initView(View view) {
        // The cancel button, labelled to keep watching, gets the gradient background, and confirm
        // gets the plain one.
        mDialogCancelTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_blue));
        mDialogConfirmTv.setBackground(getDrawable(R.drawable.bg_conner_buttom));
        // The close icon and warning image are hidden, leaving the title, the centered message and
        // the two buttons.
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText("关闭视频?");
        mNormalDialogInfoTv.setTextColor(getResources().getColor(R.color.black));
        mNormalDialogInfoTv.setText("您将停止加速");
        mNormalDialogInfoTv.setGravity(Gravity.CENTER);
        mNormalDialogWarninglIv.setVisibility(View.GONE);
        mDialogConfirmTv.setText("关闭视频");
        mDialogCancelTv.setText("继续观看视频");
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
        ActivityStack.Holder.getInstance()
                .finishActivity(VideoPlayActivity.class);
    }

}
