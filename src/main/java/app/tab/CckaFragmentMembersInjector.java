/*
 * Sets a CckaFragment's presenter to the HomePresenter from the Provider passed to the constructor
 * or to create.
 */
package app.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.HomePresenter;

public final class CckaFragmentMembersInjector implements MembersInjector<CckaFragment> {
  public final Provider<HomePresenter> presenterProvider;

  public CckaFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CckaFragment> create(Provider<HomePresenter> presenterProvider) {
    return new CckaFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CckaFragment instance) {
    // Provider.get is called per injection; the binding's scope decides whether instances are
    // shared, and a null instance throws.
    instance.presenter = presenterProvider.get();
  }
}
