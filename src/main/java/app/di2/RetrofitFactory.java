/*
 * Dagger factory behind the Retrofit bound with the ApiUrl qualifier. On each get() it takes a
 * Retrofit.Builder and an OkHttpClient from their providers and calls
 * NetworkModule.provideRetrofit. That method also stores the client in HttpInApp and picks the
 * base URL. A null result is turned into a NullPointerException carrying the fixed message. The
 * static methods let generated component code reuse this path without a factory instance.
 */
package app.di2;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The builder is fetched before the client, and both are fetched again on every call. Building
    // the client may itself run provideOkHttpClient, depending on how that provider is scoped.
    return proxyProvideRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance, Retrofit.Builder builder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(builder, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, retrofitBuilderProvider, okHttpClientProvider);
  }
}
