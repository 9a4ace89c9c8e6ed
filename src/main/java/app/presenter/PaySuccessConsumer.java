package app.presenter;

import app.contract.PaymentContract;

import ul.g_2;

/**
 * Shows the payment success view on every event. The event object is ignored.
 */
public final class PaySuccessConsumer implements g_2 {
    public final PaymentContract.PaymentView view;

    public PaySuccessConsumer(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object show) {
        view.showPaySuccess();
    }
}
