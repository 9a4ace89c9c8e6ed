/*
 * Registers how BindChangeVerificationActivity gets injected under dagger-android. The Builder of
 * the nested subcomponent is bound into the map of Activity injector factories, keyed by the
 * activity's class. The app's dispatching injector then finds this entry and builds a fresh
 * subcomponent whenever that activity asks to be injected.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.BindChangeVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindChangeVerificationActivityModule.BindChangeVerificationActivitySubcomponent.class)
public abstract class BindChangeVerificationActivityModule {
  private BindChangeVerificationActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(BindChangeVerificationActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindChangeVerificationActivityInjector(
      BindChangeVerificationActivitySubcomponent.Builder builder);

  /**
   * The per-activity subcomponent takes its extra bindings only from SpareModuleK1. It inherits
   * everything else from the parent component.
   */
  @Subcomponent(modules = SpareModuleK1.class)
  public interface BindChangeVerificationActivitySubcomponent
      extends AndroidInjector<BindChangeVerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindChangeVerificationActivity> {}
  }
}
