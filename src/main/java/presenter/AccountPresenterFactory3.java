/*
 * Dagger factory for AccountPresenter3: get passes the provider's DataManager to a new presenter,
 * create wraps a provider, and newInstance builds a presenter from a DataManager directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterFactory3 implements Factory<AccountPresenter3> {
    public final Provider<DataManager> provider;

    public AccountPresenterFactory3(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public AccountPresenter3 get() {
        // Nothing is cached, so each get call asks the provider again and returns a new presenter.
        return provideInstance(provider);
    }

    public static AccountPresenter3 provideInstance(Provider<DataManager> provider) {
        return new AccountPresenter3(provider.get());
    }

    public static AccountPresenterFactory3 create(Provider<DataManager> provider) {
        return new AccountPresenterFactory3(provider);
    }

    public static AccountPresenter3 newInstance(DataManager dataManager) {
        return new AccountPresenter3(dataManager);
    }
}
