/*
 * Fills the NormalDIalog layout with the silver texts and image and hides the cancel icon. Only
 * the cancel action does anything, ending the dialog; confirm and close are empty, so those taps
 * leave it open.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

public class SilverMemberDialog extends NormalDIalog {
    @Override
    public void initView(View view) {
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.Only_Silver));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.silver_result));
        mNormalDialogWarninglIv.setImageResource(R.mipmap.silver);
    }

    @Override
    public void onConfirmClicked() {

    }

    @Override
    public void onCloseClicked() {

    }

    @Override
    public void onCancelClicked() {
        finish();
    }
}
