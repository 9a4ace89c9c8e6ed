/*
 * Binds LoginActivity's view fields to views looked up by id under a source view, and sends clicks
 * on eight of those views to the activity's single onViewClicked handler. The constructor finds
 * each required view, casts it to the field's type, and keeps the clickable ones in its own fields
 * so that unbind can detach their listeners later. unbind clears every activity field and listener
 * that the constructor set. It may run only once, because a second call finds target already null
 * and throws IllegalStateException.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.AutofitHeightViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binding lifecycle: construct once, after the activity's layout is in place, then call unbind
 * once when the views are no longer needed.
 */
public class LoginActivity_ViewBinding implements Unbinder {
   /**
    * Set in the constructor and set back to null by unbind, so a null value marks a binding that
    * is already cleared.
    */
   public LoginActivity target;

   /**
    * Each of the eight fields below holds a view that has a click listener attached, kept here
    * only so unbind can remove that listener.
    */
   public View registerBtnView;
   public View qqLoginView;
   public View facebookLoginView;
   public View googleLoginView;
   public View agreeView;
   public View gotoRegisterView;
   public View wechatLoginView;
   public View registerNowView;

   @UiThread
   public LoginActivity_ViewBinding(LoginActivity activity) {
       // Uses the window's decor view as the search root, so every id is looked up across the
       // activity's whole view tree.
       this(activity, activity.getWindow().getDecorView());
   }

   @UiThread
   public LoginActivity_ViewBinding(final LoginActivity target, View source) {
       this.target = target;

       // findRequiredViewAsType throws when the id is absent or the view has another type; the
       // quoted description is only used to build that error message.
       target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.login_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);

       target.mViewPager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'mViewPager'", AutofitHeightViewPager.class);

