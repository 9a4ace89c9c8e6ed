/*
 * Declares a view and presenter pair that add no members to their bases.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

public interface EmptyContract {
    interface EmptyView extends BaseView {

    }

    interface EmptyPresenter extends SessionStore<EmptyView> {

    }
}
