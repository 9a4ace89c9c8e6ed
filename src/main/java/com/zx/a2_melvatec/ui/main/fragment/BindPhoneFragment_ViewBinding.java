/*
 * Connects BindPhoneFragment's five view fields to views under the given root and sends clicks
 * from the area-code label, the arrow and the eye icon to the single onViewClicked(View), which
 * tells them apart by id. The constructor fails if any required view is missing or of the wrong
 * type. unbind, callable once, nulls the fragment's fields and removes the three listeners so
 * these views no longer reference the fragment.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  public BindPhoneFragment target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  public View viewAreaCode;

  public View viewArrowDrop;

  public View viewPasswordDisplay;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up as a plain View first so the same object can be cast into
    // its field and given a listener.
    view = Utils.findRequiredView(source, R.id.Login_phone_areacode, "field 'mLoginPhoneAreacode' and method 'onViewClicked'");
    target.mLoginPhoneAreacode = Utils.castView(view, R.id.Login_phone_areacode, "field 'mLoginPhoneAreacode'", TextView.class);
    viewAreaCode = view;
    // DebouncingOnClickListener ignores taps that come too quickly after one another, so a double
    // tap cannot launch the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Login_phone_arrowdrop, "field 'mLoginPhoneArrowdrop' and method 'onViewClicked'");
    target.mLoginPhoneArrowdrop = Utils.castView(view, R.id.Login_phone_arrowdrop, "field 'mLoginPhoneArrowdrop'", ImageView.class);
    viewArrowDrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two text fields take no clicks, so they are bound by type in one step.
    target.mLoginPhoneNumEdit = Utils.findRequiredViewAsType(source, R.id.Login_phone_num_edit, "field 'mLoginPhoneNumEdit'", EditText.class);
    target.mLoginPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_password_edit, "field 'mLoginPhonePasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_password_display_iv, "field 'mLoginPhonePasswordDisplayIv' and method 'onViewClicked'");
    target.mLoginPhonePasswordDisplayIv = Utils.castView(view, R.id.login_phone_password_display_iv, "field 'mLoginPhonePasswordDisplayIv'", ImageView.class);
    viewPasswordDisplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginPhoneAreacode = null;
    target.mLoginPhoneArrowdrop = null;
    target.mLoginPhoneNumEdit = null;
    target.mLoginPhonePasswordEdit = null;
    target.mLoginPhonePasswordDisplayIv = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the fragment.
    viewAreaCode.setOnClickListener(null);
    viewAreaCode = null;
    viewArrowDrop.setOnClickListener(null);
    viewArrowDrop = null;
    viewPasswordDisplay.setOnClickListener(null);
    viewPasswordDisplay = null;
  }
}
