/*
 * Provides GlobalSelectionActivity's injector: a subcomponent using GlobalSelectionModule, whose
 * builder is entered in the activity factory map under GlobalSelectionActivity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent.class)
public abstract class GlobalSelectionActivityInjector {
    /**
     * Abstract bindings need no module instance, so this constructor is never called.
     */
    private GlobalSelectionActivityInjector() {	}
    @Subcomponent(modules = GlobalSelectionModule.class)
    public interface GlobalSelectionActivitySubcomponent extends AndroidInjector<GlobalSelectionActivity> {
        /**
         * Calling create seeds the activity and builds a new subcomponent, so each activity
         * instance gets its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalSelectionActivity> {	}
    }
    /**
     * Lookup uses the runtime class, so only this exact class matches.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalSelectionActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindGlobalSelectionActivity(GlobalSelectionActivitySubcomponent.Builder builder);
}
