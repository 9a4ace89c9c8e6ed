/*
 * Dagger factory for the OkHttpClient. Each get() takes an OkHttpClient.Builder from its provider
 * and runs NetworkModule.provideOkHttpClient on it. That call configures the builder with cache,
 * interceptors, timeout and SSL, and then builds the client. A null from the module triggers a
 * NullPointerException with the fixed message. The static methods give generated code the same
 * path without an instance.
 */
package app.di2;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(
      NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static OkHttpClientFactory create(
      NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    // provideOkHttpClient changes the builder it receives, so every call here adds its settings to
    // whichever builder instance the provider returns.
    return proxyProvideOkHttpClient(module, builderProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, builderProvider);
  }
}
