/*
 * Dagger factory for GameLibraryPresenter: get() reads a DataManager from the provider and
 * constructs a new presenter each time, with no caching.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory3 implements Factory<GameLibraryPresenter> {

    public final Provider<DataManager> provider;

    public PresenterFactory3(Provider<DataManager> provider) {
        this.provider = provider;
    }

    // 创建 GameLibraryPresenter 工厂
    public static PresenterFactory3 create(Provider<DataManager> provider) {
        return new PresenterFactory3(provider);
    }

    // 实例化 GameLibraryPresenter，传入 DataManager
    public static GameLibraryPresenter newInstance(DataManager dataManager) {
        return new GameLibraryPresenter(dataManager);
    }

    // 从 Provider 获取 DataManager 并创建 GameLibraryPresenter 实例
    public static GameLibraryPresenter provideInstance(Provider<DataManager> provider) {
        // Reads provider.get() once per presenter built; newInstance lets a caller pass its own
        // DataManager directly instead.
        return newInstance(provider.get());
    }

    @Override
    public GameLibraryPresenter get() {
        return provideInstance(this.provider);
    }
}
