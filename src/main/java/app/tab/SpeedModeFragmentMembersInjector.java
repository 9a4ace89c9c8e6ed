package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.MainPresenter;

public final class SpeedModeFragmentMembersInjector implements f_2<SpeedModeFragment> {
  public final c_2<MainPresenter> presenterProvider;

  public SpeedModeFragmentMembersInjector(c_2<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<SpeedModeFragment> create(
      c_2<MainPresenter> presenterProvider) {
    return new SpeedModeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeedModeFragment instance) {
    // Any earlier presenter is replaced; whether a MainPresenter is shared or new is up to
    // presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
