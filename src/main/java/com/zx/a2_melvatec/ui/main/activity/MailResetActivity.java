/*
 * Lets a user reset or set a login password by email: they request a verification code, then
 * submit it with a new password typed twice. initView restores a resend countdown from the last
 * request time stored in the presenter and wires a throttled get-code button, which may send the
 * user through a captcha first. requestVerificationCode sends the request, records the request
 * time and starts a fresh 60-second countdown. Whether the launching intent carries extras chooses
 * the mode: with extras the screen sets a password and takes its title from the "title" extra,
 * without extras it resets one and offers a switch to PhoneResetActivity. The presenter replies
 * through the InitPasswordView callbacks, which show messages, store a token or finish the screen,
 * while handleServerException unlocks the get-code button again.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.initpwd.InitPwdBean;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.sensortrack.loginregister.ResetPasswordPV;

import app.analytics.AnalyticsManager;
import app.api.contract.InitPasswordContract;
import app.util.CaptchaHelper;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;
import app.util.TokenStore;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import presenter.PasswordPresenter;

import io.reactivex.functions.Consumer;

/**
 * 邮箱重置密码
 */
public class MailResetActivity extends BaseActivity<PasswordPresenter> implements InitPasswordContract.InitPasswordView {

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    /**
     * Email input; requestVerificationCode, submitPasswordReset and the get-code click handler
     * each read it and check it independently.
     */
    @BindView(R.id.registered_mail_edit)
    public EditText mRegisteredMailEdit;
    @BindView(R.id.registered_mail_getverification_tv)
    public TextView mRegisteredMailGetverificationTv;
    @BindView(R.id.registered_mail_verification_edit)
    public EditText mRegisteredMailVerificationEdit;
    @BindView(R.id.registered_mail_verification)
    public RelativeLayout mRegisteredMailVerification;
    @BindView(R.id.phonereset_btn)
    public Button mPhoneresetBtn;
    @BindView(R.id.registered_mail_password_edit)
    public EditText mRegisteredMailPasswordEdit;
    @BindView(R.id.registered_mail_password_display_iv)
    public ImageView mRegisteredMailPasswordDisplayIv;
    @BindView(R.id.registered_mail_password)
    public RelativeLayout mRegisteredMailPasswordRL;
    /**
     * Used here as the confirm-password field: initView gives it the confirm hint and hides its
     * text, and submitPasswordReset compares it with the new password.
     */
    @BindView(R.id.registered_mail_invitationcode_edit)
    public EditText mRegisteredMailInvitationcodeEdit;
    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;
    /** 倒计时计时器控件 */
    public CountDownTimer countDownTimer;

    /** 是否显示密码 */
    public boolean passwordVisible = false;

    @Override public int getLayoutId() {
        return R.layout.activity_mail_reset_layout;
    }

    /**
     * Rebuilds the countdown so that reopening the screen within a minute of a code request keeps
     * the resend button locked for the remaining time.
     */
    @Override public void initView() {
        AnalyticsManager.Holder.INSTANCE.trackEvent("resetpassword_pv", new ResetPasswordPV(2));

        // The stored time is the epoch millisecond of the last code request; handleServerException
        // sets it to 0.
        long resetMailLimitTime = presenter.getResetMailLimitTime();
        long time = new Date().getTime() - resetMailLimitTime;
        /*如果相差小于1分钟，那么倒计时剩余时间为1分钟-相差时间*/
        long remaining = time <= 60000 ? (60000 - time) : 60000;
        // Ticks once per second; each tick repaints the button and keeps it unclickable until
        // onFinish restores it.
        countDownTimer = new CountDownTimer(remaining, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 39,400 ms left shows as 39 followed by
                // the resend text.
                String seconds = (millisUntilFinished / 1000) + MailResetActivity.this.getResources().getString(R.string.resend);
                mRegisteredMailGetverificationTv.setTextColor(
                        MailResetActivity.this.getResources().getColor(R.color.colorGreyLightText));

                mRegisteredMailGetverificationTv.setText(seconds);
                //不允许点击
                mRegisteredMailGetverificationTv.setClickable(false);
            }

            @Override public void onFinish() {
                mRegisteredMailGetverificationTv.setTextColor(
                        MailResetActivity.this.getResources().getColor(R.color.colorGoldLight));
                mRegisteredMailGetverificationTv.setText(
                        MailResetActivity.this.getResources().getString(R.string.get_verification_code));
                mRegisteredMailGetverificationTv.setClickable(true);
            }
        };
        //resetMailLimitTime = 0 ,跳过if
        if (time <= 60000) {
            countDownTimer.start();
        }

