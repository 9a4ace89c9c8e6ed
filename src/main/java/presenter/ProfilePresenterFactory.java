package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import jm.c_2;

public final class ProfilePresenterFactory implements Factory<SimplePresenter> {
    public final c_2<DataManager> provider;

    public ProfilePresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static ProfilePresenterFactory create(c_2<DataManager> provider) {
        return new ProfilePresenterFactory(provider);
    }

    public static SimplePresenter newInstance(DataManager dataManager) {
        return new SimplePresenter(dataManager);
    }

    public static SimplePresenter provideInstance(c_2<DataManager> provider) {
        return new SimplePresenter(provider.get());
    }

    @Override
    public SimplePresenter get() {
        return provideInstance(provider);
    }
}
