/*
 * Dagger factory that builds a RegisterPresenter from a DataManager provider. The get and
 * provideInstance methods pull a DataManager from the provider and construct a new presenter. The
 * newInstance method takes a ready DataManager instead, and create only wraps the provider.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RegisterPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Nothing is cached: every get() builds a new RegisterPresenter with whatever the provider
    // returns at that moment.
    return provideInstance(dataManagerProvider);
  }

  public static RegisterPresenterFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenterFactory(dataManagerProvider);
  }

  public static RegisterPresenter newInstance(DataManager dataManager) {
    return new RegisterPresenter(dataManager);
  }

  public static RegisterPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter(dataManagerProvider.get());
  }
}
