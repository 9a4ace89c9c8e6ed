/*
 * Drives the line-selection screen. It loads the line pool status, fetches the default server
 * list, records the chosen line, and reports ping results with a connect request, passing each
 * reply to the view. State is shared through objects obtained from BeanFactory by class rather
 * than through fields. selectLine writes the connect address, token and recent line, reorders the
 * game or video ping list in GameAndVideoList, and then calls reportSpeedTest, which refills the
 * shared LineConfigRequeset. setView must run first, because it stores the view and subscribes to
 * the two EventBus events.
 */
package presenter;

import android.os.Build;

import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.ad.SocksServerStatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.connect.PublicTestNet;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.lineconfig.LineName;
import com.zx.a2_melvatec.core.bean.linedefault.DomainConfig;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SelectLineBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean.LineListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean.LineListBean.RegionNameListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListRequestBean;
import com.zx.a2_melvatec.core.bean.ping.GameAndVideoList;
import com.zx.a2_melvatec.core.bean.question.QuestionnaireSubmission;
import com.zx.a2_melvatec.core.bean.savePing.LineRequesetPortAndIp;
import com.zx.a2_melvatec.core.bean.savePing.SaveServiceList;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigRequest;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.StartNoMemberVpn;

import app.analytics.ApiObserver;
import app.api.contract.LineSpeedContract;
import manager.EventBus;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.LineConfigManager;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.UserConfigStore;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 线路选择页面协调器，继承BasePresenter并实现LineSpeedContract协议。
 * 负责加载速度配置、上报测速、加载默认线路、选线、事件订阅。
 */
public class LineSelectPresenter extends BasePresenter<LineSpeedContract.LineSpeedView> implements LineSpeedContract.LineSpeedPresenter {

    /**
     * All network calls below go through this field, which holds the same DataManager passed to
     * BasePresenter.
     */
    public DataManager dataManager;

