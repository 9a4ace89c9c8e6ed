/*
 * Dagger factory for ChangePasswordPresenter built around a DataManager provider. Every get goes
 * through provideInstance, which asks the provider for a DataManager and constructs a new
 * presenter each time. newInstance skips the provider and takes the DataManager directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

public final class ChangePasswordPresenterFactory implements dagger.internal.Factory<ChangePasswordPresenter> {
	public final javax.inject.Provider<DataManager> provider;

	public ChangePasswordPresenterFactory(javax.inject.Provider<DataManager> provider) {
		this.provider = provider;
	}

	public static ChangePasswordPresenterFactory create(javax.inject.Provider<DataManager> provider) {
		return new ChangePasswordPresenterFactory(provider);
	}

	public static ChangePasswordPresenter newInstance(DataManager dataManager) {
		return new ChangePasswordPresenter(dataManager);
	}

	public static ChangePasswordPresenter provideInstance(javax.inject.Provider<DataManager> provider) {
		return new ChangePasswordPresenter(provider.get());
	}

	@Override
	public ChangePasswordPresenter get() {
		return provideInstance(provider);
	}
}
