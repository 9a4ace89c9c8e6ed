/*
 * Binds PowerSavingDialog's confirm view into its field and routes debounced clicks to
 * onViewClicked; unbind clears the field and the listener, and throws if called a second time.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class PowerSavingDialog_ViewBinding implements Unbinder {
  public PowerSavingDialog target;

  public View viewSource;

  @UiThread
  public PowerSavingDialog_ViewBinding(PowerSavingDialog target) {
    // Searches from the window's decor view, so the dialog's window must exist and contain the
    // confirm view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerSavingDialog_ViewBinding(final PowerSavingDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if confirm is missing.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewSource = view;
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
    PowerSavingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;

    // Clearing the listener drops the anonymous listener's reference to the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
