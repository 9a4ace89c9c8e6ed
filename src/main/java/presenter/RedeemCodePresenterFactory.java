/*
 * Dagger factory for RedeemCodePresenter holding a DataManager provider. get delegates to
 * provideInstance, which calls provider.get() and constructs a new presenter on every call, so no
 * instance is shared. newInstance builds one from a DataManager passed in directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

public final class RedeemCodePresenterFactory implements dagger.internal.Factory<RedeemCodePresenter> {
    public final javax.inject.Provider<DataManager> provider;

    public RedeemCodePresenterFactory(javax.inject.Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static RedeemCodePresenterFactory create(javax.inject.Provider<DataManager> provider) {
        return new RedeemCodePresenterFactory(provider);
    }

    public static RedeemCodePresenter newInstance(DataManager dataManager) {
        return new RedeemCodePresenter(dataManager);
    }

    public static RedeemCodePresenter provideInstance(javax.inject.Provider<DataManager> provider) {
        return new RedeemCodePresenter(provider.get());
    }

    @Override
    public RedeemCodePresenter get() {
        return provideInstance(provider);
    }
}
