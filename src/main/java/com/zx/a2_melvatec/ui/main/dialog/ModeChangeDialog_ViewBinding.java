/*
 * Connects ModeChangeDialog's two buttons to onViewClicked. The constructor finds speed_time_bt
 * and speed_later_tv under the source view, throwing if either is missing, and wraps each in a
 * debouncing listener. unbind detaches both listeners.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ModeChangeDialog_ViewBinding implements Unbinder {
  public ModeChangeDialog target;

  public View speedTimeView;
  public View speedLaterView;

  @UiThread
  public ModeChangeDialog_ViewBinding(ModeChangeDialog target) {
    // Uses the window's decor view as the root, so it must run after the dialog's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeChangeDialog_ViewBinding(final ModeChangeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.speed_time_bt, "method 'onViewClicked'");
    speedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_later_tv, "method 'onViewClicked'");
    speedLaterView = view;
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
    ModeChangeDialog target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    speedTimeView.setOnClickListener(null);
    speedTimeView = null;
    speedLaterView.setOnClickListener(null);
    speedLaterView = null;
  }
}