       target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);

       target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);

       target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);

       // The view is fetched once and used twice: it is cast into mLoginBtn and it also receives
       // the click listener. That is why the description names both the field and the method.
       registerBtnView = Utils.findRequiredView(source, R.id.register_btn, "field 'mLoginBtn' and method 'onViewClicked'");
       target.mLoginBtn = Utils.castView(registerBtnView, R.id.register_btn, "field 'mLoginBtn'", Button.class);

       // Each listener captures target and sends the tapped view to onViewClicked, so that method
       // has to switch on the view id to tell the eight sources apart; the debouncing base class
       // drops rapid repeat taps.
       registerBtnView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       // Wrap views are bound as plain fields with no listener, so taps on them reach no handler
       // here.
       target.mLoginWechatWrap = Utils.findRequiredViewAsType(source, R.id.third_login_wechat_wrap, "field 'mLoginWechatWrap'", ImageView.class);
       qqLoginView = Utils.findRequiredView(source, R.id.third_login_qq, "field 'mLoginQQ' and method 'onViewClicked'");

       target.mLoginQQ = Utils.castView(qqLoginView, R.id.third_login_qq, "field 'mLoginQQ'", ImageView.class);

       qqLoginView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       target.mLoginQQWrap = Utils.findRequiredViewAsType(source, R.id.third_login_qq_wrap, "field 'mLoginQQWrap'", ImageView.class);

       facebookLoginView = Utils.findRequiredView(source, R.id.third_login_facebook, "field 'mLoginFacebook' and method 'onViewClicked'");

       target.mLoginFacebook = Utils.castView(facebookLoginView, R.id.third_login_facebook, "field 'mLoginFacebook'", ImageView.class);

       facebookLoginView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       target.mLoginFacebookWrap = Utils.findRequiredViewAsType(source, R.id.third_login_facebook_wrap, "field 'mLoginFacebookWrap'", ImageView.class);

       googleLoginView = Utils.findRequiredView(source, R.id.third_login_google, "field 'mLoginGoogle' and method 'onViewClicked'");

       target.mLoginGoogle = Utils.castView(googleLoginView, R.id.third_login_google, "field 'mLoginGoogle'", ImageView.class);
       googleLoginView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       target.mLoginGoogleWrap = Utils.findRequiredViewAsType(source, R.id.third_login_google_wrap, "field 'mLoginGoogleWrap'", ImageView.class);

       target.mRegisterServicePrivacy = Utils.findRequiredViewAsType(source, R.id.register_service_privacy, "field 'mRegisterServicePrivacy'", TextView.class);

       target.mAgreeIv = Utils.findRequiredViewAsType(source, R.id.agree_iv, "field 'mAgreeIv'", ImageView.class);

       agreeView = Utils.findRequiredView(source, R.id.agree_ll, "field 'mAgreeLl' and method 'onViewClicked'");

       target.mAgreeLl = Utils.castView(agreeView, R.id.agree_ll, "field 'mAgreeLl'", LinearLayout.class);

       agreeView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       target.mRecommendedUse = Utils.findRequiredViewAsType(source, R.id.recommended_use_rl, "field 'mRecommendedUse'", RelativeLayout.class);

       target.mRegisterContentTv = Utils.findRequiredViewAsType(source, R.id.register_content_tv, "field 'mRegisterContentTv'", TextView.class);

       target.loginRl = Utils.findRequiredViewAsType(source, R.id.login_wechat_qq, "field 'loginRl'", RelativeLayout.class);

       target.loginRememberLl = Utils.findRequiredViewAsType(source, R.id.login_remember_ll, "field 'loginRememberLl'", LinearLayout.class);

       target.loginRememberIv = Utils.findRequiredViewAsType(source, R.id.login_remember_iv, "field 'loginRememberIv'", ImageView.class);

       // This view and the next two have no field on the activity; only a listener is attached, so
       // the description names just the method.
       gotoRegisterView = Utils.findRequiredView(source, R.id.login_gotoregister, "method 'onViewClicked'");

       gotoRegisterView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       wechatLoginView = Utils.findRequiredView(source, R.id.third_login_wechat, "method 'onViewClicked'");

       wechatLoginView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

       registerNowView = Utils.findRequiredView(source, R.id.register_now, "method 'onViewClicked'");

       registerNowView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onViewClicked(v);
           }
       });

   }

   @Override
   @CallSuper
   public void unbind() {
       // Copies the field into a local so that this.target can be cleared first and the clearing
       // below still works on the activity.
       LoginActivity target = this.target;
       if (target == null) {
           throw new IllegalStateException("Bindings already cleared.");
       } else {
           this.target = null;
           // Nulls every field the constructor set on the activity, so the activity no longer
           // holds views after unbind.
           target.mTabLayout = null;
           target.mViewPager = null;
           target.mCommonToolbarTitleTv = null;
           target.mCommonToolbarResetTv = null;
           target.mArticleDetailToolbar = null;
           target.mLoginBtn = null;
           target.mLoginWechatWrap = null;
           target.mLoginQQ = null;
           target.mLoginQQWrap = null;
           target.mLoginFacebook = null;
           target.mLoginFacebookWrap = null;
           target.mLoginGoogle = null;
           target.mLoginGoogleWrap = null;
           target.mRegisterServicePrivacy = null;
           target.mAgreeIv = null;
           target.mAgreeLl = null;
           target.mRecommendedUse = null;
           target.mRegisterContentTv = null;
           target.loginRl = null;
           target.loginRememberLl = null;
           target.loginRememberIv = null;
           // Detaches each listener before dropping the view, because each anonymous listener
           // keeps a reference to the activity through the captured target.
           this.registerBtnView.setOnClickListener(null);
           this.registerBtnView = null;
           this.qqLoginView.setOnClickListener(null);
           this.qqLoginView = null;
           this.facebookLoginView.setOnClickListener(null);
           this.facebookLoginView = null;
           this.googleLoginView.setOnClickListener(null);
           this.googleLoginView = null;
           this.agreeView.setOnClickListener(null);
           this.agreeView = null;
           this.gotoRegisterView.setOnClickListener(null);
           this.gotoRegisterView = null;
           this.wechatLoginView.setOnClickListener(null);
           this.wechatLoginView = null;
           this.registerNowView.setOnClickListener(null);
           this.registerNowView = null;
       }
   }
}
