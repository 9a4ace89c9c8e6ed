/*
 * Binds the phone-login fragment's widgets from an inflated layout by looking each one up by id,
 * casting it to the expected widget type and storing it on the fragment. Clicks on five of those
 * views all go to the fragment's single onViewClicked handler, which has to tell them apart by the
 * view it receives. Those five clickable views are also kept here, because unbind needs them to
 * detach their listeners. Create one binding per inflated view, then call unbind once when the
 * view goes away.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  public LoginPhoneFragment target;

  public View areacodeView;

  public View arrowdropView;

  public View passwordDisplayView;

  public View gotoRegisterView;

  public View rememberLayoutView;

  @UiThread
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field and method that needed it in that failure.
    view = Utils.findRequiredView(source, R.id.Login_phone_areacode, "field 'mLoginPhoneAreacode' and method 'onViewClicked'");
    target.mLoginPhoneAreacode = Utils.castView(view, R.id.Login_phone_areacode, "field 'mLoginPhoneAreacode'", TextView.class);
    areacodeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Login_phone_arrowdrop, "field 'mLoginPhoneArrowdrop' and method 'onViewClicked'");
    target.mLoginPhoneArrowdrop = Utils.castView(view, R.id.Login_phone_arrowdrop, "field 'mLoginPhoneArrowdrop'", ImageView.class);
    arrowdropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two edit fields, and later rl and the remember icon, are only stored on the fragment
    // with no listener, so this class keeps no View field for them.
    target.mLoginPhoneNumEdit = Utils.findRequiredViewAsType(source, R.id.Login_phone_num_edit, "field 'mLoginPhoneNumEdit'", EditText.class);
    target.mLoginPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_password_edit, "field 'mLoginPhonePasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_password_display_iv, "field 'mLoginPhonePasswordDisplayIv' and method 'onViewClicked'");
    target.mLoginPhonePasswordDisplayIv = Utils.castView(view, R.id.login_phone_password_display_iv, "field 'mLoginPhonePasswordDisplayIv'", ImageView.class);
    passwordDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.loginRememberIv = Utils.findRequiredViewAsType(source, R.id.login_remember_iv, "field 'loginRememberIv'", ImageView.class);
    // The register link and the remember row get a click handler but no fragment field, so this
    // class holds their only reference and must clear it in unbind.
    view = Utils.findRequiredView(source, R.id.login_gotoregister, "method 'onViewClicked'");
    gotoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_remember_ll, "method 'onViewClicked'");
    rememberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPhoneFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginPhoneAreacode = null;
    target.mLoginPhoneArrowdrop = null;
    target.mLoginPhoneNumEdit = null;
    target.mLoginPhonePasswordEdit = null;
    target.mLoginPhonePasswordDisplayIv = null;
    target.rl = null;
    target.loginRememberIv = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding can no longer call into the released fragment.
    areacodeView.setOnClickListener(null);
    areacodeView = null;
    arrowdropView.setOnClickListener(null);
    arrowdropView = null;
    passwordDisplayView.setOnClickListener(null);
    passwordDisplayView = null;
    gotoRegisterView.setOnClickListener(null);
    gotoRegisterView = null;
    rememberLayoutView.setOnClickListener(null);
    rememberLayoutView = null;
  }
}
