/*
 * Supplies UserPresenter instances to Dagger. Each get resolves a DataManager from the stored
 * provider and wraps it in a new presenter.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public UserPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserPresenter get() {
    return provide(dataManagerProvider);
  }

  public static UserPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new UserPresenterFactory(dataManagerProvider);
  }

  /**
   * Builds from a DataManager supplied by the caller, the same construction that provide performs
   * after resolving one.
   */
  public static UserPresenter newInstance(DataManager dataManager) {
    return new UserPresenter(dataManager);
  }

  public static UserPresenter provide(Provider<DataManager> dataManagerProvider) {
    return new UserPresenter(dataManagerProvider.get());
  }
}
