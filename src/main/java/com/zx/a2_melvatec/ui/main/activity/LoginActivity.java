/*
 * Runs the login screen: a two-page pager with mail and phone login fragments, an agreement
 * checkbox with clickable service and privacy links, and WeChat, QQ, Facebook and Google sign-in
 * buttons. Facebook (callback registered in onCreate), Google (onActivityResult, then
 * onTitleChanged) and WeChat (onVerifyEnd) each show a loading dialog and hand a token or code to
 * the presenter. The presenter answers through the View methods below. showThirdInfo and
 * onThirdLoginCancel register the account, showVerification stores the returned token and user
 * data, posts refresh events and finishes, and showVerifyRequest opens a verification screen.
 * Third-party buttons need the agreed flag first, and clickedView keeps the last click so
 * toggleAgreement can replay it when onAuthorizing runs.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ui.LoadingView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoRequestBean;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.OpenBanner;
import com.zx.a2_melvatec.core.event.RefreshMenuLists;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.VerifyOnline;
import com.zx.a2_melvatec.core.event.isUpgradeVipInfo;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.MoreLoginDialog;
import com.zx.a2_melvatec.ui.main.dialog.ServiceTermsDialog;
import com.zx.a2_melvatec.ui.main.fragment.LoginMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.LoginPhoneFragment;
import com.zx.a2_melvatec.ui.view.AutofitHeightViewPager;

import app.api.contract.ThirdPartyLoginContract2;
import app.bridge.UrlListener;
import app.analytics.AnalyticsManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookCallback;
import com.facebook.CallbackManager;

import manager.ActivityStack;
import manager.EventBus;

import presenter.ThirdLoginPresenter;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.GoogleSignInHelper;
import app.util.LoadingDialogManager;
import app.util.TokenStore;
import app.util.WebNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginActivity extends BaseActivity<ThirdLoginPresenter>
    implements ThirdPartyLoginContract2.View, UrlListener {
  /**
   * onActivityResult forwards results with this request code to the Google sign-in helper.
   */
  public static final int REQUEST_CODE_LOGIN = 9001;
  /**
   * Intent extra that start() writes and onCreate reads back, with 2 as the default, for login
   * page-view tracking.
   */
  public static String KEY_FROM = "key_from";
  @BindView(R.id.article_detail_toolbar)
  public Toolbar mArticleDetailToolbar;
  @BindView(R.id.common_toolbar_title_tv)
  public TextView mCommonToolbarTitleTv;
  @BindView(R.id.common_toolbar_reset_tv)
  public TextView mCommonToolbarResetTv;
  @BindView(R.id.recommended_use_rl)
  public RelativeLayout mRecommendedUse;
  @BindView(R.id.third_login_facebook_wrap)
  public ImageView mLoginFacebookWrap;
  @BindView(R.id.third_login_facebook)
  public ImageView mLoginFacebook;
  @BindView(R.id.third_login_qq)
  public ImageView mLoginQQ;
  @BindView(R.id.third_login_qq_wrap)
  public ImageView mLoginQQWrap;
  @BindView(R.id.third_login_wechat_wrap)
  public ImageView mLoginWechatWrap;
  @BindView(R.id.third_login_google)
  public ImageView mLoginGoogle;
  @BindView(R.id.third_login_google_wrap)
  public ImageView mLoginGoogleWrap;
  @BindView(R.id.register_btn)
  public Button mLoginBtn;
  @BindView(R.id.register_content_tv)
  public TextView mRegisterContentTv;
  @BindView(R.id.register_service_privacy)
  public TextView mRegisterServicePrivacy;
  @BindView(R.id.agree_iv)
  public ImageView mAgreeIv;
  @BindView(R.id.agree_ll)
  public LinearLayout mAgreeLl;
  @BindView(R.id.login_remember_iv)
  public ImageView loginRememberIv;
  @BindView(R.id.login_remember_ll)
  public LinearLayout loginRememberLl;
  @BindView(R.id.login_tab_layout)
  public SlidingTabLayout mTabLayout;
  @BindView(R.id.login_viewpager)
  public AutofitHeightViewPager mViewPager;
  @BindView(R.id.login_wechat_qq)
  public RelativeLayout loginRl;

  /**
   * Both fragments are created once per activity instance and reused by the pager adapter, which
   * returns them from the fragments list instead of building new ones.
   */
  public final LoginPhoneFragment phoneFragment = LoginPhoneFragment.newInstance("LoginPhoneFragment");
  public final LoginMailFragment mailFragment = LoginMailFragment.newInstance("LoginMailFragment");

  public List<String> tabTitles;
  /**
   * Page order is mail at index 0 and phone at index 1. tabTitles in initView, the page picked in
   * initTabs and the 0-means-mail mapping in checkAgreed all depend on this order.
   */
  public List<Fragment> fragments = new ArrayList<>(Arrays.asList(mailFragment, phoneFragment));
  /**
   * Created in onCreate before the Facebook callback is registered. onActivityResult passes the
   * Facebook result into it so that callback fires.
   */
  public CallbackManager callbackManager;
  /**
   * Time in milliseconds of the last call onVerifyEnd accepted. Starting at 0 means the first call
   * always passes the five-second check.
   */
  public long time;
  /**
   * Set to "3" on a WeChat click and "4" on a QQ click, the same codes the login-method switch and
   * showVerification use for those platforms.
   */
  public String thirdLoginType;
  // Keeps the login button disabled for a few seconds after a click
  public CountDownTimer loginCountDown = new CountDownTimer(3000, 1000) {
    @Override
    public void onTick(long l) {
      // With 3000 ms total and a 1000 ms interval, onTick runs right at start and about every
      // second after, keeping the button disabled; onFinish re-enables it after about three
      // seconds.
      mLoginBtn.setEnabled(false);
    }

    @Override
    public void onFinish() {
      mLoginBtn.setEnabled(true);
    }
  };
  /**
   * Agreement state, flipped by agree_ll clicks and by toggleAgreement; checkAgreed reads it
   * before each third-party login.
   */
  public boolean agreed = false;
  /**
   * Visible login page, set from the saved account in initTabs and on every page selection. It
   * decides the reset screen, where a picked country code goes and which fragment shows loading.
   */
  public Fragment currentFragment;
  /**
   * Disposed in onDestroy when not null.
   */
  public io.reactivex.disposables.Disposable disposable;

  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
  }

  public static void start(Context context, int from) {
    Intent intent = new Intent(context, LoginActivity.class);
    // Values of 0 or below become 2, so the stored extra is always positive: start(ctx, 0) stores
    // 2 and start(ctx, 5) stores 5.
    intent.putExtra(KEY_FROM, from <= 0 ? 2 : from);
    context.startActivity(intent);
  }

  @Override
  public void showMessage(String msg) {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 初始化Google登录
    GoogleSignInHelper.InstanceHolder.INSTANCE.initClient(this);

    callbackManager = CallbackManager.Factory.create();
    // On success the loading dialog appears and the Facebook access token string goes to
    // presenter.facebookInfo. Cancel and error do nothing, so the user just stays on this screen.
    com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult facebookLoginResult) {
        LoadingDialogManager.getInstance().showLoading(LoginActivity.this);
        presenter.facebookInfo(facebookLoginResult.getAccessToken().getToken());
      }

      @Override
      public void onCancel() {
      }

      @Override
      public void onError(FacebookException e) {
      }
    });
    // The stored login method code reveals one matching wrap view: "3" WeChat, "6" Facebook, "4"
    // QQ, "7" Google. Any other value leaves every wrap view as it was.
    String loginBy = presenter.getLoginMethod();
    switch (loginBy) {
      case "3":
        mLoginWechatWrap.setVisibility(View.VISIBLE);
        break;
      case "6":
        mLoginFacebookWrap.setVisibility(View.VISIBLE);
        break;
      case "4":
        mLoginQQWrap.setVisibility(View.VISIBLE);
        break;
      case "7":
        mLoginGoogleWrap.setVisibility(View.VISIBLE);
        break;
    }
    // Falls back to 2 when there is no intent or no extra, the same default start() applies.
    int targetPage = getIntent() != null ? getIntent().getIntExtra(KEY_FROM, 2) : 2;
    EventTracker.trackLoginPv(targetPage);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The timer is cancelled so its callbacks don't touch mLoginBtn after the activity is
    // destroyed.
    loginCountDown.cancel();
    if (null != disposable) {
      disposable.dispose();
    }
  }

  @Override
  public void initView() {
    // Titles must exist before initTabs, because the adapter's getCount and getPageTitle read
    // tabTitles. Their order, mail then phone, matches the fragments list.
    tabTitles = new ArrayList<String>(Arrays.asList(getResources().getString(R.string.login_by_mail), getResources().getString(R.string.login_by_phone)));
    initTabs();
    mCommonToolbarResetTv.setVisibility(View.GONE);
    // The agreement text gets two clickable spans. The service span runs from the length of the
    // normal split string to the length of the service split string, and the privacy span from the
    // privacy split string's length to the end. For example, with lengths 6, 12 and 13 on a
    // 19-character text, characters 6–11 open the service article and 13–18 the privacy page.
    SpannableString ss = new SpannableString(getResources().getString(R.string.complete_agreement));
    ss.setSpan(new ClickableSpan() {
      @SensorsDataInstrumented
      @Override
      public void onClick(@NonNull View view) {
        WebNavigator.openArticle(LoginActivity.this, getResources().getString(R.string.service_agreement), "clause");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // super is not called, so the span skips the default underline and link color and is drawn
        // only in this blue.
        ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorBlueLightText));
      }
    }, getResources().getString(R.string.complete_agreement_split_normal).length(), getResources().getString(R.string.complete_agreement_split_service).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    mRegisterServicePrivacy.setText(ss);

    ss.setSpan(new ClickableSpan() {
      @SensorsDataInstrumented
      @Override
      public void onClick(@NonNull View view) {
        WebNavigator.openArticleWithTitle(LoginActivity.this, Constants.INSIDE_AGREEMENT_URL, getResources().getString(R.string.privacy_agreement));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorBlueLightText));
      }
    }, getResources().getString(R.string.complete_agreement_split_privacy).length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    mRegisterServicePrivacy.setText(ss);
    // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent highlight
    // stops a colored box from showing on the pressed link.
    mRegisterServicePrivacy.setHighlightColor(getResources().getColor(android.R.color.transparent));
    mRegisterServicePrivacy.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void initData() {
    // The toolbar's back arrow just finishes this activity.
    mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      @Override
      public void onClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    mCommonToolbarTitleTv.setVisibility(View.GONE);

  }

  @Override
  public void showThirdInfo(String type, ThirdInfoBean bean) {
    // A negative stored verify-online value is replaced by 1: -1 becomes 1, while 0 stays 0.
    // Registration then gets an empty token and a null id, unlike the retry in onThirdLoginCancel.
    int isVerifyOnline = presenter.getIsVerifyOnline() >= 0 ? presenter.getIsVerifyOnline() : 1;
    presenter.registerAccount(type, bean.getUnionid(),
        bean.getNickname(),
        bean.getRealUnionid(),
        "", isVerifyOnline, bean.getOpenid(), null);
  }

  @Override
  public void showErrorCode(int errorCode) {
    // Every error code follows the same path. VerifyOnline is marked non-automatic with goOnLogin
    // "third", and MoreLoginDialog opens. onThirdLoginCancel later checks that marker to retry
    // registration.
    VerifyOnline verifyOnline = BeanFactory.get(VerifyOnline.class);
    verifyOnline.setAuto(false);
    verifyOnline.setGoOnLogin("third");
    startActivity(new Intent(this, MoreLoginDialog.class));
  }

  @Override
  public void showErrorMessage(String message) {
    // Null messages are ignored; the single default branch toasts every other message on the UI
    // thread.
    if (message == null) {
      return;
    }
    switch (message) {
      default:
        CommonUtils.runToastOnUi(this, message);
        break;
    }
  }

  @Override
  public void onThirdLoginStart() {

  }

  @Override
  public void onThirdLoginCancel() {
    VerifyOnline verifyOnline = BeanFactory.get(VerifyOnline.class);
    // Acts only when showErrorCode left goOnLogin as "third". It registers again from the saved
    // request bean and MoreDevices' del token id. The verify flag is the presenter's value when it
    // is not negative, otherwise VerifyOnline's.
    if("third".equals(verifyOnline.getGoOnLogin())){
      ThirdVerificationRequestBean bean = BeanFactory.get(ThirdVerificationRequestBean.class);
      int isVerifyOnline = verifyOnline.getVerify();
      isVerifyOnline = presenter.getIsVerifyOnline() >= 0 ? presenter.getIsVerifyOnline() : isVerifyOnline;
      MoreDevices moreDevices = BeanFactory.get(MoreDevices.class);
      presenter.registerAccount(bean.getThirdPartyType(),
          bean.getUnionid(), bean.getUnionName(),
          bean.getRealUnionid(), bean.getToken(), isVerifyOnline,
          bean.getOpenid(), moreDevices.getDelTokenId());
      // Clearing the marker keeps a second cancel from sending the registration again.
      verifyOnline.setGoOnLogin("");
    }
  }

  @Override
  public void onThirdLoginEnd() {

  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each request code is checked on its own, and results matching none of them are ignored apart
    // from the base class handling.
    if(requestCode == REQUEST_CODE_LOGIN){
      GoogleSignInHelper.InstanceHolder.INSTANCE.onActivityResult(this, requestCode, requestCode, data, this);

    }

    // Facebook login request code
    if (requestCode == 64206)
      callbackManager.onActivityResult(requestCode, resultCode, data);

    // Request code 100 with RESULT_OK carries a country as JSON under "country". Only when the
    // phone page is current does its code get a "+" prefix and go to the phone fragment, so code
    // 86 becomes "+86".
    if (requestCode == 100 && resultCode == RESULT_OK) {
      if (currentFragment instanceof LoginPhoneFragment) {
        String countryJson = data.getStringExtra("country");
        Country country = Country.fromJson(countryJson);
        ((LoginPhoneFragment) currentFragment).setCountryCode("+" + country.code);
      }
    }
  }

  @Override
  public void onTitleChanged(String title) {
    // Google登录成功回调
    LoadingDialogManager.getInstance().showLoading(this);
    // The received string goes straight to presenter.googleInfo. The loading dialog is shown first
    // so progress is visible until the presenter calls back.
    presenter.googleInfo(title);
  }

  @OnClick({R.id.register_btn, R.id.login_gotoregister, R.id.third_login_wechat, R.id.third_login_qq, R.id.third_login_facebook, R.id.third_login_google,
      R.id.register_now, R.id.agree_ll})
  public void onViewClicked(View view) {
    // Each handled click is remembered. That way, a third-party click blocked by checkAgreed can
    // be replayed by toggleAgreement once onAuthorizing arrives.
    clickedView = view;
    switch (view.getId()) {
      case R.id.agree_ll:
        // Flipping shows the check icon when agreed and the empty blue circle when not.
        agreed = !agreed;
        if (!agreed) {
          mAgreeIv.setImageResource(R.drawable.bg_blue_circle);
        } else {
          mAgreeIv.setImageResource(R.mipmap.icon_ok);
        }
        break;
      case R.id.register_btn:
        // The login button starts the lock timer and shows the current fragment's loading
        // indicator through onVerifyStart.
        loginCountDown.start();
        onVerifyStart();
        AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogIn_Login_Click", "登录页登录按钮");
        break;
      case R.id.register_now:
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_Register_Click", "立即注册点击");
        EventTracker.trackLoginRegisterClick();
        startActivity(new Intent(LoginActivity.this, RegisteredActivity.class));
        break;
      case R.id.login_gotoregister:
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_FotgotPassword_Click", "忘记密码点击量");
        // The reset screen matches the visible page: phone reset for the phone fragment, mail
        // reset for anything else.
        if (currentFragment instanceof LoginPhoneFragment) {
          startActivity(new Intent(this, PhoneResetActivity.class));
        } else {
          startActivity(new Intent(LoginActivity.this, MailResetActivity.class));
        }
        break;
      case R.id.third_login_wechat:
        if (!checkAgreed()) return;
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_WeChat_Click", "微信点击");
        thirdLoginType = "3";
        // The WeChat API uses the app id held in WechatPayBean. If WeChat is not installed only a
        // toast shows; otherwise an auth request with the userinfo scope is sent. onVerifyEnd
        // later reads the code and openId from ThirdInfoRequestBean.
        IWXAPI api = WXAPIFactory.createWXAPI(this, BeanFactory.get(WechatPayBean.class).getAppid());
        if (!api.isWXAppInstalled()) {
          CommonUtils.runToastOnUi(this, getResources().getString(R.string.wechat_not_install));
        } else {
          SendAuth.Req req = new SendAuth.Req();
          req.scope = "snsapi_userinfo";
          req.state = "zhys_wxlogin";
          api.sendReq(req);
        }
        break;
      case R.id.third_login_qq:
        if (!checkAgreed()) return;
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_QQ_Click", "QQ点击");
        // The QQ click only passes the agreement check, tracks, and records type "4".
        thirdLoginType = "4";
        break;
      case R.id.third_login_facebook:
        if (!checkAgreed()) return;
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_FaceBook_Click", "Facebook点击");
        // Asks for email and public_profile. The result comes back through onActivityResult and
        // callbackManager to the callback registered in onCreate.
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(
            this, Arrays.asList("email", "public_profile"));
        break;
      case R.id.third_login_google:
        if (!checkAgreed()) return;
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_Google_Click", "GOOGle点击");

        // 开始Google登录流程
        GoogleSignInHelper.InstanceHolder.INSTANCE.startSignIn(this);
        break;
    }
  }


  public final void initTabs() {
    // Behavior 0 is FragmentPagerAdapter's legacy mode, in which fragments also receive
    // setUserVisibleHint calls.
    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
      @Override
      public int getCount() {
        // Returns 0 while tabTitles is null, so the pager stays empty instead of failing in
        // getPageTitle.
        return tabTitles == null ? 0 : tabTitles.size();
      }

      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
      }
    });

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Keeps currentFragment in step with swipes and tab taps, using the same index order as
        // the fragments list.
        currentFragment = fragments.get(position);
        if (currentFragment instanceof LoginPhoneFragment) {
          AnalyticsManager.Holder.INSTANCE.init(LoginActivity.this, "APP_LogInPhone_PV", "手机登录");
        } else {
          AnalyticsManager.Holder.INSTANCE.init(LoginActivity.this, "APP_LogInEmail_PV", "邮箱登录");
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    mTabLayout.setViewPager(mViewPager);
    String account = presenter.getLoginAccount();
    if (CommonUtils.isEmpty2(account) || account.contains("@")) {
      mViewPager.setCurrentItem(0);
      currentFragment = mailFragment;
    } else {
      mViewPager.setCurrentItem(1);
      currentFragment = phoneFragment;
    }
  }
  public View clickedView;

  // Accepts the agreement and repeats the click that was waiting for it
  private void toggleAgreement() {
    // Returns early while a RegisteredActivity is on the activity stack, leaving this screen's
    // state untouched.
    if (ActivityStack.Holder.getInstance().getActivity(RegisteredActivity.class) != null) {
      return;
    }
    if (mAgreeIv != null) {
      agreed = !agreed;
      mAgreeIv.setImageResource(R.mipmap.icon_ok);
      // The replayed click runs through onViewClicked again, so a third-party click now gets past
      // checkAgreed when agreed has become true.
      if (clickedView != null) {
        onViewClicked(clickedView);
      }
    }
  }


  public boolean checkAgreed() {
    // When not agreed, this opens ServiceTermsDialog in a new task and tracks the refusal as page
    // 2 for mail (item 0) or 1 for phone, then returns false so the caller stops.
    if (!agreed) {
      AnalyticsManager.Holder.INSTANCE.init(this, "APP_LoginAgreement_PV", "登录页：同意协议提示弹窗，浏览");
      Intent intent = new Intent(this, ServiceTermsDialog.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      EventTracker.trackLoginClick(mViewPager.getCurrentItem() == 0 ? 2 : 1, 0, "用户未同意协议");
      return false;
    }
    return true;
  }

  private void refreshCurrentFragment() {
    // Only fragments implementing LoadingView show a loading state; any other fragment is left
    // alone.
    if (currentFragment instanceof LoadingView) {
      ((LoadingView) currentFragment).showLoading();
    }
  }

  @Override
  public void onVerifyStart() {
    // runOnUiThread runs at once on the main thread and posts otherwise, so this is callable from
    // any thread.
    runOnUiThread(() -> refreshCurrentFragment());
  }

  @Override
  public void onVerifyEnd() {
    // Locking on the class object makes the check-and-set of time atomic across instances. Calls
    // at 0 ms and 3000 ms leave the second one dropped, while one at 6000 ms is accepted and
    // fetches WeChat info.
    synchronized (LoginActivity.class) {
      // Ignore repeated calls within five seconds
      if (System.currentTimeMillis() - time < 5000) {
        return;
      }
      time = System.currentTimeMillis();
      LoadingDialogManager.getInstance().showLoading(this);
      ThirdInfoRequestBean infoRequestBean = BeanFactory.get(ThirdInfoRequestBean.class);
      presenter.getWXInfo(infoRequestBean.getCode(), infoRequestBean.getOpenId());
    }
  }

  @Override
  public void handleServerException(ServerException e) {
    super.handleServerException(e);
    // After the base handling, every code except 11003 is also shown as a toast of e.toString().
    if (e.getCode() != 11003) {
      CommonUtils.runToastOnUi(this, e.toString());
    }
  }

  @Override
  public void onAuthorizing() {
    // toggleAgreement changes views and re-enters click handling, so it runs on the main thread.
    runOnUiThread(() -> toggleAgreement());
  }

  @Override
  public void showVerification(ThirdVerificationBean entity) {
    // Third-party success path: this stores the token, copies VIP, tag, day and global fields into
    // the shared BaseUserInfo, saves it through the presenter and marks third status "true". It
    // then records the username, posts refresh and navigation events and finishes. The analytics
    // label is WeChat for type "3" and QQ for any other type.
    CommonUtils.showVipGiftDialog(entity);
    EventBus.Holder.getInstance().post(new OpenBanner());
    EventBus.Holder.getInstance().post(new RefreshMenuLists());
    TokenStore.Holder.INSTANCE.putToken(entity.getToken());
    BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
    baseUserInfo.setVipInfo(entity.getVipInfo());
    baseUserInfo.setTagInfo(entity.getTagInfo());
    baseUserInfo.setVipDay(entity.getVipDay());
    baseUserInfo.setIsSupportGlobal(entity.getIsSupportGlobal());
    presenter.setUserInfo(baseUserInfo);
    presenter.setThirdStatus("true");
    EventBus.Holder.getInstance().post(new isUpgradeVipInfo());

    presenter.setUserName(entity.getUsername());
    if ("3".equals(entity.getThirdPartyType())) {
      AnalyticsManager.Holder.INSTANCE.init(this, "login_WeChat", "微信登录");
    } else {
      AnalyticsManager.Holder.INSTANCE.init(this, "login_QQ", "QQ登录");
    }
    EventBus.Holder.getInstance().post(new UserInfo());
    EventBus.Holder.getInstance().post(new AppConfigData());
    EventBus.Holder.getInstance().post(new isUpgradeVipInfo());
    EventBus.Holder.getInstance().post(new GotoMainPage());
    CommonUtils.startDetectThread();
    finish();
  }

  @Override
  public void showVerifyRequest(ThirdVerificationRequestBean thirdVerificationRequestBean) {
    UserStatus bean = BeanFactory.get(UserStatus.class);
    // The UserStatus label is "WeChat" for type "3" and "QQ" otherwise. The flags mark a
    // third-party login that is not at the next step and not registered, before
    // VerifyMessageActivity opens with FormPerson "other".
    if ("3".equals(thirdVerificationRequestBean.getThirdPartyType())) {
      bean.setThirdLoginType("WeChat");
    } else {
      bean.setThirdLoginType("QQ");
    }
    bean.setNext(false);
    bean.setThirdLogin(true);
    bean.setRegisterStatus(false);

    Intent intent = new Intent(this, VerifyMessageActivity.class);
    intent.putExtra("FormPerson", "other");
    startActivity(intent);
  }

  /**
   * 注册第三方登录
   **/
  public void registerThirdParty() {
    // Sets register type 1 on the shared request bean, then registers from its stored fields with
    // the bean's own verify flag and a null id. Unlike showThirdInfo, the presenter's stored flag
    // is not used.
    ThirdVerificationRequestBean requestBean = BeanFactory.get(ThirdVerificationRequestBean.class);
    requestBean.setThirdPartyRegisterType(1);
    presenter.registerAccount(requestBean.getThirdPartyType(),
        requestBean.getUnionid(), requestBean.getUnionName(),
        requestBean.getRealUnionid(), requestBean.getToken(), requestBean.getIsVerifyOnline(),
        requestBean.getOpenid(), null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both page-view events fire on every resume, and the phone login event fires whichever page
    // is showing.
    AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogInPhone_PV", "手机登录");
    AnalyticsManager.Holder.INSTANCE.init(this, "APP_LogIn_PV", "登录页");
  }
}
