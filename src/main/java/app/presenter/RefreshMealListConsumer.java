/*
 * RxJava Consumer that discards the received value and only calls hideAd on the PaymentView given
 * to its constructor.
 */
package app.presenter;

import app.contract.PaymentContract;

import io.reactivex.functions.Consumer;

public final class RefreshMealListConsumer implements Consumer {
    public final PaymentContract.PaymentView view;

    public RefreshMealListConsumer(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object refesh) {
        view.hideAd();
    }
}
