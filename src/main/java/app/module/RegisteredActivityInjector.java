/*
 * Hooks RegisteredActivity into dagger-android: a component including this module gains the
 * subcomponent, and its builder is stored as the factory keyed by the activity's class.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject RegisteredActivity.
 */
@Module(subcomponents = RegisteredActivityInjector.RegisteredActivitySubcomponent.class)
public abstract class RegisteredActivityInjector {
    /**
     * Never instantiated; Dagger uses the declarations only.
     */
    private RegisteredActivityInjector() {	}
    @Subcomponent
    public interface RegisteredActivitySubcomponent extends AndroidInjector<RegisteredActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisteredActivity> {	}
    }
    /**
     * Without this entry, injecting RegisteredActivity would fail at runtime for lack of a
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisteredActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindRegisteredActivity(RegisteredActivitySubcomponent.Builder builder);
}
