package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.GameLibraryFragment;

import hl.f_2;

import jm.c_2;

import presenter.GameLibraryPresenter;

public final class GameLibraryFragmentMembersInjector implements f_2<GameLibraryFragment> {
  public final c_2<GameLibraryPresenter> presenterProvider;

  public GameLibraryFragmentMembersInjector(c_2<GameLibraryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<GameLibraryFragment> create(
      c_2<GameLibraryPresenter> presenterProvider) {
    return new GameLibraryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameLibraryFragment instance) {
    // Replaces any presenter already set; repeated injection fetches again, so sharing depends
    // entirely on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
