/*
 * Dagger Factory for VerCodePresenter. provideInstance reads the provider and constructs a new
 * presenter on each call, with no caching. create wraps a provider, and newInstance uses a given
 * DataManager.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerCodePresenterFactory implements Factory<VerCodePresenter> {
    public final Provider<DataManager> provider;

    public VerCodePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public VerCodePresenter get() {
        return provideInstance(provider);
    }

    public static VerCodePresenter provideInstance(Provider<DataManager> provider) {
        return new VerCodePresenter(provider.get());
    }

    public static VerCodePresenterFactory create(Provider<DataManager> provider) {
        return new VerCodePresenterFactory(provider);
    }

    public static VerCodePresenter newInstance(DataManager dataManager) {
        return new VerCodePresenter(dataManager);
    }
}
