/*
 * Connects a SplashView to two flows: setView stores the view and subscribes handleStopRunningLine
 * to StopRunningLine events on the EventBus, while loadSplash uploads the static pending
 * line-config JSON. The upload parses that string with the Gson from BeanFactory, sends it via
 * dataManager.lineConnect on ThreadTransformer's schedulers and types the reply as
 * DefaultlineBean, and both subscriptions go to addDisposable2. setView must come first, since the
 * ApiObserver is built with the view.
 */
package app.presenter;

import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.event.StopRunningLine;

import javax.inject.Inject;

import app.analytics.ApiObserver;
import app.contract.SplashContract;
import manager.EventBus;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;

/**
 * Uploads the pending line configuration held in Constants.PENDING_LINE_CONFIG, and returns the view
 * to the splash screen whenever a StopRunningLine event arrives.
 */
public class LineUploadPresenter  extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter  {
    public DataManager dataManager;
    @Inject
    public LineUploadPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager=dataManager;
    }




    /**
     * The event's content is ignored; any StopRunningLine, such as the one VipPresenter.selectTab
     * posts, returns the view to the splash screen.
     */
    private void handleStopRunningLine(StopRunningLine stopRunningLine) throws Exception {
        view.showSplash();
    }

    @Override
    public void setView(SplashContract.SplashView view) {
        this.view = view;
        // Subscribing after the assignment means view is already set when an event arrives; each
        // further setView call adds another subscription.
        subscribeToEvents();
    }

    public final void subscribeToEvents() {
        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(StopRunningLine.class)
                .subscribe(this::handleStopRunningLine));
    }

    @Override
    public void loadSplash() {
        if (CommonUtils.isEmpty2(Constants.PENDING_LINE_CONFIG)){
            return;
        }
        LineConfigRequeset lineConfigRequeset = BeanFactory.get(Gson.class).fromJson(Constants.PENDING_LINE_CONFIG, LineConfigRequeset.class);
        addDisposable2(TypedTransformer.applyTyped(DefaultlineBean.class,
                        ThreadTransformer.applySchedulers(dataManager.lineConnect(lineConfigRequeset)))
                .subscribeWith(new ApiObserver<DefaultlineBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(DefaultlineBean defaultlineBean) {
                        // Only a successful reply clears the shared pending string; after an error
                        // it stays set, so the next loadSplash sends the same config again.
                        Constants.PENDING_LINE_CONFIG="";
                        ClientLogger.log("加速成功页-线路数据上报成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ClientLogger.log("加速成功页-线路数据上报失败："+e.getMessage());
                    }
                })
        );
    }
}
