/*
 * Lets the user enter a phone number or an email address to bind to the account, then ask for a
 * verification code. initView sets the area code, builds the agreement text with two clickable
 * spans, picks the mode from the "FormPerson" extra, and subscribes a throttled click on the send
 * button. That click validates the input, runs a captcha when the config asks for one, and calls
 * submitBinding, which validates again and calls presenter.bindAccount. onBindSuccess records the
 * send time for the current mode and opens VerificationCodeActivity. onResume reads that time to
 * run a 60-second countdown on the button. The shared phoneMode flag drives validation,
 * visibility, analytics and which time is stored. Results from the country picker and the relogin
 * dialog come back through onActivityResult.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.ReloginDialog;

import app.api.contract.BindAccountContract;

import app.analytics.AnalyticsManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import presenter.VerCodePresenter;

import app.util.WebNavigator;
import app.util.BeanFactory;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.CommonUtils;
import app.util.CaptchaHelper;

import manager.ActivityStack;
import manager.EventBus;

/**
 * As the bind-account view of the contract, the activity receives onBindSuccess and server errors.
 * The presenter inherited from BaseActivity does the requests and keeps the send times.
 */
public class VerifyMessageActivity extends BaseActivity<VerCodePresenter> implements BindAccountContract.BindAccountView {
    @BindView(R.id.registered_phone_edit)
    public EditText mRegisteredPhoneEdit;
    @BindView(R.id.phonereset_btn)
    public Button mPhoneresetBtn;
    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.phone_registered_areacode)
    public TextView mPhoneRegisteredAreacode;
    @BindView(R.id.registered_phone_arrowdrop)
    public ImageView mRegisteredPhoneArrowdrop;
    @BindView(R.id.agreement)
    public TextView mPhoneAgreementTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    @BindView(R.id.change_phone_edit)
    public TextView mChangePhoneEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_message_layout;
    }

    /**
     * The area code is kept without the plus sign. Null or empty is treated as "86" both in the
     * click check and in submitBinding.
     */
    public String areaCode;
    /**
     * True means phone input and false means email. It starts as true, so any extra other than
     * "mail" leaves the screen in phone mode.
     */
    public boolean phoneMode = true;
    /**
     * Each mode has its own saved input, so switching back and forth restores what was typed
     * before.
     */
    public String savedPhone, savedEmail;

    /**
     * The current time is stored for the active mode before VerificationCodeActivity opens. When
     * the user comes back, onResume uses it to show the remaining cooldown.
     */
    @Override
    public void onBindSuccess() {
        UserStatus userStatus = BeanFactory.get(UserStatus.class);
        if (phoneMode) {
            presenter.setRegistPhoneLimitTime(new Date().getTime());
            if (userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_WanShanPhone1_Next_Click", "我的-个人中心-完善资料：绑定手机页，下一步点击");
            } else {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindPhone1_GC_Click", "我的-个人中心-绑定手机：绑定手机页，获取验证码点击");
            }
        } else {
            if (userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail1_Next_Click", "我的-个人中心-完善资料：绑定邮箱页，下一步点击");
            } else {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindEmail1_GC_Click", "我的-个人中心-绑定邮箱：绑定邮箱页，获取验证码点击");
            }
            presenter.setRegistMailLimitTime(new Date().getTime());
        }
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void initView() {
        // An area code found through the presenter's IP lookup wins; otherwise the code kept in
        // the app config is used.
        if (!CommonUtils.isEmpty2(presenter.getFormIpAreaCode())) {
            setAreaCode(presenter.getFormIpAreaCode());
        } else {
            setAreaCode(presenter.getAppConfig().getKeepConfig().getAreaCode());
        }
        String agreementNormal = getResources().getString(R.string.complete_agreement);
        SpannableString sp = new SpannableString(agreementNormal);
        ClickableSpan clickableSpanService = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // 跳转链接
                WebNavigator.openArticle(VerifyMessageActivity.this, getResources().getString(R.string.service_agreement),"clause");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(
                        ContextCompat.getColor(VerifyMessageActivity.this, R.color.colorBlueLight));
            }
        };
        // The span offsets are the lengths of two other strings. This only works while those
        // strings are prefixes of complete_agreement. For example, a 10-character normal prefix
        // and a 16-character service prefix make characters 10 to 15 clickable.
        sp.setSpan(clickableSpanService,
                getResources().getString(R.string.complete_agreement_split_normal).length(),
                getResources().getString(R.string.complete_agreement_split_service).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mPhoneAgreementTv.setText(sp);
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // 跳转链接
                WebNavigator.openArticle(VerifyMessageActivity.this, getResources().getString(R.string.privacy_agreement),"agreement");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(
                        ContextCompat.getColor(VerifyMessageActivity.this, R.color.colorBlueLight));
            }
        };
        // The privacy span runs from the end of the privacy prefix to the end of the whole text.
        sp.setSpan(clickableSpanPrivacy,
                getResources().getString(R.string.complete_agreement_split_privacy).length(),
                sp.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The text is set again after the second span is added, so the view shows both links.
        mPhoneAgreementTv.setText(sp);
        // LinkMovementMethod is what lets the spans receive taps. The transparent highlight hides
        // the tint shown while a link is pressed.
        mPhoneAgreementTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mPhoneAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The "FormPerson" extra chooses the mode: "phone", "mail", or anything else.
        String clickInfo = this.getIntent().getExtras().getString("FormPerson");
        UserStatus userStatus = BeanFactory.get(UserStatus.class);
        if ("phone".equals(clickInfo)) {
            if (userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone1_PV", "我的-个人中心-完善资料：绑定手机流程，输入手机号页");
            } else {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindPhone1_PV", "我的-个人中心-绑定手机：绑定手机页");

            }
            phoneMode = true;
            mRegisteredPhoneArrowdrop.setVisibility(View.VISIBLE);
            mPhoneRegisteredAreacode.setVisibility(View.VISIBLE);
            mRegisteredPhoneEdit.setHint(getResources().getString(R.string.input_phone_number));
            mRegisteredPhoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("mail".equals(clickInfo)) {
            if (userStatus.isNext()) {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail1_PV", "我的-个人中心-完善资料：绑定邮箱流程，输入邮箱页");
            } else {
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalBindEmail1_PV", "我的-个人中心-绑定邮箱：绑定邮箱页");
            }
            phoneMode = false;
            mRegisteredPhoneArrowdrop.setVisibility(View.GONE);
            mPhoneRegisteredAreacode.setVisibility(View.GONE);
            mRegisteredPhoneEdit.setHint(getResources().getString(R.string.input_mail_number));
            mRegisteredPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            //默认手机绑定
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone1_PV", "我的-个人中心-完善资料：绑定手机流程，输入手机号页");
            // Only this fallback branch shows the switch control, so only this path lets the user
            // toggle between phone and email.
            mChangePhoneEt.setVisibility(View.VISIBLE);
        }
        //第三方登录首登埋点
        AnalyticsManager.Holder.INSTANCE.init(this, "third_bind_phone_page", "三方登录绑定手机页面");

        // throttleFirst lets the first click through and drops further clicks for 3 seconds. The
        // disposable is handed to the presenter so the subscription can be disposed with it.
        Disposable disposable = RxView.clicks(mPhoneresetBtn).throttleFirst(3, TimeUnit.SECONDS).subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 检查手机号或邮箱是否格式正确， 否就toast提示， 是就生成验证码点击事件
                        Editable str = mRegisteredPhoneEdit.getText();
                        // An empty area code or "86" uses the mainland phone rule; any other code
                        // uses the foreign phone rule.
                        if (phoneMode) {
                            if (CommonUtils.isEmpty2(str)
                                    || ((CommonUtils.isEmpty2(areaCode) || areaCode.equals("86")) ? !InputValidator.isMainlandPhone(str.toString())
                                    : !InputValidator.isForeignPhone(str.toString()))) {
                                CommonUtils.runToastOnUi(VerifyMessageActivity.this,getString(R.string.wrongphone));
                                return;
                            }
                        } else if (CommonUtils.isEmpty2(str) || !InputValidator.isEmail(str.toString())) {
                            CommonUtils.runToastOnUi(VerifyMessageActivity.this,getString(R.string.wrongmail));
                            return;
                        }
                        // The phone and email modes each read their own switch. A value of 1 runs
                        // the captcha first and submits with its token. onFailure does nothing, so
                        // a failed captcha sends no request. Any other value submits with an empty
                        // token.
                        int captchaSwitch = phoneMode ? presenter.getAppConfig().getPhoneVerifySwitch()
                                : presenter.getAppConfig().getEmailVerifySwitch();
                        // 1-需要验证
                        if (captchaSwitch == 1) {
                            CaptchaHelper.Holder.INSTANCE.verify(VerifyMessageActivity.this, new CaptchaHelper.CaptchaCallback() {
                                @Override
                                public void onFailure(String validate) {

                                }

                                @Override
                                public void onSuccess(String validate) {
                                    submitBinding(validate);
                                }

                            });
                        } else {
                            submitBinding("");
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
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(R.string.complete_material);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * The input is validated again here because this method is also reached from the captcha
     * callback. In phone mode, account holds the number and email is empty. In email mode, account
     * is empty and the area code is forced to "86".
     */
    public final void submitBinding(String codeToken) {
        Editable str = mRegisteredPhoneEdit.getText();
        String account = "";
        String email = "";
        String expectAreaCode;
        if (phoneMode) {
            expectAreaCode = CommonUtils.isEmpty2(areaCode) ? "86" : areaCode;
            if (CommonUtils.isEmpty2(str) || (expectAreaCode
                    .equals("86") ? !InputValidator.isMainlandPhone(str.toString())
                    : !InputValidator.isForeignPhone(str.toString()))) {
                CommonUtils.runToastOnUi(VerifyMessageActivity.this,getString(R.string.wrongphone));
                return;
            }
            account = str.toString();
            AnalyticsManager.Holder.INSTANCE.init(this, "third_bind_phone_click", "三方登录绑定手机页面--按钮事件");
        } else {
            if (CommonUtils.isEmpty2(str) || !InputValidator.isEmail(str.toString())) {
                CommonUtils.runToastOnUi(VerifyMessageActivity.this,getString(R.string.wrongmail));
                return;
            }
            email = str.toString();
            AnalyticsManager.Holder.INSTANCE.init(this, "third_bind_email_click", "三方登录绑定邮箱页面--按钮事件");
            expectAreaCode = "86";
        }
        // The loading dialog is shown only after validation passes, just before the request is
        // built.
        LoadingDialogManager.getInstance().showLoading(this);
        UserStatus userStatus = BeanFactory.get(UserStatus.class);
        String bindSource;
        // bindSource is "2" when the user came in through a third-party login, and "4" otherwise.
        if (userStatus.isThirdLogin()) {
            bindSource = "2";
        } else {
            bindSource = "4";
        }
        // A login type of "WeChat" maps to "3" and any other non-empty value maps to "4". A null
        // or empty value is passed on unchanged.
        String loginType = userStatus.getThirdLoginType();
        if (!CommonUtils.isEmpty2(loginType)) {
            if (loginType.equals("WeChat")) {
                loginType = "3";
            } else {
                loginType = "4";
            }
        }
        //如果手机模式就传0，邮箱模式就传1
        presenter.bindAccount(account, expectAreaCode, email, phoneMode ? "0" : "1", "3.23.5",
                bindSource, loginType, codeToken);
    }

    /**
     * The switch handles two ids; clicks from any other id reach the default case and do nothing.
     */
    @OnClick({2131297473, 2131296496, 2131297357})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registered_phone_arrowdrop:
                Intent intent = new Intent(VerifyMessageActivity.this,
                        PickerCountryActivity.class);
                // Request code 100 is matched in onActivityResult, which reads the chosen country.
                startActivityForResult(intent, 100);
                break;
            case R.id.change_phone_edit:
                //切换的时候先记录之前点击事件输入的值，然后在显示另外邮箱或者手机输入内容的值，两者之间来回切换都会保持原有的值
                if (!(mRegisteredPhoneEdit.getText() == null || CommonUtils.isEmpty2(mRegisteredPhoneEdit.getText()))) {
                    if (phoneMode) {
                        //当点击切换的时候将手机的输入内容向下传
                        savedPhone = mRegisteredPhoneEdit.getText().toString();
                    } else {
                        //当点击切换的时候将邮箱的输入内容向下传
                        savedEmail = mRegisteredPhoneEdit.getText().toString();
                    }
                }
                // The flag is flipped first, and the branch then sets up the new mode. The toggle
                // label names the other mode.
                phoneMode = !phoneMode;
                if (phoneMode) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone1_PV", "我的-个人中心-完善资料：绑定手机流程，输入手机号页");
                    AnalyticsManager.Holder.INSTANCE.init(this, "third_bind_phone_page", "三方登录绑定手机页面");
                    mChangePhoneEt.setText(getResources().getString(R.string.switch_to_mail));
                    mRegisteredPhoneArrowdrop.setVisibility(View.VISIBLE);
                    mPhoneRegisteredAreacode.setVisibility(View.VISIBLE);
                    mRegisteredPhoneEdit.setHint(getResources().getString(R.string.input_phone_number));
                    mRegisteredPhoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    //当点击切换的时候显示保存下来的手机的输入内容
                    if (!CommonUtils.isEmpty2(savedPhone)) {
                        mRegisteredPhoneEdit.setText(savedPhone);
                    } else {
                        mRegisteredPhoneEdit.setText("");
                    }

                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail1_PV", "我的-个人中心-完善资料：绑定邮箱流程，输入邮箱页");
                    AnalyticsManager.Holder.INSTANCE.init(this, "third_bind_email_page", "三方登录绑定邮箱页面");
                    mRegisteredPhoneArrowdrop.setVisibility(View.GONE);
                    mPhoneRegisteredAreacode.setVisibility(View.GONE);
                    mChangePhoneEt.setText(getResources().getString(R.string.switch_to_phone));
                    mRegisteredPhoneEdit.setHint(getResources().getString(R.string.input_mail_number));
                    mRegisteredPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    //当点击切换的时候显示保存下来的邮箱的输入内容
                    if (!CommonUtils.isEmpty2(savedEmail)) {
                        mRegisteredPhoneEdit.setText(savedEmail);
                    } else {
                        mRegisteredPhoneEdit.setText("");
                    }
                }
                break;
            default:

                break;

        }

    }

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        // For these two server codes, the relogin dialog opens with the current mode. Its answer
        // comes back under request code 1.
        if (e.getCode() == 10074 || e.getCode() == 10075) {
            String loginType;
            if (phoneMode) {
                loginType = "phone";
            } else {
                loginType = "mail";
            }
            Intent intent = new Intent(this, ReloginDialog.class);
            intent.putExtra("fromWhere", loginType);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * The code is stored as given and shown with a plus, so "44" is displayed as "+44".
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        mPhoneRegisteredAreacode.setText("+" + areaCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker or dialog changes nothing.
        if (-1 != resultCode) {
            return;
        }
        switch (requestCode) {
            case 100:
                String countryJson = data.getStringExtra("country");
                Country country = Country.fromJson(countryJson);
                // The country's code is turned into a string before it is stored and shown.
                setAreaCode("" + country.code);
                break;
            case 1:
                String json = data.getStringExtra("relogin");
                // "input" empties the field so another account can be typed. "clear" ends the
                // session, posts CleanUserInfo, and closes activities above MainActivity.
                if ("input".equals(json)) {
                    mRegisteredPhoneEdit.setText("");
                } else if ("clear".equals(json)) {
                    onSessionExpired();
                    EventBus.Holder.getInstance().post(new CleanUserInfo());
                    ActivityStack.Holder.getInstance().finishAbove(MainActivity.class);
                }
                break;
        }
    }
    /**
     * Only one timer runs at a time. onResume cancels the old one before making a new one, and
     * onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The last send time for the current mode sets how long the cooldown lasts. For example,
        // if the code was sent 15000 ms ago, diff becomes 45000 and the timer runs 45 seconds. If
        // more than 60000 ms have passed, the method returns and the button is left as it is.
        long lastTime = phoneMode ? presenter.getRegistPhoneLimitTime()
                : presenter.getRegistMailLimitTime();
        long now = new Date().getTime();
        long diff = now - lastTime;
        if (diff > 60000L) {
            return;
        }
        diff = 60000L - diff;
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // On each tick the button is disabled and greyed. The label shows the whole
                // seconds left, using integer division, followed by the resend text.
                mPhoneresetBtn.setClickable(false);
                mPhoneresetBtn.setBackground(
                        getResources().getDrawable(R.drawable.bg_conner_gradient_grey_30));
                String time = millisUntilFinished / 1000 +
                        getResources().getString(R.string.resend);
                mPhoneresetBtn.setText(time);
            }

            @Override
            public void onFinish() {
                // When the timer finishes, the button gets back its blue background, its
                // clickability and its normal label.
                mPhoneresetBtn.setBackground(
                        getResources().getDrawable(R.drawable.bg_conner_login_gradient_blue));
                mPhoneresetBtn.setClickable(true);
                mPhoneresetBtn.setText(getString(R.string.get_verification_code));
            }
        }.start();
    }
}
