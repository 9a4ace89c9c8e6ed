/*
 * Gives ThemeActivity a dagger-android injector. The subcomponent Builder is bound as an
 * AndroidInjector.Factory in the Activity map under the activity class. The dispatching injector
 * uses it to create one subcomponent for each injected activity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.ThemeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeActivityModule.ThemeActivitySubcomponent.class)
public abstract class ThemeActivityModule {
  private ThemeActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(ThemeActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindThemeActivityInjector(
      ThemeActivitySubcomponent.Builder builder);

  /**
   * SpareModuleR3 is the only module this subcomponent installs itself.
   */
  @Subcomponent(modules = SpareModuleR3.class)
  public interface ThemeActivitySubcomponent extends AndroidInjector<ThemeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThemeActivity> {}
  }
}
