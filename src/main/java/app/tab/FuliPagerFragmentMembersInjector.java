package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.FuliPagerFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.MenuPresenter;

public final class FuliPagerFragmentMembersInjector implements f_2<FuliPagerFragment> {
  public final c_2<MenuPresenter> presenterProvider;

  public FuliPagerFragmentMembersInjector(c_2<MenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<FuliPagerFragment> create(
      c_2<MenuPresenter> presenterProvider) {
    return new FuliPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FuliPagerFragment instance) {
    // Any earlier presenter is replaced; whether a MenuPresenter is shared or new is up to
    // presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
