/*
 * Acts as the presenter's view for email registration. A tap on the verification field runs
 * showLoading, which checks the address and the agreement and may pass through a captcha before
 * sendVerificationCode calls presenter.register. The presenter answers through showCaptcha once a
 * code is sent, or through showMessage on failure. Entry points that can run after a delay return
 * early when the mail field is null, because unbind in the view binding clears every bound field.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ui.BaseMvpFragment;
import ui.LoadingView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.register.IsFromWeb;
import com.zx.a2_melvatec.core.bean.register.RegisterBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;
import com.zx.a2_melvatec.ui.main.activity.VerificationCodeActivity;

import manager.ActivityStack;
import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.contract.RegisterContract;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import app.presenter.RegisterPresenter;

import io.reactivex.functions.Consumer;

import app.util.BeanFactory;
import app.util.CaptchaHelper;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.InputValidator;
import app.util.PasswordFieldHelper;

/**
 * Email registration screen that serves as the RegisterContract view. showLoading checks the
 * address and requests a code, showCaptcha opens the code screen, and showRegisterResult closes
 * the flow.
 */
public class RegisteredMailFragment extends BaseMvpFragment<RegisterPresenter> implements RegisterContract.RegisterView, LoadingView {
    /**
     * onViewClicked swaps this icon between two images so that it matches passwordVisible.
     */
    @BindView(R.id.registered_mail_password_display_iv)
    ImageView mRegisteredMailPasswordDisplayIv;
    @BindView(R.id.registered_mail_invitationcode_edit)
    EditText mRegisteredMailInvitationcodeEdit;
    /**
     * Clicks on this field, throttled in initData, are what start a code request through
     * showLoading.
     */
    @BindView(R.id.registered_mail_verification_edit)
    EditText mRegisteredMailVerificationEdit;
    /**
     * sendVerificationCode makes this text unclickable once a request has been sent.
     */
    @BindView(R.id.registered_mail_getverification_tv)
    TextView mRegisteredMailGetverificationTv;
    @BindView(R.id.registered_mail_edit)
    EditText mRegisteredMailEdit;
    @BindView(R.id.registered_mail_password_edit)
    EditText mRegisteredMailPasswordEdit;
    /**
     * onViewClicked flips this on each tap of the eye icon and sets the password field's
     * transformation to match.
     */
    private boolean passwordVisible = false;
    private String source;
    private String countryCode;

    public RegisteredMailFragment() {
    }



    /**
     * The value is written straight to the instance field rather than to an arguments Bundle, so a
     * fragment that the system rebuilds with the no-argument constructor starts with source null.
     */
    public static RegisteredMailFragment newInstance(String souce1) {

        RegisteredMailFragment mailfragment = new RegisteredMailFragment();
        mailfragment.source = souce1;

        return mailfragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_registered;
    }

