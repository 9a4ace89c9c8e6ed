/*
 * Fills the shared NormalDIalog layout with its own four texts and hides the warning icon. Confirm
 * and close only end this dialog, while cancel exits the whole app through ActivityStack.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

import manager.ActivityStack;

public class ReopenDialog extends NormalDIalog {
    @Override
    public void initView(View view) {
        mDialogConfirmTv.setText(getResources().getString(R.string.forget_it));
        mDialogCancelTv.setText(getResources().getString(R.string.closeapp));
        mNormalDialogCancelTv.setText(getResources().getString(R.string.seems_failed));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.retry_open));
        mNormalDialogWarninglIv.setVisibility(View.GONE);
    }


    @Override
    public void onConfirmClicked() {

        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onCancelClicked() {
        // Unlike the other two handlers, this one does not call finish(); closing is left to
        // ActivityStack's exitApp.
        ActivityStack.Holder.getInstance().exitApp();
    }
}