        // Both the code row and the password rows are forced visible, because this screen always
        // asks for a code and a new password together.
        mRegisteredMailVerification.setVisibility(View.VISIBLE);
        mRegisteredMailPasswordRL.setVisibility(View.VISIBLE);
        mRegisteredMailPasswordEdit.setHint(R.string.new_password);
        //确认密码
        mRegisteredMailInvitationcodeEdit.setHint(R.string.confirm_password);
        //密码不可见
        mRegisteredMailInvitationcodeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        PasswordFieldHelper.setup(mRegisteredMailPasswordEdit);
        PasswordFieldHelper.setup(mRegisteredMailInvitationcodeEdit);
        // throttleFirst lets the first tap through and drops further taps for 3 seconds, which
        // guards against double requests before the countdown locks the button.
        Disposable disposable = RxView.clicks(mRegisteredMailGetverificationTv)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // When the email-verify switch in the app config equals 1, the email is
                        // validated and a captcha must succeed first; otherwise the request goes
                        // straight out with an empty token.
                        if (presenter.getAppConfig().getEmailVerifySwitch() == 1) {
                            //请求邮箱验证码
                            Editable email = mRegisteredMailEdit.getText();
                            //为空弹出请您核对邮箱
                            if (CommonUtils.isEmpty2(email) || !InputValidator.isEmail(email.toString())) {
                                CommonUtils.runToastOnUi(MailResetActivity.this, MailResetActivity.this.getString(R.string.wrongmail));
                                return;
                            }
                            // On captcha failure only a tracking event is recorded and no request
                            // is sent; on success the captcha token is passed on as the request
                            // parameter.
                            CaptchaHelper.Holder.INSTANCE.verify(MailResetActivity.this,
                                    new CaptchaHelper.CaptchaCallback() {
                                        @Override
                                        public void onFailure(String message) {
                                            EventTracker.trackResetVerifyClick(2, 0, "网易云盾校验失败");
                                        }

                                        @Override public void onSuccess(String token) {
                                            requestVerificationCode(token);
                                        }
                                    });
                        } else {
                            //发送邮箱.
                            requestVerificationCode("");
                        }
                    }
                });
        // Hands the click subscription to the presenter to hold, instead of keeping it in this
        // activity.
        presenter.addDisposable(disposable);
    }

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        // Clearing the stored request time means a reopened screen will not restore a countdown
        // for a request the server rejected.
        presenter.setResetMailLimitTime(0);

        if (countDownTimer != null) {
            // Cancels the timer so a later tick cannot repaint the button grey and disable it
            // again after it is restored below.
            countDownTimer.cancel();
        }
        //颜色为获取验证码的颜色
        mRegisteredMailGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
        mRegisteredMailGetverificationTv.setText(getResources().getString(R.string.get_verification_code));
        //启用监听
        mRegisteredMailGetverificationTv.setClickable(true);

    }

    @Override
    public void initData() {
        // Hidden by default; only the reset branch below shows it, as the switch-to-phone link.
        mCommonToolbarResetTv.setVisibility(View.GONE);
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                MailResetActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Any extras at all select the set-password mode; only the "title" key is read, and it may
        // be null if absent.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            //修改登录密码
            mCommonToolbarTitleTv.setText(extras.getString("title"));
            mPhoneresetBtn.setText(getResources().getString(R.string.setting));
        } else {
            //重置密码
            mCommonToolbarTitleTv.setText(R.string.reset_password);
            mPhoneresetBtn.setText(getResources().getString(R.string.reset));
            mCommonToolbarResetTv.setText(getString(R.string.switch_to_phone));
            mCommonToolbarResetTv.setTextColor(getColor(R.color.colorGoldLight));
            mCommonToolbarResetTv.setVisibility(View.VISIBLE);
            mCommonToolbarResetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    MailResetActivity.this.startActivity(new Intent(MailResetActivity.this, PhoneResetActivity.class));
                    MailResetActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * @param p 网易验证码验证参数
     */
    public final void requestVerificationCode(String p) {
        // 请求接口， 验证邮箱正确性。
        Editable email = mRegisteredMailEdit.getText();
        // Validates the email again because the path with the switch off reaches here without the
        // earlier check.
        if (CommonUtils.isEmpty2(email) || !InputValidator.isEmail(email.toString())) {
            CommonUtils.runToastOnUi(this, this.getString(R.string.wrongmail));
            return;
        }
        String phoneOrMail = email.toString();

        // Sends the email as the phoneOrMail argument together with the captcha token, which is
        // empty when no captcha ran.
        presenter.initPasswordByPhone("null", "null", phoneOrMail, "1", "3.23.5", "1", p);

        CommonUtils.runToastOnUi(MailResetActivity.this,
                MailResetActivity.this.getResources().getString(R.string.Requesting_verification_code));

        // Records now as the request time, so initView can later work out how much of the
        // 60-second lock is left.
        presenter.setResetMailLimitTime(new Date().getTime());

        // Starts a full 60-second lock right away, before the server answers; a server error
        // cancels it through handleServerException.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override public void onTick(long millisUntilFinished) {
                String seconds = (millisUntilFinished / 1000) + getResources().getString(R.string.resend);
                mRegisteredMailGetverificationTv.setTextColor(
                        MailResetActivity.this.getResources().getColor(R.color.colorGreyLightText));

                mRegisteredMailGetverificationTv.setText(seconds);

                mRegisteredMailGetverificationTv.setClickable(false);
            }

            @Override public void onFinish() {
                mRegisteredMailGetverificationTv.setTextColor(
                        MailResetActivity.this.getResources().getColor(R.color.colorGoldLight));
                mRegisteredMailGetverificationTv.setText(
                        MailResetActivity.this.getResources().getString(R.string.get_verification_code));
                mRegisteredMailGetverificationTv.setClickable(true);
            }
        }.start();
    }

    /**
     * 提交用户输入信息，重置密码。
     */
    public final void submitPasswordReset() {
        // 验证邮箱
        Editable email = mRegisteredMailEdit.getText();
        // Fields are checked in the order email, code, new password, confirmation; the first
        // failure shows a toast and stops the submit.
        if (CommonUtils.isEmpty2(email) || !InputValidator.isEmail(email.toString())) {
            CommonUtils.runToastOnUi(this, this.getString(R.string.wrongmail));
            return;
        }
        String userName = email.toString();

        Editable vercode = mRegisteredMailVerificationEdit.getText();
        if (CommonUtils.isEmpty2(vercode) || !InputValidator.isValid(vercode.toString())) {
            CommonUtils.runToastOnUi(this, this.getString(R.string.wrongvercode));
            return;
        }
        // verification code
        String vercodeNum = vercode.toString();

        final Editable newPassword = mRegisteredMailPasswordEdit.getText();
        // The new password must be non-empty, pass isValidPassword and be at least 6 characters
        // long; for example, a 5-character entry fails here even if isValidPassword accepts it.
        if (CommonUtils.isEmpty2(newPassword)
                || !InputValidator.isValidPassword(
                newPassword.toString())
                || newPassword.toString().length() < 6) {
            CommonUtils.runToastOnUi(this, this.getString(R.string.wrongpassword));
            EventTracker.trackResetPasswordClick(2, 0, "密码格式错误");
            return;
        }
        String newPasswordString = newPassword.toString();
        Editable confirmPassword = mRegisteredMailInvitationcodeEdit.getText();
        // The confirmation must match exactly; a mismatch shows the same wrongpassword toast as a
        // bad format but records no tracking event.
        if (confirmPassword == null || !newPasswordString.equals(confirmPassword.toString())) {
            CommonUtils.runToastOnUi(this, this.getString(R.string.wrongpassword));
            return;
        }
        //对比密码1
        if (!CommonUtils.isEmpty2(presenter.getUserId2()) && newPasswordString.equals(
                presenter.getUserId2())) {
            CommonUtils.runToastOnUi(this, getResources().getString(R.string.same_origin));
            return;
        }

        // The loading dialog is shown before the presenter call; the callbacks below finish the
        // screen on success.
        LoadingDialogManager.getInstance().showLoading(this);
        BaseBundle extras = getIntent().getExtras();
        // Set-password mode sends only the new password (twice) plus the device fields. Reset mode
        // also sends the email and the typed code.
        if (extras != null) {
            presenter.initPasswordByEmail(newPasswordString, newPasswordString,
                    "android", CommonUtils.getAndroidId(), "3.23.5");
        } else {
            presenter.initPasswordByCode("null", "null", userName, newPasswordString, vercodeNum, "1",
                    "android", CommonUtils.getAndroidId(),
                    "3.23.5");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks do not keep updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override public void onInitFailed() {

    }

    @Override public void onInitStarted() {
        // Confirms to the user that a code request went out, and records a success tracking event.
        CommonUtils.runToastOnUi(this, this.getResources().getString(R.string.check_code));
        EventTracker.trackResetVerifyClick(2, 1, "");
    }

    @Override public void onInitPasswordResult(InitPwdBean result) {
        // Saves the token returned in the result, then closes the screen.
        TokenStore.Holder.INSTANCE.putToken(result.getToken());
        finish();
    }

    @Override
    public void onInitPasswordDone() {
        // Uses the same extras test as initData, so the success message matches the mode; only
        // reset mode records the analytics events.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            CommonUtils.runToastOnUi(MailResetActivity.this, getResources().getString(R.string.settingsuc));
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "ResetPassword", "重置密码");
            EventTracker.trackResetPasswordClick(2, 1, "");
            CommonUtils.runToastOnUi(MailResetActivity.this, getResources().getString(R.string.resetsuc));
        }
        finish();
    }

    @Override public void onInitSkipped() {

    }

    @Override public void showMessage(String s) {
        // Shows any presenter message as a toast on the UI thread.
        CommonUtils.runToastOnUi(MailResetActivity.this, s);
    }

    @OnClick({ R.id.phonereset_btn, R.id.registered_mail_password_display_iv, R.id.common_toolbar_reset_tv }) public void onViewClicked(
            View view) {
        // The submit button and the eye icon are handled here; clicks on the toolbar switch link
        // get a listener of their own in initData.
        switch (view.getId()) {
            //修改登陆密码
            case R.id.phonereset_btn:
                submitPasswordReset();
                break;
            //显示密码
            case R.id.registered_mail_password_display_iv:
                // Each tap flips passwordVisible and swaps the eye icon to match.
                // HideReturnsTransformationMethod shows the text in clear, and
                // PasswordTransformationMethod masks it.
                if (!passwordVisible) {
                    mRegisteredMailPasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    mRegisteredMailPasswordEdit.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                } else {
                    mRegisteredMailPasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mRegisteredMailPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }
                // Moves the cursor back to the end of the text after the transformation changes,
                // but only when there is text to place it after.
                if (!CommonUtils.isEmpty2(mRegisteredMailPasswordEdit.getText())) {
                    mRegisteredMailPasswordEdit.setSelection(mRegisteredMailPasswordEdit.getText().toString().length());
                }
                break;
        }
    }
}
