/*
 * RxJava consumer that ignores the content of each item and calls onVipRefresh on the held main
 * view.
 */
package presenter;

import app.api.contract.MainContract;
import io.reactivex.functions.Consumer;

public final class H5CancelConsumer implements Consumer {
    public final MainContract.MainView view;

    public H5CancelConsumer(MainContract.MainView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object it) {
        view.onVipRefresh();
    }
}
