/*
 * Drives the email-and-password sign-in screen. initData fills the fields from a third-party login
 * request, then from the presenter's last account, then from the remembered-password cache.
 * showLoading validates the fields, checks the host's agreement gate and hands the credentials to
 * LoginPresenter with identity type "1". The view-contract callbacks onLoginSuccess, onNeedVerify,
 * handleServerException and autoLogin react to the outcome. The remember flag is shared by the
 * check icon and the Pwd bean under slot 1, so refreshRememberIcon must run after every change to
 * it. Clicks arrive through the generated binding class.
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
import com.zx.a2_melvatec.ui.main.activity.MailResetActivity;
import com.zx.a2_melvatec.ui.main.dialog.MoreLoginDialog;

import java.util.Map;

public class LoginMailFragment extends BaseMvpFragment<LoginPresenter>
        implements LoginContract2.View, LoadingView {
    @BindView(R.id.login_mail_edit)
    public EditText mLoginMailEdit;
    @BindView(R.id.login_mail_password_edit)
    public EditText mLoginMailPasswordEdit;
    @BindView(R.id.login_mail_password_display_iv)
    public ImageView mLoginMailPasswordDisplayIv;

    @BindView(R.id.rl)
    public RelativeLayout rl;

    @BindView(R.id.login_remember_iv)
    public ImageView loginRememberIv;

    public String source;

    /**
     * passwordVisible follows the eye icon and flips on each tap. rememberPassword starts false
     * and becomes true in initData only when a cached mail password exists.
     */
    public boolean passwordVisible = false, rememberPassword = false;

    /**
     * Uses a plain constructor and writes source straight onto the field rather than into an
     * arguments Bundle.
     */
    public static LoginMailFragment newInstance(String source) {
        LoginMailFragment homeFragment = new LoginMailFragment();
        homeFragment.source = source;
        return homeFragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_login;
    }

    @Override
    public void showLoading() {
        // Returns quietly when the views are not bound, such as before binding or after unbind.
        if (mLoginMailPasswordEdit == null) {
            return;
        }
        AnalyticsManager.Holder.INSTANCE.init(hostActivity,
                "APP_LogInEmail_Login_Click", "邮箱登录按钮");
        Editable emailPreText = mLoginMailEdit.getText();
        // The email must be non-empty and pass InputValidator.isEmail. Otherwise a toast is shown,
        // a click with status 0 is tracked, and no request is sent; status 1 is used on success.
        if (CommonUtils.isEmpty2(emailPreText)
                || !InputValidator.isEmail(emailPreText.toString())) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongmail));
            EventTracker.trackLoginClick(2, 0, "账号密码输入有误");
            return;
        }
        String email = emailPreText.toString();
        Editable passwordPreText = mLoginMailPasswordEdit.getText();
        // The password needs both isValidPassword and at least 6 characters, so a 5-character
        // entry such as "abc12" is rejected here even if the validator accepts it.
        if (CommonUtils.isEmpty2(passwordPreText)
                || !InputValidator.isValidPassword(passwordPreText.toString())
                || passwordPreText.toString().length() < 6) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongpassword));
            EventTracker.trackLoginClick(2, 0, "账号密码输入有误");
            return;
        }
        String password = passwordPreText.toString();
        // Only a LoginActivity host can stop the request through checkAgreed; any other host goes
        // straight on to sending it.
        if (hostActivity instanceof LoginActivity) {
            if (!((LoginActivity) hostActivity).checkAgreed()) {
                return;
            }
        }
        // The loading dialog is raised before the request so it covers the network call; 30000 is
        // passed as its delay argument.
        LoadingDialogManager.getInstance().showLoadingWithDelay(hostActivity, 30000L);
        int isVerifyOnline = presenter.getIsVerifyOnline();
        // A negative value from the presenter is replaced with 1, so -1 is sent as 1, while 0 and
        // 1 pass through unchanged.
        if (isVerifyOnline < 0) {
            isVerifyOnline = 1;
        }
        // Phone and area code are empty and identity type is "1", which marks this as an email
        // login. Device data such as the Android id, drive code, model and Firebase token goes
        // along with it.
        presenter.login("", "", email, password, "1", "android", CommonUtils.getAndroidId(),
                "3.23.5", presenter.getDriveCode(), Build.MODEL, presenter.getFireBaseToken(),
                isVerifyOnline, null);
    }

    @Override
    public void onLoginSuccess() {
        // Posts the refresh, banner and user-info events before closing, so subscribers update
        // their state; finish() closes the whole host activity, not just this fragment.
        EventBus.Holder.getInstance().post(new RefreshMenuLists());
        EventBus.Holder.getInstance().post(new OpenBanner());
        AnalyticsManager.Holder.INSTANCE.init(hostActivity,
                "login_Mail", "邮箱登录");
        EventTracker.trackLoginClick(2, 1, "");

        EventBus.Holder.getInstance().post(new UserInfo());
        CommonUtils.startDetectThread();
        hostActivity.finish();
    }

    /**
     * Keeps the icon and the stored flag in step: it shows the selected or plain mipmap, then
     * writes the flag into the Pwd bean under slot 1.
     */
    public final void refreshRememberIcon() {
        if (rememberPassword) {
            loginRememberIv.setImageDrawable(getResources().getDrawable(R.mipmap.btn_login_code_select));
        } else {
            loginRememberIv.setImageDrawable(getResources().getDrawable(R.mipmap.btn_login_code));
        }
        BeanFactory.get(Pwd.class).setRemember(1, rememberPassword);
    }

    @Override
    public void handleServerException(ServerException exception) {
        super.handleServerException(exception);
        if (exception.getCode() != 11003) {
            super.showMessage(exception.toString());
            EventTracker.trackLoginClick(2, 0, exception.toString());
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
        if (mLoginMailPasswordEdit == null) {
            return;
        }
        LoginRequestBean loginRequestBean = BeanFactory.get(LoginRequestBean.class);
        loginRequestBean.setIsVerifyLogout(1);
        String password = mLoginMailPasswordEdit.getText().toString();
        if ("1".equals(loginRequestBean.getIdentityType())) { //邮箱登录
            presenter.login(loginRequestBean.getPhone(), loginRequestBean.getAreaCode(), loginRequestBean.getEmail(),
                    password, loginRequestBean.getIdentityType(), "android", CommonUtils.getAndroidId(),
                    "3.23.5", presenter.getDriveCode(), Build.MODEL, presenter.getFireBaseToken(),
                    loginRequestBean.getIsVerifyOnline(), null);
        }
    }


    /**
     * One handler for three views; the binding class routes each click here through a debouncing
     * listener.
     */
    @OnClick({R.id.login_mail_password_display_iv, R.id.login_gotoregister,
            R.id.login_remember_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_mail_password_display_iv:
                if (!passwordVisible) {
                    mLoginMailPasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    mLoginMailPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    passwordVisible = true;
                } else {
                    mLoginMailPasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mLoginMailPasswordEdit.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    passwordVisible = false;
                }
                // After swapping the transformation, the cursor is moved to the end only when
                // there is text; with 8 characters, the selection goes to 8.
                if (!CommonUtils.isEmpty2(mLoginMailPasswordEdit.getText())) {
                    mLoginMailPasswordEdit.setSelection(mLoginMailPasswordEdit.getText().toString().length()); //设置光标位置在文字末尾
                }
                break;

            case R.id.login_remember_ll:
                // Each tap flips the flag, and refreshRememberIcon then updates the icon and
                // stores the new value.
                rememberPassword = !rememberPassword;
                refreshRememberIcon();
                break;

            // The login_gotoregister view logs a forgot-password click and opens
            // MailResetActivity.
            case R.id.login_gotoregister:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity,
                        "APP_LogIn_FotgotPassword_Click", "忘记密码点击量");
                AnalyticsManager.Holder.INSTANCE.trackEvent("fotgotpassword_click",
                        new ForgetPasswordClick(1));
                startActivity(new Intent(hostActivity, MailResetActivity.class));
                break;
        }
    }

    @Override
    public void initData() {
        // Later sources overwrite earlier ones: first the third-party email, then the presenter's
        // last account, then the remembered pair, which also replaces the email.
        rl.setVisibility(View.VISIBLE);

        ThirdLoginRequestBean thirdLoginRequestBean = BeanFactory.get(ThirdLoginRequestBean.class);
        if (!CommonUtils.isEmpty2(thirdLoginRequestBean.getIdentityType())) {
            if ("1".equals(thirdLoginRequestBean.getIdentityType())) { //邮箱登录
                mLoginMailEdit.setText(thirdLoginRequestBean.getEmail());
            }
        }

        PasswordFieldHelper.setup(mLoginMailPasswordEdit);

        String email = presenter.getLoginAccount();
        if (!CommonUtils.isEmpty2(email)) {
            if (email.contains("@")) {
                mLoginMailEdit.setText(email);
            }
        }

        // Remembered mail password is under key 1, its account under key 11
        Map<Integer, String> map = presenter.getCachePwd();
        String cachePwd = map.get(1);
        // Only a non-empty cached password restores the pair and turns the flag on; otherwise the
        // flag keeps its current value.
        if (!CommonUtils.isEmpty2(cachePwd)) {
            mLoginMailPasswordEdit.setText(map.get(1));
            mLoginMailEdit.setText(map.get(11));
            rememberPassword = true;
        }
        // Runs in both cases so the icon and the Pwd bean match the flag after loading.
        refreshRememberIcon();
    }

}
