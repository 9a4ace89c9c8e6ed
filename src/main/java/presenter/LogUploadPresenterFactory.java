/*
 * Dagger factory that builds LogUploadPresenter objects from a DataManager provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogUploadPresenterFactory implements Factory<LogUploadPresenter> {
    /**
     * The provider is asked for a DataManager each time get runs, so every presenter gets the
     * value current at that moment.
     */
    public final Provider<DataManager> provider;

    public LogUploadPresenterFactory(Provider<DataManager> provider){
      this.provider=provider;
    }


    public static LogUploadPresenterFactory create(Provider<DataManager> provider) {
         return new LogUploadPresenterFactory(provider);
    }

    public static LogUploadPresenter newInstance(DataManager DataManager) {
          return new LogUploadPresenter(DataManager);
    }

    public static LogUploadPresenter provideInstance(Provider<DataManager> provider) {
        return new LogUploadPresenter(provider.get());
    }


    /**
     * A new presenter is returned on every call; the factory stores none.
     */
    @Override
    public LogUploadPresenter get() {
        return provideInstance(provider);
    }
}
