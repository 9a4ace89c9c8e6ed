package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.MemberPagerFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.PayPresenter;

public final class MemberPagerFragmentMembersInjector implements f_2<MemberPagerFragment> {
  public final c_2<PayPresenter> presenterProvider;

  public MemberPagerFragmentMembersInjector(c_2<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<MemberPagerFragment> create(
      c_2<PayPresenter> presenterProvider) {
    return new MemberPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberPagerFragment instance) {
    // Overwrites any existing presenter; whether fragments share one PayPresenter is decided by
    // presenterProvider, not by this injector.
    instance.presenter = presenterProvider.get();
  }
}
