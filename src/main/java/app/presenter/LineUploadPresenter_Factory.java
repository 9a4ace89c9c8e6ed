/*
 * Dagger factory for LineUploadPresenter: get() pulls a DataManager from the stored provider on
 * every call and builds a fresh presenter, so each call yields a new instance, while newInstance
 * skips the provider and takes the DataManager directly.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineUploadPresenter_Factory implements Factory<LineUploadPresenter> {
  public final Provider<DataManager> provider;

  public LineUploadPresenter_Factory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static LineUploadPresenter_Factory create(Provider<DataManager> provider) {
    return new LineUploadPresenter_Factory(provider);
  }

  public static LineUploadPresenter newInstance(DataManager dataManager) {
    return new LineUploadPresenter(dataManager);
  }

  public static LineUploadPresenter createFromProvider(Provider<DataManager> provider) {
    return new LineUploadPresenter(provider.get());
  }

  @Override
  public LineUploadPresenter get() {
    return createFromProvider(provider);
  }
}
