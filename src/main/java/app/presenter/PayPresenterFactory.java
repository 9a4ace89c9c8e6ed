/*
 * Dagger factory that supplies VipPresenter instances, each built from a DataManager taken from
 * the provider.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<VipPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public PayPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static PayPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new PayPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds directly from a DataManager the caller already holds, without using a provider.
     */
    public static VipPresenter newInstance(DataManager dataManager) {
        return new VipPresenter(dataManager);
    }

    public static VipPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new VipPresenter(dataManagerProvider.get());
    }

    /**
     * Delegates to provideInstance, so every call asks the provider again and returns a new
     * VipPresenter.
     */
    @Override
    public VipPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
