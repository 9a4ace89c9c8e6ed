/*
 * MVP contract for third-party sign-in: the presenter looks up third-party info by ID or by openId
 * and token, and registers an account, while the view receives progress callbacks, third-party
 * info, verification data, error codes or messages, and cancellation.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;

public interface ThirdPartyLoginContract2 {

    interface Presenter extends SessionStore<View> {
        void facebookInfo(String id);
        void getQQInfo(String openId, String accessToken);
        void getWXInfo(String openId, String accessToken);
        void googleInfo(String id);
        /**
         * Takes both access_token and accessToken, plus an int user ID and a boxed Double version
         * that may be null.
         */
        void registerAccount(String openid, String unionid, String type, String info, String access_token, int userID, String accessToken, Double version);
    }

    interface View extends BaseView {
        void onVerifyStart();
        void onAuthorizing();
        void onVerifyEnd();
        void showVerifyRequest(ThirdVerificationRequestBean requestBean);
        void onThirdLoginStart();
        void onThirdLoginEnd();
        void showThirdInfo(String type, ThirdInfoBean thirdInfoBean);
        void showErrorCode(int code);
        void showErrorMessage(String message);
        void onThirdLoginCancel();
        void showVerification(ThirdVerificationBean thirdVerificationBean);
    }

}
