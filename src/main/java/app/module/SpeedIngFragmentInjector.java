/*
 * Makes SpeedIngFragment injectable from the androidx fragment map: including this module adds the
 * subcomponent to the parent and binds its builder as that class's factory.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.di2.SpeedIngModule;
import com.zx.a2_melvatec.ui.main.fragment.SpeedIngFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidSupportInjection inject SpeedIngFragment, with SpeedIngModule installed only there.
 */
@Module(subcomponents = SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent.class)
public abstract class SpeedIngFragmentInjector {
    private SpeedIngFragmentInjector() {	}
    /**
     * SpeedIngModule's bindings can draw on the parent's, but the parent never sees them.
     */
    @Subcomponent(modules = SpeedIngModule.class)
    public interface SpeedIngFragmentSubcomponent extends AndroidInjector<SpeedIngFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeedIngFragment> {	}
    }
    /**
     * Keyed by the exact fragment class; a subclass would get no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SpeedIngFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindSpeedIngFragment(SpeedIngFragmentSubcomponent.Builder builder);
}
