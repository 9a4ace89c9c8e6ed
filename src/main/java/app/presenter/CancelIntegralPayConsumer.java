/*
 * Reacts to each CancelIntegralPay event delivered through RxJava's Consumer interface by asking
 * the VipPresenter it was built with to reload its banner list.
 */
package app.presenter;

import com.zx.a2_melvatec.core.event.CancelIntegralPay;

import io.reactivex.functions.Consumer;

public final class CancelIntegralPayConsumer implements Consumer {
  public final VipPresenter presenter;

  public CancelIntegralPayConsumer(VipPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object event) {
    CancelIntegralPay pay = (CancelIntegralPay) event;
    presenter.loadBannerList();
  }
}
