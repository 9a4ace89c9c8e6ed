/*
 * Sets a RegisteredMailFragment's presenter field to a RegisterPresenter for Dagger; create and
 * the constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.RegisteredMailFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.RegisterPresenter;

public final class RegisteredMailFragmentMembersInjector implements MembersInjector<RegisteredMailFragment> {
  public final Provider<RegisterPresenter> presenterProvider;

  public RegisteredMailFragmentMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisteredMailFragment> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisteredMailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisteredMailFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing a null instance
    // throws NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
