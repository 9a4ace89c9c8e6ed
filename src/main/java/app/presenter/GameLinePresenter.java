/*
 * Presenter for the game line screen: it loads ads, notices, VIP data and the socks line list,
 * builds a line report from ping results, and prepares the game line config. Most calls run a
 * DataManager request through ThreadTransformer and a typed or JSON transformer, then forward the
 * result to the VipView through an ApiObserver held by addDisposable. Shared state sits in
 * BeanFactory beans and in the static Constants.PENDING_LINE_CONFIG, which loadLineList writes and
 * loadDefault sends and then clears. setView must run first, since it stores the view and
 * subscribes to bus events.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.download.library.Extra;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.alisaf.AliSafRequestBean;
import com.zx.a2_melvatec.core.bean.alive.AreaMixConfig;
import com.zx.a2_melvatec.core.bean.channel.ReceiveVipBean;
import com.zx.a2_melvatec.core.bean.connect.PublicTestNet;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteResult;
import com.zx.a2_melvatec.core.bean.freeversion.NoArea;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.info.ReStartSpeed;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.DomainConfig;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListRequestBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.bean.whitelist.ReceiveVipRequest;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.core.event.StartSpeed;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.NewTimeGiftDialog;

import app.analytics.ApiObserver;
import app.contract.VipContract.VipPresenter;
import app.contract.VipContract.VipView;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import util.DataDecoder;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.ResponseTransformers;
import app.util.TokenStore;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListener;
import javax.inject.Inject;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.EventBus;
import manager.ActivityStack;
public class GameLinePresenter extends BasePresenter<VipView> implements VipPresenter {


    public DataManager dataManager;

    @Inject
    public GameLinePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void selectTab(int i) {
        // The tab index becomes a string next to the fixed first argument "4", so selectTab(2)
        // calls getAd("4", "2"). The AdBean is logged as JSON and then shown.
        addDisposable(TypedTransformer.applyTyped(AdBean.class, ThreadTransformer.applySchedulers(dataManager.getAd("4", "" + i))).subscribeWith(new ApiObserver<AdBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(AdBean adBean) {
                Logger.debug("getAppNoticeList", new Gson().toJson(adBean));
                GameLinePresenter.this.view.showAd(adBean);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    public void defaultLine() {
        // The response is parsed with a Gson TypeToken because List<DefaultlineBean> is generic
        // and a plain Class cannot describe it. The parsed list is only logged and never reaches
        // the view.
        addDisposable(ThreadTransformer.applySchedulers(dataManager.defaultLine())
                .compose(s -> ResponseTransformers.<List<DefaultlineBean>>parseJson(new TypeToken<List<DefaultlineBean>>() {
                }.getType(), s)).subscribeWith(new ApiObserver<List<DefaultlineBean>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(List<DefaultlineBean> o) {
                Logger.log("!!!---->" + o.toString());
            }
        }));

    }


    @Override
    public void loadVipNotice() {

        final SocksDefaultListRequestBean request = new SocksDefaultListRequestBean();
        SelectAPPs selectAPPs = BeanFactory.get(SelectAPPs.class);


        // The line type id comes from getNetMode() in the base presenter.
        request.setLineTypeId(getNetMode());
        // With no selected app there is no region id to send, so the user gets a message and no
        // request is made.
        if(selectAPPs.getSelectApp() == null) {
            view.showMessage("加速失败，请重启后再试");
            return;
        }
        request.setAppRegionId(selectAPPs.getSelectApp().getSelectArea().getId());

        Logger.log("---1111111---->" + new Gson().toJson(request));

        addDisposable(TypedTransformer.applyTyped(SocksDefaultListBean.class, ThreadTransformer.applySchedulers(dataManager.socksDefaultList(request)))
                .subscribeWith(new ApiObserver<SocksDefaultListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {

                    @Override
                    public void onNext(SocksDefaultListBean socksDefaultListBean) {
                        // The public test IP is saved in the shared PublicTestNet bean before the
                        // view sees the list, so later readers of that bean get the address from
                        // this response.
                        BeanFactory.get(PublicTestNet.class).setPingIp(socksDefaultListBean.getPublicTestIp());
                        Logger.log("-------!!!>>" + new Gson().toJson(socksDefaultListBean));
                        GameLinePresenter.this.view.showLineList(socksDefaultListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps ApiObserver's own error handling. The log line and
                        // closing the loading dialog are added so that a failed fetch does not
                        // leave the dialog on screen.
                        super.onError(e);
                        ClientLogger.log("32%->线路列表获取失败");
                        LoadingDialogManager.getInstance().dismissLoading();
                    }
                })
        );
    }

    /**
     * Turns a line config into a LineConfigInfo and stores it twice through the DataManager: once
     * as plain JSON text and once as the parsed object. When isPlainText is false, the input first
     * goes through DataDecoder.decode. loadCountdown passes true for the common config and false
     * for cached or downloaded region configs.
     */
    public final void applyLineConfig(String configJson,boolean isPlainText) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        Gson gson = BeanFactory.get(Gson.class);
        String plainText = isPlainText ? configJson : DataDecoder.decode(configJson);
        LineConfigInfo lineConfigInfo = gson.fromJson(plainText, LineConfigInfo.class);
        dataManager.setOrginGameLineConfig(plainText);
        dataManager.setGameLineConfig(lineConfigInfo);
    }


    @Override
    public void setView(VipView vipView) {
        // This stores the view and then subscribes to events. Each call adds a new set of event
        // subscriptions.
        this.view = vipView;
        subscribeEvents();

    }

    @Override
    public void getVipBottomNotice() {
        // An empty token ends the call before any request is made.
        if (CommonUtils.isEmpty2(TokenStore.Holder.INSTANCE.getToken())) {
            return;
        }
        addDisposable(TypedTransformer.applyTyped(VipBottomNoticeBean.class, ThreadTransformer.applySchedulers(dataManager.getVipBottomNotice()))
                .subscribeWith(new ApiObserver<VipBottomNoticeBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(VipBottomNoticeBean  vipBottomNoticeBean) {
                        Logger.log("vipBottomNoticeBean = "+vipBottomNoticeBean);
                        if(GameLinePresenter.this.view!=null){
                            GameLinePresenter.this.view.showVipNotice(vipBottomNoticeBean);
                        }
                    }
                }));
    }

    @Override
    public void getVipInfo(String mobile, String password) {
        addDisposable(TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(dataManager.getVipInfo(mobile, password)))
                .subscribeWith(new ApiObserver<LoginBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The VIP fields of the shared BaseUserInfo are updated in place and the
                        // bean is saved through the DataManager. A UserInfo event then informs
                        // subscribers. The view itself is not called.
                        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
                        baseUserInfo.setVipInfo(loginBean.getVipInfo());
                        baseUserInfo.setVipDay(loginBean.getVipDay());
                        dataManager.setUserInfo(baseUserInfo);
                        EventBus.Holder.getInstance().post(new UserInfo());
                    }
                }));
    }

    @Override
    public void loadDefault() {
        // Nothing is pending until loadLineList has stored a request, so an empty value ends the
        // call.
        if(CommonUtils.isEmpty2(Constants.PENDING_LINE_CONFIG)) {
            return;
        }
        LineConfigRequeset lineConfigRequeset = BeanFactory.get(Gson.class).fromJson(Constants.PENDING_LINE_CONFIG, LineConfigRequeset.class);

        addDisposable(TypedTransformer.applyTyped(DefaultlineBean.class, ThreadTransformer.applySchedulers(dataManager.lineConnect(lineConfigRequeset))).subscribeWith(new ApiObserver<DefaultlineBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(DefaultlineBean defaultlineBean) {
                // The pending value is cleared only on success. After a failed upload the value
                // stays, and the next loadDefault sends the same request again.
                Constants.PENDING_LINE_CONFIG = "";
                ClientLogger.log("游戏加速-线路数据上报成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ClientLogger.log("游戏加速-线路数据上报失败：" + e.getMessage());
            }
        }));
    }

    @Override
    public void loadLineList(Integer linePoolId, String mode, String dns, List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanList, ArrayList<LineConfigRequeset.LineIds> lineIds) {
        // The shared LineConfigRequeset bean is reused across calls. Clearing its ping list first
        // keeps entries from earlier calls out of this report.
        LineConfigRequeset lineConfigRequeset = BeanFactory.get(LineConfigRequeset.class);
        lineConfigRequeset.getPingDto().clear();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean : lineInfoListBeanList) {
            LineConfigRequeset.PingDtoBean pingDtoBean = new LineConfigRequeset.PingDtoBean();
            lineConfigRequeset.setPingDto(pingDtoBean);
            pingDtoBean.setPingIp(lineInfoListBean.getEndpointIp());
            // getLocaldelay() is read as at least two values: index 0 goes to total packets and
            // index 1 to received packets.
            pingDtoBean.setTotalPackage(lineInfoListBean.getLocaldelay()[0]);
            pingDtoBean.setReceivePackage(lineInfoListBean.getLocaldelay()[1]);
            // The int cast drops any fraction of the measured speed before it is sent as a string.
            pingDtoBean.setTime(String.valueOf((int) lineInfoListBean.getTestSpeedMs()));
            pingDtoBean.setLinePoolId(lineInfoListBean.getLinePoolId());
            pingDtoBean.setLineId(lineInfoListBean.getLineId());
            pingDtoBean.setLinePoolConnectServerId(lineInfoListBean.getLineConfigId());
        }
        DomainConfig domainConfig = BeanFactory.get(DomainConfig.class);
        // When DomainConfig holds a line, one more entry is added for its up-domain. That entry
        // has fixed counts (total 3, received -1), no time, and only a pool id.
        if(domainConfig.getLineInfoListBean()!=null){
             LineConfigRequeset.PingDtoBean pingDtoBean  = new LineConfigRequeset.PingDtoBean();
             pingDtoBean.setLinePoolId(domainConfig.getLineInfoListBean().getLinePoolId());
             pingDtoBean.setPingIp(domainConfig.getLineInfoListBean().getUpDomain());
             pingDtoBean.setTotalPackage(3);
             pingDtoBean.setReceivePackage(-1);
             pingDtoBean.setTime(null);
             lineConfigRequeset.setPingDto(pingDtoBean);
        }

        lineConfigRequeset.setType("2");
        lineConfigRequeset.setDns(dns);
        lineConfigRequeset.setLinePoolId(linePoolId);
        lineConfigRequeset.setOperating(mode);
        lineConfigRequeset.setConnectType(2);
        // The net mode sets the line type. "1" gives type 1 and "2" gives type 2, and both keep
        // connect type 2 from above. Any other mode gives type 3, connect type 0 and the line id
        // of the shared DefaultlineBean.
        if ("1".equals(getNetMode())) {
            lineConfigRequeset.setLineTypeId(1);
        } else if ("2".equals(getNetMode())) {
            lineConfigRequeset.setLineTypeId(2);
        } else {
            lineConfigRequeset.setConnectType(0);
            lineConfigRequeset.setLineTypeId(3);
            DefaultlineBean defaultlineBean = BeanFactory.get(DefaultlineBean.class);
            lineConfigRequeset.setLineId(defaultlineBean.getLineId());
        }


        lineConfigRequeset.setLineIds(lineIds);

        // 打印线路策略参数
        if (CommonUtils.isDisabled() && lineIds != null) {
            // Each strategy entry is logged only when CommonUtils.isDisabled() is true and a list
            // was passed in.
            for (LineConfigRequeset.LineIds lineId : lineIds) {
                ClientLogger.log("线路类型: " + lineId.getMainType() + "    " + lineId.getName() + "   计算值 :" + lineId.getCalculate());
            }
        }

        Logger.log("0000000000>>>>>>>>>>" + new Gson().toJson(lineConfigRequeset));
        // The request is not sent here. It is saved as JSON for loadDefault to upload, and the
        // view is then told to go on by showDefaultLine(null).
        Constants.PENDING_LINE_CONFIG = new Gson().toJson(lineConfigRequeset);
        view.showDefaultLine(null);

    }

    @Override
    public void refreshLines() {
        // reportDevice is started on a new thread.
        new Thread(this::reportDevice).start();
    }

    public final void reportDevice() {
        // The shared request bean gets the Android ID as device code and a null device token
        // before each send. The response is ignored.
        final AliSafRequestBean aliSafRequestBean = BeanFactory.get(AliSafRequestBean.class);
        aliSafRequestBean.setDeviceCode(CommonUtils.getAndroidId());
        aliSafRequestBean.setDeviceToken(null);
        addDisposable(ThreadTransformer.applySchedulers(dataManager.aliSaf(aliSafRequestBean))
                .subscribeWith(new ApiObserver<BaseResponse>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }

                    @Override
                    public void onComplete() {
                    }

                }));
    }

    @Override
    public void selectLine(int lineId) {

        ReceiveVipRequest receiveVipRequest = new ReceiveVipRequest();
        // The given id is sent as the request id.
        receiveVipRequest.setId(lineId);
        addDisposable(TypedTransformer.applyTyped(ReceiveVipBean.class, ThreadTransformer.applySchedulers(dataManager.getReceiveVip(receiveVipRequest))).subscribeWith(new ApiObserver<ReceiveVipBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(ReceiveVipBean receiveVipBean) {
                if (receiveVipBean != null) {
                    // The result is stored in BeanFactory under its class. Then a
                    // NewTimeGiftDialog screen is started from the MainActivity found on the
                    // activity stack.
                    BeanFactory.put(ReceiveVipBean.class, receiveVipBean);

                    Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                    Intent intent = new Intent(activity, NewTimeGiftDialog.class);
                    activity.startActivity(intent);

                    // VIP到期的判定逻辑
                    boolean isVipExpired = CommonUtils.isEmpty2(getUserInfo().getVipDay()) || Integer.parseInt(getUserInfo().getVipDay()) < 0;
                    // The VIP counts as expired when the day string is empty or parses below zero,
                    // for example "-1". Because of the || order, parseInt runs only on a non-empty
                    // string. On expiry a StopRunningLine event is posted, and this presenter's
                    // own subscription turns it into view.hideBanner().
                    if (isVipExpired) {
                        EventBus.Holder.getInstance().post(new StopRunningLine());
                    }

                }


            }
        }));
    }


    @Override
    public void loadCountdown() {
        // The config source is picked in this order: the common config when no app is selected or
        // the package is "defaultpackinfo", then the cached config for the selected region's
        // version, then a fresh download.
        PackInfoList packInfoList = BeanFactory.get(SelectAPPs.class).getSelectApp();
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        if (packInfoList == null || "defaultpackinfo".equals(packInfoList.getAndroidPackageName())) {
            ClientLogger.log("游戏下载通用配置文件");
            // The common config is applied as plain text, with no decoding.
            applyLineConfig(dataManager.getCommonGameLineConfig(),true);
            view.showEmpty();
            return;
        }


        // 通过选择的游戏应用-> 获取选择的区服信息
        PackInfoList.RegionListDTO regionListDTO = packInfoList.getSelectArea();
        if (regionListDTO == null) {
            ClientLogger.log("选择的区服为空");
            return;
        }
        String gameCurrentVersion = regionListDTO.getVersion();

        // The cache maps a region version string to its AreaMixConfig. A hit with non-empty config
        // text is applied in encoded form and ends the call before any download.
        Map<String,AreaMixConfig>  cacheGameConfig = dataManager.getVersionAppConfig();

        if (cacheGameConfig != null) {
            AreaMixConfig config = cacheGameConfig.get(gameCurrentVersion);
            if(config!=null && !CommonUtils.isEmpty2(config.getConfig())) {
                ClientLogger.log("已有配置,版本号:"+gameCurrentVersion);
                applyLineConfig(config.getConfig(), false);
                view.showEmpty();
                return;
            }
        }

        // 创建线路配置文件夹
        File file = new File(Constants.LINE_CONFIG_PATH);
        // The config folder is created if it is missing and then emptied, so the download target
        // tempArea.txt starts without old files.
        if (!file.exists()) {
            file.mkdirs();
        }
        // 清空文件夹
        File[] files = file.listFiles();
        for (File f : files) {
            f.delete();
        }

        ClientLogger.log("没有配置，需要下载配置");
        // The region file from getEncryptUrl() is downloaded to tempArea.txt, and its result is
        // handled on a new thread.
        DownloadImpl.with(MelvaTecApplication.instance).target(new File(Constants.LINE_CONFIG_PATH, "tempArea.txt")).url(regionListDTO.getEncryptUrl()).enqueue(new DownloadListener() {
            @Override
            public void onStart(String percent, String totalLength, String netSpeed, String remindTime, long finished, Extra extra) {

            }

            @Override
            public boolean onResult(Throwable e, Uri filePath, String url, Extra extra) {

                (new Thread(() -> {
                    // A download error refreshes the list and shows a toast. The file is read and
                    // applied only when the download succeeded.
                    if (e != null) {
                        GameLinePresenter.this.view.refreshList();
                        CommonUtils.showToastMessage("区域配置文件异常");
                        return;
                    }
                    ClientLogger.log("60%->下载配置完成");
                    DataManager dataManager1 = MelvaTecApplication.getAppComponent().getDataManager();
                    // The downloaded text is applied in encoded form. The same text is then cached
                    // under the region version, so the next loadCountdown for that version takes
                    // the cache path.
                    final String configText = CommonUtils.readFileText(Constants.LINE_CONFIG_PATH, "tempArea.txt");
                    applyLineConfig(configText, false);


                    // 重新获取一次区配置
                    Map<String,AreaMixConfig> cacheGameConfig = dataManager1.getVersionAppConfig();
                    // 在本地缓存中不其存在区服版本配置
                    if(cacheGameConfig == null){
                        // With no cache yet, a new map is started for this first entry.
                        cacheGameConfig = new HashMap<>();
                    }
                    AreaMixConfig config = new AreaMixConfig();
                    config.setVersion(regionListDTO.getVersion());
                    config.setConfig(configText);
                    // An existing entry for the same version is replaced.
                    cacheGameConfig.put(regionListDTO.getVersion(),config);
                    dataManager1.setVersionAppConfig(cacheGameConfig);
                    GameLinePresenter.this.view.showEmpty();
                })).start();

                return false;
            }


        });


    }

    /**
     * Maps each bus event to one view call: ReStartSpeed to showError, StartSpeed to
     * showDefaultLoading, StopSpeed to refreshList, StopRunningLine to hideBanner, IsDeleteResult
     * to showCountdown, NoArea to showEmptyList, and GotoMemberPage to hideLoading. Each lambda
     * reads the view field when its event arrives, not when it subscribes.
     */
    public final void subscribeEvents() {
        addDisposable(EventBus.Holder.getInstance().toObservable(ReStartSpeed.class)
                .subscribe(runErr -> view.showError()));
        addDisposable(EventBus.Holder.getInstance().toObservable(StartSpeed.class)
                .subscribe(startSpeed -> view.showDefaultLoading()));

        addDisposable(EventBus.Holder.getInstance().toObservable(StopSpeed.class)
                .subscribe(stopSpeed -> view.refreshList()));

        addDisposable(EventBus.Holder.getInstance().toObservable(StopRunningLine.class)
                .subscribe(stopRunningLine -> view.hideBanner()));

        addDisposable(EventBus.Holder.getInstance().toObservable(IsDeleteResult.class)
                .subscribe(isDeleteResult -> view.showCountdown()));

        addDisposable(EventBus.Holder.getInstance().toObservable(NoArea.class)
                .subscribe(noArea -> view.showEmptyList()));

        addDisposable(EventBus.Holder.getInstance().toObservable(GotoMemberPage.class)
                .subscribe(gotoMemberPage -> view.hideLoading()));

    }
}
