/*
 * Dagger factory that yields a DataManager each time get() is called. It resolves an HttpHelper
 * and a PreferenceHelper from the stored providers and hands both to AppModule.provideDataManager.
 * The static provideInstance and proxyProvideDataManager offer the same path without a factory
 * instance, for generated component code. If the module returns null, Preconditions.checkNotNull
 * turns it into a NullPointerException carrying the fixed message.
 */
package app.di2;

import app.module.AppModule;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.http.HttpHelper;
import com.zx.a2_melvatec.core.prefs.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory<DataManager> {
  public final AppModule module;

  public final Provider<HttpHelper> httpHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public DataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static DataManagerFactory create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DataManagerFactory(module, httpHelperProvider, preferenceHelperProvider);
  }

  public static DataManager provideInstance(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // Both providers are asked for a value on every call. Any reuse of the helpers depends on how
    // those providers are scoped, not on this factory.
    return proxyProvideDataManager(module, httpHelperProvider.get(), preferenceHelperProvider.get());
  }

  public static DataManager proxyProvideDataManager(
      AppModule instance, HttpHelper httpHelper, PreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, preferenceHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataManager get() {
    return provideInstance(module, httpHelperProvider, preferenceHelperProvider);
  }
}
