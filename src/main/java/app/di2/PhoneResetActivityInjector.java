/*
 * Declares the subcomponent that injects PhoneResetActivity with PhoneResetModule and binds its
 * builder into the activity factory map keyed by PhoneResetActivity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.PhoneResetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhoneResetActivityInjector.PhoneResetActivitySubcomponent.class)
public abstract class PhoneResetActivityInjector {
    /**
     * Abstract bindings alone need no module instance.
     */
    private PhoneResetActivityInjector() {	}
    @Subcomponent(modules = PhoneResetModule.class)
    public interface PhoneResetActivitySubcomponent extends AndroidInjector<PhoneResetActivity> {
        /**
         * create seeds the activity and builds a new subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhoneResetActivity> {	}
    }
    /**
     * A subclass of PhoneResetActivity would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(PhoneResetActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindPhoneResetActivity(PhoneResetActivitySubcomponent.Builder builder);
}
