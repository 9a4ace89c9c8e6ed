/*
 * RxJava consumer that ignores the content of each item and makes the held HomePresenter run
 * updateUpgradeVip.
 */
package presenter;

import io.reactivex.functions.Consumer;

//会员升级提示
public final class SvipChangeConsumer implements Consumer {
  public final HomePresenter presenter;

  public SvipChangeConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object it) {
    presenter.updateUpgradeVip();
  }
}
