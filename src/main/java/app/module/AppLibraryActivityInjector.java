/*
 * Names the AppLibraryActivity subcomponent in the module annotation and puts its builder into the
 * class-keyed map of activity injector factories.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.AppLibraryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject AppLibraryActivity.
 */
@Module(subcomponents = AppLibraryActivityInjector.AppLibraryActivitySubcomponent.class)
public abstract class AppLibraryActivityInjector {
    /**
     * No instance is ever needed, since Dagger uses only the abstract binding method.
     */
    private AppLibraryActivityInjector() {	}
    @Subcomponent
    public interface AppLibraryActivitySubcomponent extends AndroidInjector<AppLibraryActivity> {
        /**
         * This builder is the map's value. Extending AndroidInjector.Builder lets it act as the
         * injector factory for AppLibraryActivity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppLibraryActivity> {	}
    }
    /**
     * Contributes exactly one entry. Binding the same class key twice makes the Dagger graph fail
     * to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AppLibraryActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindAppLibraryActivity(AppLibraryActivitySubcomponent.Builder builder);
}
