package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.ApiClient.HttpClientConfig;

/**
 * Dagger provider for HttpClientConfig. It holds no instance, so every get() calls NetworkModule
 * again.
 */
public final class HttpClientConfigFactory implements Factory<HttpClientConfig> {
  public final NetworkModule networkModule;

  public HttpClientConfigFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public HttpClientConfig get() {
    return provideHttpClientConfig(networkModule);
  }

  public static HttpClientConfigFactory create(NetworkModule networkModule) {
    return new HttpClientConfigFactory(networkModule);
  }

  public static HttpClientConfig proxyProvideHttpClientConfig(NetworkModule instance) {
    return provideHttpClientConfig(instance);
  }

  public static HttpClientConfig provideHttpClientConfig(NetworkModule instance) {
    // The value comes from provideRetrofitBuilder(). A null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
