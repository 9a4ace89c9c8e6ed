/*
 * Sets up the Dagger subcomponent that injects FuliPagerAcitivity with FuliPagerActivityModule and
 * registers its builder under that class in the activity injector map.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FuliPagerActivityInjector.FuliPagerActivitySubcomponent.class)
public abstract class FuliPagerActivityInjector {
    /**
     * Dagger uses only the abstract binding, so no instance of this module is ever made.
     */
    private FuliPagerActivityInjector() {	}
    @Subcomponent(modules = FuliPagerActivityModule.class)
    public interface FuliPagerActivitySubcomponent extends AndroidInjector<FuliPagerAcitivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FuliPagerAcitivity> {	}
    }
    /**
     * Bound as a Factory because an AndroidInjector.Builder implements that interface.
     */
    @Binds
    @IntoMap
    @ClassKey(FuliPagerAcitivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindFuliPagerActivity(FuliPagerActivitySubcomponent.Builder builder);
}
