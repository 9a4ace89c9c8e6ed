/*
 * Adds BindMailOrPhoneActivity to the dagger-android injector map. Its subcomponent Builder is
 * bound as an AndroidInjector.Factory under the activity's class key. When the activity is
 * injected, this builder creates a new subcomponent and uses it for that one activity instance.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.BindMailOrPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent.class)
public abstract class BindMailOrPhoneActivityModule {
  private BindMailOrPhoneActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(BindMailOrPhoneActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindMailOrPhoneActivityInjector(
      BindMailOrPhoneActivitySubcomponent.Builder builder);

  /**
   * SpareModuleN1 is the only module installed in this activity's subcomponent.
   */
  @Subcomponent(modules = SpareModuleN1.class)
  public interface BindMailOrPhoneActivitySubcomponent
      extends AndroidInjector<BindMailOrPhoneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindMailOrPhoneActivity> {}
  }
}
