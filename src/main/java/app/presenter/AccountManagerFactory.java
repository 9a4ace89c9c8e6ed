/*
 * Supplies LoginPresenter instances to Dagger: create wraps a DataManager provider, and each get
 * call goes through provide, which asks the provider for a DataManager and builds a new presenter
 * around it.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<LoginPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public AccountManagerFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provide(dataManagerProvider);
  }

  public static AccountManagerFactory create(Provider<DataManager> dataManagerProvider) {
    return new AccountManagerFactory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager the caller has already resolved, without using the
   * provider.
   */
  public static LoginPresenter newInstance(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }

  public static LoginPresenter provide(Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter(dataManagerProvider.get());
  }
}
