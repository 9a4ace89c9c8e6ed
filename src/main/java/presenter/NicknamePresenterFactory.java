package presenter;

import com.zx.a2_melvatec.core.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for NicknamePresenter: get passes the provider's DataManager to a new presenter,
 * create wraps a provider, and newInstance builds a presenter from a DataManager directly.
 */
public final class NicknamePresenterFactory implements Factory<NicknamePresenter> {

    public final Provider<DataManager> provider;

    public NicknamePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public NicknamePresenter get() {
        // Nothing is cached, so each get call asks the provider again and returns a new presenter.
        return provideInstance(provider);
    }

    public static NicknamePresenter provideInstance(Provider<DataManager> provider) {
        return new NicknamePresenter(provider.get());
    }


    public static NicknamePresenterFactory create(Provider<DataManager> provider) {
        return new NicknamePresenterFactory(provider);
    }

    public static NicknamePresenter newInstance(DataManager dataManager) {
        return new NicknamePresenter(dataManager);
    }


}
