/*
 * Dagger factory for the GeeksApis service. On each get() it takes a Retrofit from the provider
 * and passes it to NetworkModule.provideGeeksApis. A null result is rejected by
 * Preconditions.checkNotNull, which throws a NullPointerException with the fixed message. The
 * static methods let generated code take the same route without holding a factory.
 */
package app.di2;

import com.zx.a2_melvatec.core.http.api.GeeksApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GeeksApisFactory implements Factory<GeeksApis> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public GeeksApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GeeksApisFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new GeeksApisFactory(module, retrofitProvider);
  }

  public static GeeksApis provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched anew from the provider on every call. Whether it is shared is
    // decided by that provider's scope.
    return proxyProvideGeeksApis(module, retrofitProvider.get());
  }

  public static GeeksApis proxyProvideGeeksApis(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGeeksApis(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeeksApis get() {
    return provideInstance(module, retrofitProvider);
  }
}
