package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
  public final Provider<DataManager> dataManagerProvider;

  public AccountManagerFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountManager get() {
    return provide(dataManagerProvider);
  }

  public static AccountManagerFactory create(Provider<DataManager> dataManagerProvider) {
    return new AccountManagerFactory(dataManagerProvider);
  }

  public static AccountManager newInstance(DataManager dataManager) {
    return new AccountManager(dataManager);
  }

  public static AccountManager provide(Provider<DataManager> dataManagerProvider) {
    return new AccountManager(dataManagerProvider.get());
  }
}
