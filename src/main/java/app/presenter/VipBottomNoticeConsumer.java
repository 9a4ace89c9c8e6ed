/*
 * VipPresenter subscribes it to VipBottomNoticeBean events; each one, ignoring its content, makes
 * the presenter call getVipBottomNotice again.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public final class VipBottomNoticeConsumer implements Consumer {
    public final VipPresenter presenter;

    public VipBottomNoticeConsumer(VipPresenter vipPresenter) {
        presenter = vipPresenter;
    }

    @Override
    public final void accept(Object info) {
        presenter.getVipBottomNotice();
    }

}
