/*
 * Connects PhoneResetActivity's fields to the views in its layout by ID and wires five of those
 * views to its onViewClicked handler. The constructor looks up each view once, casts it to the
 * field's type, and keeps the clickable views in fields of its own. unbind reverses this by
 * clearing the activity's view fields and removing the click listeners, and it may run only once
 * per binding.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PhoneResetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  public PhoneResetActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener.
   */
  public View areacodeView;

  public View passwordDisplayView;

  public View getverificationView;

  public View resetBtnView;

  public View arrowdropView;

  @UiThread
  public PhoneResetActivity_ViewBinding(PhoneResetActivity target) {
    // Binds against the window's decor view, so every ID is looked up in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneResetActivity_ViewBinding(final PhoneResetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_edit, "field 'mRegisteredPhoneEdit'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same view is both
    // assigned to the field and kept for unbind; the error text names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop' and method 'onViewClicked'");
    target.mRegisteredPhoneArrowdrop = Utils.castView(view, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop'", ImageView.class);
    arrowdropView = view;
    // DebouncingOnClickListener drops any click on a debounced view that arrives before the
    // re-enable it posts after a click has run. Each accepted click goes to onViewClicked, which
    // dispatches on the view ID, and the same wiring repeats below for the area code, resend
    // label, eye icon and submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode' and method 'onViewClicked'");
    target.mPhoneRegisteredAreacode = Utils.castView(view, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode'", TextView.class);
    areacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhoneVerificationEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_edit, "field 'mRegisteredPhoneVerificationEdit'", EditText.class);
    target.mRegisteredPhoneVerificationRl = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_rl, "field 'mRegisteredPhoneVerificationRl'", RelativeLayout.class);
    target.mRegisteredPhonePasswordRl = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_rl, "field 'mRegisteredPhonePasswordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv' and method 'onViewClicked'");
    target.mRegisteredPhoneGetverificationTv = Utils.castView(view, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv'", TextView.class);
    getverificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_edit, "field 'mRegisteredPhonePasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv' and method 'onViewClicked'");
    target.mRegisteredPhonePasswordDisplayIv = Utils.castView(view, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv'", ImageView.class);
    passwordDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhoneInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_invitationcode_edit, "field 'mRegisteredPhoneInvitationcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
    target.mRegisterBtn = Utils.castView(view, R.id.phonereset_btn, "field 'mRegisterBtn'", Button.class);
    resetBtnView = view;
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
    PhoneResetActivity target = this.target;
    // Setting target to null first makes any later call fail here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its views after unbind.
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mRegisteredPhoneEdit = null;
    target.mRegisteredPhoneArrowdrop = null;
    target.mPhoneRegisteredAreacode = null;
    target.mRegisteredPhoneVerificationEdit = null;
    target.mRegisteredPhoneVerificationRl = null;
    target.mRegisteredPhonePasswordRl = null;
    target.mRegisteredPhoneGetverificationTv = null;
    target.mRegisteredPhonePasswordEdit = null;
    target.mRegisteredPhonePasswordDisplayIv = null;
    target.mRegisteredPhoneInvitationcodeEdit = null;
    target.mRegisterBtn = null;

    // Removing the listeners means the views no longer refer to this binding or to the activity.
    arrowdropView.setOnClickListener(null);
    arrowdropView = null;
    areacodeView.setOnClickListener(null);
    areacodeView = null;
    getverificationView.setOnClickListener(null);
    getverificationView = null;
    passwordDisplayView.setOnClickListener(null);
    passwordDisplayView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
