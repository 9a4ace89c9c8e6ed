/*
 * A dialog built on NormalDIalog whose texts come from the copy-success and jump-to-WeChat
 * strings. The labels are crossed: the view named confirm shows the cancel text and only finishes,
 * while the view named cancel shows the OK text, opens the WeChat app through UmengHelper.wxApi
 * and then finishes.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.umeng.UmengHelper;

public class CopyPasteDialog extends NormalDIalog {
    @Override
    public void onCloseClicked() {

    }

    @Override
    public void onConfirmClicked() {
        finish();
    }

    @Override
    public void onCancelClicked() {
        // UmengHelper.wxApi must already be set up before this button can be pressed.
        UmengHelper.wxApi.openWXApp();
        finish();
    }

    @Override
    public void initView(View view) {
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.copy_successfully));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.jump_wechat));
        mNormalDialogWarninglIv.setVisibility(View.GONE);
        mDialogConfirmTv.setText(getResources().getString(R.string.cancel));
        mDialogConfirmTv.setBackground(getResources().getDrawable(R.drawable.bg_conner_buttom));
        mDialogCancelTv.setText(getResources().getString(R.string.Ok));
        mDialogCancelTv.setBackground(getResources().getDrawable(R.drawable.bg_conner_login_gradient_blue));
    }
}
