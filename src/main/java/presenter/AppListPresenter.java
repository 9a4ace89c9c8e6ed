/*
 * Loads the pack list from the data layer and shows it in the view. It reloads the list whenever a
 * FaceVerifyStatus event arrives on the event bus. setView stores the view and then subscribes, so
 * the view is in place before any event can trigger a reload; each call to setView adds another
 * subscription. loadPackList requests with argument "2" through ThreadTransformer, parses the
 * reply into AppInfoList and hands the result to the view.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.AppInfoList;
import com.zx.a2_melvatec.core.event.FaceVerifyStatus;

import app.analytics.ApiObserver;
import app.api.contract.PackListContract;
import app.session.BasePresenter;
import app.util.ResponseTransformers;
import manager.EventBus;
import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class AppListPresenter extends BasePresenter<PackListContract.PackListView> implements PackListContract.PackListPresenter {

    public DataManager dataManager;

    @Inject
    public AppListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(PackListContract.PackListView view) {
        this.view = view;
        Subscribe();
    }

    public final void Subscribe() {
        addDisposable2(EventBus.Holder.getInstance().toObservable(FaceVerifyStatus.class)
                .subscribe(new FaceVerifyConsumer(this)));
    }

    @Override
    public void loadPackList() {
        // subscribeWith returns the ApiObserver itself, which is cast to Disposable so
        // addDisposable2 can track it with the event subscription.
        addDisposable2((Disposable)
        ThreadTransformer.applySchedulers(dataManager.getPackInfoList("2"))
                .compose(data -> ResponseTransformers.parseJsonClass(AppInfoList.class, data))
                .subscribeWith(new ApiObserver<AppInfoList>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    // Skips the base observer's completion handling
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AppInfoList packListItems) {
                        // Only the inner list reaches the view; the AppInfoList wrapper is
                        // dropped.
                        AppListPresenter.this.view.showPackList(packListItems.getList());
                    }
                })
        );
    }
}
