/*
 * Binds ChangePwdActivity's annotated fields and click handler to views in its layout, in the
 * style of ButterKnife binders. The constructor looks up each required view under the given root,
 * casts it to the field's type and stores it on the target. The eye icon and reset button also get
 * debouncing click listeners that forward to target.onViewClicked. Their views are kept in fields
 * so unbind can detach those listeners, and unbind nulls every bound field and listener and may
 * run only once per binding.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  public ChangePwdActivity target;

  /**
   * Eye-icon view, kept only so unbind can remove its click listener.
   */
  public View passwordDisplayView;

  /**
   * Reset-button view, kept for the same reason.
   */
  public View resetView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_edit, "field 'mRegisteredPhoneEdit'", EditText.class);
    target.mRegisteredPhoneArrowdrop = Utils.findRequiredViewAsType(source, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop'", ImageView.class);
    target.mPhoneRegisteredAreacode = Utils.findRequiredViewAsType(source, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode'", TextView.class);
    target.mRegisteredPhoneVerificationEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_edit, "field 'mRegisteredPhoneVerificationEdit'", EditText.class);
    target.mRegisteredPhoneGetverificationTv = Utils.findRequiredViewAsType(source, R.id.registered_phone_getverification_tv, "field 'mRegisteredPhoneGetverificationTv'", TextView.class);
    target.mRegisteredPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_edit, "field 'mRegisteredPhonePasswordEdit'", EditText.class);
    // Clickable views are found untyped first, so one reference serves both the typed field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv' and method 'onViewClicked'");
    target.mRegisteredPhonePasswordDisplayIv = Utils.castView(view, R.id.registered_phone_password_display_iv, "field 'mRegisteredPhonePasswordDisplayIv'", ImageView.class);
    passwordDisplayView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a quick double tap does not toggle visibility twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhoneInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_invitationcode_edit, "field 'mRegisteredPhoneInvitationcodeEdit'", EditText.class);
    target.mRegisteredPhonePasswwordRl = Utils.findRequiredViewAsType(source, R.id.registered_phone_password_rl, "field 'mRegisteredPhonePasswwordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mPhoneresetBtn' and method 'onViewClicked'");
    target.mPhoneresetBtn = Utils.castView(view, R.id.phonereset_btn, "field 'mPhoneresetBtn'", Button.class);
    resetView = view;
    // Same forwarding for the reset button; a tap landing right after another is dropped rather
    // than reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredPhoneVerificationRl = Utils.findRequiredViewAsType(source, R.id.registered_phone_verification_rl, "field 'mRegisteredPhoneVerificationRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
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
    target.mRegisteredPhonePasswwordRl = null;
    target.mPhoneresetBtn = null;
    target.mRegisteredPhoneVerificationRl = null;

    // Removing the listeners breaks the views' links to the anonymous listener classes, which hold
    // the target.
    passwordDisplayView.setOnClickListener(null);
    passwordDisplayView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
