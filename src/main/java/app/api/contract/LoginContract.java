/*
 * Login contract covering email and phone login, registration and captcha fetch. The view reports
 * failure with a message, success with a LoginBean, a verified captcha as a bean, and a loading
 * state.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;

public interface LoginContract {
    interface LoginView extends BaseView {
        void onLoginFailed(String error);

        void onLoginSuccess(LoginBean loginBean);

        void onCodeVerified(CodeVerifyBean codeVerifyBean);

        void showLoading();
    }

    /**
     * Of the two logins, only the email login passes from_source. registerAccount takes eighteen
     * positional strings, among them device details, a signature, an android_id and an oaid, so
     * passing them in the wrong order still compiles.
     */
    interface LoginPresenter extends SessionStore<LoginView> {
        //邮箱登录
        void loginByEmail(String email, String password, String clientID,
                          String clientTime, String loginType, String version,
                          String sign, String from_source);

        //手机登录
        void loginByPhone(String country, String phone, String password,
                          String clientID, String clientTime, String loginType,
                          String version, String sign);

        //注册
        void registerAccount(String registerType, String email, String country,
                             String phone, String code, String invitation_code,
                             String invitation_channel, String password,
                             String clientTime, String client_id, String activation_code,
                             String device_info, String first_version, String version,
                             String sign, String from_source, String android_id, String oaid);

        //获取图形验证码
        void fetchCaptcha();
    }
}
