/*
 * Tells the user a feature is for members only, using the NormalDIalog layout with a gold icon.
 * Confirming opens the buymember page through WebNavigator and closes the dialog, closing only
 * closes it, and cancel does nothing.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

import app.util.WebNavigator;

public class GoldMemberDialog extends NormalDIalog {

    @Override
    public void initView(View rootView) {
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.Only_members));
        mNormalDialogInfoTv.setText(getResources().getString(R.string.Only_members_result));
        mNormalDialogWarninglIv.setImageResource(R.mipmap.gold_big);
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onCancelClicked() {
    }

    @Override
    public void onConfirmClicked() {
        // The dialog closes right after the page is opened.
        WebNavigator.openArticle(this, getResources().getString(R.string.buymember),"purchase");
        finish();
    }
}
