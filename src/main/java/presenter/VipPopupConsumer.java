/*
 * RxJava consumer that ignores each item's content and calls postVipPopupNotice on the held
 * HomePresenter.
 */
package presenter;

import io.reactivex.functions.Consumer;

// vip到期通知
public final class VipPopupConsumer implements Consumer {
  public final HomePresenter presenter;

  public VipPopupConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object it) {
    presenter.postVipPopupNotice();
  }
}
