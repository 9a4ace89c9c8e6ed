/*
 * Wires a RegisteredPhoneFragment to its inflated layout. The constructor looks up eight views by
 * id and stores them in the fragment's fields. Four of those views also get a debouncing click
 * listener that forwards to the fragment's onViewClicked, and they are kept here so unbind can
 * detach those listeners later. Construction and unbind each happen once, in that order, and a
 * second unbind throws.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class RegisteredPhoneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public RegisteredPhoneFragment target;

  /**
   * The four clickable views are held only so unbind can clear their listeners; the fragment's own
   * fields are nulled separately.
   */
  public View arrowdropView;

  public View areacodeView;

  public View getVerificationView;

  public View passwordDisplayView;

  @UiThread
  public RegisteredPhoneFragment_ViewBinding(final RegisteredPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view has another type, so a layout change surfaces here at bind time.
    target.mRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_edit, "field 'mRegisteredPhoneEdit'", EditText.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop' and method 'onViewClicked'");
    target.mRegisteredPhoneArrowdrop = Utils.castView(view, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop'", ImageView.class);
    arrowdropView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once. All four clickable views share that one handler, which has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode' and method 'onViewClicked'");
    target.mPhoneRegisteredAreacode = Utils.castView(view, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode'", TextView.class);
    areacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRegisteredPhoneVerificationEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_edit, "field 'mRegisteredPhoneVerificationEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv' and method 'onViewClicked'");
    target.mRegisteredPhoneGetverificationTv = Utils.castView(view, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv'", TextView.class);
    getVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRegisteredPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_edit, "field 'mRegisteredPhonePasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv' and method 'onViewClicked'");
    target.mRegisteredPhonePasswordDisplayIv = Utils.castView(view, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv'", ImageView.class);
    passwordDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRegisteredPhoneInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_invitationcode_edit, "field 'mRegisteredPhoneInvitationcodeEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The fragment's views can still be
    // nulled below, while a second call finds null and throws.
    RegisteredPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisteredPhoneEdit = null;
    target.mRegisteredPhoneArrowdrop = null;
    target.mPhoneRegisteredAreacode = null;
    target.mRegisteredPhoneVerificationEdit = null;
    target.mRegisteredPhoneGetverificationTv = null;
    target.mRegisteredPhonePasswordEdit = null;
    target.mRegisteredPhonePasswordDisplayIv = null;
    target.mRegisteredPhoneInvitationcodeEdit = null;

    // Each listener is removed before its view reference is dropped; otherwise the views would
    // keep the anonymous listeners, which hold the fragment.
    arrowdropView.setOnClickListener(null);
    arrowdropView = null;
    areacodeView.setOnClickListener(null);
    areacodeView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    passwordDisplayView.setOnClickListener(null);
    passwordDisplayView = null;
  }
}
