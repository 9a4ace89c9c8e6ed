/*
 * Registers VerificationCodeActivity with dagger-android. The nested subcomponent's Builder is
 * bound into the multibound map of Activity injector factories, keyed by the activity class. Each
 * time an instance of that activity asks to be injected, a new subcomponent is created from it.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.VerificationCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.class)
public abstract class VerificationCodeActivityModule {
  private VerificationCodeActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationCodeActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindVerificationCodeActivityInjector(
      VerificationCodeActivitySubcomponent.Builder builder);

  /**
   * Besides what it inherits from the parent, this subcomponent installs only SpareModuleT3.
   */
  @Subcomponent(modules = SpareModuleT3.class)
  public interface VerificationCodeActivitySubcomponent
      extends AndroidInjector<VerificationCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationCodeActivity> {}
  }
}
