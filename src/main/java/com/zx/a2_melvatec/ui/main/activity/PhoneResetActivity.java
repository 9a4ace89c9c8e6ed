/*
 * Drives a phone screen that either resets a forgotten password or sets a password, and picks the
 * mode by whether the launching Intent carries extras. initView resolves the area code and resumes
 * any unfinished 60-second resend countdown from the request time the presenter stored. It also
 * routes clicks on the resend label through a 3-second throttle and, when the config switch is 1,
 * through a captcha before requestVerificationCode. submitReset checks phone, code and password in
 * that order before calling the presenter, whose callbacks toast, store the token, reset the
 * countdown or close the screen. The countDownTimer field and the presenter's stored request time
 * are the state these steps share.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.sensortrack.loginregister.ResetPasswordPV;

import app.analytics.AnalyticsManager;
import app.api.contract.InitPasswordContract;
import presenter.PasswordPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import app.util.CaptchaHelper;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;
import app.util.TokenStore;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 功能: 手机号重置密码page|设置密码page
 */
public class PhoneResetActivity extends BaseActivity<PasswordPresenter> implements InitPasswordContract.InitPasswordView {


    /**
     * Views are bound by ID before use; the area-code views, resend label, eye icon and submit
     * button also send their clicks to onViewClicked.
     */
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;
    @BindView(R.id.registered_phone_edit)
    public EditText mRegisteredPhoneEdit;
    @BindView(R.id.registered_phone_arrowdrop)
    public ImageView mRegisteredPhoneArrowdrop;
    @BindView(R.id.phone_registered_areacode)
    public TextView mPhoneRegisteredAreacode;
    @BindView(R.id.registered_phone_verification_edit)
    public EditText mRegisteredPhoneVerificationEdit;
    @BindView(R.id.registered_phone_verification_rl)
    public RelativeLayout mRegisteredPhoneVerificationRl;
    @BindView(R.id.registered_phone_password_rl)
    public RelativeLayout mRegisteredPhonePasswordRl;
    @BindView(R.id.registered_phone_getverification_tv)
    public TextView mRegisteredPhoneGetverificationTv;
    @BindView(R.id.registered_phone_password_edit)
    public EditText mRegisteredPhonePasswordEdit;
    @BindView(R.id.registered_phone_password_display_iv)
    public ImageView mRegisteredPhonePasswordDisplayIv;
    @BindView(R.id.registered_phone_invitationcode_edit)
    public EditText mRegisteredPhoneInvitationcodeEdit;
    @BindView(R.id.phonereset_btn)
    public Button mRegisterBtn;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;

    /**
     * Whether the new-password field shows plain text; each tap on the eye icon flips it, and its
     * value picks the image and transformation applied next.
     */
    public boolean passwordVisible = false;

