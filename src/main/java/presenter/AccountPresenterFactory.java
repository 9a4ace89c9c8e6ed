/*
 * Builds AccountPresenter objects for Dagger: get() asks the stored provider for a DataManager and
 * constructs a fresh presenter, while the static helpers let callers build either the factory or a
 * presenter directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public AccountPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AccountPresenter get() {
        // Each call makes a new presenter; nothing is cached here.
        return provideInstance(dataManagerProvider);
    }

    public static AccountPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new AccountPresenter(dataManagerProvider.get());
    }

    public static AccountPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new AccountPresenterFactory(dataManagerProvider);
    }
    /**
     * Skips the provider and uses the given DataManager as is.
     */
    public static AccountPresenter newInstance(DataManager dataManager) {
        return new AccountPresenter(dataManager);
    }
}
