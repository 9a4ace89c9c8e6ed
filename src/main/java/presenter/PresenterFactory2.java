/*
 * Dagger factory producing PosterPresenter from a DataManager provider. Each get call goes through
 * provideInstance, which fetches a DataManager from the provider and constructs a new
 * PosterPresenter; newInstance builds one from a DataManager the caller supplies.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

public final class PresenterFactory2 implements dagger.internal.Factory<PosterPresenter> {
    public final javax.inject.Provider<DataManager> provider;

    public PresenterFactory2(javax.inject.Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static PresenterFactory2 create(javax.inject.Provider<DataManager> provider) {
        return new PresenterFactory2(provider);
    }

    public static PosterPresenter newInstance(DataManager dataManager) {
        return new PosterPresenter(dataManager);
    }

    public static PosterPresenter provideInstance(javax.inject.Provider<DataManager> provider) {
        return new PosterPresenter(provider.get());
    }

    @Override
    public PosterPresenter get() {
        return provideInstance(provider);
    }
}
