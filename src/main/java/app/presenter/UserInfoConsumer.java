/*
 * VipPresenter subscribes it to UserInfo events; each event, whatever it holds, makes the
 * presenter call loadData.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public final class UserInfoConsumer implements Consumer {
    public final VipPresenter presenter;

    public UserInfoConsumer(VipPresenter vipPresenter) {
        presenter = vipPresenter;
    }

    @Override
    public final void accept(Object info) {
        presenter.loadData();
    }

}
