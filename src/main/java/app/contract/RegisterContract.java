/*
 * Declares the registration view and presenter; the presenter, bound to RegisterView via
 * SessionStore, sends all fields as strings.
 */
package app.contract;

import com.zx.a2_melvatec.core.bean.register.RegisterBean;

import app.session.SessionStore;

import app.base.BaseView;

public interface RegisterContract {
     interface RegisterView extends BaseView {
         void showRegisterResult(RegisterBean registerBean);
         void showLoading();
         void hideLoading();
         void showCaptcha();
    }

    interface RegisterPresenter extends SessionStore<RegisterView> {
        void register(String userName,String password,String repeatPassword,String email,String captChaCode,String verifyCode,String referedby);
        /**
         * Takes the same first seven arguments as register, then areaCode, userPhone, traceName
         * and back.
         */
        void registerWithCode(String userName,String password,String repeatPassword,String email,String captChaCode,String verifyCode,String referedby, String areaCode, String userPhone, String traceName, String back);
    }
}
