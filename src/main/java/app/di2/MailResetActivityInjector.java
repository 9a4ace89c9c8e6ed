/*
 * Sets up the subcomponent that injects MailResetActivity with MailResetModule and registers its
 * builder under that class in the activity injector map.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.MailResetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MailResetActivityInjector.MailResetActivitySubcomponent.class)
public abstract class MailResetActivityInjector {
    /**
     * Dagger uses only the abstract binding, so no instance is ever created.
     */
    private MailResetActivityInjector() {	}
    @Subcomponent(modules = MailResetModule.class)
    public interface MailResetActivitySubcomponent extends AndroidInjector<MailResetActivity> {
        /**
         * Each create seeds one activity and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MailResetActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(MailResetActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindMailResetActivity(MailResetActivitySubcomponent.Builder builder);
}
