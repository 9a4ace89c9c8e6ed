/*
 * Wires PayConfirmDialog's undone and done views. Each view is looked up, cast into the dialog's
 * field, stored for later and given a debounced listener that calls onViewClicked. unbind undoes
 * each step and may run only once.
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

public class PayConfirmDialog_ViewBinding implements Unbinder {
  public PayConfirmDialog target;

  public View viewSource;

  public View viewSource1;

  @UiThread
  public PayConfirmDialog_ViewBinding(PayConfirmDialog target) {
    // Uses the window's decor view as the search root, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayConfirmDialog_ViewBinding(final PayConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the view tree, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.undone, "field 'undone' and method 'onViewClicked'");
    target.undone = Utils.castView(view, R.id.undone, "field 'undone'", TextView.class);
    viewSource = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled, so a fast
    // double tap on done does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    viewSource1 = view;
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
    PayConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.undone = null;
    target.done = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
