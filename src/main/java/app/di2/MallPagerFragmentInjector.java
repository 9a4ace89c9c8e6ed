/*
 * Declares the subcomponent that injects MallPagerFragment with MallPagerModule and binds its
 * builder into the fragment injector map, so each injected fragment gets its own subcomponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.MallPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MallPagerFragmentInjector.MallPagerFragmentSubcomponent.class)
public abstract class MallPagerFragmentInjector {
    /**
     * Dagger never instantiates a module whose only binding is abstract.
     */
    private MallPagerFragmentInjector() {	}
    @Subcomponent(modules = MallPagerModule.class)
    public interface MallPagerFragmentSubcomponent extends AndroidInjector<MallPagerFragment> {
        /**
         * create seeds the fragment, then build returns the new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MallPagerFragment> {	}
    }
    /**
     * The ClassKey places this in the androidx Fragment map. The key must match the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(MallPagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindMallPagerFragment(MallPagerFragmentSubcomponent.Builder builder);
}
