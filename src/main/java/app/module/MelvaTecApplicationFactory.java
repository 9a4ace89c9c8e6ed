/*
 * Supplies the Application to Dagger bindings: get() passes through provideInstance to the proxy,
 * which calls the module and rejects a null result.
 */
package app.module;

import com.zx.a2_melvatec.app.MelvaTecApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger provider for the Application, taken from AppModule.provideApplicationContext(). It holds
 * no instance, so every get() asks the module again.
 */
public final class MelvaTecApplicationFactory implements Factory<MelvaTecApplication> {
  /**
   * The module whose provideApplicationContext() backs every get().
   */
  public final AppModule module;

  public MelvaTecApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MelvaTecApplication get() {
    return provideInstance(module);
  }

  public static MelvaTecApplicationFactory create(AppModule module) {
    return new MelvaTecApplicationFactory(module);
  }

  public static MelvaTecApplication provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * returns null, so no null reaches a dependant.
   */
  public static MelvaTecApplication proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
