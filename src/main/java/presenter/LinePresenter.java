/*
 * Runs the line screen's network calls. Each public method fills a request bean taken from
 * BeanFactory and sends it through DataManager, with TypedTransformer and ThreadTransformer
 * wrapped around the call. The parsed reply goes to the LineSpeedView through an ApiObserver whose
 * subscription is registered with addDisposable2. Several steps also write results into other
 * BeanFactory beans (StatusPoolBean, PublicTestNet, GlobalSpeedLimit) or into
 * Constants.PENDING_LINE_CONFIG, and that is how this presenter shares state with other code.
 * selectLine builds the ping and line-id data for one chosen endpoint and hands it to
 * reportSpeedTest, which sends the connect report.
 */
package presenter;

import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.ad.SocksServerStatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.connect.PublicTestNet;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.lineconfig.LineName;
import com.zx.a2_melvatec.core.bean.linedefault.SelectLineBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListRequestBean;
import com.zx.a2_melvatec.core.bean.savePing.GlobalSpeedLimit;
import com.zx.a2_melvatec.core.bean.savePing.LineRequesetPortAndIp;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.analytics.ApiObserver;
import app.api.contract.LineSpeedContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.UserConfigStore;

public class LinePresenter extends BasePresenter<LineSpeedContract.LineSpeedView> implements LineSpeedContract.LineSpeedPresenter {

    /**
     * Same DataManager the constructor passes to BasePresenter; every request in this class is
     * sent through this reference.
     */
    public DataManager dataManager32;


    @Inject
    public LinePresenter(DataManager dataManager30) {
        super(dataManager30);
        this.dataManager32 = dataManager30;
    }

    /**
     * The callbacks below read the view field when they run, so a reply that arrives after the
     * view is swapped goes to the new view.
     */
    @Override
    public void setView(LineSpeedContract.LineSpeedView view) {
        this.view = view;
    }

