/*
 * Shows a no-server-available notice on the shared normal dialog layout, switched to a
 * single-button form with a warning icon. Setting it up posts a NoArea event, and the single
 * button, like every confirm, cancel and close callback, just finishes the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.bean.freeversion.NoArea;

import manager.EventBus;
import app.util.CommonUtils;

/**
 * 无节点弹窗
 */
public class AreaNoUseDialog extends NormalDIalog {

    @Override
    public void initView(View view) {
        // Hides the two-button row and the left close icon, leaving one button and the right-side
        // close icon visible.
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mDialogOneButtom.setVisibility(View.VISIBLE);
        mDialogTwoButtom.setVisibility(View.GONE);
        mNormalDialogCancelTv.setVisibility(View.GONE);
        mNormalDialogCanceRightlIv.setVisibility(View.VISIBLE);

        mNormalDialogWarninglIv.setImageResource(R.mipmap.icon_home_warning1);
        // Resizes the icon to 52 dp square by editing its existing layout params in place.
        mNormalDialogWarninglIv.getLayoutParams().width = CommonUtils.dpToPx(52f);
        mNormalDialogWarninglIv.getLayoutParams().height = CommonUtils.dpToPx(52f);
        mDialogOneButtom.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_blue));
        ll.setBackground(getDrawable(R.drawable.bg_conner_white_normal_dialog));
        mDialogOneButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The event is posted during view setup, before the texts are set, so listeners learn of
        // the missing area as soon as the dialog opens.
        EventBus.Holder.getInstance().post(new NoArea());
        mNormalDialogInfoTv.setText(getString(R.string.server_unavailable));
        mDialogOneButtomText.setText(getString(R.string.determine));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
