/*
 * Brings RedemptionCodeActivity under dagger-android: including this module in a parent component
 * adds the subcomponent, and the builder below is bound into the activity factory map.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.RedemptionCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject RedemptionCodeActivity.
 */
@Module(subcomponents = RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent.class)
public abstract class RedemptionCodeActivityInjector {
    /**
     * Blocks instantiation; only the abstract declarations are used.
     */
    private RedemptionCodeActivityInjector() {	}
    @Subcomponent
    public interface RedemptionCodeActivitySubcomponent extends AndroidInjector<RedemptionCodeActivity> {
        /**
         * A builder's create(activity) seeds the instance and then builds the subcomponent, which
         * injects the activity's fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RedemptionCodeActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(RedemptionCodeActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindRedemptionCodeActivity(RedemptionCodeActivitySubcomponent.Builder builder);
}
