/*
 * Butter Knife binding that fills the two text fields of TermsDialog from the dialog window;
 * unbind sets them back to null.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class TermsDialog_ViewBinding implements Unbinder {
  public TermsDialog target;

  @UiThread
  public TermsDialog_ViewBinding(TermsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsDialog_ViewBinding(TermsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsDialog target = this.target;
    // Throws on a second unbind; the local copy lets the fields be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTv = null;
    target.tv = null;
  }
}
