package presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls refreshDefaultLines on the held presenter.
 */
public final class DeleteLineConsumer implements Consumer {
    public final HomePresenter presenter;

    public DeleteLineConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        this.presenter.refreshDefaultLines();
    }
}
