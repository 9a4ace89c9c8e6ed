/*
 * Binds a NewPersonalCenterActivity's toolbar views and logout button into its fields with
 * ButterKnife. Clicks on the logout button and the change-password view go to its onViewClicked.
 * Both clickable views are kept here so that unbind, which may run only once, can detach their
 * listeners and null the fields.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class NewPersonalCenterActivity_ViewBinding implements Unbinder {
  public NewPersonalCenterActivity target;

  public View viewPersonCenterLogoutBt;

  public View viewPersonCenterChangePassword;

  @UiThread
  public NewPersonalCenterActivity_ViewBinding(NewPersonalCenterActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonalCenterActivity_ViewBinding(final NewPersonalCenterActivity target,
      View source) {
    this.target = target;

    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    View view;
    // A single lookup fills the logout field and attaches the click listener; a missing view or
    // wrong type throws with both names in the message.
    view = Utils.findRequiredView(source, R.id.person_center_logout_bt, "field 'mPersonCenterLogoutBt' and method 'onViewClicked'");
    target.mPersonCenterLogoutBt = Utils.castView(view, R.id.person_center_logout_bt, "field 'mPersonCenterLogoutBt'", Button.class);
    viewPersonCenterLogoutBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change-password view is bound only for clicks and has no activity field, so this
    // reference is all unbind has to reach it.
    view = Utils.findRequiredView(source, R.id.person_center_change_password, "method 'onViewClicked'");
    viewPersonCenterChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewPersonalCenterActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mPersonCenterLogoutBt = null;

    // Removing the listeners matters because each one captures the activity.
    viewPersonCenterLogoutBt.setOnClickListener(null);
    viewPersonCenterLogoutBt = null;
    viewPersonCenterChangePassword.setOnClickListener(null);
    viewPersonCenterChangePassword = null;
  }
}
