package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.BindMailFragment;

import hl.f_2;

import jm.c_2;

import presenter.ThirdPartyBindPresenter;

public final class BindMailFragmentMembersInjector implements f_2<BindMailFragment> {
  public final c_2<ThirdPartyBindPresenter> presenterProvider;

  public BindMailFragmentMembersInjector(c_2<ThirdPartyBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<BindMailFragment> create(
      c_2<ThirdPartyBindPresenter> presenterProvider) {
    return new BindMailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindMailFragment instance) {
    // Each call asks presenterProvider anew and overwrites any presenter already set; sharing
    // depends only on what the provider returns.
    instance.presenter = presenterProvider.get();
  }
}
