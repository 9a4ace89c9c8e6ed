/*
 * RxJava consumer that ignores each item and calls onProxyStatusChanged on the held main view once
 * per item.
 */
package presenter;

import app.api.contract.MainContract;
import io.reactivex.functions.Consumer;

public final class PaySuccessConsumer implements Consumer {
    public final MainContract.MainView view;

    public PaySuccessConsumer(MainContract.MainView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object it) {
        view.onProxyStatusChanged();
    }
}
