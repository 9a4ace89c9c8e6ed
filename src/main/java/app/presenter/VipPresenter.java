/*
 * Drives the home view: setView stores the view and subscribes handlers for nine EventBus event
 * types, some calling a view method directly and some re-running a loader below. Each loader that
 * gets past its guards sends a dataManager request through ThreadTransformer.applySchedulers,
 * mostly types or parses the reply, and handles it with an ApiObserver built with the view and the
 * reviceerror string, handing the subscription to addDisposable2. Results go to the view, into
 * BeanFactory for other code to read, or out as new events such as H5Cancel and StopRunningLine.
 * setView must run before any loader, because the observers dereference view.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyBean;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyRequestBean;
import com.zx.a2_melvatec.core.bean.channel.ReceiveVipBean;
import com.zx.a2_melvatec.core.bean.checkmode.CheckMode;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.bean.whitelist.ReceiveVipRequest;
import com.zx.a2_melvatec.core.event.CancelIntegralPay;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.ClickSpeedButton;
import com.zx.a2_melvatec.core.event.CloseBannerView;
import com.zx.a2_melvatec.core.event.DissNetError;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.H5Cancel;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.NewTimeGiftDialog;

import java.util.List;

import javax.inject.Inject;

import app.analytics.ApiObserver;
import app.contract.HomeContract;
import manager.ActivityStack;
import manager.EventBus;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ResponseTransformers;
import app.util.TokenStore;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;

public class VipPresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    public DataManager dataManager;
    @Inject
    public VipPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager=dataManager;
    }

    @Override
    public void setView(HomeContract.HomeView homeView) {
        // Assigned first because the handlers and the loaders' observers dereference view; each
        // further setView call registers the whole set of nine subscriptions again, so every
        // handler would then run once per call.
        this.view=homeView;
        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(CancelIntegralPay.class)
                .subscribe(new CancelIntegralPayConsumer(this)));
        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(DissNetError.class)
                .subscribe(this::handleDissNetError));

        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(CloseBannerView.class)
                .subscribe(this::handleCloseBanner));


        // UserInfo, CleanUserInfo and VipBottomNoticeBean events go through small Consumer classes
        // that just call back into loadData or getVipBottomNotice on this presenter.
        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(UserInfo.class)
                .subscribe(new UserInfoConsumer(this)));

        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(BannerListBean.class)
                .subscribe(this::handleBannerList));

        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(CleanUserInfo.class)
                .subscribe(new CleanUserInfoConsumer(this)));
        addDisposable2(
                EventBus.Holder.getInstance().toObservable(VipBottomNoticeBean.class).subscribe(new VipBottomNoticeConsumer(this)));

        addDisposable2(
                EventBus.Holder.getInstance().toObservable(ClickSpeedButton.class).subscribe(this::handleClickSpeedButton));
        addDisposable2(
                EventBus.Holder.getInstance().toObservable(FromCN.class).subscribe(this::handleFromCN));
    }

    private void onCancelIntegralPay(CancelIntegralPay cancelIntegralPay) throws Exception {
        loadBannerList();
    }

    /**
     * These handlers ignore the event object; only its type, chosen by toObservable, decides which
     * view method runs.
     */
    private void handleDissNetError(DissNetError dissNetError) throws Exception {
        view.hideBanner();
    }

    private void handleCloseBanner(CloseBannerView closeBannerView) throws Exception {
        view.showNotice();
    }

    private void handleUserInfoUpdate(UserInfo userInfo) throws Exception {
        loadData();
    }

    private void handleBannerList(BannerListBean bannerList) throws Exception {
        view.showContent();
    }

    private void handleCleanUserInfoUpdate(CleanUserInfo cleanUserInfo) throws Exception {
        loadData();
    }

    private void handleVipBottomNoticeUpdate(VipBottomNoticeBean vipBottomNoticeBean) throws Exception {
        getVipBottomNotice();
    }

    private void handleClickSpeedButton(ClickSpeedButton clickSpeedButton) throws Exception {
        view.showEmpty();
    }

    private void handleFromCN(FromCN fromCN) throws Exception {
        view.showBannerEmpty();
    }

    @Override
    public void loadData() {
        // The reply is a list, and List<BannerListBean>.class is not valid Java, so the element
        // type is kept in a Gson TypeToken and parsed by ResponseTransformers instead of
        // TypedTransformer.applyTyped.
        addDisposable2(ThreadTransformer.applySchedulers(dataManager.appNoticeList())
                .compose(responseBody -> ResponseTransformers.parseJson(new TypeToken<List<BannerListBean>>() {}.getType(), responseBody))
                .subscribeWith(
                        new ApiObserver<List<BannerListBean>>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(List<BannerListBean> bannerListBeans) {
                                VipPresenter.this.view.showBanners(bannerListBeans);
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                            // Empty override, so ApiObserver's own onComplete does not run for
                            // this request.
                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    @Override
    public void checkState() {
        addDisposable2(
                 ThreadTransformer.applySchedulers(dataManager.checkState())
                .subscribeWith(
                        new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {

                            @Override
                            public void onNext(BaseResponse  commonConfig) {
                                // Only the response code is used: it is passed to showTitle and
                                // logged, and nothing else in the BaseResponse is read.
                                VipPresenter.this.view.showTitle(commonConfig.getCode());
                                Logger.log("------>!!!!!!!!"+commonConfig.getCode());
                            }

                            // Empty and without super.onError, so a failed state check skips
                            // ApiObserver's error handling and leaves the view unchanged.
                            @Override
                            public void onError(Throwable e) {

                            }
                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    @Override
    public void loadBannerList() {
        // The request bean comes from BeanFactory, and both callbacks below clear its goods id
        // with setGoodsId(null) once the call ends, whether it succeeded or failed.
        CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
        addDisposable2(TypedTransformer.applyTyped(CancelToBuyBean.class,
                        ThreadTransformer.applySchedulers(dataManager.cancelIntegralPay(cancelToBuyRequestBean)))
                .subscribeWith(new ApiObserver<CancelToBuyBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(CancelToBuyBean cancelToBuyBean) {
                        cancelToBuyRequestBean.setGoodsId(null);
                        Logger.log("----success"+cancelToBuyBean);
                        // The new CancelToBuyBean is stored before H5Cancel is posted, so
                        // listeners of that event can already read the fresh result from
                        // BeanFactory.
                        BeanFactory.put(CancelToBuyBean.class,cancelToBuyBean);
                        EventBus.Holder.getInstance().post(new H5Cancel());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cancelToBuyRequestBean.setGoodsId(null);
                        // On failure no new result is stored; instead remainingIntegral is set to
                        // -1 on the CancelToBuyBean already held by BeanFactory, and H5Cancel is
                        // still posted, so listeners hear about both outcomes.
                        BeanFactory.get(CancelToBuyBean.class).setRemainingIntegral(-1);
                        EventBus.Holder.getInstance().post(new H5Cancel());
                    }
                })
        );
    }

    @Override
    public void getVipBottomNotice() {
        SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
        // Two guards run before any request: speedStatus must be true, and a token that isEmpty2
        // rejects passes only when getNetModeType() returns 1. For example, no token in mode 2
        // returns here, while no token in mode 1, or any token in mode 2, goes on to the request.
        if (!satusSpeed.isSpeedStatus()) {return;}
        //游客不调用
        if (CommonUtils.isEmpty2(TokenStore.Holder.INSTANCE.getToken()) && CommonUtils.getNetModeType() != 1){return;}
        addDisposable2(TypedTransformer.applyTyped(VipBottomNoticeBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getVipBottomNotice()))
                .subscribeWith(
                        new ApiObserver<VipBottomNoticeBean>(view,MelvaTecApplication
                                .getInstance()
                                .getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(VipBottomNoticeBean vipBottomNoticeBean) {
                                // Only this callback checks view for null; when it is null the
                                // fetched notice is dropped.
                                if (null != VipPresenter.this.view) {
                                    VipPresenter.this.view.showVipNotice(vipBottomNoticeBean);
                                }
                            }
                            @Override
                            public void onComplete() {
                            }
                        }
                               )
        );
    }

    @Override
    public void saveCredentials(String domain, String ip) {
        addDisposable2(TypedTransformer.applyTyped(CheckMode.class,
                        ThreadTransformer.applySchedulers(dataManager.getAuthMode(domain,ip)))
                .subscribeWith(
                        new ApiObserver<CheckMode>(view,MelvaTecApplication
                                .getInstance()
                                .getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(CheckMode checkMode) {
                                Logger.log("CheckMode"+checkMode);
                                // The QQ group is saved through dataManager and the whole
                                // CheckMode is stored in BeanFactory before the view is touched,
                                // so both happen whichever branch follows.
                                dataManager.setqqGroup(checkMode.getQqGroup());
                                BeanFactory.put(CheckMode.class,checkMode);
                                // Exactly 1 hides the notice; any other domesticMode value, for
                                // example 0 or 2, shows the load error.
                                if(checkMode.getDomesticMode()==1){
                                    VipPresenter.this.view.hideNotice();
                                }else{
                                    VipPresenter.this.view.showLoadError();
                                }
                            }
                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    @Override
    public void selectTab(int id) {
        // A fresh request carrying only the tab id is sent; nothing changes on the view or in
        // BeanFactory until a non-null ReceiveVipBean arrives.
        ReceiveVipRequest receiveVipRequest =new ReceiveVipRequest();
        receiveVipRequest.setId(id);
        addDisposable2(TypedTransformer.applyTyped(ReceiveVipBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getReceiveVip(receiveVipRequest)))
                .subscribeWith(
                        new ApiObserver<ReceiveVipBean>(view,MelvaTecApplication
                                .getInstance()
                                .getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(ReceiveVipBean receiveVip) {
                                if (receiveVip != null) {
                                    BeanFactory.put(ReceiveVipBean.class, receiveVip);
                                    ActivityStack activityStack = ActivityStack.Holder.getInstance();
                                    // MainActivity is looked up in ActivityStack and serves both
                                    // as the Intent context and as the starter of
                                    // NewTimeGiftDialog, so this step relies on MainActivity being
                                    // found there when the reply arrives.
                                    Activity activity = activityStack.getActivity(MainActivity.class);
                                    Intent intent1 = new Intent(activity, NewTimeGiftDialog.class);
                                    activity.startActivity(intent1);
                                    // The flag is true when vipDay is empty or below zero: ""
                                    // gives true without reaching parseInt because ||
                                    // short-circuits, "-1" gives true, "3" gives false, and a
                                    // non-empty, non-numeric value makes parseInt throw. When
                                    // true, StopRunningLine is posted, which LineUploadPresenter
                                    // turns into showSplash.
                                    boolean isVip =CommonUtils.isEmpty2(getUserInfo().getVipDay()) || Integer.parseInt(getUserInfo().getVipDay()) < 0;
                                    if (isVip){
                                        EventBus.Holder.getInstance().post(new StopRunningLine());
                                    }
                                }
                            }
                        }));
    }

}
