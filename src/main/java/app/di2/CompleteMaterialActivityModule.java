/*
 * Supplies the dagger-android injector entry for CompleteMaterialActivity. The nested
 * subcomponent's Builder goes into the multibound map of Activity injector factories, keyed by the
 * activity class. Each injected activity instance therefore gets its own subcomponent built from
 * that builder.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.CompleteMaterialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent.class)
public abstract class CompleteMaterialActivityModule {
  private CompleteMaterialActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(CompleteMaterialActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindCompleteMaterialActivityInjector(
      CompleteMaterialActivitySubcomponent.Builder builder);

  /**
   * Only SpareModuleS1 contributes bindings local to this subcomponent. Everything else comes from
   * the enclosing component.
   */
  @Subcomponent(modules = SpareModuleS1.class)
  public interface CompleteMaterialActivitySubcomponent
      extends AndroidInjector<CompleteMaterialActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompleteMaterialActivity> {}
  }
}
