/*
 * Lets RegisteredPhoneFragment be injected through the androidx fragment map: including this
 * module in a parent component adds the subcomponent, whose builder serves as the factory for that
 * class.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.di2.RegisteredPhoneModule;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidSupportInjection inject RegisteredPhoneFragment, with RegisteredPhoneModule installed only there.
 */
@Module(subcomponents = RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent.class)
public abstract class RegisteredPhoneFragmentInjector {
    private RegisteredPhoneFragmentInjector() {	}
    /**
     * The subcomponent inherits the parent's bindings and adds RegisteredPhoneModule's, which stay
     * invisible to the parent.
     */
    @Subcomponent(modules = RegisteredPhoneModule.class)
    public interface RegisteredPhoneFragmentSubcomponent extends AndroidInjector<RegisteredPhoneFragment> {
        /**
         * create(fragment) seeds the fragment, then builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisteredPhoneFragment> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(RegisteredPhoneFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindRegisteredPhoneFragment(RegisteredPhoneFragmentSubcomponent.Builder builder);
}
