/*
 * Sets up the subcomponent that injects PersonalCenterActivity with PersonalCenterModule and
 * registers its builder under that class in the activity injector map.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent.class)
public abstract class PersonalCenterActivityInjector {
    /**
     * Dagger never instantiates a module that holds only an abstract binding.
     */
    private PersonalCenterActivityInjector() {	}
    @Subcomponent(modules = PersonalCenterModule.class)
    public interface PersonalCenterActivitySubcomponent extends AndroidInjector<PersonalCenterActivity> {
        /**
         * Each create seeds one activity and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalCenterActivity> {	}
    }
    /**
     * Matching is by the exact runtime class of the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalCenterActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindPersonalCenterActivity(PersonalCenterActivitySubcomponent.Builder builder);
}
