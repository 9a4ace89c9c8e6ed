/*
 * Presents the line selection screen: each request method sends one DataManager call through
 * ThreadTransformer, usually converts the reply with TypedTransformer, tracks it with
 * addDisposable and reports through an ApiObserver that calls back into the view. setView must run
 * first, since it stores the view and only then subscribes to the EventBus events whose handlers
 * call view methods. The net mode from getNetMode chooses line type ids in loadVipState, loadLines
 * and loadAdsConfig. loadLines sends nothing and instead serializes a LineConfigRequeset into
 * Constants.PENDING_LINE_CONFIG. getVipInfo posts UserInfo, which this presenter answers by
 * reloading ads.
 */
package app.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.ad.RequestStatusBean;
import com.zx.a2_melvatec.core.bean.ad.SocksServerStatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusBean;
import com.zx.a2_melvatec.core.bean.alisaf.AliSafRequestBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.connect.PublicTestNet;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.ReStartSpeed;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.DomainConfig;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListRequestBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigRequest;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.FakeResume;
import com.zx.a2_melvatec.core.event.ResumeAnimation;
import com.zx.a2_melvatec.core.event.StartSpeed;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.core.event.UserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.session.BasePresenter;
import manager.EventBus;
import app.contract.LineSelectContract;
import javax.inject.Inject;
import app.analytics.ApiObserver;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.ResponseTransformers;

