/*
 * Declares the subcomponent that injects NewPersonalCenterActivity with NewPersonalCenterModule
 * and binds its builder into the activity injector map under NewPersonalCenterActivity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.NewPersonalCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent.class)
public abstract class NewPersonalCenterActivityInjector {
    /**
     * Dagger uses only the abstract binding, so no instance of this module is made.
     */
    private NewPersonalCenterActivityInjector() {	}
    @Subcomponent(modules = NewPersonalCenterModule.class)
    public interface NewPersonalCenterActivitySubcomponent extends AndroidInjector<NewPersonalCenterActivity> {
        /**
         * create seeds the activity and builds a new subcomponent per injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewPersonalCenterActivity> {	}
    }
    /**
     * The lookup uses the runtime class, so only this exact activity class matches.
     */
    @Binds
    @IntoMap
    @ClassKey(NewPersonalCenterActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindNewPersonalCenterActivity(NewPersonalCenterActivitySubcomponent.Builder builder);
}
