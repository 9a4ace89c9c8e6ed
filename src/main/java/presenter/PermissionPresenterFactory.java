/*
 * Makes PermissionPresenter instances for Dagger. get() builds a new presenter from whatever the
 * held DataManager provider returns. newInstance takes a DataManager directly.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionPresenterFactory implements Factory<PermissionPresenter> {
    public final Provider<DataManager> provider;

    public PermissionPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static PermissionPresenterFactory create(Provider<DataManager> provider) {
        return new PermissionPresenterFactory(provider);
    }

    public static PermissionPresenter newInstance(DataManager dataManager) {
        return new PermissionPresenter(dataManager);
    }

    public static PermissionPresenter provideInstance(Provider<DataManager> provider) {
        return new PermissionPresenter(provider.get());
    }

    @Override
    public PermissionPresenter get() {
        // The provider is called on every get(), so each call makes a new presenter. Whether they
        // share one DataManager depends on the provider.
        return provideInstance(provider);
    }
}
