/*
 * Hooks SplashActivity into dagger-android: including this module adds the subcomponent to the
 * parent component and maps the activity class to its builder.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject SplashActivity.
 */
@Module(subcomponents = SplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class SplashActivityInjector {
    /**
     * Never instantiated; only the declarations are used.
     */
    private SplashActivityInjector() {	}
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {	}
    }
    /**
     * Without this entry, injecting SplashActivity would fail at runtime for lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindSplashActivity(SplashActivitySubcomponent.Builder builder);
}