    @Inject
    public LineSelectPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Each call stores the view and adds two more EventBus subscriptions, so it is meant to run
     * once per presenter. StartNoMemberVpn leads to onSpeedTestEmpty and CleanUserInfo to
     * onSessionExpired, through the private handlers at the end of the class.
     */
    @Override
    public void setView(final LineSpeedContract.LineSpeedView view) {
        this.view = view;
        addDisposable(EventBus.Holder.getInstance().toObservable(StartNoMemberVpn.class).subscribe(startNoMember -> {
            onStartNoMemberVpn(startNoMember);
        }));
        addDisposable(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class).subscribe(cleanUserInfo -> {
            onCleanUserInfo(cleanUserInfo);
        }));
    }

    /**
     * Asks for the status of the pool named by the shared DefaultlineBean's pool id and type id.
     * The reply is cached in BeanFactory, and the view told, only when it is non-null and reports
     * isExist() == 1. Any other reply is dropped silently, while errors go to ApiObserver.
     */
    @Override
    public void loadSpeedConfig() {
        SocksServerStatusBean serverStatusBean = new SocksServerStatusBean();
        DefaultlineBean line = BeanFactory.get(DefaultlineBean.class);
        serverStatusBean.setLinePoolId(line.getLinePoolId());
        serverStatusBean.setLineTypeId(line.getTypeId());
        addDisposable((Disposable) TypedTransformer.applyTyped(StatusPoolBean.class,
                        ThreadTransformer.applySchedulers(dataManager.socksPoolStatus(serverStatusBean)))
                .subscribeWith(new ApiObserver<StatusPoolBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(StatusPoolBean statusPool) {
                        if (statusPool != null && statusPool.getLinePoolStatus().isExist() == 1) {
                            BeanFactory.put(StatusPoolBean.class, statusPool);
                            //获取到socks服务器状态点数据
                            view.onSpeedConfigLoaded();
                        }
                    }
                }));
    }

    /**
     * 上报线路ping测速数据
     */
    @Override
    public void reportSpeedTest(int linePoolId, String type,
                                String dns,
                                List<LineInfoListBean> pingList,
                                ArrayList<LineConfigRequeset.LineIds> lineIds) {
        // The request object comes from BeanFactory and is reused between calls, so its ping list
        // is cleared first; otherwise entries from an earlier report would be sent again.
        LineConfigRequeset pingRequest = BeanFactory.get(LineConfigRequeset.class);
        pingRequest.getPingDto().clear();
        // Adds one ping entry per measured line. getLocaldelay() slots 0 and 1 become total and
        // received packets, and slot 2 chooses the time. For example, {3, 2, 0} sends total 3,
        // received 2 and a null time, while a non-zero slot 2 sends the measured speed.
        for (LineInfoListBean line : pingList) {
            LineConfigRequeset.PingDtoBean dtoPing = new LineConfigRequeset.PingDtoBean();
            pingRequest.setPingDto(dtoPing);
            dtoPing.setPingIp(line.getEndpointIp());
            dtoPing.setTotalPackage(line.getLocaldelay()[0]);
            dtoPing.setReceivePackage(line.getLocaldelay()[1]);
            if (line.getLocaldelay()[2] == 0) {
                dtoPing.setTime(null);
            } else {
                // If the speed is fractional, the int cast drops the fraction, so 45.7 is sent as
                // "45".
                dtoPing.setTime(String.valueOf((int) line.getTestSpeedMs()));
            }
            dtoPing.setLinePoolId(line.getLinePoolId());
            dtoPing.setLinePoolConnectServerId(line.getLineConfigId());
        }
        //domainConfig设置域名
        DomainConfig domainConfig = BeanFactory.get(DomainConfig.class);
        // When a domain line is set, one more entry pings its up domain with fixed values: 3
        // packets sent, -1 received and no time.
        if (domainConfig.getLineInfoListBean() != null) {
            LineConfigRequeset.PingDtoBean dtoPing = new LineConfigRequeset.PingDtoBean();
            dtoPing.setLinePoolId(domainConfig.getLineInfoListBean().getLinePoolId());
            dtoPing.setPingIp(domainConfig.getLineInfoListBean().getUpDomain());
            dtoPing.setTotalPackage(3);
            dtoPing.setReceivePackage(-1);
            dtoPing.setTime(null);
            pingRequest.setPingDto(dtoPing);
        }
        // Type is always "2" here and the operation is the caller's type ("connect" from
        // selectLine). The line type is 1 for net mode "1" and 2 for any other mode.
        pingRequest.setType("2");
        pingRequest.setDns(dns);
        pingRequest.setLinePoolId(linePoolId);
        pingRequest.setOperating(type);
        if ("1".equals(getNetMode())) {
            pingRequest.setLineTypeId(1);
        } else {
            pingRequest.setLineTypeId(2);
        }
        pingRequest.setLineIds(lineIds);
        // Line ids are logged one by one only when CommonUtils.isDisabled() is true and the list
        // is non-null.
        if (CommonUtils.isDisabled() && lineIds != null) {
            for (LineConfigRequeset.LineIds pingLin : lineIds) {
                ClientLogger.log("线路类型: " + pingLin.getMainType() + "    " + pingLin.getName() + "   计算值 :" + pingLin.getCalculate());
            }
        }
        Logger.log("0000000000>>>>>>>>>>" + new Gson().toJson(pingRequest));
        ClientLogger.log("线路选择页，上报数据和加速请求");
        addDisposable((Disposable) TypedTransformer.applyTyped(DefaultlineBean.class,
                        ThreadTransformer.applySchedulers(dataManager.lineConnect(pingRequest)))
                .subscribeWith(new ApiObserver<DefaultlineBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    // Before the view sees the returned default line, it takes the grade of the
                    // line stored for the current net mode type, if one exists. setBaseTime(0L)
                    // runs only after a successful report.
                    @Override
                    public void onNext(DefaultlineBean defaultlineBean) {
                        LineSelectStatusBean statusBean = BeanFactory.get(LineSelectStatusBean.class);
                        LineInfoListBean selectLine = statusBean.getMapValue(CommonUtils.getNetModeType());
                        if (selectLine != null) {
                            defaultlineBean.setLineGrade(selectLine.getLineGrade());
                        }
                        view.onDefaultLineLoaded(defaultlineBean);
                        ClientLogger.log("线路选择页-线路数据上报成功");
                        setBaseTime(0L);
                    }

                    // super.onError runs first so ApiObserver's usual error handling still
                    // happens; the failure message is then logged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ClientLogger.log("线路选择页-线路数据上报失败：" + e.getMessage());
                    }
                }));
    }

    @Override
    public void loadDefaultLines() {
        // Requests the default server list for the current net mode with type 2. The selected area
        // id is added as a region filter only in mode "1", and only when a selected app with a
        // selected area exists.
        SocksDefaultListRequestBean defaultListRequestBean = new SocksDefaultListRequestBean();
        defaultListRequestBean.setLineTypeId(getNetMode());
        defaultListRequestBean.setType(2);
        SelectAPPs selectapps = BeanFactory.get(SelectAPPs.class);
        if (getNetMode().equals("1") && selectapps.getSelectApp() != null && selectapps.getSelectApp().getSelectArea() != null) {
            defaultListRequestBean.setAppRegionId(selectapps.getSelectApp().getSelectArea().getId());
        }
        addDisposable((Disposable) TypedTransformer.applyTyped(SocksDefaultListBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getSocksServerlist(defaultListRequestBean)))
                .subscribeWith(new ApiObserver<SocksDefaultListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {

                    @Override
                    public void onNext(SocksDefaultListBean defaultList) {
                        // The public test IP from the reply is stored in the shared PublicTestNet
                        // before the view is called, so it is already in place then.
                        PublicTestNet publicTestNet = BeanFactory.get(PublicTestNet.class);
                        publicTestNet.setPingIp(defaultList.getPublicTestIp());
                        view.onDefaultLinesLoaded(defaultList);
                    }

                    // Overridden without calling super, so ApiObserver's own error handling is
                    // skipped. Instead, the loading dialog is dismissed and a fixed network-error
                    // message is shown.
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissLoading();
                        view.showMessage("网络异常，接口访问失败");
                    }

                    // The empty body replaces ApiObserver's onComplete for this request, so
                    // nothing runs on completion.
                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void selectLine(String netMode, int TypeId, int linePoolId) {
        // Scans the cached default lines for entries with the given type and pool id. Each match
        // records the origin net mode, sets the token to the type id, and copies the connect IP
        // and port into the shared LineRequesetPortAndIp. With several matches the last one wins,
        // and with none these values stay unchanged. Regions whose line list is null are skipped.
        List<LineListBean> lineDefaults = BeanFactory.get(SaveServiceList.class).getLineDefaults();
        for (LineListBean lineListBean : lineDefaults) {
            if (lineListBean.getTypeId() != TypeId) {
                continue;
            }
            for (RegionNameListBean regionNameListBean : lineListBean.getRegionNameList()) {
                if (regionNameListBean.getLineInfoList() == null) {
                    continue;
                }
                for (LineInfoListBean lineInfoListBean : regionNameListBean.getLineInfoList()) {
                    if (linePoolId == lineInfoListBean.getLinePoolId()) {
                        QuestionnaireSubmission questionnaireSubmission = BeanFactory.get(QuestionnaireSubmission.class);
                        questionnaireSubmission.setOrginMode(getNetMode());
                        setToken(String.valueOf(lineListBean.getTypeId()));
                        LineRequesetPortAndIp portAndIp = BeanFactory.get(LineRequesetPortAndIp.class);
                        portAndIp.setIp(lineInfoListBean.getConnectIp());
                        portAndIp.setPort(lineInfoListBean.getConnectPort());
                    }
                }
            }
        }
        // The line to connect is taken from SelectLineBean by type id, not from the scan above. It
        // is saved as the recent line and its name is stored in LineName.
        SelectLineBean selectLineBean = BeanFactory.get(SelectLineBean.class);
        LineInfoListBean lineInfoListBean = selectLineBean.getLine(TypeId);
        UserConfigStore.saveRecentLine(lineInfoListBean, TypeId);
        BeanFactory.get(LineName.class).setLineName(lineInfoListBean.getLineName());
        // The ping list starts with the chosen line, followed by the other servers of the current
        // mode.
        ArrayList<LineInfoListBean> pingList = new ArrayList<>();
        GameAndVideoList gameAndVideoList = BeanFactory.get(GameAndVideoList.class);
        pingList.add(lineInfoListBean);
        // Mode "2" (read from DataManager here) rebuilds the video list, removing entries that
        // share the chosen line's pool id. For example, with pools [7, 3, 7] and pool 7 chosen,
        // the list becomes [chosen, 3]. removeIf needs API 24; on older systems nothing is
        // removed, so the chosen pool can appear twice.
        if ("2".equals(dataManager.getNetMode())) {
            // 所选线路放在首位，并去掉列表中同一线路池的节点
            List<LineInfoListBean> videoServerList = gameAndVideoList.getVideoServerList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                videoServerList.removeIf(infoListBean -> infoListBean.getLinePoolId() == lineInfoListBean.getLinePoolId());
            }
            pingList.addAll(videoServerList);
            gameAndVideoList.setVideoServerList(pingList);
        } else {
            // Other modes rebuild the game list from the chosen line, then the game servers minus
            // the chosen pool (skipped when null), then the whole video list. All of this sits
            // inside the API 24 check, so on older systems the game list is untouched and only the
            // chosen line is pinged.
            List<LineInfoListBean> gameServerList = gameAndVideoList.getGameServerList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (gameServerList != null) {
                    gameServerList.removeIf(infoListBean -> infoListBean.getLinePoolId() == lineInfoListBean.getLinePoolId());
                    pingList.addAll(gameServerList);
                }
                pingList.addAll(gameAndVideoList.getVideoServerList());
                gameAndVideoList.setGameServerList(pingList);
            }
        }
        // Reports the pings as a connect operation with an empty DNS value and the game line ids.
        reportSpeedTest(linePoolId, "connect", "", pingList, LineConfigManager.getGameLineIds());
    }

    @Override
    public void startSpeedTest() {

    }

    @Override
    public void stopSpeedTest() {
        // Fetches the speed-wait configuration with line type 2 for mode "2" and 1 for any other
        // mode. An unknown mode therefore maps to 1 here but to 2 in reportSpeedTest.
        SpeedWaitConfigRequest speedWaitConfigRequest = BeanFactory.get(SpeedWaitConfigRequest.class);
        if ("2".equals(getNetMode())) {
            speedWaitConfigRequest.setLineType(2);
        } else {
            speedWaitConfigRequest.setLineType(1);
        }
        addDisposable((Disposable) TypedTransformer.applyTyped(SpeedWaitConfigBean.class,
                        ThreadTransformer.applySchedulers(dataManager.getSpeedWaitConfig(speedWaitConfigRequest)))
                .subscribeWith(new ApiObserver<SpeedWaitConfigBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SpeedWaitConfigBean speedWaitConfig) {
                        view.onSpeedWaitConfigLoaded(speedWaitConfig);
                    }
                }));
    }

    /**
     * Receives StartNoMemberVpn events subscribed in setView; the event content is not used.
     */
    private void onStartNoMemberVpn(StartNoMemberVpn vpn) throws Exception {
        view.onSpeedTestEmpty();
    }

    /**
     * Receives CleanUserInfo events subscribed in setView and calls onSessionExpired; the event
     * content is not used.
     */
    private void onCleanUserInfo(CleanUserInfo delPro) throws Exception {
        view.onSessionExpired();
    }
}
