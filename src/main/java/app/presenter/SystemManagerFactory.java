package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemManagerFactory implements Factory<SystemManager> {
  public final Provider<DataManager> dataManagerProvider;

  public SystemManagerFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SystemManager get() {
    return provide(dataManagerProvider);
  }

  public static SystemManagerFactory create(Provider<DataManager> dataManagerProvider) {
    return new SystemManagerFactory(dataManagerProvider);
  }

  public static SystemManager newInstance(DataManager dataManager) {
    return new SystemManager(dataManager);
  }

  public static SystemManager provide(Provider<DataManager> dataManagerProvider) {
    return new SystemManager(dataManagerProvider.get());
  }
}
