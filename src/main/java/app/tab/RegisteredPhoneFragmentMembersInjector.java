package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.RegisteredPhoneFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.RegisterPresenter;

public final class RegisteredPhoneFragmentMembersInjector implements f_2<RegisteredPhoneFragment> {
  public final c_2<RegisterPresenter> presenterProvider;

  public RegisteredPhoneFragmentMembersInjector(c_2<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<RegisteredPhoneFragment> create(
      c_2<RegisterPresenter> presenterProvider) {
    return new RegisteredPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisteredPhoneFragment instance) {
    // Each call fetches again and replaces any presenter already set; sharing with
    // RegisteredMailFragment depends on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
