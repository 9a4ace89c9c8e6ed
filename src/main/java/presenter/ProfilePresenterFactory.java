/*
 * Dagger factory that builds SimplePresenter instances. get() makes a new presenter on every call
 * and caches nothing, create wraps a provider, and newInstance takes a DataManager directly with
 * no provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<SimplePresenter> {
    public final Provider<DataManager> provider;

    public ProfilePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static ProfilePresenterFactory create(Provider<DataManager> provider) {
        return new ProfilePresenterFactory(provider);
    }

    public static SimplePresenter newInstance(DataManager dataManager) {
        return new SimplePresenter(dataManager);
    }

    /**
     * provider.get() is read once per built presenter, so each presenter holds whatever
     * DataManager the provider returns at that moment.
     */
    public static SimplePresenter provideInstance(Provider<DataManager> provider) {
        return new SimplePresenter(provider.get());
    }

    @Override
    public SimplePresenter get() {
        return provideInstance(provider);
    }
}
