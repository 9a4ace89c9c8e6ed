/*
 * Fills a BindMailFragment's presenter field with a ThirdPartyBindPresenter for Dagger, reading
 * from the Provider given at construction.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.BindMailFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.ThirdPartyBindPresenter;

public final class BindMailFragmentMembersInjector implements MembersInjector<BindMailFragment> {
  public final Provider<ThirdPartyBindPresenter> presenterProvider;

  public BindMailFragmentMembersInjector(Provider<ThirdPartyBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindMailFragment> create(
      Provider<ThirdPartyBindPresenter> presenterProvider) {
    return new BindMailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindMailFragment instance) {
    // get runs on every injection, so whether fragments share one presenter depends on the
    // binding's scope; a null instance throws NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
