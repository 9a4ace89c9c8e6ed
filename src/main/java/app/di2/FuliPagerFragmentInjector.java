/*
 * Declares a subcomponent that injects FuliPagerFragment using FuliPagerModule and puts its
 * builder in the fragment injector map. dagger.android then creates one subcomponent for each
 * fragment it injects.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.FuliPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent.class)
public abstract class FuliPagerFragmentInjector {
    /**
     * No instance is needed for a module with only abstract bindings.
     */
    private FuliPagerFragmentInjector() {	}
    @Subcomponent(modules = FuliPagerModule.class)
    public interface FuliPagerFragmentSubcomponent extends AndroidInjector<FuliPagerFragment> {
        /**
         * create seeds the fragment instance, then build returns a fresh subcomponent holding it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FuliPagerFragment> {	}
    }
    /**
     * The ClassKey makes this an androidx Fragment entry. The key must be the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(FuliPagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindFuliPagerFragment(FuliPagerFragmentSubcomponent.Builder builder);
}
