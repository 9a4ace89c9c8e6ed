/*
 * Dagger factory for WallpaperPresenter2 built around a DataManager provider. Every get call goes
 * through provideInstance, which asks the provider for a DataManager and constructs a new
 * presenter, so callers receive a fresh instance each time. newInstance skips the provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

public final class WallpaperPresenterFactory2 implements dagger.internal.Factory<WallpaperPresenter2> {
    public final javax.inject.Provider<DataManager> provider;

    public WallpaperPresenterFactory2(javax.inject.Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static WallpaperPresenterFactory2 create(javax.inject.Provider<DataManager> provider) {
        return new WallpaperPresenterFactory2(provider);
    }

    public static WallpaperPresenter2 newInstance(DataManager dataManager) {
        return new WallpaperPresenter2(dataManager);
    }

    public static WallpaperPresenter2 provideInstance(javax.inject.Provider<DataManager> provider) {
        return new WallpaperPresenter2(provider.get());
    }

    @Override
    public WallpaperPresenter2 get() {
        return provideInstance(provider);
    }
}