public class MainPresenter extends BasePresenter<LineSelectContract.LineSelectView> implements LineSelectContract.LineSelectPresenter {
    /**
     * The same object handed to the BasePresenter constructor, kept here so the request methods
     * can call its endpoints and user-data setters directly.
     */
    public DataManager dataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    /**
     * 获取广告数据
     */
    @Override
    public void loadAd(String type) {
        // The caller picks the ad type, for example "12" from the user-info event handlers; the
        // reply is turned into an AdBean and passed to view.showAd, while failures go to
        // ApiObserver with the reviceerror text.
        String request = "";
        addDisposable(TypedTransformer.applyTyped(AdBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getAd(type, request)))
                .subscribeWith(new ApiObserver<AdBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(AdBean bean) {
                        view.showAd(bean);
                    }
                }));
    }

    @Override
    public void setView(LineSelectContract.LineSelectView view) {
        // The view is assigned before the event subscriptions are made because every event handler
        // below calls a view method.
        this.view = view;
        subscribeSpeedEvents();
    }

    /**
     * 获取默认线路
     */
    @Override
    public void defaultLine() {
        // Gson needs this TypeToken subclass to keep the generic List<DefaultlineBean> type at run
        // time, which erasure would otherwise drop; parseJson uses it to build the list.
        Type type = new TypeToken<List<DefaultlineBean>>() {
        }.getType();
        addDisposable(ThreadTransformer.applySchedulers(dataManager.defaultLine()).compose
                        (s -> ResponseTransformers.parseJson(type, s))
                .subscribeWith(new ApiObserver<List<DefaultlineBean>>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(List<DefaultlineBean> list) {
                        // The parsed list is only logged; nothing here stores it or passes it to
                        // the view.
                        Logger.log("!!!---->" + list.toString());
                    }
                }));
    }

    /**
     * 获取线路列表
     */

    @Override
    public void loadVipState() {
        SocksDefaultListRequestBean requestBean = BeanFactory.get(SocksDefaultListRequestBean.class);
        // The line type id is the net mode string exactly as getNetMode returns it, unlike
        // loadLines, which maps the mode to a number.
        requestBean.setLineTypeId(getNetMode());
        ClientLogger.log("32%->开始获取线路列表");
        addDisposable(TypedTransformer.applyTyped(SocksDefaultListBean.class,
                        ThreadTransformer.applySchedulers(dataManager.socksDefaultList(requestBean)))
                .subscribeWith(new ApiObserver<SocksDefaultListBean>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SocksDefaultListBean bean) {
                        //将pingIP设置进bean
                        PublicTestNet publicTestNet = BeanFactory.get(PublicTestNet.class);
                        publicTestNet.setPingIp(bean.getPublicTestIp());
                        //server插屏广告配置请求并处理
                        if (bean.getInterstitialADConfig() != null) {
                            String newId0 = bean.getInterstitialADConfig().getInterstitialAdId();
                            int newIdSwitch = bean.getInterstitialADConfig().getInterstitialAdSwitch();
                            boolean change = false;

                            // Compares the server's interstitial settings with the stored app
                            // config and writes back only when one differs. An empty or null new
                            // id never replaces the stored id, while any different switch value
                            // does. For example, stored switch 0 and server switch 1 set change
                            // and trigger setAppConfig, but an equal id and switch leave the
                            // config untouched. Without an interstitial config in the response,
                            // this whole block is skipped.
                            ConfigVersionBean configBean = getAppConfig();
                            if (!TextUtils.isEmpty(newId0) && !newId0.equals(configBean.getInterstitialAdId())) {
                                change = true;
                                configBean.setInterstitialAdId(newId0);
                                Logger.log("32%->线路列表，setInterstitialAdId ");
                            }
                            if (newIdSwitch != configBean.getInterstitialAdSwitch()) {
                                change = true;
                                configBean.setInterstitialAdSwitch(newIdSwitch);
                                Logger.log("32%->线路列表，setInterstitialAdSwitch ");
                            }
                            Logger.log("32%->线路列表，interstitialAdId = " + newId0 + ", interstitialAdSwitch = " + newIdSwitch);
                            ClientLogger.log("32%->线路列表，interstitialAdId = " + newId0 + ", interstitialAdSwitch = " + newIdSwitch);
                            if (change) {
                                setAppConfig(configBean);
                            }
                        }
                        // The line list reaches the view whether or not an interstitial config was
                        // present or changed.
                        view.showLineList(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so ApiObserver's own error handling applies;
                        // then the failure is logged and the loading dialog is dismissed so the
                        // screen is not left waiting.
                        super.onError(t);
                        ClientLogger.log("32%->线路列表获取失败，error = " + t.toString());
                        LoadingDialogManager.getInstance().dismissLoading();
                    }
                }));
    }

    @Override
    public void refreshLines() {
        // Requests no line list itself: it starts a new Thread whose only work is reportAliSaf,
        // which forwards to sendAliSaf.
        new Thread(
                this::reportAliSaf
        ).start();
    }

    /**
     * 默认线路选择
     */
    @Override
    public void loadLines(Integer linePoolId, String operating, String dns,
                          List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean>
                                  lineInfoListBeans, ArrayList<LineConfigRequeset.LineIds> lineIds) {
        // The request is built from the caller's ping results, DNS, pool id and operator plus the
        // net mode, then stored as JSON before view.showDefaultLine is called with null.
        ClientLogger.log("60%->lineConnect 开始处理线路配置");
            LineConfigRequeset requestBean = BeanFactory.get(LineConfigRequeset.class);
            // Ping entries already on the request bean are cleared first, so the entries added
            // below come only from this call.
            requestBean.getPingDto().clear();
            //ping检测的数据
            for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean bean : lineInfoListBeans) {
                LineConfigRequeset.PingDtoBean pingDtoBean = new LineConfigRequeset.PingDtoBean();
                // The PingDtoBean is handed to the request before its fields are set; the setters
                // below fill that same object.
                requestBean.setPingDto(pingDtoBean);
                pingDtoBean.setPingIp(bean.getEndpointIp());
                // getLocaldelay() supplies two values: index 0 becomes the total package count and
                // index 1 the received count, so each line bean needs an array of at least two
                // elements.
                pingDtoBean.setTotalPackage(bean.getLocaldelay()[0]);
                pingDtoBean.setReceivePackage(bean.getLocaldelay()[1]);
                // The measured speed is cast to int, which drops any fraction, and then turned
                // into a string, so 42.7 becomes "42".
                pingDtoBean.setTime(String.valueOf((int) bean.getTestSpeedMs()));
                pingDtoBean.setLinePoolId(bean.getLinePoolId());
                pingDtoBean.setLineId(bean.getLineId());
                pingDtoBean.setLinePoolConnectServerId(bean.getLineConfigId());
            }
            //线路域名检测
            DomainConfig domainConfig = BeanFactory.get(DomainConfig.class);
            // When DomainConfig holds a line bean, one more entry is added for its up domain with
            // three packages, a received count of -1 and a null time; without one, only the
            // per-line entries are sent.
            if (domainConfig.getLineInfoListBean() != null) {
                LineConfigRequeset.PingDtoBean pingDtoBean = new LineConfigRequeset.PingDtoBean();
                pingDtoBean.setLinePoolId(domainConfig.getLineInfoListBean().getLinePoolId());
                pingDtoBean.setPingIp(domainConfig.getLineInfoListBean().getUpDomain());
                //检测份数是3次
                pingDtoBean.setTotalPackage(3);
                //请求到后台默认是-1
                pingDtoBean.setReceivePackage(-1);
                //延迟时间是null
                pingDtoBean.setTime(null);
                requestBean.setPingDto(pingDtoBean);
            }
            requestBean.setType("2");
            //手机的dns
            requestBean.setDns(dns);
            //线路组id
            requestBean.setLinePoolId(linePoolId);
            //电信联通移动运营商
            requestBean.setOperating(operating);
            //连接方式
            requestBean.setConnectType(2);
            // Maps the net mode to a line type: "1" gives 1 and "2" gives 2. Any other value,
            // including null, gives 3 and also copies the line id from the DefaultlineBean.
            if ("1".equals(getNetMode())) {
                requestBean.setLineTypeId(1);
            } else if ("2".equals(getNetMode())) {
                requestBean.setLineTypeId(2);
            } else {
                requestBean.setLineTypeId(3);
                //默认线路
                requestBean.setLineId(BeanFactory.get(DefaultlineBean.class).getLineId());
            }

        // lineIds is set even when null; its entries are logged only when CommonUtils.isDisabled()
        // is true and the list is non-null.
        requestBean.setLineIds(lineIds);

            if (CommonUtils.isDisabled() && lineIds != null) {
                for (LineConfigRequeset.LineIds lineId : lineIds) {
                    ClientLogger.log("线路类型: " + lineId.getMainType() + "    " +
                            lineId.getName() + "   计算值 :" + lineId.getCalculate());
                }
            }
            Logger.log("0000000000>>>>>>>>>>" + new Gson().toJson(requestBean));
            // The JSON kept in Constants.PENDING_LINE_CONFIG is this method's real output; the
            // view call that follows passes no data.
            Constants.PENDING_LINE_CONFIG = new Gson().toJson(requestBean);
            view.showDefaultLine(null);

    }

    /**
     * Serves as the Runnable body started by refreshLines and simply calls sendAliSaf.
     */
    public final void reportAliSaf() {
        sendAliSaf();
    }

    /**
     * 订阅加速相关事件
     */
    public final void subscribeSpeedEvents() {
        // Maps each event type to one action. StopSpeed refreshes the list, StartSpeed hides
        // loading, ReStartSpeed shows it, and ResumeAnimation sets speed enabled from
        // isComplete(). FakeResume hides the empty state, and both CleanUserInfo and UserInfo
        // reload ads of type "12". Each subscription is tracked with addDisposable, like the
        // requests.
        addDisposable(EventBus.Holder.getInstance().toObservable(StopSpeed.class)
                .subscribe(this::onStopSpeed));
        addDisposable(EventBus.Holder.getInstance().toObservable(StartSpeed.class)
                .subscribe(this::onStartSpeed));
        addDisposable(EventBus.Holder.getInstance().toObservable(ResumeAnimation.class)
                .subscribe(this::onResumeAnimation));
        addDisposable(EventBus.Holder.getInstance().toObservable(FakeResume.class)
                .subscribe(this::onFakeResume));
        addDisposable(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class)
                .subscribe(this::onCleanUserInfo));
        addDisposable(EventBus.Holder.getInstance().toObservable(UserInfo.class)
                .subscribe(this::onUserInfo));
        addDisposable(EventBus.Holder.getInstance().toObservable(ReStartSpeed.class)
                .subscribe(this::onReStartSpeed));
    }

    private void onReStartSpeed(ReStartSpeed reStartSpeed) throws Exception {
        view.showLoading();
    }


    public final void sendAliSaf() {
        // The device code is the Android id and the token is sent as null; the reply is not used,
        // since onNext and onComplete do nothing.
        AliSafRequestBean requestBean = BeanFactory.get(AliSafRequestBean.class);
        requestBean.setDeviceCode(CommonUtils.getAndroidId());
        requestBean.setDeviceToken(null);

        addDisposable(ThreadTransformer
                .applySchedulers(dataManager.aliSaf(requestBean))
                .subscribeWith(new ApiObserver<BaseResponse>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse bean) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    /**
     * Both user-info events lead to the same ad reload. Because getVipInfo posts UserInfo, a VIP
     * refresh on this presenter ends in loadAd("12").
     */
    private void onCleanUserInfo(CleanUserInfo cleanUserInfo) throws Exception {
        // 刷新用户信息之后加载广告
        loadAd("12");
    }


    private void onUserInfo(UserInfo cleanUserInfo) throws Exception {
        // 刷新用户信息之后加载广告
        loadAd("12");
    }

    private void onFakeResume(FakeResume fakeResume) throws Exception {
        view.hideEmpty();
    }

    @Override
    public void loadAdsConfig() {
        SpeedWaitConfigRequest bean = BeanFactory.get(SpeedWaitConfigRequest.class);
        // Net mode "2" asks for line type 2; any other mode, null included, asks for type 1.
        if ("2".equals(getNetMode())) {
            bean.setLineType(2);
        } else {
            bean.setLineType(1);
        }
        ClientLogger.log("60%->广告请求");
        addDisposable(TypedTransformer.applyTyped(SpeedWaitConfigBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getSpeedWaitConfig(bean)))
                .subscribeWith(new ApiObserver<SpeedWaitConfigBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SpeedWaitConfigBean bean) {
                        ClientLogger.log("60%->请求成功");
                        view.showSpeedConfig(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ClientLogger.log("60%->广告请求失败");
                    }
                }));
    }

    private void onResumeAnimation(ResumeAnimation resumeAnimation) throws Exception {
        // The event's isComplete() value decides the state: true enables speed in the view and
        // false disables it.
        view.setSpeedEnabled(resumeAnimation.isComplete());
    }

    private void onStopSpeed(StopSpeed stopSpeed) throws Exception {
        view.refreshList();
    }

    private void onStartSpeed(StartSpeed startSpeed) throws Exception {
        view.hideLoading();
    }

    /**
     * 查询加速线路状态
     */
    @Override
    public void refreshSpeed() {
        // The default line status comes from getDefaultLines().get(3) on the user cache config. If
        // it is absent, a toast is shown and no status request is sent.
        LineSelectStatusBean defaultLineStatus = getUserCacheConfig().getDefaultLines().get(3);
        if (defaultLineStatus == null) {
            CommonUtils.showToastMessage("线路临时下架,请重新选择线路");
            return;
        }
        ArrayList<SocksServerStatusBean> list = new ArrayList<>();
        SocksServerStatusBean statusBean = new SocksServerStatusBean();
        // The request carries exactly one entry, holding the type id and pool id of that default
        // line.
        list.add(statusBean);
        statusBean.setLineTypeId(defaultLineStatus.getTypeId());
        statusBean.setLinePoolId(defaultLineStatus.getLinePoolId());
        RequestStatusBean requestStatusBean = BeanFactory.get(RequestStatusBean.class);
        requestStatusBean.setList(list);
        addDisposable(TypedTransformer.applyTyped(StatusBean.class,
                        ThreadTransformer.applySchedulers(dataManager.socksServerStatus(requestStatusBean)))
                .subscribeWith(new ApiObserver<StatusBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(StatusBean bean) {
                        List<StatusBean.SocksServerStatus> list = bean.getList();
                        // Starts from a freshly built status so the view always gets a value. Only
                        // the first returned entry with line type id 3 is used, because of the
                        // break. If none matches, the isExist() of a new SocksServerStatus is what
                        // is shown.
                        StatusBean.SocksServerStatus speedStatus = new StatusBean.SocksServerStatus();
                        for (StatusBean.SocksServerStatus status : list) {
                            if (status.getLineTypeId() == 3) {
                                speedStatus = status;
                                break;
                            }
                        }
                        view.showSpeed(speedStatus.isExist());
                    }
                })
        );
    }

    @Override
    public void loadSpeedWait() {
    }

    /**
     * 获取Global线路列表
     */
    @Override
    public void loadSpeedConfig() {
        SocksDefaultListRequestBean requestBean = BeanFactory.get(SocksDefaultListRequestBean.class);
        // Asks getGlobalServerlist for type 1 and line type id "3". The result goes to the same
        // view.showLineList as loadVipState, so both lists are rendered the same way.
        requestBean.setType(1);
        requestBean.setLineTypeId("3");
        addDisposable(TypedTransformer.applyTyped(SocksDefaultListBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getGlobalServerlist(requestBean)))
                .subscribeWith(new ApiObserver<SocksDefaultListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SocksDefaultListBean bean) {
                        view.showLineList(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Uses the same error handling as loadVipState: ApiObserver's handling
                        // first, then a log entry and the loading dialog dismissed.
                        super.onError(t);
                        ClientLogger.log("32%->Global线路列表获取失败");
                        LoadingDialogManager.getInstance().dismissLoading();
                    }
                }));
    }

    @Override
    public void getVipInfo(String userId, String token) {
        addDisposable(TypedTransformer.applyTyped(LoginBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getVipInfo(userId, token)))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Only the VIP info and VIP day fields are copied onto the BaseUserInfo
                        // bean; its other fields keep whatever they already held when it is saved.
                        BaseUserInfo userInfo = BeanFactory.get(BaseUserInfo.class);
                        userInfo.setVipInfo(loginBean.getVipInfo());
                        // The user info is saved before UserInfo is posted, so every handler of
                        // that event runs after the save, including this presenter's own
                        // loadAd("12").
                        userInfo.setVipDay(loginBean.getVipDay());
                        //保存用户数据
                        dataManager.setUserInfo(userInfo);
                        //触发事件的发送
                        EventBus.Holder.getInstance().post(new UserInfo());
                    }

                }));
    }
}
