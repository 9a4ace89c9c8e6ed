/*
 * Ties ScanLoginActivity into dagger-android: including this module adds the subcomponent to the
 * parent component and maps the activity's class to its builder.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.ScanLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject ScanLoginActivity.
 */
@Module(subcomponents = ScanLoginActivityInjector.ScanLoginActivitySubcomponent.class)
public abstract class ScanLoginActivityInjector {
    /**
     * Not instantiated; Dagger reads the abstract members only.
     */
    private ScanLoginActivityInjector() {	}
    @Subcomponent
    public interface ScanLoginActivitySubcomponent extends AndroidInjector<ScanLoginActivity> {
        /**
         * create(activity) seeds the activity, then builds the subcomponent that injects its
         * fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanLoginActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(ScanLoginActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindScanLoginActivity(ScanLoginActivitySubcomponent.Builder builder);
}
