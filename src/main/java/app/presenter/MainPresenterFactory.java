/*
 * Dagger factory that builds a MainPresenter from a DataManager provider. The get and
 * provideInstance methods pull a DataManager from the provider and construct a new presenter. The
 * newInstance method takes a ready DataManager instead, and create only wraps the provider.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public MainPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Nothing is cached: every get() builds a new MainPresenter with whatever the provider returns
    // at that moment.
    return provideInstance(dataManagerProvider);
  }

  public static MainPresenterFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new MainPresenterFactory(dataManagerProvider);
  }

  public static MainPresenter newInstance(DataManager dataManager) {
    return new MainPresenter(dataManager);
  }

  public static MainPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MainPresenter(dataManagerProvider.get());
  }
}
