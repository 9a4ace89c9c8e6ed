/*
 * Sets a HomePagerFragment's presenter field to a VipPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.HomePagerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.VipPresenter;

public final class HomePagerFragmentMembersInjector implements MembersInjector<HomePagerFragment> {
  public final Provider<VipPresenter> presenterProvider;

  public HomePagerFragmentMembersInjector(Provider<VipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePagerFragment> create(
      Provider<VipPresenter> presenterProvider) {
    return new HomePagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePagerFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
