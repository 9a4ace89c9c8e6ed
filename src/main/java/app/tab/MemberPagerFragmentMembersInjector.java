/*
 * Sets a MemberPagerFragment's presenter field to a PayPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.MemberPagerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.PayPresenter;

public final class MemberPagerFragmentMembersInjector implements MembersInjector<MemberPagerFragment> {
  public final Provider<PayPresenter> presenterProvider;

  public MemberPagerFragmentMembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberPagerFragment> create(
      Provider<PayPresenter> presenterProvider) {
    return new MemberPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberPagerFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
