/*
 * RxJava consumer that ignores each item's content and calls upgradeVipInfo on the held
 * HomePresenter.
 */
package presenter;

import io.reactivex.functions.Consumer;

//vip剩余时间
public final class VipInfoConsumer implements Consumer {
  public final HomePresenter presenter;

  public VipInfoConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object it) {
    presenter.upgradeVipInfo();
  }
}
