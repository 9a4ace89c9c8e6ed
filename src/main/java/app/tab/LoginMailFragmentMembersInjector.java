package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.LoginMailFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.LoginPresenter;

public final class LoginMailFragmentMembersInjector implements f_2<LoginMailFragment> {
  public final c_2<LoginPresenter> presenterProvider;

  public LoginMailFragmentMembersInjector(c_2<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<LoginMailFragment> create(
      c_2<LoginPresenter> presenterProvider) {
    return new LoginMailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginMailFragment instance) {
    // Each call fetches again and replaces any presenter already set; sharing with
    // LoginPhoneFragment depends on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
