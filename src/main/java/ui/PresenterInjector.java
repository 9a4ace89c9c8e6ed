/*
 * Dagger members injector that sets a BaseMvpFragment's presenter from a Provider on each
 * injectMembers call. setPresenter assigns a given presenter directly, bypassing the provider.
 */
package ui;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.session.SessionStore;

public final class PresenterInjector<T extends SessionStore> implements MembersInjector<BaseMvpFragment<T>> {
    public final Provider<T> presenterProvider;

    public PresenterInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends SessionStore> MembersInjector<BaseMvpFragment<T>> create(Provider<T> presenterProvider) {
        return new PresenterInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<T> instance) {
        // The provider is asked again on every call, so whether fragments share one presenter
        // depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static <T extends SessionStore> void setPresenter(
            BaseMvpFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }
}
