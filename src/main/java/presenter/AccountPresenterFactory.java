package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import jm.c_2;

public final class AccountPresenterFactory implements Factory<PermissionPresenter> {
    public final c_2<DataManager> provider;

    public AccountPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static AccountPresenterFactory create(c_2<DataManager> provider) {
        return new AccountPresenterFactory(provider);
    }

    public static PermissionPresenter newInstance(DataManager dataManager) {
        return new PermissionPresenter(dataManager);
    }

    public static PermissionPresenter provideInstance(c_2<DataManager> provider) {
        return new PermissionPresenter(provider.get());
    }

    @Override
    public PermissionPresenter get() {
        return provideInstance(provider);
    }
}
