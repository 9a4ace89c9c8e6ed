package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.SpeedIngFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.LineUploadPresenter;

public final class SpeedIngFragmentMembersInjector implements f_2<SpeedIngFragment> {
  public final c_2<LineUploadPresenter> presenterProvider;

  public SpeedIngFragmentMembersInjector(c_2<LineUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<SpeedIngFragment> create(
      c_2<LineUploadPresenter> presenterProvider) {
    return new SpeedIngFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeedIngFragment instance) {
    // Replaces any presenter already set; repeated injection fetches again, so sharing depends
    // entirely on presenterProvider.
    instance.presenter = presenterProvider.get();
  }
}
