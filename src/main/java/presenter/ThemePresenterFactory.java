package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import jm.c_2;

public final class ThemePresenterFactory implements Factory<MiniGamePresenter> {
    public final c_2<DataManager> provider;

    public ThemePresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static ThemePresenterFactory create(c_2<DataManager> provider) {
        return new ThemePresenterFactory(provider);
    }

    public static MiniGamePresenter newInstance(DataManager dataManager) {
        return new MiniGamePresenter(dataManager);
    }

    public static MiniGamePresenter provideInstance(c_2<DataManager> provider) {
        return new MiniGamePresenter(provider.get());
    }

    @Override
    public MiniGamePresenter get() {
        return provideInstance(provider);
    }
}
