/*
 * RxJava Consumer that ignores each value it receives and only tells the held PaymentView to hide
 * its pay-loading indicator.
 */
package app.presenter;

import app.contract.PaymentContract;

import io.reactivex.functions.Consumer;

public final class AlipayMonthSubConsumer implements Consumer {
    public final PaymentContract.PaymentView view;

    public AlipayMonthSubConsumer(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object payLoading) {
        view.hidePayLoading();
    }
}
