/*
 * Declares the subcomponent that injects MinePagerFragment with MinePagerModule and binds its
 * builder into the fragment injector map, giving each injected fragment its own subcomponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.MinePagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MinePagerFragmentInjector.MinePagerFragmentSubcomponent.class)
public abstract class MinePagerFragmentInjector {
    /**
     * Dagger needs no instance of a module with only abstract bindings.
     */
    private MinePagerFragmentInjector() {	}
    @Subcomponent(modules = MinePagerModule.class)
    public interface MinePagerFragmentSubcomponent extends AndroidInjector<MinePagerFragment> {
        /**
         * create seeds the fragment instance, then build produces the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MinePagerFragment> {	}
    }
    /**
     * The ClassKey makes this an androidx Fragment entry. A duplicate key for the class
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MinePagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindMinePagerFragment(MinePagerFragmentSubcomponent.Builder builder);
}