    /**
     * Area code with its leading "+"; initView replaces this default, and substring(1) strips the
     * "+" before it reaches the presenter, e.g. "+86" is sent as "86".
     */
    public String areaCode = "+86";
    /**
     * Holds the current countdown: initView creates it, requestVerificationCode replaces it, and
     * handleServerException and onDestroy cancel whichever one is current.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_reset_layout;
    }


    @Override
    public void initView() {
        AnalyticsManager.Holder.INSTANCE.trackEvent("resetpassword_pv", new ResetPasswordPV(1));
        // An area code supplied by the presenter takes priority; the keep-config code from the app
        // config applies only when that value is empty.
        if (!CommonUtils.isEmpty2(presenter.getFormIpAreaCode())) {
            setAreaCode("+" + presenter.getFormIpAreaCode());
        } else {
            setAreaCode("+" + presenter.getAppConfig().getKeepConfig().getAreaCode());
        }

        // Time of the last code request as stored by presenter. It is 0 after a server error, which
        // makes the elapsed time far above 60 s.
        long times = presenter.getResetPhoneLimitTime();
        long timesZ = new Date().getTime() - times;
        // Remaining countdown time. Example: a code requested 20 s ago gives timesZ 20000 and
        // timer 40000, so the label starts near 40; at 90 s ago timer falls back to 60000, but the
        // check further down leaves that timer unstarted.
        long timer = timesZ <= 60 * 1000 ? 60 * 1000 - timesZ : 1 * 60 * 1000;
        countDownTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left by integer division, e.g. 39500 ms shows 39 before the resend
                // text; the label stays unclickable on every tick.
                String sec = millisUntilFinished / 1000 + getResources().getString(R.string.resend);
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mRegisteredPhoneGetverificationTv.setText(sec);
                mRegisteredPhoneGetverificationTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends the label turns gold and becomes clickable again, so a
                // new request can go out.
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
                mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.getverification));
                mRegisteredPhoneGetverificationTv.setClickable(true);
            }
        };
        mRegisteredPhonePasswordDisplayIv.setVisibility(View.VISIBLE);
        mRegisteredPhoneVerificationRl.setVisibility(View.VISIBLE);
        mRegisteredPhonePasswordRl.setVisibility(View.VISIBLE);
        mRegisteredPhonePasswordEdit.setHint(R.string.new_password);
        mRegisteredPhoneInvitationcodeEdit.setVisibility(View.GONE);
        mRegisteredPhoneInvitationcodeEdit.setHint(R.string.confirm_password);
        mRegisteredPhoneInvitationcodeEdit.setTransformationMethod
                (PasswordTransformationMethod.getInstance());
        PasswordFieldHelper.setup(mRegisteredPhonePasswordEdit);
        PasswordFieldHelper.setup(mRegisteredPhoneInvitationcodeEdit);

        // Starts only while the last request is within 60 s, so with no recent request the screen
        // opens on the plain get-code label.
        if (timesZ <= 60 * 1000) {
            countDownTimer.start();
        }
        Disposable disposable = RxView.clicks(mRegisteredPhoneGetverificationTv)
                // 3秒钟内不能连续发送请求
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // With the switch at 1 the phone is checked before the captcha, so no captcha
                    // appears for an invalid number; the captcha ticket is passed on, and a
                    // captcha failure sends nothing. Any other switch value requests the code with
                    // an empty token.
                    if (presenter.getAppConfig().getPhoneVerifySwitch() == 1) {
                        Editable phoneEditable = mRegisteredPhoneEdit.getText();
                        // contains(), not equals(), so any area code that includes "+86" takes the
                        // mainland rule. Every other code validates the input as an overseas number.
                        if (CommonUtils.isEmpty2(phoneEditable) ||
                                (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(phoneEditable.toString())
                                        : !InputValidator.isForeignPhone(phoneEditable.toString()))) {
                            CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
                            return;
                        }
                        CaptchaHelper.Holder.INSTANCE.verify(this, new CaptchaHelper.CaptchaCallback() {
                            @Override
                            public void onSuccess(String ticket) {
                                requestVerificationCode(ticket);
                            }

                            @Override
                            public void onFailure(String ticket) {
                            }
                        });
                    } else {
                        requestVerificationCode("");
                    }
                });
        // The subscription is handed to presenter instead of being kept on the activity.
        presenter.addDisposable(disposable);


    }

    @Override
    public void initData() {
        // The mail-switch link starts hidden and is shown only in reset mode below.
        mCommonToolbarResetTv.setVisibility(View.GONE);
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Any extras select set-password mode, with the title read from the "title" extra; no
        // extras means reset mode. submitReset and onInitPasswordDone test the same condition, so
        // the mode stays the same throughout the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCommonToolbarTitleTv.setText(bundle.getString("title"));
            mRegisterBtn.setText(getResources().getString(R.string.setting));
        } else {
            mCommonToolbarResetTv.setText(getString(R.string.switch_to_mail));
            mCommonToolbarResetTv.setTextColor(getColor(R.color.colorGoldLight));
            mCommonToolbarTitleTv.setText(R.string.reset_password);
            mRegisterBtn.setText(getResources().getString(R.string.reset));
            mCommonToolbarResetTv.setVisibility(View.VISIBLE);
            mCommonToolbarResetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Switching to mail reset finishes this screen, so back navigation from the
                    // mail screen does not return here.
                    Intent intent = new Intent(PhoneResetActivity.this, MailResetActivity.class);
                    startActivity(intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @OnClick({R.id.registered_phone_arrowdrop, R.id.phone_registered_areacode, R.id.registered_phone_getverification_tv, R.id.registered_phone_password_display_iv, R.id.phonereset_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registered_phone_arrowdrop:
            case R.id.phone_registered_areacode:
                // Request code 100 is matched in onActivityResult, which applies the picked
                // country's code.
                Intent intent = new Intent(this, PickerCountryActivity.class);
                startActivityForResult(intent, 100);
                break;

            // This case does nothing; resend requests go through the throttled subscription set up
            // in initView.
            case R.id.registered_phone_getverification_tv:
                break;
            case R.id.registered_phone_password_display_iv:
                // The first tap shows the password as plain text through
                // HideReturnsTransformationMethod, and the next tap masks it again.
                if (!passwordVisible) {
                    mRegisteredPhonePasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    mRegisteredPhonePasswordEdit.setTransformationMethod
                            (HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                } else {
                    mRegisteredPhonePasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mRegisteredPhonePasswordEdit.setTransformationMethod
                            (PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }
                // After the transformation is swapped, the cursor is placed at the end of the
                // text; this is skipped when the field is empty.
                if (!CommonUtils.isEmpty2(mRegisteredPhonePasswordEdit.getText()))
                    mRegisteredPhonePasswordEdit.setSelection(mRegisteredPhonePasswordEdit.getText().toString().length());
                break;

            case R.id.phonereset_btn:
                submitReset();
                break;

        }
    }


    /**
     * 重置
     */
    public final void submitReset() {
        // Checks run in the order phone, code, password, then the same-value rule; the first
        // failure shows its toast and returns, so neither the loading dialog nor a request
        // happens.
        Editable phoneEditable = mRegisteredPhoneEdit.getText();
        if (CommonUtils.isEmpty2(phoneEditable) ||
                (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(phoneEditable.toString())
                        : !InputValidator.isForeignPhone(phoneEditable.toString()))
        ) {
            CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
            return;
        }
        String phone = phoneEditable.toString();
        Editable codeEditable = mRegisteredPhoneVerificationEdit.getText();
        if (CommonUtils.isEmpty2(codeEditable) || !InputValidator.isValid(codeEditable.toString())) {
            CommonUtils.runToastOnUi(this, getString(R.string.wrongvercode));
            return;
        }
        String code = codeEditable.toString();

        Editable passwordEditable = mRegisteredPhonePasswordEdit.getText();
        // A password must pass isValidPassword and be at least 6 characters long; a failure here
        // is also reported to EventTracker.
        if (CommonUtils.isEmpty2(passwordEditable) ||
                !InputValidator.isValidPassword(passwordEditable.toString())
                || passwordEditable.toString().length() < 6) {
            CommonUtils.runToastOnUi(this, getString(R.string.wrongpassword));
            EventTracker.trackResetPasswordClick(2, 0, "密码格式错误");
            return;
        }
        String pwd = passwordEditable.toString();
        // Rejects a password equal to the presenter's getUserId2 value, but only when that value
        // is non-empty.
        if (!CommonUtils.isEmpty2(presenter.getUserId2()) && pwd.equals(presenter.getUserId2())) {
            CommonUtils.runToastOnUi(this, getResources().getString(R.string.same_origin));
            return;
        }
        // The loading dialog appears only once every check has passed.
        LoadingDialogManager.getInstance().showLoading(this);
        String topdomain = areaCode;
        // Set-password mode sends the password twice, with no phone or code; reset mode sends the
        // phone, the area code without "+", the password and the SMS code.
        if (getIntent().getExtras() != null) {
            presenter.initPasswordByEmail(pwd, pwd, "android", CommonUtils.getAndroidId(), "3.23.5");
        } else {
            presenter.initPasswordByCode(phone, topdomain.substring(1), "", pwd, code, "0", "android", CommonUtils.getAndroidId(), "3.23.5");
        }
    }

