/*
 * Makes ApplyGameActivity injectable: a component that includes this module gains the
 * subcomponent, and the subcomponent's builder is stored as the factory for that activity class.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.ApplyGameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject ApplyGameActivity.
 */
@Module(subcomponents = ApplyGameActivityInjector.ApplyGameActivitySubcomponent.class)
public abstract class ApplyGameActivityInjector {
    /**
     * Not meant to be created; Dagger reads only the abstract declarations.
     */
    private ApplyGameActivityInjector() {	}
    @Subcomponent
    public interface ApplyGameActivitySubcomponent extends AndroidInjector<ApplyGameActivity> {
        /**
         * create(activity) on this builder seeds the activity, then builds the subcomponent that
         * injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApplyGameActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(ApplyGameActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindApplyGameActivity(ApplyGameActivitySubcomponent.Builder builder);
}
