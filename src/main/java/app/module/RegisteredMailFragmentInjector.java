/*
 * Makes RegisteredMailFragment injectable from the androidx fragment map: a component that
 * includes this module gains the subcomponent, and its builder becomes that class's factory.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.di2.RegisteredMailModule;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredMailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidSupportInjection inject RegisteredMailFragment, with RegisteredMailModule installed only there.
 */
@Module(subcomponents = RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent.class)
public abstract class RegisteredMailFragmentInjector {
    private RegisteredMailFragmentInjector() {	}
    /**
     * RegisteredMailModule's bindings may use the parent component's, while the parent and other
     * screens cannot use them.
     */
    @Subcomponent(modules = RegisteredMailModule.class)
    public interface RegisteredMailFragmentSubcomponent extends AndroidInjector<RegisteredMailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisteredMailFragment> {	}
    }
    /**
     * Keyed by the exact fragment class; a subclass would get no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisteredMailFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindRegisteredMailFragment(RegisteredMailFragmentSubcomponent.Builder builder);
}
