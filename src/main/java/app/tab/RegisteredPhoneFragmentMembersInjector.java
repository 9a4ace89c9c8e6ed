/*
 * Sets a RegisteredPhoneFragment's presenter field to a RegisterPresenter for Dagger; create and
 * the constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.RegisteredPhoneFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.RegisterPresenter;

public final class RegisteredPhoneFragmentMembersInjector implements MembersInjector<RegisteredPhoneFragment> {
  public final Provider<RegisterPresenter> presenterProvider;

  public RegisteredPhoneFragmentMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisteredPhoneFragment> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisteredPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisteredPhoneFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing a null instance
    // throws NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
