/*
 * VipPresenter subscribes it to CleanUserInfo events; each one, whatever it holds, makes the
 * presenter run loadData again.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public final class CleanUserInfoConsumer implements Consumer {
    public final VipPresenter presenter;

    public CleanUserInfoConsumer(VipPresenter vipPresenter) {
        presenter = vipPresenter;
    }

    @Override
    public final void accept(Object info) {
        presenter.loadData();
    }

}
