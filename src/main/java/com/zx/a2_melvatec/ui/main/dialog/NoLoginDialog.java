/*
 * Tells a guest they are not logged in and offers login or registration, then records on close
 * whether they chose either. The base dialog's cancel button is relabeled login and its confirm
 * button registered. Both set isGotoAuth before launching their screen and closing, and onDestroy
 * writes that choice to the IsFromWeb bean.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.bean.register.IsFromWeb;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;

import app.util.BeanFactory;

public class NoLoginDialog extends NormalDIalog {

  /**
   * Stays false when the close control ends the dialog.
   */
  public boolean isGotoAuth = false;

  @Override
  public void initView(View view) {
    mNormalDialogCancelTv.setVisibility(View.GONE);
    mNormalDialogInfoTv.setText(getResources().getString(R.string.no_login));
    mNormalDialogInfoTv.setGravity(Gravity.CENTER);
    mNormalDialogWarninglIv.setVisibility(View.GONE);
    mDialogConfirmTv.setText(getResources().getString(R.string.registered));
    mDialogCancelTv.setText(getResources().getString(R.string.login));
  }

  @Override
  public void onCloseClicked() {
    finish();
  }

  @Override
  public void onCancelClicked() {
    isGotoAuth = true;
    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  @Override
  public void onConfirmClicked() {
    isGotoAuth = true;
    startActivity(new Intent(this, RegisteredActivity.class));
    finish();
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy, so the flag is written on every destroy: true after login or
    // register, false otherwise.
    if (isGotoAuth) {
      BeanFactory.get(IsFromWeb.class).setFromWeb(true);
    } else {
      BeanFactory.get(IsFromWeb.class).setFromWeb(false);
    }
    super.onDestroy();
  }
}
