/*
 * Third-party login contract for QQ and WeChat. The presenter logs in, fetches profile info by
 * token and open id, binds an account and logs out. The view hears of the login start, loaded info
 * with its platform, the need to bind or register, unbinding, failure, cancellation and logout.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;

public interface ThirdPartyLoginContract {
    interface ThirdPartyLoginView extends BaseView {
        void onLoginStart();
        void onThirdInfoLoaded(ThirdInfoBean thirdInfoBean, String platform);
        void onBindRequired();
        void onRegisterRequired();
        void logout();
        void onUnbound();
        void onLoginFailed(String msg);
        void onLoginCancel();
    }

    /**
     * loginWithQQ takes application_type and applicationType as separate strings, and only
     * loginWithWX adds a token.
     */
    interface ThirdPartyLoginPresenter extends SessionStore<ThirdPartyLoginView> {
        //QQ三方登录
        void loginWithQQ(String application_type,String register_type,String invitation_code, String third_type, String applicationType, String versionName);

        void getQQInfo(String token,String openId);
        //微信三方登录
        void loginWithWX(String type,String registerType,String invitation_code, String third_type, String applicationType, String versionName, String token);

        void getWXInfo(String token, String openId);

        //绑定三方登录账号
        void bindThirdParty(String bind_type, String value, String application_type, String invitation_code, String code, String token, String register_type, String third_type, String third_id);

        void logout();
    }
}
