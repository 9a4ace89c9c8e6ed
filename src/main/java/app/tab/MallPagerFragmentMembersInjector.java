package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.MallPagerFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.UserPresenter;

public final class MallPagerFragmentMembersInjector implements f_2<MallPagerFragment> {
  public final c_2<UserPresenter> presenterProvider;

  public MallPagerFragmentMembersInjector(c_2<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<MallPagerFragment> create(
      c_2<UserPresenter> presenterProvider) {
    return new MallPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallPagerFragment instance) {
    // Any earlier presenter is replaced; whether a UserPresenter is shared or new is up to
    // presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
