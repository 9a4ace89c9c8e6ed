/*
 * Sets a FuliPagerFragment's presenter field to a MenuPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.FuliPagerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.MenuPresenter;

public final class FuliPagerFragmentMembersInjector implements MembersInjector<FuliPagerFragment> {
  public final Provider<MenuPresenter> presenterProvider;

  public FuliPagerFragmentMembersInjector(Provider<MenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FuliPagerFragment> create(
      Provider<MenuPresenter> presenterProvider) {
    return new FuliPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FuliPagerFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
