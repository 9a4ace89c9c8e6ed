/*
 * Dagger Factory for UpdatePresenter. get calls provideInstance, which takes a DataManager from
 * the provider and returns a new presenter each time. newInstance skips the provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
    public final Provider<DataManager> provider;

    public UpdatePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public UpdatePresenter get() {
        return provideInstance(provider);
    }

    public static UpdatePresenter provideInstance(Provider<DataManager> provider) {
        return new UpdatePresenter(provider.get());
    }

    public static UpdatePresenterFactory create(Provider<DataManager> provider) {
        return new UpdatePresenterFactory(provider);
    }

    public static UpdatePresenter newInstance(DataManager dataManager) {
        return new UpdatePresenter(dataManager);
    }
}
