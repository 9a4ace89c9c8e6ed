/*
 * Binds MoreLoginDialog's device list view and routes taps on the close view to onViewClicked. The
 * close view is kept here so unbind can detach its listener; unbind clears both and throws if
 * called twice.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MoreLoginDialog_ViewBinding implements Unbinder {
  public MoreLoginDialog target;

  public View closeView;

  @UiThread
  public MoreLoginDialog_ViewBinding(MoreLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLoginDialog_ViewBinding(final MoreLoginDialog target, View source) {
    this.target = target;

    View view;
    target.moreLoginRl = Utils.findRequiredViewAsType(source, R.id.more_login_rl, "field 'moreLoginRl'", RecyclerView.class);
    // The close view has no field in the dialog, only a handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // Debounced, so a burst of taps does not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreLoginRl = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
