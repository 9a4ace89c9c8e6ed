/*
 * Connects BindMailOrPhoneActivity to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the activity, then attaches debounced click
 * listeners to three views that forward to onViewClicked. Those clickable views are also kept here
 * so unbind can remove their listeners. unbind may run only once; it nulls every field and
 * listener so the activity no longer holds its views.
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

public class BindMailOrPhoneActivity_ViewBinding implements Unbinder {
  public BindMailOrPhoneActivity target;

  public View viewPhoneRegisteredAreacode;

  public View viewRegisteredPhoneGetverificationTv;

  public View viewPhoneresetBtn;

  /**
   * Uses the window's decor view as the root to search, so the content view must already be set.
   */
  @UiThread
  public BindMailOrPhoneActivity_ViewBinding(BindMailOrPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMailOrPhoneActivity_ViewBinding(final BindMailOrPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a null
    // later.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_edit, "field 'mRegisteredPhoneEdit'", EditText.class);
    target.mRegisteredPhoneArrowdrop = Utils.findRequiredViewAsType(source, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop'", ImageView.class);
    // Each view with a click handler is found first, then cast, kept in a field for unbind, and
    // given a DebouncingOnClickListener, which drops a second click that arrives before the first
    // has been handled.
    view = Utils.findRequiredView(source, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode' and method 'onViewClicked'");
    target.mPhoneRegisteredAreacode = Utils.castView(view, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode'", TextView.class);
    viewPhoneRegisteredAreacode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhoneVerificationEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_edit, "field 'mRegisteredPhoneVerificationEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv' and method 'onViewClicked'");
    target.mRegisteredPhoneGetverificationTv = Utils.castView(view, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv'", TextView.class);
    viewRegisteredPhoneGetverificationTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhoneVerificationRl = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_rl, "field 'mRegisteredPhoneVerificationRl'", RelativeLayout.class);
    target.mRegisteredPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_edit, "field 'mRegisteredPhonePasswordEdit'", EditText.class);
    target.mRegisteredPhonePasswordDisplayIv = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv'", ImageView.class);
    target.mRegisteredPhoneInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_invitationcode_edit, "field 'mRegisteredPhoneInvitationcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
    target.mRegisterBtn = Utils.castView(view, R.id.phonereset_btn, "field 'mRegisterBtn'", Button.class);
    viewPhoneresetBtn = view;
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
    BindMailOrPhoneActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mRegisteredPhoneEdit = null;
    target.mRegisteredPhoneArrowdrop = null;
    target.mPhoneRegisteredAreacode = null;
    target.mRegisteredPhoneVerificationEdit = null;
    target.mRegisteredPhoneGetverificationTv = null;
    target.mRegisteredPhoneVerificationRl = null;
    target.mRegisteredPhonePasswordEdit = null;
    target.mRegisteredPhonePasswordDisplayIv = null;
    target.mRegisteredPhoneInvitationcodeEdit = null;
    target.mRegisterBtn = null;

    // Removing the listeners releases the anonymous classes, which capture target.
    viewPhoneRegisteredAreacode.setOnClickListener(null);
    viewPhoneRegisteredAreacode = null;
    viewRegisteredPhoneGetverificationTv.setOnClickListener(null);
    viewRegisteredPhoneGetverificationTv = null;
    viewPhoneresetBtn.setOnClickListener(null);
    viewPhoneresetBtn = null;
  }
}
