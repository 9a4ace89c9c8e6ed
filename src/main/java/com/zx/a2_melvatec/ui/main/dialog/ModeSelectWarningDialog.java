/*
 * Shows a warning dialog that lists supported apps in a three-column grid above an agreement text,
 * then either opens face verification or just closes. initView reads the AppsIconAndName bean from
 * BeanFactory for the grid data. init widens the window, and the bound submit and cancel buttons
 * both end in onClick.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.question.AppsIconAndName;
import com.zx.a2_melvatec.ui.main.activity.FaceVerifyActivity;

import app.adapter.AuthorityAdapter2;

import app.util.BeanFactory;

public class ModeSelectWarningDialog extends BaseDialog  {
  @BindView(R.id.select_warning_rl)
  public RecyclerView mSelectWarningRl;
  @BindView(R.id.select_warning_submit_tv)
  public TextView mSelectWarningSubmitTv;
  @BindView(R.id.select_warning_cancel_tv)
  public TextView mSelectWarningCancelTv;
  @BindView(R.id.select_warning_content_tv)
  public TextView mSelectWarningContentTv;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_select_warning_layout;
  }

  @Override
  public void initView(View view) {
    AppsIconAndName bean = BeanFactory.get(AppsIconAndName.class);
    AuthorityAdapter2 warningVpnAdapter =
            new AuthorityAdapter2(R.layout.item_support_apps, bean.getListBeans(),this);
    // Three columns, so for example seven apps fill two full rows and put one item on a third.
    mSelectWarningRl.setLayoutManager(new GridLayoutManager(this,3));
    mSelectWarningRl.setAdapter(warningVpnAdapter);
    setAgreementText(mSelectWarningContentTv);
  }

  public final void setAgreementText(TextView textView){
    textView.setText(R.string.app_support_agreement_v2);
  }

  @Override
  public void init() {
    super.init();
    // 宽度为屏幕宽度的 90%
    DisplayMetrics dm = getResources().getDisplayMetrics();
    // Example: a 1080 px wide screen gives (int)(1080 * 0.9) = 972 px; the cast drops any
    // fraction.
    int width = (int) (dm.widthPixels * 0.9);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = width;
    // The changed params only take effect once they are written back to the window.
    window.setAttributes(lp);

  }

  @OnClick({R.id.select_warning_submit_tv, R.id.select_warning_cancel_tv})
  @SensorsDataInstrumented
  public void onClick(View view) {
    // Only submit has a case; cancel skips the switch and goes straight to finish.
    switch (view.getId()) {
      case R.id.select_warning_submit_tv:
        startActivity(new Intent(this, FaceVerifyActivity.class));
        break;
    }
    // Runs for both buttons, so submit launches face verification first and then closes this
    // dialog.
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
