/*
 * Declares the subcomponent that injects LoginPhoneFragment with LoginPhoneModule and binds its
 * builder into the fragment injector map, giving each injected fragment its own subcomponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.LoginPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent.class)
public abstract class LoginPhoneFragmentInjector {
    /**
     * A module with only abstract bindings is never instantiated.
     */
    private LoginPhoneFragmentInjector() {	}
    @Subcomponent(modules = LoginPhoneModule.class)
    public interface LoginPhoneFragmentSubcomponent extends AndroidInjector<LoginPhoneFragment> {
        /**
         * create seeds the fragment instance, then build produces the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginPhoneFragment> {	}
    }
    /**
     * The ClassKey makes this an androidx Fragment entry. A duplicate key for the class
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginPhoneFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindLoginPhoneFragment(LoginPhoneFragmentSubcomponent.Builder builder);
}
