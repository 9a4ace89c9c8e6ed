/*
 * RxJava consumer that ignores the content of each item and calls onRetryPayment on the held main
 * view once per item.
 */
package presenter;

import app.api.contract.MainContract;
import io.reactivex.functions.Consumer;

public final class H5PaySuccessConsumer implements Consumer {
    public final MainContract.MainView view;

    public H5PaySuccessConsumer(MainContract.MainView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object it) {
        view.onRetryPayment();
    }
}
