/*
 * Registers BindActivity with dagger-android: including this module in a parent component adds the
 * subcomponent and maps the activity's class to its builder.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.BindActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject BindActivity.
 */
@Module(subcomponents = BindActivityInjector.BindActivitySubcomponent.class)
public abstract class BindActivityInjector {
    /**
     * Keeps the module from being instantiated.
     */
    private BindActivityInjector() {	}
    @Subcomponent
    public interface BindActivitySubcomponent extends AndroidInjector<BindActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BindActivity> {	}
    }
    /**
     * The binding is keyed by the exact class, so a subclass of BindActivity would find no
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BindActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindBindActivity(BindActivitySubcomponent.Builder builder);
}
