package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.ModeChoiceFragment;

import hl.f_2;

import jm.c_2;

import app.presenter.SettingsPresenter;

public final class ModeChoiceFragmentMembersInjector implements f_2<ModeChoiceFragment> {
  public final c_2<SettingsPresenter> presenterProvider;

  public ModeChoiceFragmentMembersInjector(c_2<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static f_2<ModeChoiceFragment> create(
      c_2<SettingsPresenter> presenterProvider) {
    return new ModeChoiceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModeChoiceFragment instance) {
    // Replaces an existing presenter on every call; presenterProvider decides whether the same
    // SettingsPresenter instance is reused.
    instance.presenter = presenterProvider.get();
  }
}
