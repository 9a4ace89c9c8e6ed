/*
 * Dagger factory that builds FaceVerifyPresenter objects from a DataManager provider.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceVerifyPresenterFactory implements Factory<FaceVerifyPresenter> {
    /**
     * The provider is queried again on every get call, so each presenter receives whatever it
     * returns at that moment.
     */
    public final Provider<DataManager> provider;

    public FaceVerifyPresenterFactory(Provider<DataManager> provider){
       this.provider=provider;
    }


    public static FaceVerifyPresenterFactory create(Provider<DataManager> provider) {
         return new FaceVerifyPresenterFactory(provider);
    }

    public static FaceVerifyPresenter newInstance(DataManager DataManager) {
          return new FaceVerifyPresenter(DataManager);
    }

    public static FaceVerifyPresenter provideInstance(Provider<DataManager> provider) {
        return new FaceVerifyPresenter(provider.get());
    }


    /**
     * Returns a new presenter on each call; the factory keeps no instance of its own.
     */
    @Override
    public FaceVerifyPresenter get() {
        return provideInstance(provider);
    }
}
