/*
 * Declares the subcomponent that injects HomePagerFragment with HomePagerModule and binds its
 * builder into the fragment injector map, so each injected fragment gets its own subcomponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.HomePagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomePagerFragmentInjector.HomePagerFragmentSubcomponent.class)
public abstract class HomePagerFragmentInjector {
    /**
     * Dagger never instantiates a module whose only binding is abstract.
     */
    private HomePagerFragmentInjector() {	}
    @Subcomponent(modules = HomePagerModule.class)
    public interface HomePagerFragmentSubcomponent extends AndroidInjector<HomePagerFragment> {
        /**
         * create seeds the fragment, then build returns the new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomePagerFragment> {	}
    }
    /**
     * The ClassKey makes this an androidx Fragment entry. A duplicate key for the class
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(HomePagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindHomePagerFragment(HomePagerFragmentSubcomponent.Builder builder);
}
