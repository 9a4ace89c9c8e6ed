/*
 * Dagger factory for ThirdPartyBindPresenter. Each get() call resolves DataManager from the
 * provider and builds a new presenter. create wraps a provider in a factory, and newInstance
 * builds a presenter directly from a given DataManager.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ThirdPartyBindPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public PresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ThirdPartyBindPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static ThirdPartyBindPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new ThirdPartyBindPresenter(dataManagerProvider.get());
  }

  public static PresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new PresenterFactory(dataManagerProvider);
  }

  public static ThirdPartyBindPresenter newInstance(DataManager dataManager) {
    return new ThirdPartyBindPresenter(dataManager);
  }
}
