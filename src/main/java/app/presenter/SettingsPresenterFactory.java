/*
 * Supplies SettingsPresenter instances to Dagger. create stores a DataManager provider, and get
 * goes through provide, which builds a new presenter on each call.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public SettingsPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provide(dataManagerProvider);
  }

  public static SettingsPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenterFactory(dataManagerProvider);
  }

  /**
   * For callers that already hold a DataManager, so the provider is not consulted.
   */
  public static SettingsPresenter newInstance(DataManager dataManager) {
    return new SettingsPresenter(dataManager);
  }

  /**
   * Resolves the DataManager when called, not when the factory is created.
   */
  public static SettingsPresenter provide(Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenter(dataManagerProvider.get());
  }
}
