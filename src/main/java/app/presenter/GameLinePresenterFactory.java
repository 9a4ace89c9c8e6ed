/*
 * Dagger factory that builds GameLinePresenter objects. Each get() call asks the provider for a
 * DataManager and builds a new presenter with it. create wraps a provider in a factory, and
 * newInstance builds a presenter from a DataManager passed in directly.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated Factory
 */
public final class GameLinePresenterFactory implements Factory<GameLinePresenter> {
  public final Provider<DataManager> managerProvider;

  public GameLinePresenterFactory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GameLinePresenter get() {
    return provideInstance(managerProvider);
  }

  public static GameLinePresenter provideInstance(Provider<DataManager> managerProvider) {
    return new GameLinePresenter(managerProvider.get());
  }

  public static GameLinePresenterFactory create(Provider<DataManager> managerProvider) {
    return new GameLinePresenterFactory(managerProvider);
  }

  public static GameLinePresenter newInstance(DataManager manager) {
    return new GameLinePresenter(manager);
  }
}
