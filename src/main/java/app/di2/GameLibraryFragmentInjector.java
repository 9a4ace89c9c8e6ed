/*
 * Wires GameLibraryFragment into dagger.android. The nested subcomponent injects it with
 * GameLibraryModule, and its builder is bound into the fragment factory map for lookup by class.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.GameLibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent.class)
public abstract class GameLibraryFragmentInjector {
    /**
     * The private constructor blocks instantiation; Dagger needs no instance for a module with
     * only abstract bindings.
     */
    private GameLibraryFragmentInjector() {	}
    @Subcomponent(modules = GameLibraryModule.class)
    public interface GameLibraryFragmentSubcomponent extends AndroidInjector<GameLibraryFragment> {
        /**
         * On each injection, create seeds the fragment and builds a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameLibraryFragment> {	}
    }
    /**
     * The ClassKey places this in the androidx Fragment map. The key must be the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(GameLibraryFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindGameLibraryFragment(GameLibraryFragmentSubcomponent.Builder builder);
}
