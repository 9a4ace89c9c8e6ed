package presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls checkPackUpdate on the held presenter.
 */
public final class UserInfoConsumer implements Consumer {
    public final GameLibraryPresenter presenter;

    public UserInfoConsumer(GameLibraryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        this.presenter.checkPackUpdate();
    }
}
