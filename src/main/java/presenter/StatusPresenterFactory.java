/*
 * Dagger factory that builds ThirdLoginPresenter objects from a DataManager provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusPresenterFactory implements Factory<ThirdLoginPresenter> {
    /**
     * The provider is read again for every get call, so each ThirdLoginPresenter receives the
     * DataManager it returns at that moment.
     */
    public final Provider<DataManager> provider;

    public StatusPresenterFactory(Provider<DataManager> provider){
        this.provider=provider;
    }


    public static StatusPresenterFactory create(Provider<DataManager> provider) {
         return new StatusPresenterFactory(provider);
    }

    public static ThirdLoginPresenter newInstance(DataManager DataManager) {
          return new ThirdLoginPresenter(DataManager);
    }


    public static ThirdLoginPresenter provideInstance(Provider<DataManager> provider) {
        return new ThirdLoginPresenter(provider.get());
    }


    /**
     * Returns a newly constructed ThirdLoginPresenter on every call; this factory caches nothing.
     */
    @Override
    public ThirdLoginPresenter get() {
        return provideInstance(provider);
    }
}
