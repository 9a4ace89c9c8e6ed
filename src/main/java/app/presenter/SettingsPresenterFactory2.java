/*
 * Dagger factory that builds a MinePresenter from a DataManager provider. The get and
 * provideInstance methods pull a DataManager from the provider and construct a new presenter. The
 * newInstance method takes a ready DataManager instead, and create only wraps the provider.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory2 implements Factory<MinePresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public SettingsPresenterFactory2(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Nothing is cached: every get() builds a new MinePresenter with whatever the provider returns
    // at that moment.
    return provideInstance(dataManagerProvider);
  }

  public static SettingsPresenterFactory2 create(
      Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenterFactory2(dataManagerProvider);
  }

  public static MinePresenter newInstance(DataManager dataManager) {
    return new MinePresenter(dataManager);
  }

  public static MinePresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MinePresenter(dataManagerProvider.get());
  }
}
