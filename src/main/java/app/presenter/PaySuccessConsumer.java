/*
 * RxJava Consumer that discards whatever value arrives and calls showPaySuccess on the PaymentView
 * it was built with.
 */
package app.presenter;

import app.contract.PaymentContract;

import io.reactivex.functions.Consumer;

public final class PaySuccessConsumer implements Consumer {
    public final PaymentContract.PaymentView view;

    public PaySuccessConsumer(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object show) {
        view.showPaySuccess();
    }
}
