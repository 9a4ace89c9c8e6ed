/*
 * Lets SpeedGameActivity be injected: a parent component including this module gains the
 * subcomponent, and its builder is entered into the activity factory map.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject SpeedGameActivity.
 */
@Module(subcomponents = SpeedGameActivityInjector.SpeedGameActivitySubcomponent.class)
public abstract class SpeedGameActivityInjector {
    /**
     * Blocks instantiation; Dagger reads only the declarations.
     */
    private SpeedGameActivityInjector() {	}
    @Subcomponent
    public interface SpeedGameActivitySubcomponent extends AndroidInjector<SpeedGameActivity> {
        /**
         * create(activity) seeds the instance, then builds the subcomponent that injects its
         * fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeedGameActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(SpeedGameActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindSpeedGameActivity(SpeedGameActivitySubcomponent.Builder builder);
}
