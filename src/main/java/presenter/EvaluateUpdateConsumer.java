/*
 * Calls the held HomePresenter's postEvaluateUpdate once for each item it accepts, ignoring the
 * item's value.
 */
package presenter;

import io.reactivex.functions.Consumer;

public final  class EvaluateUpdateConsumer implements Consumer {
    public final HomePresenter presenter;

    public EvaluateUpdateConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.postEvaluateUpdate();
    }
}
