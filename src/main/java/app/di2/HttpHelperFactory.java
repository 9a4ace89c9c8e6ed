/*
 * Dagger factory that maps an HttpHelperImpl to the HttpHelper interface. get() resolves the
 * implementation from its provider and passes it through AppModule.provideHttpHelper. Whatever the
 * module returns is handed back as the HttpHelper binding. A null return fails fast in
 * Preconditions.checkNotNull with a NullPointerException. The static create, provideInstance and
 * proxy methods are the entry points generated component code can call.
 */
package app.di2;

import app.module.AppModule;
import com.zx.a2_melvatec.core.http.HttpHelper;
import com.zx.a2_melvatec.core.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpHelperFactory implements Factory<HttpHelper> {
  public final AppModule module;

  public final Provider<HttpHelperImpl> httpHelperImplProvider;

  public HttpHelperFactory(AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    this.module = module;
    this.httpHelperImplProvider = httpHelperImplProvider;
  }

  public static HttpHelperFactory create(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return new HttpHelperFactory(module, httpHelperImplProvider);
  }

  public static HttpHelper provideInstance(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    // A new lookup on the implementation provider happens on every call, so this factory caches
    // nothing itself.
    return proxyProvideHttpHelper(module, httpHelperImplProvider.get());
  }

  public static HttpHelper proxyProvideHttpHelper(AppModule instance, HttpHelperImpl httpHelperImpl) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HttpHelper get() {
    return provideInstance(module, httpHelperImplProvider);
  }
}