    /**
     * Despite the name, this checks the typed address and starts a code request. An empty or
     * non-email value shows the wrong-mail toast and two tracking events. A RegisteredActivity
     * host whose checkAgreement returns false stops the request here. Otherwise the captcha runs
     * first when the email verify switch is 1, and any other value sends at once with an empty
     * token.
     */
    @Override
    public void showLoading() {
        if (mRegisteredMailEdit == null) {
            return;
        }
        Editable editable = mRegisteredMailEdit.getText();
        if (!CommonUtils.isEmpty2(editable) && InputValidator.isEmail(editable.toString())) {
            if (hostActivity instanceof RegisteredActivity && !((RegisteredActivity) hostActivity).checkAgreement()) {
                return;
            }

            if (presenter.getAppConfig().getEmailVerifySwitch() == 1) {
                // Only onSuccess continues the flow; a failed captcha records one tracking event
                // and sends nothing.
                CaptchaHelper.Holder.INSTANCE.verify(this.hostActivity, new CaptchaHelper.CaptchaCallback() {
                    @Override
                    public void onFailure(String ticket) {
                        EventTracker.trackLoginVerifyClick(2, 0, "云盾校验失败");
                    }
                    @Override
                    public void onSuccess(String ticket) {
                        sendVerificationCode(ticket);
                    }
                });
            } else {
                sendVerificationCode("");
            }
        } else {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongmail));
            EventTracker.trackLoginVerifyClick(2, 0, "账号密码输入有误");
            EventTracker.trackRegisterClick(2, 0, "账号密码输入有误");
        }
    }

    /**
     * Receives the captcha token, or an empty string when no captcha ran. The two get-code
     * analytics events are logged before the address is checked, so they are recorded even when
     * the check below fails.
     */
    private void sendVerificationCode(String str) {
        if (mRegisteredMailEdit == null) {
            return;
        }

        AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_EmailRegister_GetCode_Click", "注册页：邮箱注册获取验证码点击");
        AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_Register_GetCode_Click", "注册页：注册获取验证码总点击");

        Editable editable = mRegisteredMailEdit.getText();
        // The address is checked again because captcha callbacks reach this method later, after
        // the text may have changed.
        if (!CommonUtils.isEmpty2(editable) && InputValidator.isEmail(editable.toString())) {
            String email = editable.toString();
            // Blocks further taps on the get-code text while the request is outstanding.
            mRegisteredMailGetverificationTv.setClickable(false);
            // The mail flow passes the literal string "null" for the phone and the area code; the
            // phone fragment does the reverse and passes "null" for the email.
            presenter.register("null", "null", email, "1", "3.23.5", "0", str);
            CommonUtils.runToastOnUi(hostActivity, getResources().getString(R.string.Requesting_verification_code));
        } else {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongmail));
            EventTracker.trackLoginVerifyClick(2, 0, "账号密码输入有误");
            EventTracker.trackRegisterClick(2, 0, "账号密码输入有误");
        }
    }

    /**
     * Runs after the presenter reports a finished registration. It logs the success analytics,
     * posts a UserInfo event, finishes every activity on the stack except LoginActivity and then
     * finishes the host. Both branches finish the host; a non-empty VIP list additionally clears
     * the IsFromWeb flag when it is set.
     */
    @Override
    public void showRegisterResult(RegisterBean bean) {
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "eventRegisterSuccess", "邮箱注册");
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_EmailRegisterSU_Event", "统计邮箱注册成功");
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "open", "打开");
        EventBus.Holder.getInstance().post(new UserInfo());
        ActivityStack.Holder.getInstance().finishAllExcept(LoginActivity.class);
        if (bean.getVipInfo().size() <= 0) {
            hostActivity.finish();
        } else {
            if (BeanFactory.get(IsFromWeb.class).isFromWeb()) {
                BeanFactory.get(IsFromWeb.class).setFromWeb(false);
            }
            hostActivity.finish();
        }
    }

    /**
     * Keeps the base class's display of the message and also records the message as a failed
     * verification event, using the type value 2 that the other mail tracking calls here use.
     */
    @Override
    public void showMessage(String str) {
        super.showMessage(str);
        EventTracker.trackLoginVerifyClick(2, 0, str);
    }

    /**
     * Called once a code has gone out. It stores the current time in milliseconds through
     * setLimitTime and marks the shared UserStatus as a plain registration: next step pending, not
     * a third-party login, empty third-party type, person point off. Only then does it open
     * VerificationCodeActivity.
     */
    @Override
    public void showCaptcha() {
        presenter.setLimitTime(new Date().getTime());
        EventTracker.trackLoginVerifyClick(2, 1, "");
        UserStatus mStatus = BeanFactory.get(UserStatus.class);
        mStatus.setPersonPoint(false);
        mStatus.setNext(true);
        mStatus.setThirdLogin(false);
        mStatus.setRegisterStatus(true);
        mStatus.setThirdLoginType("");
        startActivity(new Intent(hostActivity, VerificationCodeActivity.class));
    }

    /**
     * throttleFirst(3, SECONDS) lets the first click through and drops the rest for three seconds,
     * so taps at 0 s and 1 s produce one request and a tap at 3.5 s produces another.
     */
    @Override
    public void initData() {
        PasswordFieldHelper.setup(mRegisteredMailPasswordEdit);
        PasswordFieldHelper.setup(mRegisteredMailInvitationcodeEdit);
        // Requests a code through showLoading (its mail check, agreement and captcha) when the
        // verification field emits an event
        Disposable disposable = RxView.clicks(mRegisteredMailVerificationEdit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showLoading();
                    }
                });
        // The presenter holds the subscription rather than this fragment, so disposing of it
        // follows the presenter.
        presenter.addDisposable(disposable);
    }

    /**
     * Only the eye icon has behaviour here. A tap on the get-code text reaches this method and
     * matches no branch, because code requests come from the verification field's click stream.
     */
    @OnClick({R.id.registered_mail_getverification_tv, R.id.registered_mail_password_display_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.registered_mail_password_display_iv) {
            // Each tap switches between plain text (HideReturnsTransformationMethod) and masked
            // text (PasswordTransformationMethod) and swaps the icon to match.
            if (!passwordVisible) {
                mRegisteredMailPasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                mRegisteredMailPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordVisible = true;
            } else {
                mRegisteredMailPasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                mRegisteredMailPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordVisible = false;
            }
        }
    }

    /**
     * Left empty; the mail flow shows a toast in sendVerificationCode instead of a loading dialog.
     */
    @Override
    public void hideLoading() {
    }
}
