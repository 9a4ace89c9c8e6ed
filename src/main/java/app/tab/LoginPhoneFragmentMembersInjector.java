package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.LoginPhoneFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.LoginPresenter;

public final class LoginPhoneFragmentMembersInjector implements f_2<LoginPhoneFragment> {
  public final c_2<LoginPresenter> presenterProvider;

  public LoginPhoneFragmentMembersInjector(c_2<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<LoginPhoneFragment> create(
      c_2<LoginPresenter> presenterProvider) {
    return new LoginPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    // Each call fetches again and replaces any presenter already set; sharing with
    // LoginMailFragment depends on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
