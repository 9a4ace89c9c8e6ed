/*
 * Sets a LoginMailFragment's presenter field to a LoginPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.LoginMailFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.LoginPresenter;

public final class LoginMailFragmentMembersInjector implements MembersInjector<LoginMailFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  public LoginMailFragmentMembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginMailFragment> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginMailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginMailFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
