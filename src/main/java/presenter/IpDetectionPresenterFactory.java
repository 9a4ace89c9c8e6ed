package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for IpDetectionPresenter. It draws a new DataManager from the provider and builds
 * a fresh presenter on each get or provideInstance call. create wraps a provider, and newInstance
 * bypasses the provider with a ready DataManager.
 */
public final class IpDetectionPresenterFactory implements Factory<IpDetectionPresenter> {
    public final Provider<DataManager> provider;

    public IpDetectionPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public IpDetectionPresenter get() {
        return provideInstance(provider);
    }

    public static IpDetectionPresenter provideInstance(Provider<DataManager> provider) {
        return new IpDetectionPresenter(provider.get());
    }

    public static IpDetectionPresenterFactory create(Provider<DataManager> provider) {
        return new IpDetectionPresenterFactory(provider);
    }

    public static IpDetectionPresenter newInstance(DataManager dataManager) {
        return new IpDetectionPresenter(dataManager);
    }
}
