/*
 * RxJava Consumer that ignores the received value and calls showPayEmpty on the PaymentView given
 * at construction.
 */
package app.presenter;

import app.contract.PaymentContract;

import io.reactivex.functions.Consumer;

public final class HuaweiPayConsumer implements Consumer {
    public final PaymentContract.PaymentView view;

    public HuaweiPayConsumer(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object pay) {
        view.showPayEmpty();
    }
}
