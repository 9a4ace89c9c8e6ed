/*
 * Declares a Dagger subcomponent that injects IpDetectionActivity with IpDetectionModule. Its
 * builder is registered in the activity injector map under IpDetectionActivity for lookup by
 * class.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.IpDetectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IpDetectionActivityInjector.IpDetectionActivitySubcomponent.class)
public abstract class IpDetectionActivityInjector {
    /**
     * A module with only abstract bindings is never instantiated by Dagger.
     */
    private IpDetectionActivityInjector() {	}
    @Subcomponent(modules = IpDetectionModule.class)
    public interface IpDetectionActivitySubcomponent extends AndroidInjector<IpDetectionActivity> {
        /**
         * Each create seeds the activity and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IpDetectionActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(IpDetectionActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindIpDetectionActivity(IpDetectionActivitySubcomponent.Builder builder);
}
