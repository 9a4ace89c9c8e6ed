/*
 * Sets a MinePagerFragment's presenter field to a MinePresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.MinePagerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.MinePresenter;

public final class MinePagerFragmentMembersInjector implements MembersInjector<MinePagerFragment> {
  public final Provider<MinePresenter> presenterProvider;

  public MinePagerFragmentMembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MinePagerFragment> create(
      Provider<MinePresenter> presenterProvider) {
    return new MinePagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MinePagerFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
