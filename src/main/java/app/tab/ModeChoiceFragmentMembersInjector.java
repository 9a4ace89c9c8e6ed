/*
 * Sets a ModeChoiceFragment's presenter field to a SettingsPresenter for Dagger; create and the
 * constructor both just keep the given Provider.
 */
package app.tab;

import com.zx.a2_melvatec.ui.main.fragment.ModeChoiceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.SettingsPresenter;

public final class ModeChoiceFragmentMembersInjector implements MembersInjector<ModeChoiceFragment> {
  public final Provider<SettingsPresenter> presenterProvider;

  public ModeChoiceFragmentMembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModeChoiceFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new ModeChoiceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModeChoiceFragment instance) {
    // A fresh get per call means sharing depends on the binding's scope; passing null throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
