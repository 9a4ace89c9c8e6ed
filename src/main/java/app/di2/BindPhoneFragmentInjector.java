/*
 * Builds the Dagger subcomponent that injects BindPhoneFragment and registers its builder as the
 * factory for that class in the fragment injector map.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.ui.main.fragment.BindPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent.class)
public abstract class BindPhoneFragmentInjector {
    private BindPhoneFragmentInjector() {	}
    @Subcomponent(modules = BindPhoneModule.class)
    public interface BindPhoneFragmentSubcomponent extends AndroidInjector<BindPhoneFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BindPhoneFragment> {	}
    }
    /**
     * Binds the builder itself as the factory, since an AndroidInjector.Builder is a factory. Its
     * create seeds the fragment and builds a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(BindPhoneFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindPhoneFragment(BindPhoneFragmentSubcomponent.Builder builder);
}
