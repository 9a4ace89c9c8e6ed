/*
 * Drives the phone-number-and-password sign-in screen in the same way as the mail tab. initData
 * picks the country code and fills the number and any remembered password. showLoading validates
 * them against the chosen region and sends them to LoginPresenter with identity type "0". The area
 * code lives in countryCode, changed only through setCountryCode so the label stays in step, and
 * it loses its leading '+' when sent. The remember flag is stored in the Pwd bean under slot 0.
 * The country picker is started for result on the host activity.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import manager.EventBus;

import com.zx.a2_melvatec.R;
import app.analytics.AnalyticsManager;
import app.contract.LoginContract2;
import app.presenter.LoginPresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;
import com.zx.a2_melvatec.core.bean.login.LoginRequestBean;
import com.zx.a2_melvatec.core.bean.thirdlogin.ThirdLoginRequestBean;
import com.zx.a2_melvatec.core.bean.wechat.Pwd;
import com.zx.a2_melvatec.core.event.OpenBanner;
import com.zx.a2_melvatec.core.event.RefreshMenuLists;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.VerifyOnline;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.sensortrack.loginregister.ForgetPasswordClick;
import ui.BaseMvpFragment;
import ui.LoadingView;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.PhoneResetActivity;
import com.zx.a2_melvatec.ui.main.activity.PickerCountryActivity;
import com.zx.a2_melvatec.ui.main.dialog.MoreLoginDialog;

import java.util.Map;

public class LoginPhoneFragment extends BaseMvpFragment<LoginPresenter>
        implements LoginContract2.View, LoadingView {
    @BindView(R.id.Login_phone_areacode)
    public TextView mLoginPhoneAreacode;
    @BindView(R.id.Login_phone_arrowdrop)
    public ImageView mLoginPhoneArrowdrop;
    @BindView(R.id.Login_phone_num_edit)
    public EditText mLoginPhoneNumEdit;
    @BindView(R.id.login_phone_password_edit)
    public EditText mLoginPhonePasswordEdit;
    @BindView(R.id.login_phone_password_display_iv)
    public ImageView mLoginPhonePasswordDisplayIv;

    @BindView(R.id.rl)
    public RelativeLayout rl;

    @BindView(R.id.login_remember_iv)
    public ImageView loginRememberIv;

    public String source;

    /**
     * passwordVisible flips with the eye icon; rememberPassword is turned on by initData when a
     * phone password is cached.
     */
    public boolean passwordVisible = false, rememberPassword = false;
    /**
     * Kept with its leading '+', for example "+86". showLoading tests contains("+86") to choose
     * the validator and drops the first character when sending.
     */
    public String countryCode = "+86";

    public static LoginPhoneFragment newInstance(String source) {
        LoginPhoneFragment homeFragment = new LoginPhoneFragment();
        homeFragment.source = source;
        return homeFragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void showLoading() {
        // Returns quietly when the views are not bound.
        if (mLoginPhoneNumEdit == null) {
            return;
        }
        AnalyticsManager.Holder.INSTANCE.init(hostActivity,
                "APP_LogInPhone_Login_Click", "手机登录按钮");
        Editable smsPreText = mLoginPhoneNumEdit.getText();
        // Numbers are checked by region: a code containing "+86" uses the mainland rule and any
        // other code uses the foreign rule, so the same digits can pass under one code and fail
        // under another.
        if (CommonUtils.isEmpty2(smsPreText) ||
                (countryCode.contains("+86") ? !InputValidator.isMainlandPhone(smsPreText.toString()) :
                        !InputValidator.isForeignPhone(smsPreText.toString()))) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongphone));
            EventTracker.trackLoginClick(1, 0, "账号密码输入有误");
            return;
        }
        String phone = smsPreText.toString();

        Editable passwordPreText = mLoginPhonePasswordEdit.getText();
        // The password needs isValidPassword and at least 6 characters; a failure shows a toast
        // and tracks a click with status 0.
        if (CommonUtils.isEmpty2(passwordPreText)
                || !InputValidator.isValidPassword(passwordPreText.toString())
                || passwordPreText.toString().length() < 6) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongpassword));
            EventTracker.trackLoginClick(1, 0, "账号密码输入有误");
            return;
        }
        String password = passwordPreText.toString();
        // Only a LoginActivity host can stop the request through checkAgreed.
        if (hostActivity instanceof LoginActivity) {
            if (!((LoginActivity) hostActivity).checkAgreed()) {
                return;
            }
        }
        // substring(1) below drops the '+', so "+44" is sent as "44".
        String areaCode = countryCode;

        LoadingDialogManager.getInstance().showLoadingWithDelay(hostActivity, 30000L);
        // A negative value from the presenter becomes 1; 0 and 1 pass through unchanged.
        int isVerifyOnline = presenter.getIsVerifyOnline();
        if (isVerifyOnline < 0) {
            isVerifyOnline = 1;
        }
        // Email is empty and identity type "0" marks a phone login; device data goes along as in
        // the mail tab.
        presenter.login(phone, areaCode.substring(1), "", password, "0", "android", CommonUtils.getAndroidId(),
                "3.23.5", presenter.getDriveCode(), Build.MODEL, presenter.getFireBaseToken(),
                isVerifyOnline, null);
    }

    @Override
    public void onLoginSuccess() {
        // Posts the refresh, banner and user-info events and tracks success before finish() closes
        // the host activity.
        EventBus.Holder.getInstance().post(new RefreshMenuLists());
        EventBus.Holder.getInstance().post(new OpenBanner());
        AnalyticsManager.Holder.INSTANCE.init(hostActivity,
                "login_phone", "手机登录");
        EventBus.Holder.getInstance().post(new UserInfo());
        EventTracker.trackLoginClick(1, 1, "");
        CommonUtils.startDetectThread();
        hostActivity.finish();
    }

    /**
     * Shows the selected or plain icon, then stores the flag in the Pwd bean under slot 0.
     */
    public final void refreshRememberIcon() {
        if (rememberPassword) {
            loginRememberIv.setImageDrawable(getResources().getDrawable(R.mipmap.btn_login_code_select));
        } else {
            loginRememberIv.setImageDrawable(getResources().getDrawable(R.mipmap.btn_login_code));
        }
        BeanFactory.get(Pwd.class).setRemember(0, rememberPassword);
    }

    /**
     * Updates the stored code and the visible label together, so the code sent by showLoading
     * matches what the user sees. The value should start with '+', because its first character is
     * dropped on send.
     */
    public void setCountryCode(String model) {
        countryCode = model;
        mLoginPhoneAreacode.setText(model);
    }

    @Override
    public void handleServerException(ServerException exception) {
        super.handleServerException(exception);
        if (exception.getCode() != 11003) {
            super.showMessage(exception.toString());
            EventTracker.trackLoginClick(1, 0, exception.toString());
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages are checked but not shown here.
        if (!TextUtils.isEmpty(message)) {
            if (!message.contains(hostActivity.getString(R.string.unKnown_error))) {
                if (!message.contains(hostActivity.getString(R.string.http_error))) {
                }
            }
        }
    }

    @Override
    public void onNeedVerify(int count) {
        VerifyOnline verifyOnline = BeanFactory.get(VerifyOnline.class);
        verifyOnline.setAuto(false);
        verifyOnline.setGoOnLogin("normal");

        Intent oIntent = new Intent(hostActivity, MoreLoginDialog.class);
        startActivity(oIntent);
    }

    @Override
    public void autoLogin() {
        LoginRequestBean loginRequestBean = BeanFactory.get(LoginRequestBean.class);
        loginRequestBean.setIsVerifyLogout(1);
        String password = mLoginPhonePasswordEdit.getText().toString();
        if ("0".equals(loginRequestBean.getIdentityType())) { //手机登录
            presenter.login(loginRequestBean.getPhone(), loginRequestBean.getAreaCode(), loginRequestBean.getEmail(),
                    password, loginRequestBean.getIdentityType(), "android", CommonUtils.getAndroidId(),
                    "3.23.5", presenter.getDriveCode(), Build.MODEL, presenter.getFireBaseToken(),
                    loginRequestBean.getIsVerifyOnline(), null);
        }
    }


    /**
     * Five ids share this handler; the binding class forwards each click here.
     */
    @OnClick({R.id.Login_phone_areacode, R.id.Login_phone_arrowdrop, R.id.login_phone_password_display_iv,
            R.id.login_remember_ll, R.id.login_gotoregister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The area-code label and its arrow share one branch. It starts PickerCountryActivity
            // with request code 100 on the host activity, so the result comes back to the host
            // rather than to this fragment.
            case R.id.Login_phone_arrowdrop:
            case R.id.Login_phone_areacode:
                hostActivity.startActivityForResult(new Intent(hostActivity, PickerCountryActivity.class), 100);
                break;
            case R.id.login_gotoregister:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_LogIn_FotgotPassword_Click",
                        "忘记密码点击量");
                AnalyticsManager.Holder.INSTANCE.trackEvent("fotgotpassword_click", new ForgetPasswordClick(1));
                startActivity(new Intent(hostActivity, PhoneResetActivity.class));
                break;
            case R.id.login_phone_password_display_iv:
                if (!passwordVisible) {
                    mLoginPhonePasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    mLoginPhonePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    passwordVisible = true;
                } else {
                    mLoginPhonePasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mLoginPhonePasswordEdit.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    passwordVisible = false;
                }
                // Moves the cursor to the end after the swap, only when there is text.
                if (!CommonUtils.isEmpty2(mLoginPhonePasswordEdit.getText())) {
                    mLoginPhonePasswordEdit.setSelection(mLoginPhonePasswordEdit.getText().toString().length()); //设置光标位置在文字末尾
                }
                break;

            case R.id.login_remember_ll:
                // Flips the flag; refreshRememberIcon updates the icon and stores the value.
                rememberPassword = !rememberPassword;
                refreshRememberIcon();
                break;

            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The country code comes from the first available source: the IP-based area code, then the
        // keep-config area code, then "+86". Each gets a '+' prefix, so an IP code "44" becomes
        // "+44". When presenter is null none of these runs and the label is left unset.
        rl.setVisibility(View.VISIBLE);
        if (presenter != null) {
            if (!CommonUtils.isEmpty2(presenter.getFormIpAreaCode())) {
                setCountryCode(new StringBuilder().append("+").append(presenter.getFormIpAreaCode()).toString());
            } else {
                if (presenter.getAppConfig() != null
                        && presenter.getAppConfig().getKeepConfig() != null) {
                    setCountryCode(new StringBuilder().append("+").append(presenter.getAppConfig().getKeepConfig().getAreaCode()).toString());
                } else {
                    setCountryCode("+86");
                }
            }
        }

        // An account without '@' is treated as a phone number. A third-party phone request then
        // overwrites it, and a cached pair overwrites both.
        String phone = presenter.getLoginAccount();
        if (!CommonUtils.isEmpty2(phone)) {
            if (!phone.contains("@")) {
                mLoginPhoneNumEdit.setText(phone);
            }
        }
        ThirdLoginRequestBean thirdLoginRequestBean = BeanFactory.get(ThirdLoginRequestBean.class);
        if (!CommonUtils.isEmpty2(thirdLoginRequestBean.getIdentityType())) {
            if ("0".equals(thirdLoginRequestBean.getIdentityType())) { //手机登录
                mLoginPhoneNumEdit.setText(thirdLoginRequestBean.getPhone());
            }
        }

        PasswordFieldHelper.setup(mLoginPhonePasswordEdit);

        // Remembered phone password is under key 0, its account under key 10
        Map<Integer, String> map = presenter.getCachePwd();
        // Only a non-empty cached password restores the pair and turns the remember flag on.
        String cachePwd = map.get(0);
        if (!CommonUtils.isEmpty2(cachePwd)) {
            mLoginPhonePasswordEdit.setText(map.get(0));
            mLoginPhoneNumEdit.setText(map.get(10));
            rememberPassword = true;
        }
        // Runs in both cases so the icon and the Pwd bean match the flag after loading.
        refreshRememberIcon();
    }

}
