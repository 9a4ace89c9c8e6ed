/*
 * Binds the views of a VerifyMessageActivity layout to the activity's fields, sends clicks on
 * three of them to its onViewClicked method, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * The three clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has nulled the activity's fields. Unbinding works only once: a second call
 * finds target null and throws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class VerifyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that the bindings have already
   * been cleared.
   */
  public VerifyMessageActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its click listener, even after the
   * target's matching field has been nulled.
   */
  public View viewRegisteredPhoneArrowdrop;

  public View viewPhoneresetBtn;

  public View viewChangePhoneEdit;

  @UiThread
  public VerifyMessageActivity_ViewBinding(VerifyMessageActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found there; setContentView must therefore have run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMessageActivity_ViewBinding(final VerifyMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id and casts it, throwing an exception that names the
    // quoted field if the id is absent or the view has another type.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone_edit, "field 'mRegisteredPhoneEdit'", EditText.class);
    // For a clickable view, the view is found once, then cast for the field, and the uncast view
    // is kept for the listener.
    view = Utils.findRequiredView(source, R.id.change_phone_edit, "field 'mChangePhoneEt' and method 'onViewClicked'");
    target.mChangePhoneEt = Utils.castView(view, R.id.change_phone_edit, "field 'mChangePhoneEt'", TextView.class);
    viewChangePhoneEdit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share onViewClicked, which receives the clicked view to tell
        // them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop' and method 'onViewClicked'");
    target.mRegisteredPhoneArrowdrop = Utils.castView(view, R.id.registered_phone_arrowdrop, "field 'mRegisteredPhoneArrowdrop'", ImageView.class);
    viewRegisteredPhoneArrowdrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPhoneRegisteredAreacode = Utils.findRequiredViewAsType(source, R.id.phone_registered_areacode, "field 'mPhoneRegisteredAreacode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mPhoneresetBtn' and method 'onViewClicked'");
    target.mPhoneresetBtn = Utils.castView(view, R.id.phonereset_btn, "field 'mPhoneresetBtn'", Button.class);
    viewPhoneresetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPhoneAgreementTv = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'mPhoneAgreementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above instead
    // of touching the fields again.
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mCommonToolbarResetIv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mRegisteredPhoneEdit = null;
    target.mChangePhoneEt = null;
    target.mRegisteredPhoneArrowdrop = null;
    target.mPhoneRegisteredAreacode = null;
    target.mPhoneresetBtn = null;
    target.mPhoneAgreementTv = null;

    // The anonymous listeners capture the target activity, so removing them stops these views from
    // keeping the activity reachable.
    viewChangePhoneEdit.setOnClickListener(null);
    viewChangePhoneEdit = null;
    viewRegisteredPhoneArrowdrop.setOnClickListener(null);
    viewRegisteredPhoneArrowdrop = null;
    viewPhoneresetBtn.setOnClickListener(null);
    viewPhoneresetBtn = null;
  }
}
