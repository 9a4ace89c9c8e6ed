/*
 * Pairs a presenter and view with nothing beyond their base interfaces.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

public interface EmptyContract2 {

    interface Presenter extends SessionStore<View> {

    }

    interface View extends BaseView {

    }


}
