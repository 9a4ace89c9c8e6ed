/*
 * Declares a subcomponent that injects CckaFragment using MainTabModule and binds its builder as
 * that class's factory. dagger.android then builds one subcomponent for each CckaFragment it
 * injects.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.tab.CckaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainTabFragmentInjector.MainTabFragmentSubcomponent.class)
public abstract class MainTabFragmentInjector {
    /**
     * No module instance is needed for abstract bindings alone.
     */
    private MainTabFragmentInjector() {	}
    @Subcomponent(modules = MainTabModule.class)
    public interface MainTabFragmentSubcomponent extends AndroidInjector<CckaFragment> {
        /**
         * create seeds the fragment and returns a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CckaFragment> {	}
    }
    /**
     * The ClassKey places this in the androidx Fragment injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(CckaFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindMainTabFragment(MainTabFragmentSubcomponent.Builder builder);
}
