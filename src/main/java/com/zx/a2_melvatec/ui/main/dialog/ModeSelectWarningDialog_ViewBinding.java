/*
 * Binds ModeSelectWarningDialog's grid, two button texts and content text to the views in a root.
 * Submit and cancel clicks both go to the dialog's single onClick, which tells them apart by view
 * id. The button views are also held here so unbind can detach their listeners; unbind may run
 * only once, after construction.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ModeSelectWarningDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  public ModeSelectWarningDialog target;

  public View submitView;

  public View cancelView;

  @UiThread
  public ModeSelectWarningDialog_ViewBinding(ModeSelectWarningDialog target) {
    // Searches from the window's decor view, so content must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeSelectWarningDialog_ViewBinding(final ModeSelectWarningDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view found is not a RecyclerView.
    target.mSelectWarningRl = Utils.findRequiredViewAsType(source, R.id.select_warning_rl, "field 'mSelectWarningRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_warning_submit_tv, "field 'mSelectWarningSubmitTv' and method 'onClick'");
    target.mSelectWarningSubmitTv = Utils.castView(view, R.id.select_warning_submit_tv, "field 'mSelectWarningSubmitTv'", TextView.class);
    submitView = view;
    // Debounced listener, so a burst of taps does not call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_warning_cancel_tv, "field 'mSelectWarningCancelTv' and method 'onClick'");
    target.mSelectWarningCancelTv = Utils.castView(view, R.id.select_warning_cancel_tv, "field 'mSelectWarningCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSelectWarningContentTv = Utils.findRequiredViewAsType(source, R.id.select_warning_content_tv, "field 'mSelectWarningContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeSelectWarningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectWarningRl = null;
    target.mSelectWarningSubmitTv = null;
    target.mSelectWarningCancelTv = null;
    target.mSelectWarningContentTv = null;

    // Listeners are removed before the views are dropped, so the buttons keep no reference to the
    // dialog.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
