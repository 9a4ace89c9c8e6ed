/*
 * Sets a SpeedIngFragment's presenter field to a LineUploadPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.SpeedIngFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.LineUploadPresenter;

public final class SpeedIngFragmentMembersInjector implements MembersInjector<SpeedIngFragment> {
  public final Provider<LineUploadPresenter> presenterProvider;

  public SpeedIngFragmentMembersInjector(Provider<LineUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeedIngFragment> create(
      Provider<LineUploadPresenter> presenterProvider) {
    return new SpeedIngFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeedIngFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
