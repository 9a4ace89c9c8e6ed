/*
 * Adapts NetworkModule's provideOkHttpClientBuilder to Dagger's Factory interface and rejects a
 * null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Holds no builder itself; each get() asks the module again and returns whatever
 * provideOkHttpClientBuilder gives back.
 */
public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * If this module reference is null, get() throws NullPointerException when it calls the module.
   */
  public final NetworkModule networkModule;

  public OkHttpClientBuilderFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(networkModule);
  }

  public static OkHttpClientBuilderFactory create(NetworkModule networkModule) {
    return new OkHttpClientBuilderFactory(networkModule);
  }

  /**
   * Delegates unchanged to provideOkHttpClientBuilder, so both static paths give the same result.
   */
  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(NetworkModule instance) {
    return provideOkHttpClientBuilder(instance);
  }
  /**
   * checkNotNull throws NullPointerException with this message when the module returns null.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
