package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.RegisteredMailFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.RegisterPresenter;

public final class RegisteredMailFragmentMembersInjector implements f_2<RegisteredMailFragment> {
  public final c_2<RegisterPresenter> presenterProvider;

  public RegisteredMailFragmentMembersInjector(c_2<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<RegisteredMailFragment> create(
      c_2<RegisterPresenter> presenterProvider) {
    return new RegisteredMailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisteredMailFragment instance) {
    // Each call fetches again and replaces any presenter already set; sharing with
    // RegisteredPhoneFragment depends on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
