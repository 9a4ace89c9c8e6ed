/*
 * Makes ChangePwdActivity injectable through dagger-android. The nested subcomponent's Builder is
 * bound into the Activity factory map under the activity class. The parent injector looks it up
 * there and creates one subcomponent per injected activity instance.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.ChangePwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangePwdActivityModule.ChangePwdActivitySubcomponent.class)
public abstract class ChangePwdActivityModule {
  private ChangePwdActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePwdActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindChangePwdActivityInjector(
      ChangePwdActivitySubcomponent.Builder builder);

  /**
   * Bindings specific to this activity come only from SpareModuleQ1. The rest resolve from the
   * parent.
   */
  @Subcomponent(modules = SpareModuleQ1.class)
  public interface ChangePwdActivitySubcomponent extends AndroidInjector<ChangePwdActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePwdActivity> {}
  }
}
