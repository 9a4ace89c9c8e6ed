/*
 * Registers RouteSelectionActivity with dagger-android: a parent component including this module
 * gets the subcomponent, and its builder is entered in the activity factory map under that class.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject RouteSelectionActivity.
 */
@Module(subcomponents = RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent.class)
public abstract class RouteSelectionActivityInjector {
    /**
     * Keeps anyone from instantiating the module; only the declarations matter.
     */
    private RouteSelectionActivityInjector() {	}
    @Subcomponent
    public interface RouteSelectionActivitySubcomponent extends AndroidInjector<RouteSelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouteSelectionActivity> {	}
    }
    /**
     * Without this entry, injecting RouteSelectionActivity would fail at runtime for lack of a
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RouteSelectionActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindRouteSelectionActivity(RouteSelectionActivitySubcomponent.Builder builder);
}
