/*
 * Dagger factory for PasswordPresenter that holds a DataManager provider. get calls
 * provideInstance, which fetches a DataManager from the provider and constructs a new presenter
 * every time; newInstance takes a DataManager directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

public final class PasswordPresenterFactory implements dagger.internal.Factory<PasswordPresenter> {
	public final javax.inject.Provider<DataManager> provider;

	public PasswordPresenterFactory(javax.inject.Provider<DataManager> provider) {
		this.provider = provider;
	}

	public static PasswordPresenterFactory create(javax.inject.Provider<DataManager> provider) {
		return new PasswordPresenterFactory(provider);
	}

	public static PasswordPresenter newInstance(DataManager dataManager) {
		return new PasswordPresenter(dataManager);
	}

	public static PasswordPresenter provideInstance(javax.inject.Provider<DataManager> provider) {
		return new PasswordPresenter(provider.get());
	}

	@Override
	public PasswordPresenter get() {
		return provideInstance(provider);
	}
}
