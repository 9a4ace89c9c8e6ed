/*
 * Sets a MallPagerFragment's presenter field to a UserPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.MallPagerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.UserPresenter;

public final class MallPagerFragmentMembersInjector implements MembersInjector<MallPagerFragment> {
  public final Provider<UserPresenter> presenterProvider;

  public MallPagerFragmentMembersInjector(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallPagerFragment> create(
      Provider<UserPresenter> presenterProvider) {
    return new MallPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallPagerFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
