/*
 * Dagger factory for PayPresenter. get() asks the DataManager provider again on each call and
 * builds a new presenter each time. newInstance builds one from a DataManager that is already
 * resolved.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public PayPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PayPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static PayPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new PayPresenter(dataManagerProvider.get());
    }

    public static PayPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new PayPresenterFactory(dataManagerProvider);
    }
    public static PayPresenter newInstance(DataManager dataManager) {
        return new PayPresenter(dataManager);
    }
}
