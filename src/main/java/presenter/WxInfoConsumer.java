/*
 * RxJava consumer that casts each item to WxInfoInMain, which throws for other types, and calls
 * loadConfig on the held HomePresenter without reading the event.
 */
package presenter;

import com.zx.a2_melvatec.core.event.WxInfoInMain;

import io.reactivex.functions.Consumer;

public final class WxInfoConsumer implements Consumer {
  public final HomePresenter presenter;

  public WxInfoConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object it) {
    WxInfoInMain wxInfoInMain = (WxInfoInMain)it;
    presenter.loadConfig();
  }
}
