/*
 * Screen that changes the account's bound phone number or email: an intent extra picks the mode,
 * the user requests a verification code, and then submits it with the address. Input is checked on
 * the device before each presenter call, and the area code decides whether the mainland or foreign
 * phone rule applies. The presenter keeps the time of the last code request for each mode, so
 * reopening the screen within a minute resumes the resend countdown. Presenter callbacks through
 * the third-party login view interface restart that countdown, clear it on server code 10073, or
 * close the screen.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.core.http.exception.ServerException;

import app.api.contract.ThirdPartyLoginContract;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import presenter.AccountPresenter2;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import app.util.CaptchaHelper;
import app.util.CommonUtils;
import app.util.InputValidator;
import app.util.LoadingDialogManager;

public class BindMailOrPhoneActivity extends BaseActivity<AccountPresenter2> implements ThirdPartyLoginContract.ThirdPartyLoginView {

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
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
    @BindView(R.id.registered_phone_getverification_tv)
    public TextView mRegisteredPhoneGetverificationTv;
    @BindView(R.id.registered_phone_verification_rl)
    public RelativeLayout mRegisteredPhoneVerificationRl;
    @BindView(R.id.registered_phone_password_edit)
    public EditText mRegisteredPhonePasswordEdit;
    @BindView(R.id.registered_phone_password_display_iv)
    public ImageView mRegisteredPhonePasswordDisplayIv;
    @BindView(R.id.registered_phone_invitationcode_edit)
    public EditText mRegisteredPhoneInvitationcodeEdit;
    @BindView(R.id.phonereset_btn)
    public Button mRegisterBtn;
    /**
     * Always holds a leading plus sign, because submitReset and requestVerifyCode strip the first
     * character before sending. It also picks the phone validator: any value containing "+86" uses
     * the mainland rule.
     */
    public String areaCode = "+86";
    /**
     * Drives the get-code label. onLoginCancel cancels the old timer before replacing it, and
     * onDestroy cancels it so its ticks stop touching views.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by switchToPhone or switchToMail in initView. It chooses the validators, the presenter
     * limit-time slot and the "0"/"1" type flag sent with each request.
     */
    public boolean phoneMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_reset_layout;
    }

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);

        // Code 10073 clears the stored request time for the current mode and ends the countdown,
        // so the label is clickable again at once. A stored 0 also makes the elapsed time far
        // above a minute, so reopening the screen will not resume a countdown.
        if (e.getCode() == 10073) {
            if (phoneMode) {
                presenter.setChangeBindPhoneLimitTime(0);
            } else {
                presenter.setChangeBindMailLimitTime(0);
            }

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
            mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.get_verification_code));
            mRegisteredPhoneGetverificationTv.setClickable(true);
        }
    }

    @Override
    public void initView() {
        if (!CommonUtils.isEmpty2(presenter.getFormIpAreaCode())) {
            String areaCodew = "+" + presenter.getFormIpAreaCode();
            setAreaCodeAndShow(areaCodew);
        } else {
            setAreaCodeAndShow("+" + presenter.getAppConfig().getKeepConfig().getAreaCode());
        }

        // Clicks on the get-code label go through this throttled stream: after one click, further
        // clicks in the next 3 seconds are dropped, so a burst of taps sends one request. The
        // subscription is handed to the presenter so it is disposed with it.
        final Disposable disposable = RxView.clicks(mRegisteredPhoneGetverificationTv).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                int switchValue;
                if (phoneMode) {
                    switchValue = presenter.getAppConfig().getPhoneVerifySwitch();
                } else {
                    switchValue = presenter.getAppConfig().getEmailVerifySwitch();
                }

                // A switch value of 1 means a captcha must be solved first. The address is
                // validated before the captcha opens, so an invalid entry never shows it, and
                // requestVerifyCode validates again itself. Any other value requests the code with
                // an empty captcha.
                if (switchValue == 1) {

                    Editable email = mRegisteredPhoneEdit.getText();

                    if (phoneMode) {
                        areaCode = BindMailOrPhoneActivity.this.areaCode;
                        if (CommonUtils.isEmpty2(email) || (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(email.toString()) : !InputValidator.isForeignPhone(email.toString()))) {
                            CommonUtils.runToastOnUi(BindMailOrPhoneActivity.this, getString(R.string.wrongphone));
                            return;
                        }
                    } else {
                        if (CommonUtils.isEmpty2(email) || !InputValidator.isEmail(email.toString())) {
                            CommonUtils.runToastOnUi(BindMailOrPhoneActivity.this, getString(R.string.wrongmail));
                            return;
                        }
                    }

                    CaptchaHelper.Holder.INSTANCE.verify(BindMailOrPhoneActivity.this, new CaptchaHelper.CaptchaCallback() {
                        @Override
                        public void onSuccess(String code) {
                            requestVerifyCode(code);

                        }

                        // A failed captcha sends nothing and leaves the label unchanged.
                        @Override
                        public void onFailure(String result) {

                        }
                    });
                } else {
                    requestVerifyCode("");
                }
            }
        });

        presenter.addDisposable(disposable);

        long lastClick;

        String title;

        // The FormPerson extra selects phone mode only when it equals "phone"; any other or
        // missing value gives mail mode. getExtras() must not be null here.
        if ("phone".equals(getIntent().getExtras().getString("FormPerson"))) {
            switchToPhone();
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindPhone2_PV", "我的-个人中心：更改手机页2浏览");
            // lastClick is the stored time of the last code request in this mode; it is used below
            // to resume the countdown.
            lastClick = presenter.getChangeBindPhoneLimitTime();

            title = String.format(getResources().getString(R.string.chang_bind_title), getResources().getString(R.string.phone));
            mCommonToolbarTitleTv.setText(title);
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindEmail2_PV", "我的-个人中心：更改邮箱2浏览");
            switchToMail();
            lastClick = presenter.getChangeBindMailLimitTime();
            title = String.format(getResources().getString(R.string.chang_bind_title), getResources().getString(R.string.mail));

            mCommonToolbarTitleTv.setText(title);
        }

        mCommonToolbarResetTv.setVisibility(View.GONE);


        long countStartTime = new Date().getTime();

        // Example: a request 20 s ago gives difftime 20000, so countTime becomes 40000 and the
        // label starts near 40. A request 90 s ago, or a stored 0, leaves countTime at 60000, and
        // the timer is created but not started.
        long difftime = countStartTime - lastClick;

        long countTime = 60 * 1000;

        // Resume the resend countdown if the last request was less than a minute ago
        if (difftime <= 60 * 1000) {
            countTime = countTime - difftime;
        }

        countDownTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, and each tick keeps the label grey
                // and unclickable. onFinish restores the gold, clickable get-code state.
                String text = millisUntilFinished / 1000 + getResources().getString(R.string.resend);
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mRegisteredPhoneGetverificationTv.setText(text);
                mRegisteredPhoneGetverificationTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
                mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.get_verification_code));
                mRegisteredPhoneGetverificationTv.setClickable(true);
            }
        };

        // The layout carries password, password-toggle and invitation code views that this screen
        // does not use, so they are hidden and the button is relabelled for binding.
        mRegisteredPhoneVerificationRl.setVisibility(View.VISIBLE);

        mRegisterBtn.setText(getResources().getString(R.string.bind));
        mRegisteredPhonePasswordEdit.setVisibility(View.GONE);
        mRegisteredPhoneInvitationcodeEdit.setVisibility(View.GONE);
        mRegisteredPhonePasswordDisplayIv.setVisibility(View.GONE);

        // Started only after the views are set up, and only for a request made within the last
        // minute.
        if (difftime <= 60 * 1000) {
            countDownTimer.start();
        }
    }

    @Override
    public void initData() {
        // The toolbar's back arrow closes the screen; the tracking helper then records the click.
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onLoginStart() {

    }

    /**
     * Shows the check-code toast and starts a fresh full 60 s countdown. It cancels any running
     * timer first, so two timers never write to the label at once.
     */
    @Override
    public void onLoginCancel() {
        CommonUtils.runToastOnUi(BindMailOrPhoneActivity.this, getResources().getString(R.string.check_code));
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = millisUntilFinished / 1000 + getResources().getString(R.string.resend);
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
                mRegisteredPhoneGetverificationTv.setText(text);
                mRegisteredPhoneGetverificationTv.setClickable(false);

            }

            @Override
            public void onFinish() {
                mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
                mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.get_verification_code));
                mRegisteredPhoneGetverificationTv.setClickable(true);
            }
        };

        countDownTimer.start();
    }

    @Override
    public void onRegisterRequired() {

    }

    @Override
    public void onBindRequired() {

    }

    @Override
    public void onLoginFailed(String message) {
        if (phoneMode) {
            AnalyticsManager.Holder.INSTANCE.init(this, "bindPhone", "手机绑定");
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "bindMail", "邮箱绑定");
        }

        CommonUtils.runToastOnUi(BindMailOrPhoneActivity.this, getResources().getString(R.string.bind_success));
        finish();
    }

    @Override
    public void logout() {

    }

    @Override
    public void onUnbound() {
        finish();
    }

    @Override
    public void onThirdInfoLoaded(ThirdInfoBean thirdInfoBean, String token) {

    }

    /**
     * Validates the address with the same rules as requestVerifyCode, then requires a code
     * accepted by InputValidator.isValid. Each failed check shows a toast and returns before any
     * dialog or request. On success it shows the loading dialog and sends, through
     * presenter.loginWithQQ, the address, the area code without its plus sign, the address again,
     * the mode flag ("0" for phone, "1" for mail) and the code.
     */
    public final void submitReset() {
        Editable email = mRegisteredPhoneEdit.getText();
        String accoutnStr;
        if (phoneMode) {
            if (CommonUtils.isEmpty2(email) || (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(email.toString()) : !InputValidator.isForeignPhone(email.toString()))) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
                return;
            }

            accoutnStr = email.toString();
        } else {
            if (CommonUtils.isEmpty2(email) || !InputValidator.isEmail(email.toString())) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongmail));
                return;
            }
            accoutnStr = email.toString();
        }

        Editable verify = mRegisteredPhoneVerificationEdit.getText();

        if (CommonUtils.isEmpty2(verify) || !InputValidator.isValid(verify.toString())) {
            CommonUtils.runToastOnUi(this, getString(R.string.wrongvercode));
            return;
        }

        String verifyStr = verify.toString();

        String areaCodeStr = areaCode;

        LoadingDialogManager.getInstance().showLoading(activity);

        if (phoneMode) {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindPhone2_Save_C", "我的-个人中心-更改手机页2：完成点击");
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindEmail2_Save_C", "我的-个人中心-更改邮箱2：完成点击");
        }

        // substring(1) drops the leading plus, so "+86" becomes "86". In mail mode the area code
        // is still sent.
        presenter.loginWithQQ(accoutnStr, areaCodeStr.substring(1), accoutnStr, phoneMode ? "0" : "1", "3.23.5", verifyStr);
    }

    /**
     * Sends the code request through presenter.loginWithWX. Phone mode fills the account argument
     * and leaves the mail one empty, and mail mode does the reverse; the app version, a fixed "4"
     * and the captcha (empty when none is required) are also sent. The request time is stored per
     * mode right after the call, and initView reads it to resume the countdown. The countdown
     * itself is started only in onLoginCancel.
     */
    public final void requestVerifyCode(String captcha) {
        Editable email = mRegisteredPhoneEdit.getText();
        String accoutnStr = "";
        // In mail mode areaCodeStr stays "+86", so "86" is sent whatever code is shown on screen.
        String areaCodeStr = "+86";
        String mailStr = "";

        if (phoneMode) {
            areaCodeStr = areaCode;

            if (CommonUtils.isEmpty2(email) || (areaCodeStr.contains("+86") ? !InputValidator.isMainlandPhone(email.toString()) : !InputValidator.isForeignPhone(email.toString()))) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
                return;
            }
            accoutnStr = email.toString();
        } else {
            if (CommonUtils.isEmpty2(email) || !InputValidator.isEmail(email.toString())) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongmail));
                return;
            }
            mailStr = email.toString();
        }


        presenter.loginWithWX(accoutnStr, areaCodeStr.substring(1), mailStr, phoneMode ? "0" : "1", CommonUtils.getAppVersion(), "4", captcha);

        if (phoneMode) {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindPhone2_GC_Click", "我的-个人中心-更改手机页2：获取验证码点击");
            presenter.setChangeBindPhoneLimitTime(new Date().getTime());
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindEmail2_GC_Click", "我的-个人中心-更改邮箱2：获取验证码点击");
            presenter.setChangeBindMailLimitTime(new Date().getTime());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used to open PickerCountryActivity in onViewClicked. The
        // picked country arrives as JSON in the "country" extra; only its code is kept, with the
        // plus that areaCode requires.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                String countryStr = data.getStringExtra("country");
                Country c = Country.fromJson(countryStr);
                setAreaCodeAndShow("+" + c.code);
            }
        }
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the label after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.phone_registered_areacode, R.id.registered_phone_getverification_tv, R.id.phonereset_btn})
    public void onViewClicked(View view) {
        // The get-code id is bound to this method too but has no case, so it does nothing here;
        // code requests come from the throttled stream set up in initView.
        switch (view.getId()) {
            case R.id.phone_registered_areacode:
                Intent intent = new Intent(this, PickerCountryActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.phonereset_btn:
                submitReset();
                break;
        }
    }

    /**
     * Turns the shared input field into email entry: email keyboard, area code and its arrow
     * hidden, and email hints.
     */
    public final void switchToMail() {
        mRegisteredPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        phoneMode = false;
        mRegisteredPhoneArrowdrop.setVisibility(View.GONE);
        mPhoneRegisteredAreacode.setVisibility(View.GONE);
        mRegisteredPhoneEdit.setHint(getResources().getString(R.string.please_input_email));
        mRegisteredPhoneVerificationEdit.setHint(getResources().getString(R.string.check_email));
    }

    /**
     * Only sets the flag; the layout stays as inflated, with the area code picker visible.
     */
    public final void switchToPhone() {

        phoneMode = true;
    }

    /**
     * Every caller passes a value starting with "+", which the request methods rely on when they
     * strip the first character.
     */
    public void setAreaCodeAndShow(String areaCodeStr) {
        this.areaCode = areaCodeStr;
        mPhoneRegisteredAreacode.setText(areaCodeStr);
    }
}
