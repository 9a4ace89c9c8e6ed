package app.presenter;

import ul.g_2;

/**
 * Requests the VIP bottom notice again on every event. The event object is not used.
 */
public final class VipBottomNoticeConsumer implements g_2 {
    public final VipPresenter presenter;

    public VipBottomNoticeConsumer(VipPresenter vipPresenter) {
        presenter = vipPresenter;
    }

    @Override
    public final void accept(Object info) {
        presenter.getVipBottomNotice();
    }

}
