/*
 * Dagger factory for AccountPresenter2 that holds a DataManager provider. get and provideInstance
 * ask the provider for a DataManager and construct a new presenter on every call; newInstance
 * builds one from a DataManager the caller already has.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

public final class AccountPresenterFactory2 implements dagger.internal.Factory<AccountPresenter2> {
	public final javax.inject.Provider<DataManager> provider;

	public AccountPresenterFactory2(javax.inject.Provider<DataManager> provider) {
		this.provider = provider;
	}

	public static AccountPresenterFactory2 create(javax.inject.Provider<DataManager> provider) {
		return new AccountPresenterFactory2(provider);
	}

	public static AccountPresenter2 newInstance(DataManager dataManager) {
		return new AccountPresenter2(dataManager);
	}

	public static AccountPresenter2 provideInstance(javax.inject.Provider<DataManager> provider) {
		return new AccountPresenter2(provider.get());
	}

	@Override
	public AccountPresenter2 get() {
		return provideInstance(provider);
	}
}
