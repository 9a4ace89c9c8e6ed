package app.presenter;

import ul.g_2;

/**
 * On every UserInfo event, reloads VipPresenter's notice banners. The event value is not read.
 */
public final class UserInfoConsumer implements g_2 {
    public final VipPresenter presenter;

    public UserInfoConsumer(VipPresenter vipPresenter) {
        presenter = vipPresenter;
    }

    @Override
    public final void accept(Object info) {
        presenter.loadData();
    }

}
