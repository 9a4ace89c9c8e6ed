/*
 * Dagger Factory for ProtocolPresenter. Each get, provideInstance or newInstance call builds a new
 * presenter, and that presenter subscribes to its three bus events during construction. create
 * only wraps the provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProtocolPresenterFactory implements Factory<ProtocolPresenter> {
    public final Provider<DataManager> provider;

    public ProtocolPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public ProtocolPresenter get() {
        return provideInstance(provider);
    }

    public static ProtocolPresenter provideInstance(Provider<DataManager> provider) {
        return new ProtocolPresenter(provider.get());
    }

    public static ProtocolPresenterFactory create(Provider<DataManager> provider) {
        return new ProtocolPresenterFactory(provider);
    }

    public static ProtocolPresenter newInstance(DataManager dataManager) {
        return new ProtocolPresenter(dataManager);
    }
}
