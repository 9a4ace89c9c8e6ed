package app.contract;

import com.zx.a2_melvatec.core.bean.login.LoginBean;

import app.base.BaseView;
import app.session.SessionStore;

/**
 * Login contracts: the password login of the login fragments (View, with its presenter LoginView)
 * and the third-party account completion screen (View2, with its Presenter).
 */
public interface LoginContract2 {

    /** The login fragments. */
    interface View extends BaseView {
        void onLoginSuccess();

        /** The account is logged in on too many devices; count is the server's online limit. */
        void onNeedVerify(int count);

        /** Logs in again with the stored account. */
        void autoLogin();
    }

    /** The presenter of the login fragments. */
    interface LoginView extends SessionStore<View> {
        void login(String phone, String areaCode, String email, String password, String deviceType, String os,
                   String deviceId, String version, String apiVersion, String deviceInfo, String fcmToken,
                   int verify, Double deltokenid);
    }

    /** The screen that completes a third-party account with a phone or mail. */
    interface View2 extends BaseView {
        void onLoginSuccess(LoginBean bean);

        void clearInputs();

        void onInitData();

        void hideLoading2();
    }

    interface Presenter extends SessionStore<View2> {
        void requestVerCode(String phone, String areaCode, String email, String identityType, String version,
                            String type);

        void thirdPartyLogin(String verifyCode, String phone, String areaCode, String email, String password,
                             String identityType, String platform, String deviceCode, String version,
                             String oldDeviceCode, String deviceInfo, String deviceToken, String thirdPartyType,
                             String unionid, String unionName, String loginStatus, String invitationCode,
                             String realUnionid);
    }
}
