/*
 * Registers SpeedModeFragment with the androidx fragment map: a parent component including this
 * module gains the subcomponent, whose builder serves as the factory for that class.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.di2.SpeedModeModule;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidSupportInjection inject SpeedModeFragment, with SpeedModeModule installed only there.
 */
@Module(subcomponents = SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent.class)
public abstract class SpeedModeFragmentInjector {
    private SpeedModeFragmentInjector() {	}
    /**
     * The subcomponent sees the parent's bindings plus SpeedModeModule's, which the parent cannot
     * reach.
     */
    @Subcomponent(modules = SpeedModeModule.class)
    public interface SpeedModeFragmentSubcomponent extends AndroidInjector<SpeedModeFragment> {
        /**
         * create(fragment) seeds the fragment, then builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeedModeFragment> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(SpeedModeFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindSpeedModeFragment(SpeedModeFragmentSubcomponent.Builder builder);
}
