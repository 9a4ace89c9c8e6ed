/*
 * Fetches the app icon-and-name list and update info for the view. On each FaceVerifyStatus event
 * from the bus it calls onAppListStart. setView stores the view and subscribes, so each call to
 * setView adds another subscription. requestAppList and update first apply ThreadTransformer and
 * then TypedTransformer, so scheduling comes before parsing. Their results go to showAppList or
 * showUpdate, and ApiObserver handles errors with the reviceerror string.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.question.AppsIconAndName;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.event.FaceVerifyStatus;

import app.analytics.ApiObserver;
import app.api.contract.AppUpdateContract;
import app.session.BasePresenter;
import manager.EventBus;
import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class UpdatePresenter extends BasePresenter<AppUpdateContract.View2> implements AppUpdateContract.Presenter {

    public DataManager dataManager;

    @Inject
    public UpdatePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(AppUpdateContract.View2 view) {
        this.view = view;
        Subscribe();
    }

    public final void Subscribe() {
        addDisposable2(EventBus.Holder.getInstance().toObservable(FaceVerifyStatus.class)
                .subscribe(faceVerifyStatus -> onFaceVerifyStatus(faceVerifyStatus)));
    }

    /**
     * The event only notifies the view; no request is made here, so the view decides whether to
     * call requestAppList.
     */
    private void onFaceVerifyStatus(FaceVerifyStatus status) throws Exception {
        view.onAppListStart();
    }

    @Override
    public void requestAppList() {
        // Wrapping with TypedTransformer gives the same order as AppListPresenter's chained
        // compose: schedulers first, then parsing.
        addDisposable2((Disposable)
        TypedTransformer.applyTyped(AppsIconAndName.class, ThreadTransformer.applySchedulers(dataManager.applist()))
                .subscribeWith(new ApiObserver<AppsIconAndName>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(AppsIconAndName appsIconAndName) {
                        // Only the list from getListBeans is handed on, not the wrapper.
                        UpdatePresenter.this.view.showAppList(appsIconAndName.getListBeans());
                    }
                })
        );
    }

    @Override
    public void update(String accelerator, String version, String packageName) {
        // accelerator, version and packageName are forwarded to dataManager.update in the same
        // order they are received.
        addDisposable2((Disposable)
        TypedTransformer.applyTyped(UpdateBean.class, ThreadTransformer.applySchedulers(dataManager.update(accelerator,version,packageName)))
                .subscribeWith(new ApiObserver<UpdateBean>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(UpdateBean updateBean) {
                        UpdatePresenter.this.view.showUpdate(updateBean);
                    }
                })
        );
    }
}
