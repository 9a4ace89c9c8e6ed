/*
 * Butter Knife binding that finds the restart and later buttons in the dialog's window and routes
 * clicks on both to onViewClicked, which tells them apart by view id; unbind detaches the
 * listeners.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class SpeedingSettingDialog_ViewBinding implements Unbinder {
  public SpeedingSettingDialog target;

  public View viewSpeedTimeBt;

  public View viewSpeedLaterTv;

  @UiThread
  public SpeedingSettingDialog_ViewBinding(SpeedingSettingDialog target) {
    // Uses the window's decor view as the root, so the layout must already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedingSettingDialog_ViewBinding(final SpeedingSettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so both buttons must exist in the layout.
    view = Utils.findRequiredView(source, R.id.speed_time_bt, "method 'onViewClicked'");
    viewSpeedTimeBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_later_tv, "method 'onViewClicked'");
    viewSpeedLaterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSpeedTimeBt.setOnClickListener(null);
    viewSpeedTimeBt = null;
    viewSpeedLaterTv.setOnClickListener(null);
    viewSpeedLaterTv = null;
  }
}
