/*
 * Supplies HomePresenter instances to Dagger: get delegates to the static provide, which resolves
 * a DataManager from the stored provider and constructs a fresh presenter.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return provide(dataManagerProvider);
  }

  public static HomePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(dataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager dataManager) {
    return new HomePresenter(dataManager);
  }

  /**
   * The provider is called on every invocation, and each call constructs with new, so repeated get
   * calls never share one presenter.
   */
  public static HomePresenter provide(Provider<DataManager> dataManagerProvider) {
    return new HomePresenter(dataManagerProvider.get());
  }
}
