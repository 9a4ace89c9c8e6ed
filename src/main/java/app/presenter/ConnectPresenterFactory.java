/*
 * Dagger factory that builds a MenuPresenter from a DataManager provider. The get and
 * provideInstance methods pull a DataManager from the provider and construct a new presenter. The
 * newInstance method takes a ready DataManager instead, and create only wraps the provider.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectPresenterFactory implements Factory<MenuPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public ConnectPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MenuPresenter get() {
    // Nothing is cached: every get() builds a new MenuPresenter with whatever the provider returns
    // at that moment.
    return provideInstance(dataManagerProvider);
  }

  public static ConnectPresenterFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new ConnectPresenterFactory(dataManagerProvider);
  }

  public static MenuPresenter newInstance(DataManager dataManager) {
    return new MenuPresenter(dataManager);
  }

  public static MenuPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MenuPresenter(dataManagerProvider.get());
  }
}
