/*
 * Dagger factory for the PreferenceHelper binding. get() resolves a PreferenceHelperImpl from its
 * provider and passes it to AppModule.providePreferenceHelper, which chooses the object returned
 * as the interface. Preconditions.checkNotNull guards the result and throws a NullPointerException
 * with the fixed message if the module returns null. The static create, provideInstance and proxy
 * methods are what generated component code calls.
 */
package app.di2;

import app.module.AppModule;
import com.zx.a2_melvatec.core.prefs.PreferenceHelper;
import com.zx.a2_melvatec.core.prefs.PreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements Factory<PreferenceHelper> {
  public final AppModule module;

  public final Provider<PreferenceHelperImpl> preferenceHelperImplProvider;

  public PreferenceHelperFactory(
      AppModule module, Provider<PreferenceHelperImpl> preferenceHelperImplProvider) {
    this.module = module;
    this.preferenceHelperImplProvider = preferenceHelperImplProvider;
  }

  public static PreferenceHelperFactory create(
      AppModule module, Provider<PreferenceHelperImpl> preferenceHelperImplProvider) {
    return new PreferenceHelperFactory(module, preferenceHelperImplProvider);
  }

  public static PreferenceHelper provideInstance(
      AppModule module, Provider<PreferenceHelperImpl> preferenceHelperImplProvider) {
    // The implementation provider is consulted on every call. Whether the same preferences object
    // comes back depends on that provider's scoping.
    return proxyProvidePreferenceHelper(module, preferenceHelperImplProvider.get());
  }

  public static PreferenceHelper proxyProvidePreferenceHelper(
      AppModule instance, PreferenceHelperImpl preferenceHelperImpl) {
    return Preconditions.checkNotNull(
        instance.providePreferenceHelper(preferenceHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferenceHelper get() {
    return provideInstance(module, preferenceHelperImplProvider);
  }
}
