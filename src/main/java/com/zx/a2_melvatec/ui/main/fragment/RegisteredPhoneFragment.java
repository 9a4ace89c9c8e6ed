/*
 * Acts as the presenter's view for phone registration. initData picks the starting area code, and
 * areaCode then decides which phone check applies. A code request comes from the throttled
 * get-code button or from showLoading and may pass through a captcha. It then reaches
 * sendVerificationCode, which opens a loading dialog and calls presenter.register with the number
 * and the digits of the area code. The presenter replies through showCaptcha on success, or
 * through showMessage, which makes the button clickable again.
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
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.PickerCountryActivity;
import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;
import com.zx.a2_melvatec.ui.main.activity.VerificationCodeActivity;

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
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;

import manager.ActivityStack;

public class RegisteredPhoneFragment extends BaseMvpFragment<RegisterPresenter> implements RegisterContract.RegisterView, LoadingView {
    @BindView(R.id.registered_phone_password_display_iv)
    ImageView mRegisteredPhonePasswordDisplayIv;
    @BindView(R.id.registered_phone_invitationcode_edit)
    EditText mRegisteredPhoneInvitationcodeEdit;
    @BindView(R.id.registered_phone_verification_edit)
    EditText mRegisteredPhoneVerificationEdit;
    @BindView(R.id.registered_phone_getverification_tv)
    TextView mRegisteredPhoneGetverificationTv;
    /**
     * Displays the current areaCode; setAreaCode keeps the field and the label in step, and a tap
     * on the label opens the country picker.
     */
    @BindView(R.id.phone_registered_areacode)
    TextView mPhoneRegisteredAreacode;
    @BindView(R.id.registered_phone_edit)
    EditText mRegisteredPhoneEdit;
    @BindView(R.id.registered_phone_password_edit)
    EditText mRegisteredPhonePasswordEdit;

    @BindView(R.id.registered_phone_arrowdrop)
    ImageView mRegisteredPhoneArrowdrop;
    private String remark;
    /**
     * Starts as +86 until initData replaces it and keeps its leading plus sign. For example, +44
     * selects isForeignPhone, and sendVerificationCode then sends 44.
     */
    private String areaCode = "+86";
    private boolean passwordVisible = false;
    /**
     * Set only through newInstance, on the instance field rather than in an arguments Bundle.
     */
    private String origin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_registered;
    }

    public static RegisteredPhoneFragment newInstance(String str) {
        RegisteredPhoneFragment phoneFragment = new RegisteredPhoneFragment();
        phoneFragment.origin = str;
        return phoneFragment;
    }

    /**
     * Checks the number against the current area code before requesting a code. Empty or invalid
     * input shows the wrong-phone toast and two tracking events. A RegisteredActivity host whose
     * agreement check fails stops the request. Otherwise the phone verify switch decides whether
     * the captcha runs first.
     */
    @Override
    public void showLoading() {
        if (mRegisteredPhoneEdit == null) {
            return;
        }
        Editable editable = mRegisteredPhoneEdit.getText();
        // The rule is a substring test on areaCode: a code containing +86 uses isMainlandPhone and
        // any other uses isForeignPhone, so the same digits can pass under one code and fail under
        // another.
        if (!CommonUtils.isEmpty2(editable)
                && (areaCode.contains("+86") ? InputValidator.isMainlandPhone(editable.toString()) : InputValidator.isForeignPhone(editable.toString()))) {
            if (hostActivity instanceof RegisteredActivity && !((RegisteredActivity) hostActivity).checkAgreement()) {
                return;
            }

            if (presenter.getAppConfig().getPhoneVerifySwitch() == 1) {
                CaptchaHelper.Holder.INSTANCE.verify(this.hostActivity, new CaptchaHelper.CaptchaCallback() {
                    @Override
                    public void onFailure(String ticket) {
                        EventTracker.trackLoginVerifyClick(1, 0, "云盾校验失败");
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
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongphone));
            EventTracker.trackLoginVerifyClick(1, 0, "账号密码输入有误");
            EventTracker.trackRegisterClick(1, 0, "账号密码输入有误");
        }
    }

    /**
     * The number is checked again because captcha success arrives later, when the text or the area
     * code may have changed. This method has no null check on the phone field, so it relies on the
     * views still being bound.
     */
    private void sendVerificationCode(String str) {
        AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_PhoneRegister_GetCode_Click", "注册页：手机注册获取验证码点击");
        AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_Register_GetCode_Click", "注册页：注册获取验证码总点击");
        Editable editable = mRegisteredPhoneEdit.getText();
        if (!CommonUtils.isEmpty2(editable)
                && (areaCode.contains("+86") ? InputValidator.isMainlandPhone(editable.toString()) : InputValidator.isForeignPhone(editable.toString()))) {
            String mPhone = editable.toString();
            // The button stays disabled until showMessage re-enables it after a failure; on
            // success the flow moves on to showCaptcha.
            mRegisteredPhoneGetverificationTv.setClickable(false);
            // substring(1) drops the first character, so +86 becomes 86 and an areaCode of just +
            // becomes an empty string.
            String areaCodeNumber = areaCode.substring(1);
            // The dialog opens only after the check passes, so invalid input never shows it.
            LoadingDialogManager.getInstance().showLoading(hostActivity);
            presenter.register(mPhone, areaCodeNumber, "null", "0", "3.23.5", "0", str);
        } else {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongphone));
            EventTracker.trackLoginVerifyClick(1, 0, "账号密码输入有误");
            EventTracker.trackRegisterClick(1, 0, "账号密码输入有误");
        }
    }

    /**
     * Writes the label as well as the field, so the views must be bound before this is called;
     * initData calls it on every start.
     */
    public void setAreaCode(String str) {
        areaCode = str;
        mPhoneRegisteredAreacode.setText(areaCode);
    }

    /**
     * Follows the same sequence as the mail screen but posts no UserInfo event. It logs the
     * success analytics, finishes every activity except LoginActivity, clears IsFromWeb when the
     * VIP list is non-empty and the flag is set, and then finishes the host.
     */
    @Override
    public void showRegisterResult(RegisterBean bean) {
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "eventRegisterSuccess", "手机注册");
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_EmailRegisterSU_Event", "统计邮箱注册成功");
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "open", "打开");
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
     * Besides the base display and the failure tracking event, this re-enables the get-code button
     * so another request can be made. The null check covers messages that arrive after unbind has
     * cleared the field.
     */
    @Override
    public void showMessage(String str) {
        super.showMessage(str);
        if (mRegisteredPhoneGetverificationTv != null) {
            mRegisteredPhoneGetverificationTv.setClickable(true);
        }
        EventTracker.trackLoginVerifyClick(1, 0, str);
    }

    /**
     * Called once a code has gone out. It records success tracking, stores the current time in
     * milliseconds through setLimitTime, marks UserStatus as a plain registration and opens
     * VerificationCodeActivity.
     */
    @Override
    public void showCaptcha() {
        EventTracker.trackLoginVerifyClick(1, 1, "");
        presenter.setLimitTime(new Date().getTime());
        UserStatus mStatus = BeanFactory.get(UserStatus.class);
        mStatus.setNext(true);
        mStatus.setThirdLogin(false);
        mStatus.setRegisterStatus(true);
        mStatus.setThirdLoginType("");
        mStatus.setPersonPoint(false);
        startActivity(new Intent(hostActivity, VerificationCodeActivity.class));
    }

    @OnClick({R.id.registered_phone_password_display_iv, R.id.registered_phone_arrowdrop, R.id.phone_registered_areacode, R.id.registered_phone_getverification_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the area-code label and its arrow open PickerCountryActivity with request code
            // 100. The host activity starts it, so the result goes to the host's onActivityResult
            // and not to this fragment.
            case R.id.phone_registered_areacode:
            case R.id.registered_phone_arrowdrop:
                Intent intent = new Intent(hostActivity, PickerCountryActivity.class);
                hostActivity.startActivityForResult(intent, 100);
                break;
            case R.id.registered_phone_password_display_iv:
                // Each tap switches the password field between plain and masked text and swaps the
                // eye icon to match.
                if (!passwordVisible) {
                    mRegisteredPhonePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mRegisteredPhonePasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    passwordVisible = true;
                } else {
                    mRegisteredPhonePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mRegisteredPhonePasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    passwordVisible = false;
                }
                break;
            // The get-code id is listed in @OnClick but lands here; its requests come from the
            // RxView subscription in initData.
            default:
                break;
        }
    }

    /**
     * The area code comes from getFormIpAreaCode when that is non-empty, and otherwise from the
     * app config's keep config. If either config level is null the label becomes just +, and
     * sendVerificationCode later sends an empty area code.
     */
    @Override
    public void initData() {
        if (!CommonUtils.isEmpty2(presenter.getFormIpAreaCode())) {
            setAreaCode("+" + presenter.getFormIpAreaCode());
        } else {
            setAreaCode("+" + (presenter.getAppConfig()!=null&&presenter.getAppConfig().getKeepConfig() != null ? presenter.getAppConfig().getKeepConfig().getAreaCode() : ""));
        }
        PasswordFieldHelper.setup(mRegisteredPhonePasswordEdit);
        PasswordFieldHelper.setup(mRegisteredPhoneInvitationcodeEdit);

        // Events from the get-code button request a code, through the captcha when it is switched on
        Disposable sub = RxView.clicks(mRegisteredPhoneGetverificationTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // throttleFirst(1, SECONDS) lets one tap through per second. Unlike
                        // showLoading, this path skips the agreement check and the up-front toast
                        // and leaves validation to sendVerificationCode; its captcha failure
                        // records nothing.
                        if (presenter. getAppConfig().getPhoneVerifySwitch() == 1) {
                            CaptchaHelper.Holder.INSTANCE.verify(hostActivity, new CaptchaHelper.CaptchaCallback() {
                                @Override
                                public void onFailure(String ticket) {
                                }

                                @Override
                                public void onSuccess(String ticket) {
                                    sendVerificationCode(ticket);
                                }
                            });
                        } else {
                            sendVerificationCode("");
                        }
                    }
                });
        // The presenter holds this subscription, as on the mail screen, so disposing of it follows
        // the presenter.
        presenter.addDisposable(sub);
    }

    @Override
    public void hideLoading() {
    }
}
