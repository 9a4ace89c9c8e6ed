/*
 * Gathers fragment injectors in one Dagger module. For each abstract method marked
 * ContributesAndroidInjector, Dagger generates a subcomponent for the returned fragment type and
 * installs the listed module in it. It then binds that subcomponent's factory into the fragment
 * injector map, keyed by the type. Any component that includes this module lets dagger.android
 * inject each of these fragments by class. The methods are never called; only their return types
 * and annotations matter.
 */
package app.di2;

import app.di2.MainTabFragmentInjector.MainTabFragmentSubcomponent;
import app.tab.CckaFragment;
import com.zx.a2_melvatec.ui.main.fragment.BindMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.BindPhoneFragment;
import com.zx.a2_melvatec.ui.main.fragment.FuliPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.GameLibraryFragment;
import com.zx.a2_melvatec.ui.main.fragment.HomePagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.LoginMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.LoginPhoneFragment;
import com.zx.a2_melvatec.ui.main.fragment.MallPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.MemberPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.MinePagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.ModeChoiceFragment;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredPhoneFragment;
import com.zx.a2_melvatec.ui.main.fragment.SpeedIngFragment;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Also adds the hand-written MainTabFragmentSubcomponent as a child of whichever component
 * installs this module.
 */
@Module(subcomponents = {
        MainTabFragmentSubcomponent.class
})
public abstract class FragmentInjectorComponent {

    // The generated map key comes from the return type, so two methods returning the same fragment
    // class would give a duplicate key and fail the build.
    @ContributesAndroidInjector (modules = {BindMailModule.class})
    public abstract BindMailFragment bindMailFragment();

    @ContributesAndroidInjector (modules = {BindPhoneModule.class})
    public abstract BindPhoneFragment bindPhoneFragment();

    // The map key here is CckaFragment, the return type, not the method or module name.
    @ContributesAndroidInjector (modules = {MainTabModule.class})
    public abstract CckaFragment bindMainTabFragment();

    @ContributesAndroidInjector (modules = {FuliPagerModule.class})
    public abstract FuliPagerFragment bindFuliPagerFragment();

    // Braces around a single module are optional; this form and the braced ones mean the same.
    @ContributesAndroidInjector (modules = GameLibraryModule.class)
    public abstract GameLibraryFragment bindGameLibraryFragment();

    @ContributesAndroidInjector (modules = HomePagerModule.class)
    public abstract HomePagerFragment bindHomePagerFragment();

    @ContributesAndroidInjector (modules = {LoginMailModule.class})
    public abstract LoginMailFragment bindLoginMailFragment();

    @ContributesAndroidInjector (modules = {LoginPhoneModule.class})
    public abstract LoginPhoneFragment bindLoginPhoneFragment();

    @ContributesAndroidInjector (modules = MallPagerModule.class)
    public abstract MallPagerFragment bindMallPagerFragment();

    @ContributesAndroidInjector (modules = MinePagerModule.class)
    public abstract MinePagerFragment bindMinePagerFragment();

    @ContributesAndroidInjector (modules = {ModeChoiceModule.class})
    public abstract ModeChoiceFragment bindModeChoiceFragment();

    @ContributesAndroidInjector (modules = {RegisteredMailModule.class})
    public abstract RegisteredMailFragment bindRegisteredMailFragment();

    @ContributesAndroidInjector (modules = {RegisteredPhoneModule.class})
    public abstract RegisteredPhoneFragment bindRegisteredPhoneFragment();

    @ContributesAndroidInjector (modules = {SpeedIngModule.class})
    public abstract SpeedIngFragment bindSpeedIngFragment();

    @ContributesAndroidInjector (modules = {SpeedModeModule.class})
    public abstract SpeedModeFragment bindSpeedModeFragment();

    // The order of these methods has no effect, because lookup in the map is by class.
    @ContributesAndroidInjector (modules = {MemberPagerModule.class})
    public abstract MemberPagerFragment bindMemberPagerFragment();
}
