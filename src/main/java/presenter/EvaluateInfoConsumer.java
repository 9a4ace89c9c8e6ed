/*
 * Calls the held HomePresenter's fetchEvaluateInfo once for each item it accepts, ignoring the
 * item's value.
 */
package presenter;

import io.reactivex.functions.Consumer;

public final  class EvaluateInfoConsumer implements Consumer {
    public final HomePresenter presenter;

    public EvaluateInfoConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.fetchEvaluateInfo();
    }
}
