/*
 * Provides the injector entry for VerifyMessageActivity in dagger-android. The nested
 * subcomponent's Builder sits in the class-keyed Activity factory map. The dispatching injector
 * retrieves it and builds a fresh subcomponent for each activity instance it injects.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.VerifyMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VerifyMessageActivityModule.VerifyMessageActivitySubcomponent.class)
public abstract class VerifyMessageActivityModule {
  private VerifyMessageActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyMessageActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindVerifyMessageActivityInjector(
      VerifyMessageActivitySubcomponent.Builder builder);

  /**
   * SpareModuleU3 is the sole module installed directly in this subcomponent.
   */
  @Subcomponent(modules = SpareModuleU3.class)
  public interface VerifyMessageActivitySubcomponent extends AndroidInjector<VerifyMessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyMessageActivity> {}
  }
}
