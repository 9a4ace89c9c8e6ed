package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.MinePagerFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.MinePresenter;

public final class MinePagerFragmentMembersInjector implements f_2<MinePagerFragment> {
  public final c_2<MinePresenter> presenterProvider;

  public MinePagerFragmentMembersInjector(c_2<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<MinePagerFragment> create(
      c_2<MinePresenter> presenterProvider) {
    return new MinePagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MinePagerFragment instance) {
    // Any earlier presenter is replaced; whether each injection yields a fresh MinePresenter is up
    // to presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
