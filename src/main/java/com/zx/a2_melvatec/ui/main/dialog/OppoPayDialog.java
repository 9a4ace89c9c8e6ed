/*
 * Asks the user to confirm a recharge before paying. initView sets up the two-button layout and
 * swaps the base dialog's button labels. The view named cancel says determine and posts the pay
 * event, while the view named confirm says cancel and only closes. The listeners set here handle
 * the two buttons.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.event.HuaweiPay;

import manager.EventBus;

/**
 * Oppo支付弹窗
 */
public class OppoPayDialog extends NormalDIalog {
  @Override
  public void initView(View view) {
    mNormalDialogCancelIv.setVisibility(View.GONE);
    mDialogOneButtom.setVisibility(View.GONE);
    mDialogTwoButtom.setVisibility(View.VISIBLE);
    mNormalDialogCancelTv.setVisibility(View.GONE);
    mNormalDialogCanceRightlIv.setVisibility(View.VISIBLE);
    ll.setBackground(getDrawable(R.drawable.bg_conner_white_normal_dialog));
    mNormalDialogInfoTv.setText(" QuickFox仅支持加速中国境内境外法律法规允许访问的内容\n无翻墙功能。\n是否确认充值?");
    mDialogCancelTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_blue));
    mDialogConfirmTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_grey));
    mDialogCancelTv.setText(getString(R.string.determine));
    mDialogConfirmTv.setText(getString(R.string.cancel));
    mNormalDialogWarninglIv.setVisibility(View.GONE);
    // Runs after the earlier VISIBLE call, so the right close icon ends up hidden.
    mNormalDialogCanceRightlIv.setVisibility(View.GONE);
    mDialogConfirmTv.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    mDialogCancelTv.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Only this button posts the pay event; the other one only closes.
        EventBus.Holder.getInstance().post(new HuaweiPay());
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  @Override
  public void onCloseClicked() {
    finish();
  }

  @Override
  public void onCancelClicked() {
    finish();
  }

  @Override
  public void onConfirmClicked() {
    finish();
  }

  /**
   * Adds nothing to the base onDestroy.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