    /**
     * 获取验证码。
     */
    public final void requestVerificationCode(String token) {
        Editable phoneEditable = mRegisteredPhoneEdit.getText();
        // The phone is checked again here because the path with the switch off reaches this method
        // without the check in initView.
        if (CommonUtils.isEmpty2(phoneEditable) ||
                (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(phoneEditable.toString())
                        : !InputValidator.isForeignPhone(phoneEditable.toString()))) {
            CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
            return;
        }
        String phone = phoneEditable.toString();
        // The label is made unclickable at once, before the first tick of the new countdown.
        mRegisteredPhoneGetverificationTv.setClickable(false);
        String topdomain = areaCode;
        presenter.initPasswordByPhone(phone, topdomain.substring(1), "null", "0", "3.23.5", "1", token);
        // A fresh full 60-second countdown replaces the timer previously held in the field.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String sec = millisUntilFinished / 1000 + getResources().getString(R.string.resend);
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mRegisteredPhoneGetverificationTv.setText(sec);
                mRegisteredPhoneGetverificationTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
                mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.getverification));
                mRegisteredPhoneGetverificationTv.setClickable(true);
            }
        }.start();
        // Storing the request time lets initView resume the countdown where it stands when the
        // screen is opened again.
        presenter.setResetPhoneLimitTime(new Date().getTime());

    }


    /**
     * Keeps the field and the visible label in step; every area-code change in this class goes
     * through here.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        mPhoneRegisteredAreacode.setText(areaCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick for request 100 applies; e.g. a country with code 44 yields
        // "+44", after which the phone checks use the overseas rule.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            setAreaCode("+" + country.code);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onInitStarted() {
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.check_code));
    }

    @Override
    public void onInitPasswordResult(InitPwdBean result) {
        // The returned token is stored before the screen closes.
        TokenStore.Holder.INSTANCE.putToken(result.getToken());
        finish();
    }

    @Override
    public void handleServerException(ServerException exception) {
        super.handleServerException(exception);
        // On a server error the countdown stops and the label is restored, so the user can request
        // again at once; setting the stored time to 0 keeps a reopened screen from resuming the
        // countdown.
        if (countDownTimer != null)
            countDownTimer.cancel();
        mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.getverification));
        mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
        mRegisteredPhoneGetverificationTv.setClickable(true);
        presenter.setResetPhoneLimitTime(0L);
    }

    @Override
    public void onInitSkipped() {

    }

    @Override
    public void onInitPasswordDone() {
        // Same extras test as initData: set-password mode only shows its success toast, while
        // reset mode also records analytics before its toast.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CommonUtils.runToastOnUi(this, getResources().getString(R.string.settingsuc));
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "ResetPassword", "重置密码");
            EventTracker.trackResetPasswordClick(1, 1, "");
            CommonUtils.runToastOnUi(this, getResources().getString(R.string.resetsuc));
        }
        finish();
    }

    @Override
    public void onInitFailed() {

    }
}
