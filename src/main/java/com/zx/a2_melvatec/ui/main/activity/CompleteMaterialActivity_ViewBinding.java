/*
 * Wires CompleteMaterialActivity to its layout: it finds each annotated view under a root view,
 * casts it, and stores it in the matching field. Five views also get debouncing click listeners
 * that all call onViewClicked, which dispatches by view id. Those five views are kept in fields so
 * unbind can detach their listeners. unbind also nulls the target's view fields, and it may run
 * only once per binding.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class CompleteMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the binding as already released.
   */
  public CompleteMaterialActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the other four stored
   * views below.
   */
  public View areaCodeClickListenerView;

  public View getVerificationView;

  public View registerView;

  public View changePhoneView;

  public View receiveCodeView;

  @UiThread
  public CompleteMaterialActivity_ViewBinding(CompleteMaterialActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMaterialActivity_ViewBinding(final CompleteMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts the view in one step. It is used for views that have
    // a field but no click handler.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_edit, "field 'mRegisteredPhoneEdit'", EditText.class);
    target.mRegisteredPhoneArrowdrop = Utils.findRequiredViewAsType(source, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop'", ImageView.class);
    // Views that need both a field and a listener are found first and cast separately, so the
    // untyped View can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode' and method 'onViewClicked'");
    target.mPhoneRegisteredAreacode = Utils.castView(view, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode'", TextView.class);
    areaCodeClickListenerView = view;
    // The debouncing listener forwards the tapped view, so onViewClicked can tell the five sources
    // apart by id.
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
    target.mRegisteredPhonePasswordDisplayIv = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv'", ImageView.class);
    target.mRegisteredPhoneInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_invitationcode_edit, "field 'mRegisteredPhoneInvitationcodeEdit'", EditText.class);
    target.mRegisteredPhonePasswordRl = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_rl, "field 'mRegisteredPhonePasswordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
    target.mRegisterBtn = Utils.castView(view, R.id.phonereset_btn, "field 'mRegisterBtn'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_edit, "field 'mChangePhoneEt' and method 'onViewClicked'");
    target.mChangePhoneEt = Utils.castView(view, R.id.change_phone_edit, "field 'mChangePhoneEt'", TextView.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // receive_verification_code has no field in the activity; it is bound only to route its taps,
    // which show a toast.
    view = Utils.findRequiredView(source, R.id.receive_verification_code, "method 'onViewClicked'");
    receiveCodeView = view;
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
    CompleteMaterialActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the layout's views once
    // unbound.
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mRegisteredPhoneEdit = null;
    target.mRegisteredPhoneArrowdrop = null;
    target.mPhoneRegisteredAreacode = null;
    target.mRegisteredPhoneVerificationEdit = null;
    target.mRegisteredPhoneGetverificationTv = null;
    target.mRegisteredPhonePasswordEdit = null;
    target.mRegisteredPhonePasswordDisplayIv = null;
    target.mRegisteredPhoneInvitationcodeEdit = null;
    target.mRegisteredPhonePasswordRl = null;
    target.mRegisterBtn = null;
    target.mChangePhoneEt = null;

    // Each stored view has its listener removed before the reference is dropped, so a late tap
    // cannot reach a released activity.
    areaCodeClickListenerView.setOnClickListener(null);
    areaCodeClickListenerView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    receiveCodeView.setOnClickListener(null);
    receiveCodeView = null;
  }
}
