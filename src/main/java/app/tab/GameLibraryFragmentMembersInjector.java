/*
 * Sets a GameLibraryFragment's presenter field to a GameLibraryPresenter for Dagger; create and
 * the constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.GameLibraryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.GameLibraryPresenter;

public final class GameLibraryFragmentMembersInjector implements MembersInjector<GameLibraryFragment> {
  public final Provider<GameLibraryPresenter> presenterProvider;

  public GameLibraryFragmentMembersInjector(Provider<GameLibraryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameLibraryFragment> create(
      Provider<GameLibraryPresenter> presenterProvider) {
    return new GameLibraryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameLibraryFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
