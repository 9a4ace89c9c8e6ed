package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.HomePagerFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.VipPresenter;

public final class HomePagerFragmentMembersInjector implements f_2<HomePagerFragment> {
  public final c_2<VipPresenter> presenterProvider;

  public HomePagerFragmentMembersInjector(c_2<VipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<HomePagerFragment> create(
      c_2<VipPresenter> presenterProvider) {
    return new HomePagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePagerFragment instance) {
    // Overwrites any presenter already set; presenterProvider alone decides whether a VipPresenter
    // is shared or new.
    instance.presenter = presenterProvider.get();
  }
}
