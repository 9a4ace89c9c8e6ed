/*
 * Fills a BindPhoneFragment's presenter field with a ThirdPartyBindPresenter for Dagger, reading
 * from the Provider given at construction.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.BindPhoneFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.ThirdPartyBindPresenter;

public final class BindPhoneFragmentMembersInjector implements MembersInjector<BindPhoneFragment> {
  public final Provider<ThirdPartyBindPresenter> presenterProvider;

  public BindPhoneFragmentMembersInjector(Provider<ThirdPartyBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneFragment> create(
      Provider<ThirdPartyBindPresenter> presenterProvider) {
    return new BindPhoneFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    // get runs on every injection, so whether fragments share one presenter depends on the
    // binding's scope; a null instance throws NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
