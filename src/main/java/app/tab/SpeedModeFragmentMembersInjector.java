/*
 * Sets a SpeedModeFragment's presenter field to a MainPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.MainPresenter;

public final class SpeedModeFragmentMembersInjector implements MembersInjector<SpeedModeFragment> {
  public final Provider<MainPresenter> presenterProvider;

  public SpeedModeFragmentMembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeedModeFragment> create(
      Provider<MainPresenter> presenterProvider) {
    return new SpeedModeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeedModeFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
