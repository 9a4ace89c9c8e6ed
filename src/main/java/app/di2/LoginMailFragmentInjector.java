/*
 * Declares the subcomponent that injects LoginMailFragment with LoginMailModule and binds its
 * builder into the fragment injector map, so dagger.android can create one subcomponent for each
 * fragment instance.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.LoginMailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginMailFragmentInjector.LoginMailFragmentSubcomponent.class)
public abstract class LoginMailFragmentInjector {
    /**
     * Dagger needs no instance of a module holding only abstract bindings.
     */
    private LoginMailFragmentInjector() {	}
    @Subcomponent(modules = LoginMailModule.class)
    public interface LoginMailFragmentSubcomponent extends AndroidInjector<LoginMailFragment> {
        /**
         * create seeds the fragment, then build returns the new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginMailFragment> {	}
    }
    /**
     * The ClassKey places this in the androidx Fragment map. The key must match the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginMailFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindLoginMailFragment(LoginMailFragmentSubcomponent.Builder builder);
}
