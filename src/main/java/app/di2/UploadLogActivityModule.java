/*
 * Connects UploadLogActivity to dagger-android injection. A map entry keyed by the activity class
 * holds the nested subcomponent's Builder. When the activity is injected, that builder produces a
 * new subcomponent which performs the injection.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.UploadLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UploadLogActivityModule.UploadLogActivitySubcomponent.class)
public abstract class UploadLogActivityModule {
  private UploadLogActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(UploadLogActivity.class)
  public abstract AndroidInjector.Factory<? extends Activity> bindUploadLogActivityInjector(
      UploadLogActivitySubcomponent.Builder builder);

  /**
   * Local bindings for this activity come only from SpareModuleS3. The parent component supplies
   * the rest.
   */
  @Subcomponent(modules = SpareModuleS3.class)
  public interface UploadLogActivitySubcomponent extends AndroidInjector<UploadLogActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadLogActivity> {}
  }
}
