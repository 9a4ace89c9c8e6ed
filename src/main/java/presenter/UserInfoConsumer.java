package presenter;

/**
 * Ignores the emitted value and calls loadUserInfo on the held presenter.
 */
public final class UserInfoConsumer implements ul.g_2 {
    public final GameLibraryPresenter presenter;

    public UserInfoConsumer(GameLibraryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        this.presenter.loadUserInfo();
    }
}
