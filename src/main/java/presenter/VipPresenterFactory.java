/*
 * Dagger Factory whose products are HomePresenter objects. Each get, provideInstance or
 * newInstance call constructs a new one. get and provideInstance draw a new DataManager from the
 * provider each time.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VipPresenterFactory implements Factory<HomePresenter> {
    public final Provider<DataManager> provider;

    public VipPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public HomePresenter get() {
        return provideInstance(provider);
    }

    public static HomePresenter provideInstance(Provider<DataManager> provider) {
        return new HomePresenter(provider.get());
    }

    public static VipPresenterFactory create(Provider<DataManager> provider) {
        return new VipPresenterFactory(provider);
    }

    public static HomePresenter newInstance(DataManager dataManager) {
        return new HomePresenter(dataManager);
    }
}
