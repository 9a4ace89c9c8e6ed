package app.presenter;

import app.contract.PaymentContract;

import ul.g_2;

/**
 * Hides the ad on the payment view for every event. The event object is ignored.
 */
public final class RefreshMealListConsumer implements g_2 {
    public final PaymentContract.PaymentView view;

    public RefreshMealListConsumer(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object refesh) {
        view.hideAd();
    }
}