    /**
     * Asks for the socks pool status of the line held in DefaultlineBean, as LineSelectPresenter
     * does; the view hears back only when the pool exists.
     */
    @Override
    public void loadSpeedConfig() {
        SocksServerStatusBean serverStatusBean = new SocksServerStatusBean();
        DefaultlineBean line = BeanFactory.get(DefaultlineBean.class);
        serverStatusBean.setLinePoolId(line.getLinePoolId());
        serverStatusBean.setLineTypeId(line.getTypeId());
        addDisposable2(TypedTransformer.applyTyped(StatusPoolBean.class, ThreadTransformer.applySchedulers(dataManager32
                .socksPoolStatus(serverStatusBean)))
                .subscribeWith(new ApiObserver<StatusPoolBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(StatusPoolBean statusPool) {
                        // Both checks must pass: a null reply, or a pool whose isExist() is
                        // anything but 1, stores nothing and never calls the view, so the screen
                        // gets no signal in that case.
                        if (statusPool != null && statusPool.getLinePoolStatus().isExist() == 1) {
                            BeanFactory.put(StatusPoolBean.class, statusPool);
                            view.onSpeedConfigLoaded();
                        }
                    }
                }));
    }

    @Override
    public void startSpeedTest() {
        SocksDefaultListRequestBean socksDefaultListRequestBean = BeanFactory.get(SocksDefaultListRequestBean.class);
        // The line type id on the request bean is forced to "3" before sending; loadDefaultLines
        // sets the same value but calls getGlobalServerlist instead of socksDefaultList.
        socksDefaultListRequestBean.setLineTypeId("3");
        addDisposable2(TypedTransformer.applyTyped(SocksDefaultListBean.class, ThreadTransformer.applySchedulers(dataManager32
                .socksDefaultList(socksDefaultListRequestBean)))
                .subscribeWith(new ApiObserver<SocksDefaultListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SocksDefaultListBean socksDefaultListBean) {
                        // The public test IP from the reply is copied into the PublicTestNet bean
                        // before the view is told, so anything that reads that bean from
                        // onDefaultLinesLoaded already sees the new address.
                        PublicTestNet publicTestNet = BeanFactory.get(PublicTestNet.class);
                        publicTestNet.setPingIp(socksDefaultListBean.getPublicTestIp());
                        view.onDefaultLinesLoaded(socksDefaultListBean);
                    }

                }));
    }

    @Override
    public void stopSpeedTest() {
        SpeedWaitConfigRequest speedWaitConfigRequest = BeanFactory.get(SpeedWaitConfigRequest.class);
        // Net mode "2" asks for line type 2. Any other mode asks for type 1, including null,
        // because the constant sits on the left of equals.
        if ("2".equals(getNetMode())) {
            speedWaitConfigRequest.setLineType(2);
        } else {
            speedWaitConfigRequest.setLineType(1);
        }
        addDisposable2(TypedTransformer.applyTyped(SpeedWaitConfigBean.class, ThreadTransformer.applySchedulers(dataManager32
                .getSpeedWaitConfig(speedWaitConfigRequest)))
                .subscribeWith(new ApiObserver<SpeedWaitConfigBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SpeedWaitConfigBean speedWaitConfigBean) {
                        view.onSpeedWaitConfigLoaded(speedWaitConfigBean);
                    }
                }));
    }

    @Override
    public void loadDefaultLines() {
        SocksDefaultListRequestBean socksDefaultListRequestBean = BeanFactory.get(SocksDefaultListRequestBean.class);
        socksDefaultListRequestBean.setLineTypeId("3");
        addDisposable2(TypedTransformer.applyTyped(SocksDefaultListBean.class, ThreadTransformer.applySchedulers(dataManager32
                .getGlobalServerlist(socksDefaultListRequestBean)))
                .subscribeWith(new ApiObserver<SocksDefaultListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(SocksDefaultListBean socksDefaultListBean) {
                        view.onDefaultLinesLoaded(socksDefaultListBean);

                    }

                    // Empty override, so completion does no work for this request.
                    @Override
                    public void onComplete() {
                    }

                    // Replaces the observer's error path: the loading dialog is dismissed and the
                    // raw exception message is shown, and ApiObserver's own onError is not called.
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogManager.getInstance().dismissLoading();
                        view.showMessage(e.getMessage());
                    }
                }));
    }

    @Override
    public void selectLine(String lineName, int endpointIndex, int intExtra) {
        // The endpoint index, as a string, is what gets stored through setToken; the same index
        // then picks the line from SelectLineBean.
        setToken(String.valueOf(endpointIndex));
        SelectLineBean selectLineBean = BeanFactory.get(SelectLineBean.class);
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line = selectLineBean.getLine(endpointIndex);
        UserConfigStore.saveRecentLine(line, endpointIndex);
        LineRequesetPortAndIp lineRequesetPortAndIp = BeanFactory.get(LineRequesetPortAndIp.class);
        // The connect target comes from the chosen line: its endpoint IP, with its UDP value as
        // the port.
        lineRequesetPortAndIp.setIp(line.getEndpointIp());
        lineRequesetPortAndIp.setPort(line.getUdp());
        LineName lineName1 = BeanFactory.get(LineName.class);
        lineName1.setLineName(line.getLineName());
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeans = new ArrayList<>();
        lineInfoListBeans.add(line);

        // The line object is already in lineInfoListBeans, so the placeholder set here is what
        // reportSpeedTest reads. A null or empty delay array becomes {3, -1, null}, which gives
        // totalPackage 3 and receivePackage -1 in the ping entry.
        if (line.getLocaldelay() == null || line.getLocaldelay().length <= 0) {
            // No measured delay yet: fall back to a placeholder value
            line.setLocaldelay(new Integer[]{3, -1, null});
        }

        // Builds one LineIds entry with type "3", main type "1" and the caller's pool id intExtra.
        // The same intExtra is also passed as lineId, so GlobalSpeedLimit is set only when the
        // chosen line's pool id equals intExtra.
        ArrayList<LineConfigRequeset.LineIds> list = new ArrayList<LineConfigRequeset.LineIds>();
        LineConfigRequeset.LineIds lineIds = new LineConfigRequeset.LineIds();
        lineIds.setLineTypeId("3");
        lineIds.setLinePoolId(intExtra);
        lineIds.setMainType("1");
        list.add(lineIds);

        reportSpeedTest(intExtra, "connect", "", lineInfoListBeans, list);

    }

    @Override
    public void reportSpeedTest(int lineId, String operating, String requestParam, List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> pingData, ArrayList<LineConfigRequeset.LineIds> lineIds) {
        LineConfigRequeset lineConfigRequeset = BeanFactory.get(LineConfigRequeset.class);
        // The ping list is emptied before it is refilled, so if BeanFactory hands back the same
        // request bean each time, entries from an earlier report don't carry over.
        lineConfigRequeset.getPingDto().clear();
        LineConfigRequeset.PingDtoBean pingDtoBean;
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean : pingData) {
            pingDtoBean = new LineConfigRequeset.PingDtoBean();
            // The entry is handed to setPingDto before its fields are set; the setters that follow
            // fill that same object.
            lineConfigRequeset.setPingDto(pingDtoBean);
            pingDtoBean.setPingIp(lineInfoListBean.getEndpointIp());
            // Reads indexes 0 and 1 of the delay array, so each line in pingData needs at least
            // two entries; selectLine makes sure of this for its single line.
            pingDtoBean.setTotalPackage(lineInfoListBean.getLocaldelay()[0]);
            pingDtoBean.setReceivePackage(lineInfoListBean.getLocaldelay()[1]);
            pingDtoBean.setTime("-1");
            pingDtoBean.setLinePoolId(lineInfoListBean.getLinePoolId());
            pingDtoBean.setLinePoolConnectServerId(lineInfoListBean.getLineConfigId());
        }
        // The remaining fields are fixed, type "2" and line type 3, and requestParam travels as
        // the dns value.
        lineConfigRequeset.setType("2");
        lineConfigRequeset.setDns(requestParam);
        lineConfigRequeset.setLinePoolId(lineId);
        lineConfigRequeset.setOperating(operating);
        lineConfigRequeset.setLineTypeId(3);
        lineConfigRequeset.setLineIds(lineIds);

        // Collects every line whose pool id equals lineId. Only the first match goes into
        // GlobalSpeedLimit, and when nothing matches that bean keeps whatever line it held before.
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> props = new ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean>();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean : pingData) {
            if (lineInfoListBean.getLinePoolId() == lineId) {
                props.add(lineInfoListBean);
            }
        }
        if (!props.isEmpty()) {
            GlobalSpeedLimit globalSpeedLimit = BeanFactory.get(GlobalSpeedLimit.class);
            globalSpeedLimit.setLineInfoListBean(props.get(0));
        }
        // The whole request is serialised to JSON into Constants.PENDING_LINE_CONFIG before the
        // call is sent, so it holds this attempt even if the request then fails.
        Constants.PENDING_LINE_CONFIG = new Gson().toJson(lineConfigRequeset);

        Logger.log("0000000000>>>>>>>>>>" + new Gson().toJson(lineConfigRequeset));

        // Send the populated bean to the server.
        addDisposable2(TypedTransformer.applyTyped(DefaultlineBean.class, ThreadTransformer.applySchedulers(dataManager32
                .lineConnect(lineConfigRequeset)))
                .subscribeWith(new ApiObserver<DefaultlineBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(DefaultlineBean response) {
                        // On success the view gets the reply, a success line is logged and
                        // setBaseTime(0L) is called; the error path does not call setBaseTime.
                        view.onDefaultLineLoaded(response);
                        ClientLogger.log("全局模式-线路数据上报成功");
                        setBaseTime(0L);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs ApiObserver's own error handling first, then logs the failure
                        // message.
                        super.onError(e);
                        ClientLogger.log("全局模式-线路数据上报失败：" + e.getMessage());
                    }
                }));
    }
}
