/*
 * MVP contract: the presenter requests info through a PermissionRequester, and the view is told
 * when the request starts or login fails.
 */
package app.api.contract;

import app.base.BaseView;
import permission.PermissionRequester;
import app.session.SessionStore;

public interface RequestContract {

    interface Presenter extends SessionStore<View> {

        public void requestInfo(PermissionRequester requester);

    }

    interface View extends BaseView {
        public void onRequestStart();
        public void showLoginError();
    }


}
