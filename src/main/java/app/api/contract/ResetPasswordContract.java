/*
 * Password reset contract: the presenter sends a verification code to one account string, and the
 * view receives only error messages.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

public interface ResetPasswordContract {
    interface ResetPasswordView extends BaseView {

        void onResetError(String error);
    }

    interface ResetPasswordPresenter extends SessionStore<ResetPasswordView> {
        //获取验证码
        void sendVerifyCode(String account);
    }
}
