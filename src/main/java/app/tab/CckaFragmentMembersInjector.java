package app.tab;

import hl.f_2;

import jm.c_2;

import app.presenter.HomePresenter;

public final class CckaFragmentMembersInjector implements f_2<CckaFragment> {
  public final c_2<HomePresenter> presenterProvider;

  public CckaFragmentMembersInjector(c_2<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<CckaFragment> create(c_2<HomePresenter> presenterProvider) {
    return new CckaFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CckaFragment instance) {
    // Overwrites any presenter already set; presenterProvider alone decides whether each call
    // yields a new HomePresenter.
    instance.presenter = presenterProvider.get();
  }
}
