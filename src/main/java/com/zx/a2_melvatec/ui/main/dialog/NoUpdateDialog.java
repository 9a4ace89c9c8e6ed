/*
 * Tells the user no update is available and shows a single OK button that closes the dialog.
 * initView hides the two-button row and the close icon, then reuses the base dialog's text views
 * for the message.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

public class NoUpdateDialog extends NormalDIalog {
  @Override
  public void initView(View view) {
    mNormalDialogCancelIv.setVisibility(View.GONE);
    mNormalDialogCancelTv.setText(getResources().getString(R.string.noupdate));
    mNormalDialogInfoTv.setText(getResources().getString(R.string.newversion));
    mNormalDialogWarninglIv.setVisibility(View.GONE);
    mDialogOneButtomText.setText(R.string.Ok);
    mDialogTwoButtom.setVisibility(View.GONE);
    mDialogOneButtom.setVisibility(View.VISIBLE);
    // The OK button gets its own listener here instead of using the base class's confirm or cancel
    // hooks.
    mDialogOneButtom.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  @Override
  public void onCloseClicked() {

  }

  @Override
  public void onCancelClicked() {
    finish();
  }

  @Override
  public void onConfirmClicked() {
    finish();
  }
}
