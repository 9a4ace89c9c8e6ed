/*
 * Supplies AppListPresenter instances to Dagger. The factory holds only a DataManager provider,
 * and get passes it to provide, which resolves a DataManager and constructs a new
 * AppListPresenter.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemManagerFactory implements Factory<AppListPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public SystemManagerFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppListPresenter get() {
    return provide(dataManagerProvider);
  }

  public static SystemManagerFactory create(Provider<DataManager> dataManagerProvider) {
    return new SystemManagerFactory(dataManagerProvider);
  }

  /**
   * Direct construction path for a DataManager the caller has already resolved.
   */
  public static AppListPresenter newInstance(DataManager dataManager) {
    return new AppListPresenter(dataManager);
  }

  public static AppListPresenter provide(Provider<DataManager> dataManagerProvider) {
    return new AppListPresenter(dataManagerProvider.get());
  }
}
