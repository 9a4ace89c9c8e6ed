/*
 * Declares the MVP pair for the set-password step. The presenter takes the user's input for one of
 * three flows and answers on the view through onRegisterSuccess, onLoginSuccess or
 * onVerifySuccess. Messages and loading state go through the BaseView callbacks. Both sides are
 * interfaces only.
 */
package app.api.contract;

import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.register.RegisterBean;

import app.base.BaseView;
import app.session.SessionStore;

/**
 * The set-password screen that ends a registration: a plain registration, a third-party login
 * with a new account, or binding a third-party account.
 */
public interface PasswordContract {

    interface PasswordView extends BaseView {
        /** The third-party account was bound. */
        void onVerifySuccess(String account);

        void onRegisterSuccess(RegisterBean registerBean);

        void onLoginSuccess(LoginBean loginBean);
    }

    interface PasswordPresenter extends SessionStore<PasswordView> {
        /**
         * Every argument is a String. Swapping two of them, such as phone and areaCode, still
         * compiles, so callers and implementations must keep this exact order.
         */
        void thirdLogin(String verificationCode, String phone, String areaCode, String email, String password,
                        String identityType, String platform, String deviceCode, String version,
                        String oldDeviceCode, String deviceInfo, String deviceToken, String thirdPartyType,
                        String unionid, String unionName, String loginStatus, String invitationCode,
                        String realUnionId);

        /**
         * Here the verification code comes after the password, but thirdLogin takes it first.
         */
        void register(String phone, String areaCode, String email, String password, String verificationCode,
                      String invitationCode, String identityType, String platform, String deviceCode,
                      String version, String oldDeviceCode);

        /**
         * The order differs again: the code and areaCode come last.
         */
        void bind(String password, String thirdPartyType, String phone, String email, String unionId,
                  String unionName, String code, String realUnionid, String areaCode);
    }
}
