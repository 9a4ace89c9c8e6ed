/*
 * Binds PayFailDialog's message view by type only and attaches a debounced click listener to the
 * OK button, which has no field of its own; unbind clears the field and that listener.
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

public class PayFailDialog_ViewBinding implements Unbinder {
  public PayFailDialog target;

  public View viewSource;

  @UiThread
  public PayFailDialog_ViewBinding(PayFailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFailDialog_ViewBinding(final PayFailDialog target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step, throwing if the view is missing or of another type; this
    // view gets no listener.
    target.content = Utils.findRequiredViewAsType(source, R.id.test_content_tv, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_ok_bt, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFailDialog target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
