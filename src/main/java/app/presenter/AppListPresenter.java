/*
 * Presenter that fetches an app info list through the DataManager and passes its entries to the
 * attached PackInfoView, and hides the view's banner when a StopRunningLine event reaches the
 * event bus. setView must be called before loadPackInfo, because it stores the view that the
 * request observer reads. Both subscriptions go through addDisposable, so the base presenter holds
 * them.
 */
package app.presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.AppInfoList;
import com.zx.a2_melvatec.core.event.StopRunningLine;

import app.analytics.ApiObserver;
import app.contract.PackInfoContract.PackInfoPresenter;
import app.contract.PackInfoContract.PackInfoView;
import app.session.BasePresenter;
import javax.inject.Inject;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;

import manager.EventBus;
public class AppListPresenter extends BasePresenter<PackInfoView> implements PackInfoPresenter {

    public DataManager dataManager;

    @Inject
    public AppListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;

    }

    @Override
    public void setView(PackInfoView packInfoView) {
        // The view is stored before the bus subscription starts. Each call subscribes again, so
        // calling setView twice leaves two banner subscriptions.
        this.view = packInfoView;
        subscribeEvents();
    }

    @Override
    public void loadPackInfo() {
        // The request runs on the shared schedulers and is typed as AppInfoList. ApiObserver gets
        // the view and the receive-error string for failures. Only getList() of the result reaches
        // the view, and onComplete adds nothing.
        addDisposable(TypedTransformer.applyTyped(AppInfoList.class, ThreadTransformer.applySchedulers(dataManager.getPackInfoList("1"))).subscribeWith(new ApiObserver<AppInfoList>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(AppInfoList vipInfoBean) {
                AppListPresenter.this.view.showPackInfo(vipInfoBean.getList());
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    public final void subscribeEvents() {
        addDisposable(EventBus.Holder.getInstance().toObservable(StopRunningLine.class)
                .subscribe(stopRunningLine -> view.hideBanner()));

    }
}
