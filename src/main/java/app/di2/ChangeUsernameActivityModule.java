/*
 * Wires ChangeUsernameActivity into dagger-android. A class-keyed map entry points at the
 * subcomponent's Builder, typed as an AndroidInjector.Factory. Whenever the activity requests
 * injection, the dispatching injector uses that entry to build a subcomponent and inject the
 * activity with it.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.ChangeUsernameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent.class)
public abstract class ChangeUsernameActivityModule {
  private ChangeUsernameActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeUsernameActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindChangeUsernameActivityInjector(
      ChangeUsernameActivitySubcomponent.Builder builder);

  /**
   * The subcomponent installs SpareModuleR1 and no other module of its own.
   */
  @Subcomponent(modules = SpareModuleR1.class)
  public interface ChangeUsernameActivitySubcomponent
      extends AndroidInjector<ChangeUsernameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeUsernameActivity> {}
  }
}
