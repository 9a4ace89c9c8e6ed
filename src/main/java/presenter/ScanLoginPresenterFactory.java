/*
 * Dagger factory that builds ScanLoginPresenter objects from a DataManager provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanLoginPresenterFactory implements Factory<ScanLoginPresenter> {
    /**
     * The provider is consulted on each get call, so each presenter receives whatever DataManager
     * it yields then.
     */
    public final Provider<DataManager> provider;

    public ScanLoginPresenterFactory(Provider<DataManager> provider){
     this.provider=provider;
    }


    public static ScanLoginPresenterFactory create(Provider<DataManager> provider) {
         return new ScanLoginPresenterFactory(provider);
    }

    public static ScanLoginPresenter newInstance(DataManager DataManager) {
          return new ScanLoginPresenter(DataManager);
    }

    public static ScanLoginPresenter provideInstance(Provider<DataManager> provider) {
        return new ScanLoginPresenter(provider.get());
    }


    /**
     * Every call constructs a new presenter through provideInstance; nothing is cached.
     */
    @Override
    public ScanLoginPresenter get() {
        return provideInstance(provider);
    }
}
