/*
 * Lists a user's logged-in devices and, when closed, decides whether the user's login data is
 * cleared. Device tokens come from the MoreDevices bean, and the dialog passes itself to the list
 * adapter. Closing with the close button leaves shouldCleanUser true, so onDestroy posts the two
 * clean events. verifyOnlineAndClose posts a verify event and clears the flag before finishing, so
 * onDestroy then posts nothing.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.CleanUserInfoFirst;
import com.zx.a2_melvatec.core.event.VerifyOnline;

import app.adapter2.DeviceListAdapter;

import app.util.BeanFactory;

import manager.EventBus;

public class MoreLoginDialog extends BaseDialog {  // 多设备登录弹窗
  @BindView(R.id.more_login_rl)
  public RecyclerView moreLoginRl; // 多设备列表

  public boolean shouldCleanUser = true; // 是否用清除用户信息的标志

  @Override
  public int getLayoutId() {
    return R.layout.dialog_more_login_layout;
  }

  @Override
  public void initView(View view) {
    final MoreDevices bean = BeanFactory.get(MoreDevices.class);
    //设置适配器
    DeviceListAdapter deviceListAdapter = new DeviceListAdapter(R.layout.dialog_device_item_layout,bean.getUserTokenList(),this);
    moreLoginRl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    moreLoginRl.setAdapter(deviceListAdapter);
  }

  @OnClick({R.id.close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.close:
        finish();
        break;
    }
  }

  // 验证在线并关闭
  public void verifyOnlineAndClose() {
    final VerifyOnline verifyOnline = BeanFactory.get(VerifyOnline.class);
    verifyOnline.setVerify(0);
    EventBus.Holder.getInstance().post(verifyOnline);

    shouldCleanUser = false; // 关闭之前将标志位置为false, 别清理用户信息

    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // True unless verifyOnlineAndClose ran, so any other way this dialog is destroyed clears user
    // info.
    if (shouldCleanUser) {
      EventBus.Holder.getInstance().post(new CleanUserInfoFirst());
      EventBus.Holder.getInstance().post(new CleanUserInfo());
    }
  }
}
