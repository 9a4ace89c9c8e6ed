/*
 * Binds ModeChangeToast's type text view from the source view, throwing if it is missing or not a
 * TextView. unbind clears it, and a second unbind throws.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ModeChangeToast_ViewBinding implements Unbinder {
  public ModeChangeToast target;

  @UiThread
  public ModeChangeToast_ViewBinding(ModeChangeToast target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeChangeToast_ViewBinding(ModeChangeToast target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeChangeToast target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
  }
}
