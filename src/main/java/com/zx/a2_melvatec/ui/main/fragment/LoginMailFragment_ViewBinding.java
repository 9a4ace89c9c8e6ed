/*
 * Connects LoginMailFragment to its inflated layout. The constructor looks up each required view
 * by id, assigns the five bound fields, and attaches debouncing click listeners that forward to
 * onViewClicked. It keeps the three clicked views so unbind can detach them later. unbind clears
 * the target's fields and those listeners; it works once, and a second call throws
 * IllegalStateException.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LoginMailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public LoginMailFragment target;

  public View passwordDisplayView;

  public View gotoRegisterView;

  public View rememberView;

  @UiThread
  public LoginMailFragment_ViewBinding(final LoginMailFragment target, View source) {
    this.target = target;

    View view;
    target.mLoginMailEdit = Utils.findRequiredViewAsType(source, R.id.login_mail_edit, "field 'mLoginMailEdit'", EditText.class);
    target.mLoginMailPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_mail_password_edit, "field 'mLoginMailPasswordEdit'", EditText.class);
    // This view is both a bound field and a click source, so it is found untyped first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.login_mail_password_display_iv, "field 'mLoginMailPasswordDisplayIv' and method 'onViewClicked'");
    target.mLoginMailPasswordDisplayIv = Utils.castView(view, R.id.login_mail_password_display_iv, "field 'mLoginMailPasswordDisplayIv'", ImageView.class);
    passwordDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.loginRememberIv = Utils.findRequiredViewAsType(source, R.id.login_remember_iv, "field 'loginRememberIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_gotoregister, "method 'onViewClicked'");
    gotoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_remember_ll, "method 'onViewClicked'");
    rememberView = view;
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
    LoginMailFragment target = this.target;
    // Reading target before clearing it lets a second call see the cleared state and throw instead
    // of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginMailEdit = null;
    target.mLoginMailPasswordEdit = null;
    target.mLoginMailPasswordDisplayIv = null;
    target.rl = null;
    target.loginRememberIv = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // fragment.
    passwordDisplayView.setOnClickListener(null);
    passwordDisplayView = null;
    gotoRegisterView.setOnClickListener(null);
    gotoRegisterView = null;
    rememberView.setOnClickListener(null);
    rememberView = null;
  }
}
