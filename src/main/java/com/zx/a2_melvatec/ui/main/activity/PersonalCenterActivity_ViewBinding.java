/*
 * Binds the personal-center activity's layout views to fields on the activity and sends clicks
 * from fourteen of those views to the activity's single onViewClicked handler. The constructor
 * looks up every view by id under one root view. It writes lookup-only views and clickable views
 * straight into the activity's fields. Each clickable view is also kept in a field of this
 * binding, so that unbind can later detach its listener. A second unbind throws, because unbind
 * clears target first and then checks it on the next call.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * 个人中心
 */

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; it stays set from construction until unbind, and
   * unbind treats null here as "already unbound".
   */
  public PersonalCenterActivity target;

  /**
   * This and the thirteen View fields below keep each view that received a click listener, so
   * unbind can remove the listeners. Four of them (reward record, phone icon, right banner, bind
   * logout) have no matching field on the activity, so these are their only references.
   */
  public View completePhoneView;

  public View bindGoogleView;

  public View bindFacebookView;

  public View myOrderView;

  public View bindQqView;

  public View changePasswordView;

  public View bindMailView;

  public View bindWechatView;

  public View logoutButtonView;

  public View rewardRecordView;

  public View phoneIconView;

  public View verifyView;

  public View rightBannerView;

  public View bindLogoutView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Searches from the window's decor view, so every id in the activity's content can be found;
    // the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // Temporary holder for each clickable view, reused between lookup and cast so the same
    // instance gets the listener and is stored for unbind.
    View view;
    // findRequiredViewAsType fails with an exception whose message contains the quoted field
    // description when the id is absent or the view is not an ImageView, so a layout change
    // surfaces here rather than as a null field later.
    target.mPersonCenterAvatarIv = Utils.findRequiredViewAsType(source, R.id.person_center_avatar_iv, "field 'mPersonCenterAvatarIv'", ImageView.class);
    target.mPersonCenterPhonenumTv = Utils.findRequiredViewAsType(source, R.id.person_center_phonenum_tv, "field 'mPersonCenterPhonenumTv'", TextView.class);
    target.mPersonCenterFirstMemberGradeIv = Utils.findRequiredViewAsType(source, R.id.person_center_first_member_grade_iv, "field 'mPersonCenterFirstMemberGradeIv'", ImageView.class);
    target.mPersonCenterFirstMemberNameIv = Utils.findRequiredViewAsType(source, R.id.person_center_first_member_name_iv, "field 'mPersonCenterFirstMemberNameIv'", TextView.class);
    target.mPersonCenterFirstRl = Utils.findRequiredViewAsType(source, R.id.person_center_first_rl, "field 'mPersonCenterFirstRl'", RelativeLayout.class);
    target.mPersonCenterSecondMemberGradeIv = Utils.findRequiredViewAsType(source, R.id.person_center_second_member_grade_iv, "field 'mPersonCenterSecondMemberGradeIv'", ImageView.class);
    target.mPersonCenterSecondMemberNameIv = Utils.findRequiredViewAsType(source, R.id.person_center_second_member_name_iv, "field 'mPersonCenterSecondMemberNameIv'", TextView.class);
    target.mPersonCenterSecondRl = Utils.findRequiredViewAsType(source, R.id.person_center_second_rl, "field 'mPersonCenterSecondRl'", RelativeLayout.class);
    // Clickable views are found untyped first, because the same view is needed both for the typed
    // activity field and for the listener; the description names the field and the method, so an
    // error points at both.
    view = Utils.findRequiredView(source, R.id.person_center_change_password, "field 'mPersonCenterChangePassword' and method 'onViewClicked'");
    // castView checks that the view found above is a RelativeLayout before assigning it to the
    // activity field.
    target.mPersonCenterChangePassword = Utils.castView(view, R.id.person_center_change_password, "field 'mPersonCenterChangePassword'", RelativeLayout.class);
    changePasswordView = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same activity method with itself as the argument, so the
        // activity must tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_complete_phone, "field 'mPersonCenterCompletePhone' and method 'onViewClicked'");
    target.mPersonCenterCompletePhone = Utils.castView(view, R.id.person_center_complete_phone, "field 'mPersonCenterCompletePhone'", RelativeLayout.class);
    completePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_bind_wechat, "field 'mPersonCenterBindWechat' and method 'onViewClicked'");
    target.mPersonCenterBindWechat = Utils.castView(view, R.id.person_center_bind_wechat, "field 'mPersonCenterBindWechat'", RelativeLayout.class);
    bindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_bind_mail, "field 'mPersonCenterBindMail' and method 'onViewClicked'");
    target.mPersonCenterBindMail = Utils.castView(view, R.id.person_center_bind_mail, "field 'mPersonCenterBindMail'", RelativeLayout.class);
    bindMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_bind_qq, "field 'mPersonCenterBindQq' and method 'onViewClicked'");
    target.mPersonCenterBindQq = Utils.castView(view, R.id.person_center_bind_qq, "field 'mPersonCenterBindQq'", RelativeLayout.class);
    bindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup-only view, with no listener and no entry in this binding, so unbind only clears the
    // activity field.
    target.mPersonCenterDays = Utils.findRequiredViewAsType(source, R.id.person_center_days_tv, "field 'mPersonCenterDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_center_my_order, "field 'mPersonCenterMyOrder' and method 'onViewClicked'");
    target.mPersonCenterMyOrder = Utils.castView(view, R.id.person_center_my_order, "field 'mPersonCenterMyOrder'", RelativeLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_bind_facebook, "field 'mPersonCenterBindFacebook' and method 'onViewClicked'");
    target.mPersonCenterBindFacebook = Utils.castView(view, R.id.person_center_bind_facebook, "field 'mPersonCenterBindFacebook'", RelativeLayout.class);
    bindFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_center_bind_google, "field 'mPersonCenterBindGoogle' and method 'onViewClicked'");
    target.mPersonCenterBindGoogle = Utils.castView(view, R.id.person_center_bind_google, "field 'mPersonCenterBindGoogle'", RelativeLayout.class);
    bindGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Toolbar views are looked up from the same root, so they must be inside the activity's
    // content rather than in a separate window.
    target.showUid = Utils.findRequiredViewAsType(source, R.id.showuid, "field 'showUid'", TextView.class);
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    // Unlike the other clickable rows, this one is cast to Button; if the layout changes its type,
    // the cast fails here.
    view = Utils.findRequiredView(source, R.id.person_center_logout_bt, "field 'mPersonCenterLogoutBt' and method 'onViewClicked'");
    target.mPersonCenterLogoutBt = Utils.castView(view, R.id.person_center_logout_bt, "field 'mPersonCenterLogoutBt'", Button.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPersonCenterFirstMemberTimeTv = Utils.findRequiredViewAsType(source, R.id.person_center_first_member_time_tv, "field 'mPersonCenterFirstMemberTimeTv'", TextView.class);
    target.mPersonCenterSecondMemberTimeTv = Utils.findRequiredViewAsType(source, R.id.person_center_second_member_time_tv, "field 'mPersonCenterSecondMemberTimeTv'", TextView.class);
    target.mPersonCenterFirstTobuyTv = Utils.findRequiredViewAsType(source, R.id.person_center_first_tobuy_tv, "field 'mPersonCenterFirstTobuyTv'", TextView.class);
    target.mPersonCenterSecondTobuyTv = Utils.findRequiredViewAsType(source, R.id.person_center_second_tobuy_tv, "field 'mPersonCenterSecondTobuyTv'", TextView.class);
    // The generic id ll is what fills the user-info container field; renaming that id in the
    // layout breaks this lookup.
    target.mPersonCenterUserInfoLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mPersonCenterUserInfoLl'", LinearLayout.class);
    target.mSettingChangePassword = Utils.findRequiredViewAsType(source, R.id.setting_change_password, "field 'mSettingChangePassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_center_verify, "field 'mPersonCenterVerify' and method 'onViewClicked'");
    target.mPersonCenterVerify = Utils.castView(view, R.id.person_center_verify, "field 'mPersonCenterVerify'", RelativeLayout.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCompletePhone = Utils.findRequiredViewAsType(source, R.id.complete_phone, "field 'mCompletePhone'", TextView.class);
    target.complete_link = Utils.findRequiredViewAsType(source, R.id.complete_link, "field 'complete_link'", ImageView.class);
    target.mCompleteMail = Utils.findRequiredViewAsType(source, R.id.complete_mail, "field 'mCompleteMail'", TextView.class);
    target.mail_link = Utils.findRequiredViewAsType(source, R.id.mail_link, "field 'mail_link'", ImageView.class);
    target.mCompleteWechat = Utils.findRequiredViewAsType(source, R.id.complete_wechat, "field 'mCompleteWechat'", TextView.class);
    target.wechat_link = Utils.findRequiredViewAsType(source, R.id.wechat_link, "field 'wechat_link'", ImageView.class);
    target.mCompleteQQ = Utils.findRequiredViewAsType(source, R.id.complete_qq, "field 'mCompleteQQ'", TextView.class);
    target.qq_link = Utils.findRequiredViewAsType(source, R.id.qq_link, "field 'qq_link'", ImageView.class);
    target.mCompleteFacebook = Utils.findRequiredViewAsType(source, R.id.complete_facebook, "field 'mCompleteFacebook'", TextView.class);
    target.facebook_link = Utils.findRequiredViewAsType(source, R.id.facebook_link, "field 'facebook_link'", ImageView.class);
    target.mCompleteGoogle = Utils.findRequiredViewAsType(source, R.id.complete_google, "field 'mCompleteGoogle'", TextView.class);
    target.google_link = Utils.findRequiredViewAsType(source, R.id.google_link, "field 'google_link'", ImageView.class);
    target.mVerifyLink = Utils.findRequiredViewAsType(source, R.id.verify_link, "field 'mVerifyLink'", ImageView.class);
    target.mCompleteVerify = Utils.findRequiredViewAsType(source, R.id.complete_verify, "field 'mCompleteVerify'", TextView.class);
    // This view only has a click handler and no activity field, so the description names only the
    // method, and rewardRecordView is its only stored reference.
    view = Utils.findRequiredView(source, R.id.person_center_reward_ecord, "method 'onViewClicked'");
    rewardRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_phone_iv, "method 'onViewClicked'");
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_banner, "method 'onViewClicked'");
    rightBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding; the constructor ends with all fourteen listener views stored, which
    // unbind relies on because it dereferences each without a null check.
    view = Utils.findRequiredView(source, R.id.person_center_bind_logout, "method 'onViewClicked'");
    bindLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run once, on the UI thread, before the activity's views are discarded; after it, the
   * activity's bound fields are null and any code that reads them has to handle that.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so even if a later step threw, this binding would not
    // be treated as still bound.
    this.target = null;

    // Nulling every activity field lets the view tree be released even if the activity object
    // stays reachable.
    target.mPersonCenterAvatarIv = null;
    target.mPersonCenterPhonenumTv = null;
    target.mPersonCenterFirstMemberGradeIv = null;
    target.mPersonCenterFirstMemberNameIv = null;
    target.mPersonCenterFirstRl = null;
    target.mPersonCenterSecondMemberGradeIv = null;
    target.mPersonCenterSecondMemberNameIv = null;
    target.mPersonCenterSecondRl = null;
    target.mPersonCenterChangePassword = null;
    target.mPersonCenterCompletePhone = null;
    target.mPersonCenterBindWechat = null;
    target.mPersonCenterBindMail = null;
    target.mPersonCenterBindQq = null;
    target.mPersonCenterDays = null;
    target.mPersonCenterMyOrder = null;
    target.mPersonCenterBindFacebook = null;
    target.mPersonCenterBindGoogle = null;
    target.showUid = null;
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mPersonCenterLogoutBt = null;
    target.mPersonCenterFirstMemberTimeTv = null;
    target.mPersonCenterSecondMemberTimeTv = null;
    target.mPersonCenterFirstTobuyTv = null;
    target.mPersonCenterSecondTobuyTv = null;
    target.mPersonCenterUserInfoLl = null;
    target.mSettingChangePassword = null;
    target.mPersonCenterVerify = null;
    target.mCompletePhone = null;
    target.complete_link = null;
    target.mCompleteMail = null;
    target.mail_link = null;
    target.mCompleteWechat = null;
    target.wechat_link = null;
    target.mCompleteQQ = null;
    target.qq_link = null;
    target.mCompleteFacebook = null;
    target.facebook_link = null;
    target.mCompleteGoogle = null;
    target.google_link = null;
    target.mVerifyLink = null;
    target.mCompleteVerify = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference before the stored view is dropped.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    completePhoneView.setOnClickListener(null);
    completePhoneView = null;
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
    bindMailView.setOnClickListener(null);
    bindMailView = null;
    bindQqView.setOnClickListener(null);
    bindQqView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    bindFacebookView.setOnClickListener(null);
    bindFacebookView = null;
    bindGoogleView.setOnClickListener(null);
    bindGoogleView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    rewardRecordView.setOnClickListener(null);
    rewardRecordView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    rightBannerView.setOnClickListener(null);
    rightBannerView = null;
    // Teardown order among the fourteen views does not matter; each is independent, but all must
    // be non-null or this method throws partway.
    bindLogoutView.setOnClickListener(null);
    bindLogoutView = null;
  }
}
