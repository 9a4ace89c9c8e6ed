/*
 * Wires ModeChoiceFragment into dagger.android. The nested subcomponent injects it with
 * ModeChoiceModule, and its builder is bound into the fragment factory map for lookup by class.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.ModeChoiceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent.class)
public abstract class ModeChoiceFragmentInjector {
    /**
     * The private constructor blocks instantiation; abstract bindings need no module instance.
     */
    private ModeChoiceFragmentInjector() {	}
    @Subcomponent(modules = ModeChoiceModule.class)
    public interface ModeChoiceFragmentSubcomponent extends AndroidInjector<ModeChoiceFragment> {
        /**
         * On each injection, create seeds the fragment and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModeChoiceFragment> {	}
    }
    /**
     * The ClassKey places this in the androidx Fragment map. The key must match the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(ModeChoiceFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindModeChoiceFragment(ModeChoiceFragmentSubcomponent.Builder builder);
}
