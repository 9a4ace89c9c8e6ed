/*
 * Sets a LoginPhoneFragment's presenter field to a LoginPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.LoginPhoneFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.LoginPresenter;

public final class LoginPhoneFragmentMembersInjector implements MembersInjector<LoginPhoneFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  public LoginPhoneFragmentMembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
