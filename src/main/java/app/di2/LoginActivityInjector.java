/*
 * Registers the subcomponent that injects LoginActivity using LoginModule, binding its builder
 * into the activity factory map under LoginActivity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class LoginActivityInjector {
    private LoginActivityInjector() {	}
    @Subcomponent(modules = LoginModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * create seeds the activity and builds a new subcomponent per injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {	}
    }
    /**
     * Matching is by the activity's runtime class, so subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindLoginActivity(LoginActivitySubcomponent.Builder builder);
}
