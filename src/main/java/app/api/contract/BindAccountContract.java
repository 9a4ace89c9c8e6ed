/*
 * Pairs a presenter that binds an account from a type, a value, a code and a token with a view
 * that is told only of success.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

public interface BindAccountContract {
    interface BindAccountView extends BaseView {
        void onBindSuccess();

    }

    interface BindAccountPresenter extends SessionStore<BindAccountView> {
        void bindAccount(String bindType, String bindValue, String applicationType, String countryCode,
                         String invitationCode, String invitationChannel, String code, String token);

    }
}
