/*
 * Dagger factory whose product is PayPresenter. Each get() call takes a DataManager from the
 * provider and returns a new PayPresenter built with it. create wraps a provider, and newInstance
 * takes the DataManager directly.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated Factory
 */
public final class UserModelFactory implements Factory<PayPresenter> {
  public final Provider<DataManager> managerProvider;

  public UserModelFactory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PayPresenter get() {
    return provideInstance(managerProvider);
  }

  public static PayPresenter provideInstance(Provider<DataManager> managerProvider) {
    return new PayPresenter(managerProvider.get());
  }

  public static UserModelFactory create(Provider<DataManager> managerProvider) {
    return new UserModelFactory(managerProvider);
  }

  public static PayPresenter newInstance(DataManager manager) {
    return new PayPresenter(manager);
  }
}
