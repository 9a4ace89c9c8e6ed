package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.BindPhoneFragment;

import hl.f_2;

import jm.c_2;

import presenter.ThirdPartyBindPresenter;

public final class BindPhoneFragmentMembersInjector implements f_2<BindPhoneFragment> {
  public final c_2<ThirdPartyBindPresenter> presenterProvider;

  public BindPhoneFragmentMembersInjector(c_2<ThirdPartyBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<BindPhoneFragment> create(
      c_2<ThirdPartyBindPresenter> presenterProvider) {
    return new BindPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    // Replaces any presenter already set; repeated injection fetches again, so instance identity
    // depends entirely on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
