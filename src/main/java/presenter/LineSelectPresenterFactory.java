/*
 * Dagger factory that builds LineSelectPresenter objects from a DataManager provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectPresenterFactory implements Factory<LineSelectPresenter> {
    /**
     * The provider is read on each get call, so every new presenter receives the DataManager it
     * returns at that time.
     */
    public final Provider<DataManager> provider;

    public LineSelectPresenterFactory(Provider<DataManager> provider){
     this.provider=provider;
    }


    public static LineSelectPresenterFactory create(Provider<DataManager> provider) {
         return new LineSelectPresenterFactory(provider);
    }

    public static LineSelectPresenter newInstance(DataManager DataManager) {
          return new LineSelectPresenter(DataManager);
    }

    public static LineSelectPresenter provideInstance(Provider<DataManager> provider) {
        return new LineSelectPresenter(provider.get());
    }


    /**
     * Each call builds a fresh presenter through provideInstance; no instance is cached here.
     */
    @Override
    public LineSelectPresenter get() {
        return provideInstance(provider);
    }
}
