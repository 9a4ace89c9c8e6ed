/*
 * Wires an ActivationResultDialog: it finds the close and ok views, stores them in the dialog's
 * fields and routes their clicks to onViewClicked through debounced listeners. unbind detaches the
 * listeners and clears every reference, and it can run only once.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ActivationResultDialog_ViewBinding implements Unbinder {
  public ActivationResultDialog dialog;

  public View closeView;

  public View okView;

  @UiThread
  public ActivationResultDialog_ViewBinding(ActivationResultDialog dialog) {
    // Searches the whole window decor view, so the ids may sit anywhere in the dialog's content.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ActivationResultDialog_ViewBinding(final ActivationResultDialog dialog, View source) {
    this.dialog = dialog;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    dialog.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    // The view is also kept here, apart from the dialog field, so unbind can still remove its
    // listener after that field is cleared.
    closeView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while a previous one is still
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    dialog.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationResultDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.close = null;
    dialog.ok = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
