/*
 * Dagger factory for LoginPresenter2: get() pulls a DataManager from the provider and builds a new
 * presenter on every call, and nothing is cached.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2> {

    public final Provider<DataManager> provider;

    public LoginPresenterFactory2(Provider<DataManager> provider) {
        this.provider = provider;
    }

    // 创建 LoginPresenter2 工厂方法
    public static LoginPresenterFactory2 create(Provider<DataManager> provider) {
        return new LoginPresenterFactory2(provider);
    }

    // 创建 LoginPresenter2 实例，传入 DataManager
    public static LoginPresenter2 newInstance(DataManager dataManager) {
        return new LoginPresenter2(dataManager);
    }

    // 从 Provider 获取 DataManager 并创建 LoginPresenter2 实例
    public static LoginPresenter2 provideInstance(Provider<DataManager> provider) {
        // provider.get() is called once for each presenter built, and the static helpers let
        // callers build one without holding a factory.
        return newInstance(provider.get());
    }

    @Override
    public LoginPresenter2 get() {
        return provideInstance(this.provider);
    }
}
