/*
 * Wires the mail-reset activity's fields to views found under a root view, and sends clicks on
 * three of those views to the activity's onViewClicked. The constructor looks up each view by id
 * and casts it to the field's type. It keeps the three clickable views in its own fields so unbind
 * can detach their listeners later. unbind must run at most once: it clears the activity's view
 * fields, removes the listeners and drops the stored references.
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

//邮箱重置
public class MailResetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public MailResetActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the two fields
   * below.
   */
  public View getVerificationView;

  public View passwordDisplayView;

  public View phoneResetView;

  @UiThread
  public MailResetActivity_ViewBinding(MailResetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailResetActivity_ViewBinding(final MailResetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mRegisteredMailEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_edit, "field 'mRegisteredMailEdit'", EditText.class);
    target.mRegisteredMailVerificationEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_verification_edit, "field 'mRegisteredMailVerificationEdit'", EditText.class);
    target.mRegisteredMailVerification = Utils.findRequiredViewAsType(source, R.id.registered_mail_verification, "field 'mRegisteredMailVerification'", RelativeLayout.class);
    // Clickable views are found untyped first, so one reference serves both the typed field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.registered_mail_getverification_tv, "field 'mRegisteredMailGetverificationTv' and method 'onViewClicked'");
    target.mRegisteredMailGetverificationTv = Utils.castView(view, R.id.registered_mail_getverification_tv, "field 'mRegisteredMailGetverificationTv'", TextView.class);
    getVerificationView = view;
    // A debouncing listener drops clicks that arrive too close to the previous one, so a quick
    // double tap reaches onViewClicked once; the view is passed on so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredMailPasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_password_edit, "field 'mRegisteredMailPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registered_mail_password_display_iv, "field 'mRegisteredMailPasswordDisplayIv' and method 'onViewClicked'");
    target.mRegisteredMailPasswordDisplayIv = Utils.castView(view, R.id.registered_mail_password_display_iv, "field 'mRegisteredMailPasswordDisplayIv'", ImageView.class);
    passwordDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRegisteredMailInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_invitationcode_edit, "field 'mRegisteredMailInvitationcodeEdit'", EditText.class);
    target.mRegisteredMailPasswordRL = Utils.findRequiredViewAsType(source, R.id.registered_mail_password, "field 'mRegisteredMailPasswordRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mPhoneresetBtn' and method 'onViewClicked'");
    target.mPhoneresetBtn = Utils.castView(view, R.id.phonereset_btn, "field 'mPhoneresetBtn'", Button.class);
    phoneResetView = view;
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
    MailResetActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mRegisteredMailEdit = null;
    target.mRegisteredMailVerificationEdit = null;
    target.mRegisteredMailVerification = null;
    target.mRegisteredMailGetverificationTv = null;
    target.mRegisteredMailPasswordEdit = null;
    target.mRegisteredMailPasswordDisplayIv = null;
    target.mRegisteredMailInvitationcodeEdit = null;
    target.mRegisteredMailPasswordRL = null;
    target.mPhoneresetBtn = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    passwordDisplayView.setOnClickListener(null);
    passwordDisplayView = null;
    phoneResetView.setOnClickListener(null);
    phoneResetView = null;
  }
}
