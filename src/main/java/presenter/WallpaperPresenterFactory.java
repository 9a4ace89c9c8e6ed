/*
 * Dagger Factory for WallpaperPresenter. get and provideInstance read the provider on every call
 * and return a new presenter. create wraps a provider, and newInstance takes a DataManager
 * directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WallpaperPresenterFactory implements Factory<WallpaperPresenter> {
    public final Provider<DataManager> provider;

    public WallpaperPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public WallpaperPresenter get() {
        return provideInstance(provider);
    }

    public static WallpaperPresenter provideInstance(Provider<DataManager> provider) {
        return new WallpaperPresenter(provider.get());
    }

    public static WallpaperPresenterFactory create(Provider<DataManager> provider) {
        return new WallpaperPresenterFactory(provider);
    }

    public static WallpaperPresenter newInstance(DataManager dataManager) {
        return new WallpaperPresenter(dataManager);
    }
}
