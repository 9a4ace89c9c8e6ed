package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for LinePresenter. get delegates to provideInstance, which calls the provider
 * each time and builds a new presenter. newInstance accepts a DataManager directly, and create
 * only wraps the provider.
 */
public final class LinePresenterFactory implements Factory<LinePresenter> {
  public final Provider<DataManager> provider;

  public LinePresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  @Override
  public LinePresenter get() {
    return provideInstance(provider);
  }

  public static LinePresenter provideInstance(Provider<DataManager> provider) {
    return new LinePresenter(provider.get());
  }

  public static LinePresenterFactory create(Provider<DataManager> provider) {
    return new LinePresenterFactory(provider);
  }

  public static LinePresenter newInstance(DataManager dataManager) {
    return new LinePresenter(dataManager);
  }
}
