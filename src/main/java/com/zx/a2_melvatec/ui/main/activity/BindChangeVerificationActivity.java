/*
 * Lets the user confirm a change to their bound email or phone by requesting a verification code
 * and entering it. initView reads the current binding from the intent extras and picks the mail or
 * phone channel. It also resumes any resend countdown from the last request time the presenter
 * stored, and subscribes to clicks on the get-code view. A click may pass through a captcha first;
 * requestVerifyCode then records the request time and calls the presenter's fetchCaptcha. The
 * entered code is submitted through the presenter, and onCodeVerified opens
 * BindMailOrPhoneActivity and closes this screen.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;

import app.analytics.AnalyticsManager;
import app.api.contract.LoginContract;
import app.util.BeanFactory;
import app.util.CaptchaHelper;
import app.util.CommonUtils;
import app.util.InputValidator;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import presenter.LoginPresenter2;

import io.reactivex.functions.Consumer;

public class BindChangeVerificationActivity extends BaseActivity<LoginPresenter2> implements LoginContract.LoginView {
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.change_bind_verification_edit)
    public EditText mBindVerificationEt;
    @BindView(R.id.change_bind_getverification_tv)
    public TextView mBindVerificationTv;
    @BindView(R.id.change_bind_bt)
    public Button mBindBt;
    @BindView(R.id.change_bind_num_tv)
    public TextView mChangeBindNumTv;
    @BindView(R.id.change_bind_current_tv)
    public TextView mChangeBindCurrentTv;
    /**
     * Label inserted into the toolbar title and both prompt texts; it stays empty when the
     * activity starts without extras.
     */
    public String bindTypeText = "";
    /**
     * Currently bound email or phone value from the intent; whether it looks like an email decides
     * the channel here and the identity type sent in requests.
     */
    public String bindNum = "";
    /**
     * Resend countdown on the get-code view: initView creates it, requestVerifyCode replaces it
     * with a fresh 60-second one, and showLoading and onDestroy start and cancel whichever one is
     * current.
     */
    public CountDownTimer countDownTimer;
    /**
     * Either "mail" or "phone"; every analytics event, limit-time read and write, and the
     * verify-switch lookup branches on it.
     */
    public String bindChannel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_change_ver_layout;
    }

    @Override
    public void showLoading() {
        // Starts whichever timer is current, so the countdown begins here rather than when
        // requestVerifyCode builds the timer.
        countDownTimer.start();
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.check_code));
    }

    @Override
    public void initView() {
        BaseBundle extras = getIntent().getExtras();
        // Without extras nothing below runs, so no timer is built and no click subscription is
        // made.
        if (extras == null) return;
        bindTypeText = (String) extras.get("bindType");
        bindNum = (String) extras.get("bindNum");
        mCommonToolbarTitleTv.setText(String.format(getResources().getString(R.string.chang_bind_title), bindTypeText));
        mChangeBindNumTv.setText(String.format(getResources().getString(R.string.chang_bind), bindTypeText));
        mChangeBindCurrentTv.setText(String.format(getResources().getString(R.string.current_bind), bindTypeText, bindNum));
        // The channel comes from the shape of bindNum, not from bindTypeText.
        bindChannel = InputValidator.isEmail(bindNum) ? "mail" : "phone";
        long bindMailLimitTime;
        if ("mail".equals(bindChannel)) {
            // Last request time in milliseconds since the epoch, as written by requestVerifyCode;
            // the same local holds the phone time in the other branch.
            bindMailLimitTime = presenter.getBindMailLimitTime();
            // Records a page view for the email variant; the second argument is the event's
            // display label.
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindEmail1_PV",
                    "\u6211\u7684-\u4e2a\u4eba\u4e2d\u5fc3\uff1a\u66f4\u6539\u90ae\u7bb11\u6d4f\u89c8");
        } else {
            bindMailLimitTime = presenter.getBindPhoneLimitTime();
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindPhone1_PV",
                    "\u6211\u7684-\u4e2a\u4eba\u4e2d\u5fc3\uff1a\u66f4\u6539\u624b\u673a\u98751\u6d4f\u89c8");
        }
        // resume the resend countdown if a code was requested within the last minute
        long elapsed = (new Date().getTime() - bindMailLimitTime);
        long begintime;
        // Example: a code requested 15000 ms ago gives begintime 45000, so about 45 seconds
        // remain; after more than 60000 ms the full minute is kept but the timer is not started.
        if (elapsed <= 60000L) {
            begintime = 60000L - elapsed;
        }else {
            begintime =  60000L;
        }
        // Ticks every second. l is milliseconds remaining, so 44990 shows as 44 followed by the
        // resend text. The view stays grey and unclickable until onFinish restores the gold
        // get-code label.
        countDownTimer = new CountDownTimer(begintime, 1000) {
            @Override
            public void onTick(long l) {
                String reSend = l / 1000 + getResources().getString(R.string.resend);
                mBindVerificationTv.setTextColor(BindChangeVerificationActivity.this.getResources().getColor(R.color.colorGreyLightText));
                mBindVerificationTv.setText(reSend);
                mBindVerificationTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                mBindVerificationTv.setTextColor(BindChangeVerificationActivity.this.getResources().getColor(R.color.colorGoldLight));
                mBindVerificationTv.setText(getResources().getString(R.string.get_verification_code));
                mBindVerificationTv.setClickable(true);
            }
        };

        // Started only while a previous countdown is still running; otherwise the view stays
        // clickable.
        if (elapsed <= 60000L) countDownTimer.start();
        // throttleFirst passes the first click and drops further clicks for three seconds, so a
        // double tap cannot send two requests; the disposable is handed to the presenter.
        Disposable disposable = RxView.clicks(mBindVerificationTv).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A switch value of 1 for the active channel puts a captcha before the
                        // request; any other value requests straight away with an empty validate
                        // code.
                        if (("mail".equals(bindChannel) ?
                                presenter.getAppConfig().getEmailVerifySwitch() :
                                presenter.getAppConfig().getPhoneVerifySwitch()) == 1) {
                            CaptchaHelper.Holder.INSTANCE.verify(
                                    BindChangeVerificationActivity.this, new CaptchaHelper.CaptchaCallback() {
                                        @Override
                                        public void onSuccess(String error2) {
                                            // The string delivered to onSuccess is sent as the
                                            // validate code.
                                            requestVerifyCode(error2);
                                        }

                                        @Override
                                        public void onFailure(String ticket) {

                                        }
                                    });
                        } else {
                            requestVerifyCode("");
                        }
                    }
                });
        presenter.addDisposable(disposable);
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * Replaces the countdown, stores the request time per channel so a reopened screen can resume
     * it, fills a request bean and calls the presenter's fetchCaptcha. The new timer is only built
     * here; it runs once showLoading starts it.
     */
    public final void requestVerifyCode(String stringExtra) {

        // Cancelling first stops the old timer's ticks from writing to the view alongside the new
        // one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long l) {
                String reSend = l / 1000 + getResources().getString(R.string.resend);
                mBindVerificationTv.setTextColor(BindChangeVerificationActivity.this.getResources().getColor(R.color.colorGreyLightText));
                mBindVerificationTv.setText(reSend);
                mBindVerificationTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                mBindVerificationTv.setTextColor(BindChangeVerificationActivity.this.getResources().getColor(R.color.colorGoldLight));
                mBindVerificationTv.setText(getResources().getString(R.string.get_verification_code));
                mBindVerificationTv.setClickable(true);
            }
        };

        if ("mail".equals(bindChannel)) {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindEmail1_GC_Click",
                    "\u6211\u7684-\u4e2a\u4eba\u4e2d\u5fc3-\u66f4\u6539\u90ae\u7bb11\uff1a\u83b7\u53d6\u9a8c\u8bc1\u7801\u70b9\u51fb");
            // initView subtracts this timestamp from the current time to resume the countdown.
            presenter.setBindMailLimitTime(new Date().getTime());
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindPhone1_GC_Click",
                    "\u6211\u7684-\u4e2a\u4eba\u4e2d\u5fc3-\u66f4\u6539\u624b\u673a\u98751\uff1a\u83b7\u53d6\u9a8c\u8bc1\u7801\u70b9\u51fb");
            presenter.setBindPhoneLimitTime(new Date().getTime());
        }
        // The identity type and type 5 set here are the same values onViewClicked passes when the
        // code is submitted.
        VerCodeRequestBean vercodeBean = BeanFactory.get(VerCodeRequestBean.class);
        vercodeBean.setAreaCode(presenter.getLoginAreaCode());
        vercodeBean.setEmail(presenter.getBindMail());
        vercodeBean.setPhone(presenter.getBindPhone());
        vercodeBean.setIdentityType(InputValidator.isEmail(bindNum) ? "1" : "0");//1 mail 0 : phone
        vercodeBean.setVersion(CommonUtils.getAppVersion());
        vercodeBean.setType("5");//change bind:5
        vercodeBean.setValidateCode(stringExtra);
        presenter.fetchCaptcha();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onLoginSuccess(LoginBean user) {

    }

    @Override
    public void onLoginFailed(String lable) {

    }

    @Override
    public void onCodeVerified(CodeVerifyBean codeVerifyBean) {
        // Recomputes the channel and passes it as the FormPerson extra; finishing removes this
        // screen, so back does not return to it.
        bindChannel = InputValidator.isEmail(bindNum) ? "mail" : "phone";
        Intent intent = new Intent(BindChangeVerificationActivity.this, BindMailOrPhoneActivity.class);
        intent.putExtra("FormPerson", bindChannel);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.change_bind_getverification_tv, R.id.change_bind_bt})
    public void onViewClicked(View view) {
        // Only the submit button acts here; a get-code click that reaches this method is ignored,
        // because the Rx subscription handles that view.
        if (view.getId() == R.id.change_bind_bt) {
            Editable text = mBindVerificationEt.getText();
            // The code must be non-empty and pass InputValidator.isValid; otherwise a wrong-code
            // toast is shown and nothing is sent.
            if (!CommonUtils.isEmpty2(text) && InputValidator.isValid(text.toString())) {
                String s = text.toString();
                if ("mail".equals(bindChannel)) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindEmail1_Next_C",
                            "\u6211\u7684-\u4e2a\u4eba\u4e2d\u5fc3-\u66f4\u6539\u90ae\u7bb11\uff1a\u4e0b\u4e00\u6b65\u70b9\u51fb");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalChangeBindPhone1_Next_C",
                            "\u6211\u7684-\u4e2a\u4eba\u4e2d\u5fc3-\u66f4\u6539\u624b\u673a\u98751\uff1a\u4e0b\u4e00\u6b65\u70b9\u51fb");
                }
                // Arguments in order: phone, area code, mail, identity type (1 mail, 0 phone),
                // version text, entered code, an empty field, and type 5.
                presenter.loginByEmail(presenter.getBindPhone(), presenter.getLoginAreaCode(), presenter.getBindMail(), InputValidator.isEmail(bindNum) ? "1" : "0",
                        "3.23.5", s, "", "5");
            } else {
                CommonUtils.runToastOnUi(this, getResources().getString(R.string.wrongvercode));
            }
        }
    }
}
