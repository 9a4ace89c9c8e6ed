/*
 * Declares a Dagger subcomponent that injects BindMailFragment using BindMailModule. Its builder
 * is bound into the multibound map of fragment injector factories, so dagger.android can find it
 * by class when the fragment is injected.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.BindMailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindMailFragmentInjector.BindMailFragmentSubcomponent.class)
public abstract class BindMailFragmentInjector {
    /**
     * The module holds only an abstract binding, so Dagger never needs an instance of it.
     */
    private BindMailFragmentInjector() {	}
    @Subcomponent(modules = BindMailModule.class)
    public interface BindMailFragmentSubcomponent extends AndroidInjector<BindMailFragment> {
        /**
         * On each injection, create seeds the fragment and builds a fresh subcomponent for it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BindMailFragment> {	}
    }
    /**
     * The ClassKey makes this an androidx Fragment entry. Platform fragments use a
     * different map and would not find it.
     */
    @Binds
    @IntoMap
    @ClassKey(BindMailFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindMailFragment(BindMailFragmentSubcomponent.Builder builder);
}
