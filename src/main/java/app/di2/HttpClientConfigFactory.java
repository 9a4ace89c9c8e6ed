/*
 * Adapts NetworkModule's provideRetrofitBuilder to Dagger's Factory interface and rejects a null
 * result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger provider for Retrofit.Builder. It holds no instance, so every get() calls NetworkModule
 * again.
 */
public final class HttpClientConfigFactory implements Factory<Retrofit.Builder> {
  /**
   * The module whose provideRetrofitBuilder supplies each result; if it is null, get() throws
   * NullPointerException.
   */
  public final NetworkModule networkModule;

  public HttpClientConfigFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Retrofit.Builder get() {
    return provideHttpClientConfig(networkModule);
  }

  public static HttpClientConfigFactory create(NetworkModule networkModule) {
    return new HttpClientConfigFactory(networkModule);
  }

  /**
   * Delegates unchanged to provideHttpClientConfig, so both static entry points give the same
   * result.
   */
  public static Retrofit.Builder proxyProvideHttpClientConfig(NetworkModule instance) {
    return provideHttpClientConfig(instance);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null;
   * otherwise it passes the builder through.
   */
  public static Retrofit.Builder provideHttpClientConfig(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
