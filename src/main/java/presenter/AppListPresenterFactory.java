/*
 * Factory that builds AppListPresenter objects from a DataManager provider. get and
 * provideInstance read the provider and construct a new presenter on every call, with no caching.
 * create wraps a provider, and newInstance takes a DataManager directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppListPresenterFactory implements Factory<AppListPresenter> {
  public final Provider<DataManager> provider;

  public AppListPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  @Override
  public AppListPresenter get() {
    return provideInstance(provider);
  }

  public static AppListPresenter provideInstance(Provider<DataManager> provider) {
    return new AppListPresenter(provider.get());
  }

  public static AppListPresenterFactory create(Provider<DataManager> provider) {
    return new AppListPresenterFactory(provider);
  }

  public static AppListPresenter newInstance(DataManager dataManager) {
    return new AppListPresenter(dataManager);
  }
}
