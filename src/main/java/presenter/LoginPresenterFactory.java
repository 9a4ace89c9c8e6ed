/*
 * Dagger Factory for LoginPresenter: get delegates to provideInstance, which asks the stored
 * Provider for a DataManager and builds a new presenter on each call, while newInstance takes a
 * DataManager directly and create wraps a provider in a factory.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    public final Provider<DataManager> provider;

    public LoginPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static LoginPresenterFactory create(Provider<DataManager> provider) {
        return new LoginPresenterFactory(provider);
    }

    public static LoginPresenter provideInstance(Provider<DataManager> provider) {
        return new LoginPresenter(provider.get());
    }

    public static LoginPresenter newInstance(DataManager dataManager) {
        return new LoginPresenter(dataManager);
    }

    @Override
    public LoginPresenter get() {
        return provideInstance(provider);
    }
}
