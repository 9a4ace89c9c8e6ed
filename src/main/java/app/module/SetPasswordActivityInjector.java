/*
 * Makes SetPasswordActivity injectable: a component including this module gains the subcomponent,
 * whose builder is bound as the factory for that activity class.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.SetPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject SetPasswordActivity.
 */
@Module(subcomponents = SetPasswordActivityInjector.SetPasswordActivitySubcomponent.class)
public abstract class SetPasswordActivityInjector {
    /**
     * Dagger only uses the declarations, so the module is never created.
     */
    private SetPasswordActivityInjector() {	}
    @Subcomponent
    public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPasswordActivity> {	}
    }
    /**
     * Exact-class key: a subclass of SetPasswordActivity would find no factory here.
     */
    @Binds
    @IntoMap
    @ClassKey(SetPasswordActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindSetPasswordActivity(SetPasswordActivitySubcomponent.Builder builder);
}
