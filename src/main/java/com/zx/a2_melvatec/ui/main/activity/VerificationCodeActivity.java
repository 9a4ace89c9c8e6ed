/*
 * Drives the screen where the user enters a code sent to a phone or email during registration,
 * binding or third-party login. Each step reads shared beans from BeanFactory afresh. initView
 * resumes the 60-second resend countdown from the presenter's stored send time and wires a
 * throttled resend stream. Confirm checks for a four-character code and calls
 * presenter.loginByEmail. The LoginView callbacks then open password setup, register the account,
 * log in by phone, or finish a bind and close related screens. Each resend stores new timestamps
 * in the presenter, so a reopened screen continues the same countdown.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.bind.JumpUserCenter;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyRequestBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.api.contract.LoginContract;

import app.analytics.AnalyticsManager;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import manager.ActivityStack;
import manager.EventBus;

import presenter.LoginPresenter2;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.BeanFactory;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.EventTracker;
import app.util.CommonUtils;
import app.util.CaptchaHelper;

public class VerificationCodeActivity extends BaseActivity<LoginPresenter2> implements LoginContract.LoginView {

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.verification_tophone_tv)
    public TextView mVerificationTophoneTv;
    @BindView(R.id.verification_code_input_et)
    public EditText mVerificationCodeInputEt;
    @BindView(R.id.verification_code_input_tv)
    public TextView mVerificationCodeInputTv;
    @BindView(R.id.verification_changed)
    public TextView mVerificationChanged;
    /**
     * Holds the most recently started resend countdown. initView and startResendTimer each assign
     * a new one, and onDestroy cancels whichever is current.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    /**
     * Shows the check_code message as a toast rather than a dialog; the confirm and resend paths
     * open a separate dialog through LoadingDialogManager.
     */
    @Override
    public void showLoading() {
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.check_code));
    }

    /**
     * Chooses mail or phone from the request bean's identity type, logs a page-view event for the
     * current flow, resumes the resend countdown and binds the throttled resend label. In the
     * personal-center flow without isNext, the switch-account link is hidden, so that flow cannot
     * jump to the login screen from here.
     */
    @Override
    public void initView() {
        VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
        final UserStatus userStatus = BeanFactory.get(UserStatus.class);
        mVerificationTophoneTv.setVisibility(View.VISIBLE);
        long limitTime;
        if ("1".equals(verCodeRequestBean.getIdentityType())) {//mail
            // The stored last-send time for mail is read here so the countdown below continues
            // from an earlier send instead of restarting.
            limitTime = presenter.getRegistMailLimitTime();
            if (userStatus.isPersonPoint() && userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail2_PV", "我的-个人中心-完善资料：绑定邮箱输入验证码页");
            } else if (!userStatus.isPersonPoint() && userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_RegisterInputCode_PV", "注册页：输入验证码页总浏览");
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_EmailRegisterInputCode_PV", "注册页：邮箱输入验证码页浏览");
            } else if (userStatus.isPersonPoint() && !userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindEmail2_PV", "我的-个人中心-绑定邮箱：填写验证码页浏览量");
                mVerificationChanged.setVisibility(View.GONE);
            }
        } else {//phone
            limitTime = presenter.getRegistPhoneLimitTime();
            if (userStatus.isPersonPoint() && userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone2_PV", "我的-个人中心-完善资料：绑定手机输入验证码页浏");
            } else if (!userStatus.isPersonPoint() && userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_RegisterInputCode_PV", "注册页：输入验证码页总浏览");
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_PhoneRegisterInputCode_PV", "注册页：手机输入验证码页总浏览");
            } else if (userStatus.isPersonPoint() && !userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindPhone2_PV", "我的-个人中心-绑定手机：填写验证码页浏览量");
                mVerificationChanged.setVisibility(View.GONE);
            }
        }
        long nowTime = new Date().getTime();
        long time = 60000;
        // Only the unused part of the 60-second window is counted down. Example: a code sent 20000
        // ms ago gives distance 20000 and a 40000 ms timer; if the last send was more than 60000
        // ms ago, the timer runs the full 60 seconds.
        long distance = nowTime - limitTime;

        if (distance <= time) time -= distance;

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is integer division, so 39500 ms shows as 39. The
                // label stays unclickable for the whole run.
                String second = String.format(getResources().getString(R.string.resend_verification_code), millisUntilFinished / 1000);
                mVerificationCodeInputTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mVerificationCodeInputTv.setText(second);
                mVerificationCodeInputTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label turns gold and becomes clickable again.
                mVerificationCodeInputTv.setTextColor(getResources().getColor(R.color.colorGoldDark));
                mVerificationCodeInputTv.setText(getString(R.string.re_send));
                mVerificationCodeInputTv.setClickable(true);
            }
        };
        countDownTimer.start();
        // The destination label checks for "0" (phone) and treats every other type as mail.
        if ("0".equals(verCodeRequestBean.getIdentityType())) {
            String to_phone = String.format(getResources().getString(R.string.to_phone), verCodeRequestBean.getPhone());
            mVerificationTophoneTv.setText(to_phone);
        } else {
            String to_mail = String.format(getResources().getString(R.string.to_mail), verCodeRequestBean.getEmail());
            mVerificationTophoneTv.setText(to_mail);
        }
        // throttleFirst keeps the first tap in each 3-second window and drops the rest, so rapid
        // taps issue one request.
        Disposable disposable = RxView.clicks(mVerificationCodeInputTv)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    CommonUtils.runToastOnUi(this, getResources().getString(R.string.Requesting_verification_code));
                    // The bean is fetched again at tap time rather than reusing the one read when
                    // the view was set up.
                    final VerCodeRequestBean verCodeRequestBean1 = BeanFactory.get(VerCodeRequestBean.class);
                    // The email or phone verify switch from the app config decides whether a
                    // captcha must be passed before the code is requested.
                    int verifySwitch;
                    if ("1".equals(verCodeRequestBean1.getIdentityType()))
                        verifySwitch = presenter.getAppConfig().getEmailVerifySwitch();
                    else verifySwitch = presenter.getAppConfig().getPhoneVerifySwitch();

                    // with the verify switch on, the code is requested only after the captcha returns a validate code
                    if (verifySwitch == 1) {
                        // A failed captcha does nothing: no request is sent and no countdown
                        // starts, so the label stays clickable for another try.
                        CaptchaHelper.Holder.INSTANCE.verify(this, new CaptchaHelper.CaptchaCallback() {
                            @Override
                            public void onFailure(String validate) {
                            }

                            @Override
                            public void onSuccess(String validate) {
                                // The captcha's validate code is set on the shared request bean
                                // before fetchCaptcha is called.
                                verCodeRequestBean1.setValidateCode(validate);
                                LoadingDialogManager.getInstance().showLoading(VerificationCodeActivity.this);
                                presenter.fetchCaptcha();
                                startResendTimer();
                            }
                        });
                    }
                    else {
                        LoadingDialogManager.getInstance().showLoading(this);
                        presenter.fetchCaptcha();
                    }

                    // With the switch on, the timer starts only inside the captcha success
                    // callback. This early return keeps a timer from starting before the captcha
                    // has passed.
                    if (verifySwitch == 1) return;
                    startResendTimer();
                });
        // The subscription is handed to the presenter through addDisposable rather than kept in
        // this activity.
        presenter.addDisposable(disposable);
    }


    /**
     * Sets up the toolbar: the back arrow closes the screen and, during registration, reports a
     * back click. The title and reset text are hidden.
     */
    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

                final UserStatus userStatus = BeanFactory.get(UserStatus.class);
                if (userStatus.isRegisterStatus()) {
                    final VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
                    // The first argument is 1 when a phone number is present and 2 otherwise, so
                    // an email registration reports 2.
                    EventTracker.trackRegisterClick(!TextUtils.isEmpty(verCodeRequestBean.getPhone()) ? 1 : 2, 0, "back");

                }
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setVisibility(View.GONE);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * Despite its name, this callback completes a bind: it logs a bind event, stores the bound
     * phone and area code, shows the bind-success toast and closes the verification screens.
     */
    @Override
    public void onLoginFailed(String identityType) {
        // The analytics choice uses the identityType argument, while the steps below read the type
        // from CodeVerifyRequestBean.
        if ("0".equals(identityType)) {
            AnalyticsManager.Holder.INSTANCE.init(this, "bindPhone", "手机绑定");
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "bindMail", "邮箱绑定");
        }
        final CodeVerifyRequestBean codeVerifyRequestBean = BeanFactory.get(CodeVerifyRequestBean.class);
        if ("0".equals(codeVerifyRequestBean.getIdentityType())) {
            if (CommonUtils.isEmpty2(codeVerifyRequestBean.getAreaCode()))
                codeVerifyRequestBean.setAreaCode("86");//当areaCode为null时默认给一个中国的中区号
            // The area code filled in above is written back to the shared bean, so later readers
            // of CodeVerifyRequestBean also see it.
            presenter.setBindPhone(codeVerifyRequestBean.getPhone());
            presenter.setLoginAreaCode(codeVerifyRequestBean.getAreaCode());
            // UserInfo is posted here for phone binds and again below when the jump-to-user-center
            // flag is set, so one bind can post it twice.
            EventBus.Holder.getInstance().post(new UserInfo());
        }
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.bind_success));
        ActivityStack.Holder.getInstance().finishActivity(VerifyMessageActivity.class);
        if (BeanFactory.get(JumpUserCenter.class).isJumpUser()) {
            EventBus.Holder.getInstance().post(new UserInfo());
            // The flag is cleared after use so a later bind does not close the personal center
            // again.
            BeanFactory.get(JumpUserCenter.class).setJumpUser(false);
            ActivityStack.Holder.getInstance().finishActivity(PersonalCenterActivity.class);
        }
        finish();
    }

    /**
     * Closes the login screen and logs the third-party provider, counting identity type "3" as
     * WeChat and every other value as QQ. It then finishes every activity except MainActivity.
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        ActivityStack.Holder.getInstance().finishActivity(LoginActivity.class);
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.auth_suc));
        if ("3".equals(loginBean.getIdentityType())) {
            AnalyticsManager.Holder.INSTANCE.init(this, "login_WeChat", "微信登录");
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "login_QQ", "QQ登录");
        }
        ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class);
    }

    /**
     * The input_tv id is bound here but has no case in the switch, so a click routed to this
     * method for it does nothing.
     */
    @OnClick({R.id.verification_code_confirm_bt, R.id.verification_changed, R.id.verification_code_input_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verification_changed:
                // Every screen in the stack except MainActivity is finished before LoginActivity
                // starts.
                ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class);
                Intent intent = new Intent(this, LoginActivity.class);

                startActivity(intent);
                break;
            case R.id.verification_code_confirm_bt:
                // The code must be non-empty, pass InputValidator and be exactly four characters;
                // each failure shows the same wrongvercode toast. Example: "12345" is rejected by
                // the length check even if the validator accepts it.
                boolean verCodeFlag = true;
                final Editable verCodeE = mVerificationCodeInputEt.getText();
                if (CommonUtils.isEmpty2(verCodeE)) {
                    CommonUtils.runToastOnUi(this, getString(R.string.wrongvercode));
                    verCodeFlag = false;
                } else {
                    boolean pass = InputValidator.isValid(verCodeE.toString());
                    if (pass) {
                        String verCode = verCodeE.toString();
                        if (verCode.length() != 4) {
                            CommonUtils.runToastOnUi(this, getString(R.string.wrongvercode));
                            verCodeFlag = false;
                        }
                    } else {
                        CommonUtils.runToastOnUi(this, getString(R.string.wrongvercode));
                        verCodeFlag = false;
                    }
                }


                if (verCodeFlag) {
                    String verCode = verCodeE.toString();
                    final VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
                    final UserStatus userStatus = BeanFactory.get(UserStatus.class);
                    // Unlike initView, registration clicks are logged whenever the user is not on
                    // the personal-center path, whatever isNext is.
                    if ("1".equals(verCodeRequestBean.getIdentityType())) {//mail
                        if (userStatus.isPersonPoint()) {
                            if (userStatus.isNext()) {
                                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail2_Next_Click", "我的-个人中心-完善资料：绑定邮箱输入验证码页下一步点击");
                            } else {
                                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindEmail2_OK_Click", "我的-个人中心-绑定邮箱：填写验证码页，完成点击");
                            }
                        } else {
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_RegisterInputCode_Next_Click", "注册页：输入验证码页下一步总点击");
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_EmailRegisterInputCode_Next_Click", "注册页：邮箱输入验证码页下一步点击");
                        }
                    } else {
                        if (userStatus.isPersonPoint()) {
                            if (userStatus.isNext()) {
                                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone2_Next_Click", "我的-个人中心-完善资料：绑定手机流程，输入验证码页下一步点击");
                            } else {
                                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindPhone2_OK_Click", "我的-个人中心-绑定手机：填写验证码页，完成点击");
                            }
                        } else {
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_RegisterInputCode_Next_Click", "注册页：输入验证码页下一步总点击");
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_PhoneRegisterInputCode_Next_Click", "注册页：手机输入验证码页下一步点击");
                        }
                    }


                    // source starts at "4". A third-party login sets loginType "0" and source "2";
                    // otherwise registration sets source "0". Example: a plain registration sends
                    // loginType "" and source "0".
                    String source = "4";
                    String loginType = "";//只有使用第三方登录才需要
                    if (userStatus.isThirdLogin()) loginType = "0";
                    if (userStatus.isThirdLogin()) source = "2";
                    else if (userStatus.isRegisterStatus()) source = "0";
                    LoadingDialogManager.getInstance().showLoading(this);
                    // Every request field, including the version, comes from the shared
                    // VerCodeRequestBean, together with the entered code.
                    presenter.loginByEmail(verCodeRequestBean.getPhone(), verCodeRequestBean.getAreaCode(), verCodeRequestBean.getEmail(),
                            verCodeRequestBean.getIdentityType(), verCodeRequestBean.getVersion(), verCode, loginType, source);
                } else if (BeanFactory.get(UserStatus.class).isRegisterStatus()) {
                    EventTracker.trackRegisterClick(!TextUtils.isEmpty(BeanFactory.get(VerCodeRequestBean.class).getPhone()) ? 1 : 2, 0, "验证码校验失败");
                }
                break;
        }
    }

    /**
     * Routes after a successful code check. A third-party login goes to password setup when
     * isRegister is 1, or registers the account when it is 0. Every other case goes to password
     * setup when isNext is set, and otherwise logs in by phone with the verified code. Example: a
     * third-party login with isRegister 2 skips both returns and falls through to the isNext
     * check.
     */
    @Override
    public void onCodeVerified(CodeVerifyBean codeVerifyBean) {
        int isRegister = codeVerifyBean.getIsRegister();
        final UserStatus userStatus = BeanFactory.get(UserStatus.class);

        if (userStatus.isThirdLogin()) {
            if (1 == isRegister) {
                Intent intent = new Intent(this, SetPasswordActivity.class);
                startActivity(intent);
                return;
            } else if (0 == isRegister) {
                final CodeVerifyRequestBean codeVerifyRequestBean = BeanFactory.get(CodeVerifyRequestBean.class);
                final ThirdVerificationRequestBean verRequestBean = BeanFactory.get(ThirdVerificationRequestBean.class);
                // Area code, phone, email and verify code come from CodeVerifyRequestBean, and the
                // third-party type and union ids come from ThirdVerificationRequestBean. The
                // platform string, app version, Android id, device model and tokens are filled in
                // here.
                presenter.registerAccount(codeVerifyRequestBean.getVerifyCode(), codeVerifyRequestBean.getPhone(),
                        codeVerifyRequestBean.getAreaCode(), codeVerifyRequestBean.getEmail(),
                        "", codeVerifyRequestBean.getIdentityType(), "android",
                        CommonUtils.getAndroidId(), "3.23.5", presenter.getDriveCode(),
                        Build.MODEL, presenter.getFireBaseToken(), verRequestBean.getThirdPartyType(),
                        verRequestBean.getUnionid(), verRequestBean.getUnionName(), "", "", verRequestBean.getRealUnionid());
                return;
            }
        }
        if (userStatus.isNext()) {
            Intent intent = new Intent(this, SetPasswordActivity.class);
            startActivity(intent);
        } else {
            final CodeVerifyRequestBean codeVerifyRequestBean1 = BeanFactory.get(CodeVerifyRequestBean.class);
            presenter.loginByPhone(codeVerifyRequestBean1.getIdentityType(), codeVerifyRequestBean1.getPhone(), codeVerifyRequestBean1.getEmail(), "", "", codeVerifyRequestBean1.getVerifyCode(), "", codeVerifyRequestBean1.getAreaCode());
        }
    }

    /**
     * Records the send time in the presenter and logs a get-code click on the personal-center
     * path. It then starts a fresh countdown that always runs the full 60 seconds, whatever
     * earlier sends there were.
     */
    public final void startResendTimer() {
        VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
        presenter.setLimitTime(new Date().getTime());
        final UserStatus userStatus = BeanFactory.get(UserStatus.class);
        if ("1".equals(verCodeRequestBean.getIdentityType())) {
            if (userStatus.isPersonPoint()) {
                if (userStatus.isNext()) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail2_GC_Click", "我的-个人中心-完善资料：绑定邮箱获取验证码点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindEmail2_GC_Click", "我的-个人中心-绑定邮箱：填写验证码页，获取验证码点击");
                }
            }
            // This per-channel timestamp is what initView reads on the next open to resume the
            // mail countdown; the phone branch stores the phone one.
            presenter.setRegistMailLimitTime(new Date().getTime());
        } else {
            if (userStatus.isPersonPoint()) {
                if (userStatus.isNext()) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone2_GC_Click", "我的-个人中心-完善资料：绑定手机页获取验证码点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindPhone2_GC_Click", "我的-个人中心-绑定手机：填写验证码页，获取验证码点击");
                }
            }
            presenter.setRegistPhoneLimitTime(new Date().getTime());
        }
        // The field is reassigned to the new timer, and onDestroy cancels only the timer held
        // here.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String second = String.format(getResources().getString(R.string.resend_verification_code), millisUntilFinished / 1000);
                mVerificationCodeInputTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mVerificationCodeInputTv.setText(second);
                mVerificationCodeInputTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                mVerificationCodeInputTv.setTextColor(getResources().getColor(R.color.colorGoldDark));

                // When this countdown ends, the label shows resend_phone rather than the re_send
                // text used by the timer built in initView.
                mVerificationCodeInputTv.setText(getResources().getString(R.string.resend_phone));
                mVerificationCodeInputTv.setClickable(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when the back click is reported.
        super.onBackPressed();

        reportBackClick();
    }

    /**
     * Makes the same registration back-click report as the toolbar arrow: 1 when a phone number is
     * set, 2 otherwise, and only while registering.
     */
    public void reportBackClick() {
        final UserStatus userStatus = BeanFactory.get(UserStatus.class);
        if (userStatus.isRegisterStatus()) {
            final VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
            EventTracker.trackRegisterClick(!TextUtils.isEmpty(verCodeRequestBean.getPhone()) ? 1 : 2, 0, "back");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from updating views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
