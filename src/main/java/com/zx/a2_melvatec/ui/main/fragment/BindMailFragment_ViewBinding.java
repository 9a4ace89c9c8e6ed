/*
 * Binds BindMailFragment's fields to views found under the given root and routes clicks on the
 * password-visibility icon to onViewClicked. The constructor looks up each view and fails if one
 * is missing, and unbind clears those fields and the listener, so it may run only once per
 * binding.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class BindMailFragment_ViewBinding implements Unbinder {
  public BindMailFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View viewPasswordDisplay;

  @UiThread
  public BindMailFragment_ViewBinding(final BindMailFragment target, View source) {
    this.target = target;

    View view;
    target.mLoginMailEdit = Utils.findRequiredViewAsType(source, R.id.login_mail_edit, "field 'mLoginMailEdit'", EditText.class);
    target.mLoginMailPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_mail_password_edit, "field 'mLoginMailPasswordEdit'", EditText.class);
    // Found as a plain View first because it serves both as the icon field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.login_mail_password_display_iv, "field 'mLoginMailPasswordDisplayIv' and method 'onViewClicked'");
    target.mLoginMailPasswordDisplayIv = Utils.castView(view, R.id.login_mail_password_display_iv, "field 'mLoginMailPasswordDisplayIv'", ImageView.class);
    viewPasswordDisplay = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a quick double tap
    // toggles visibility only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMailFragment target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginMailEdit = null;
    target.mLoginMailPasswordEdit = null;
    target.mLoginMailPasswordDisplayIv = null;

    viewPasswordDisplay.setOnClickListener(null);
    viewPasswordDisplay = null;
  }
}
