/*
 * Dagger factory that builds MiniGamePresenter instances. get() makes a new presenter on every
 * call and caches nothing, create wraps a provider, and newInstance takes a DataManager directly
 * with no provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemePresenterFactory implements Factory<MiniGamePresenter> {
    public final Provider<DataManager> provider;

    public ThemePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static ThemePresenterFactory create(Provider<DataManager> provider) {
        return new ThemePresenterFactory(provider);
    }

    public static MiniGamePresenter newInstance(DataManager dataManager) {
        return new MiniGamePresenter(dataManager);
    }

    /**
     * provider.get() is read once per built presenter, so each presenter holds whatever
     * DataManager the provider returns at that moment.
     */
    public static MiniGamePresenter provideInstance(Provider<DataManager> provider) {
        return new MiniGamePresenter(provider.get());
    }

    @Override
    public MiniGamePresenter get() {
        return provideInstance(provider);
    }
}
