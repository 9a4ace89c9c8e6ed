/*
 * Makes MemberPagerFragment injectable through the androidx fragment map: including this module in
 * a parent component adds the subcomponent, and its builder serves as the factory for that class.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.di2.MemberPagerModule;
import com.zx.a2_melvatec.ui.main.fragment.MemberPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidSupportInjection inject MemberPagerFragment, with MemberPagerModule installed only there.
 */
@Module(subcomponents = MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent.class)
public abstract class MemberPagerFragmentInjector {
    private MemberPagerFragmentInjector() {	}
    /**
     * Bindings from MemberPagerModule can use the parent component's bindings, but the parent
     * cannot see them.
     */
    @Subcomponent(modules = MemberPagerModule.class)
    public interface MemberPagerFragmentSubcomponent extends AndroidInjector<MemberPagerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MemberPagerFragment> {	}
    }
    /**
     * The value type is Fragment-based, so this entry goes into the fragment map rather than the
     * activity map.
     */
    @Binds
    @IntoMap
    @ClassKey(MemberPagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindMemberPagerFragment(MemberPagerFragmentSubcomponent.Builder builder);
}
