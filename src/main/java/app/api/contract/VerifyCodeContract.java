/*
 * Contract for sending a code to an account; the view is told once it is sent.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

public interface VerifyCodeContract {

    interface Presenter extends SessionStore<View> {
        void sendCode(String account);
    }

    interface View extends BaseView {

        void onCodeSent();

    }


}
