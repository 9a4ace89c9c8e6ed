/*
 * Declares how a first password is set by phone, by email or by a combined code route, with a view
 * callback for each outcome.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.initpwd.InitPwdBean;

public interface InitPasswordContract {
    interface InitPasswordView extends BaseView {

        void onInitPasswordResult(InitPwdBean initPwdBean);
        void onInitPasswordDone();

        void onInitFailed();

        void onInitStarted();

        void onInitSkipped();
    }

    /**
     * All three methods take the new password, client time, client id and activation code. The
     * code route's parameters are a superset of the other two routes, and the email route puts
     * the_email first instead of the password.
     */
    interface InitPasswordPresenter extends SessionStore<InitPasswordView> {
        //手机号-初始密码
        void initPasswordByPhone(String new_passwd, String clientTime, String client_id, String type,
                               String country, String phone, String activation_code);

        //邮箱-初始密码
        void initPasswordByEmail(String the_email, String new_passwd, String clientTime, String client_id,
                                 String activation_code);

        //初始化密码方式-绑定方式（手机邮箱）
        void initPasswordByCode(String new_passwd, String clientTime, String client_id, String type,
                                String country, String phone, String email, String the_email, String activation_code);
    }
}
