/*
 * Presenter for the home view. Each request method fills a request bean (often one looked up
 * through BeanFactory), sends it through dataManager31, and handles the typed response in an
 * ApiObserver. onNext then writes results into stored config, user info or BeanFactory beans
 * before calling back into view. setView stores the view and subscribes private handlers to many
 * EventBus event types, so most requests start from events posted elsewhere or by this class
 * itself (UserInfo and UploadInfo after a login). Three boolean fields are shared between a
 * request and its callbacks, as in-flight guards or a one-shot version flag. Log archives are
 * built and uploaded on a plain background thread, and LogUploadObserver handles the info-log
 * upload result.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.obdarel.sdk.pri_mini.s2_2;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.UserConfigUpdate;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.ad.ReceiveVipPlanBean;
import com.zx.a2_melvatec.core.bean.ad.ReceiveVipPlanRequestBean;
import com.zx.a2_melvatec.core.bean.ad.RequestStatusBean;
import com.zx.a2_melvatec.core.bean.ad.SocksServerStatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.channel.DefaultPage;
import com.zx.a2_melvatec.core.bean.channel.UserChannelBean;
import com.zx.a2_melvatec.core.bean.checkmode.ProgramsRequestBean;
import com.zx.a2_melvatec.core.bean.checkmode.ReceiveFreeTimeBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionRequestBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateInfo;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateUpdate;
import com.zx.a2_melvatec.core.bean.freeversion.FreeVersionBean;
import com.zx.a2_melvatec.core.bean.freeversion.FreeVersionRequeset;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteResult;
import com.zx.a2_melvatec.core.bean.freeversion.ThemeRefresh;
import com.zx.a2_melvatec.core.bean.freeversion.UpgradeVipInfoBean;
import com.zx.a2_melvatec.core.bean.h5bean.LineConfigVersionBean;
import com.zx.a2_melvatec.core.bean.info.AppInfoList;
import com.zx.a2_melvatec.core.bean.info.AppUpdateInfo;
import com.zx.a2_melvatec.core.bean.info.AppUpdateTimes;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.login.LoginRequestBean;
import com.zx.a2_melvatec.core.bean.login.MaxProtocolTimestamp;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.core.bean.login.OnlineMessage;
import com.zx.a2_melvatec.core.bean.login.WxInfoBean;
import com.zx.a2_melvatec.core.bean.meiqia.MeiQiaClientBean;
import com.zx.a2_melvatec.core.bean.meiqia.MeiQiaClientId;
import com.zx.a2_melvatec.core.bean.meiqia.MeiQiaClientRequestBean;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.proxystatus.ProxyStatusBean;
import com.zx.a2_melvatec.core.bean.push.PushClick;
import com.zx.a2_melvatec.core.bean.push.ReceivePushBean;
import com.zx.a2_melvatec.core.bean.recreate.RecreateActivityBean;
import com.zx.a2_melvatec.core.bean.sidebar.BlackBean;
import com.zx.a2_melvatec.core.bean.sidebar.RequestBlackListBean;
import com.zx.a2_melvatec.core.bean.tecent.UpdateTXCodeRequst;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.umeng.GiftTimeBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.core.bean.username.NewDeviceInfoBean;
import com.zx.a2_melvatec.core.bean.username.NewDeviceInfoRequestBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatSubPayBean;
import com.zx.a2_melvatec.core.bean.whitelist.WhitelistBean;
import com.zx.a2_melvatec.core.bean.whitelist.WhitelistRequestBean;
import com.zx.a2_melvatec.core.event.AgreeToTheAgreement;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.BackToLasttime;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.CleanUserInfoFirst;
import com.zx.a2_melvatec.core.event.CustomerService;
import com.zx.a2_melvatec.core.event.DetectIPCN;
import com.zx.a2_melvatec.core.event.FreeNewUserNotity;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.GotoFuliPage;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.core.event.HomeBottomCircleMode;
import com.zx.a2_melvatec.core.event.IsCloseAD;
import com.zx.a2_melvatec.core.event.MainConfig;
import com.zx.a2_melvatec.core.event.MessageNumDiss;
import com.zx.a2_melvatec.core.event.PickDomainRes;
import com.zx.a2_melvatec.core.event.Programs;
import com.zx.a2_melvatec.core.event.ProxyStatusInfo;
import com.zx.a2_melvatec.core.event.RefreshUserInfo;
import com.zx.a2_melvatec.core.event.RetryCustomerConfig;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.core.event.SvipChangeNotify;
import com.zx.a2_melvatec.core.event.UploadInfo;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.UserInfoInMain;
import com.zx.a2_melvatec.core.event.VerifyOnline;
import com.zx.a2_melvatec.core.event.VipPopupNotice;
import com.zx.a2_melvatec.core.event.WxInfoInMain;
import com.zx.a2_melvatec.core.event.isUpgradeVipInfo;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.RateUsDialog;
import com.zx.a2_melvatec.ui.main.dialog.TimeGiftDialog;
import com.zx.a2_melvatec.ui.main.dialog.VIPMemberDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.analytics.AnalyticsManager;
import app.analytics.ApiObserver;
import app.api.contract.HomeContract;
import manager.ActivityStack;
import manager.EventBus;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.DnsResolver;
import app.util.InputValidator;
import app.util.JumpHelper;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.ResponseTransformers;
import app.util.TokenStore;
import app.util.WebNavigator;
import app.util.ZipFolderHelper;
import javax.inject.Inject;

/**
 * The view field used everywhere below is not declared here; setView assigns it. Nearly every
 * method uses it inside asynchronous callbacks, so setView must run before any request is made.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    /**
     * The same DataManager handed to super. Every request Observable in this class comes from it,
     * while some local state is also read through the getters inherited from BasePresenter.
     */
    public DataManager dataManager31;
    /**
     * Raised in checkConfigVersion when the running app version differs from the stored one.
     * Nothing in this class resets it, so from then on every config response is also passed to
     * onConfigVersionUpdated.
     */
    public boolean appVersionChanged = false;
    /**
     * In-flight guard for the app-info upload in loadBlacklist. It is set just before the request
     * and cleared in onComplete or onError, so overlapping calls return early instead of sending
     * the list twice.
     */
    public boolean appInfoUploading;
    /**
     * In-flight guard for checkConfigVersion. It is cleared at the end of onNext or in onError, so
     * a second call made while a request is pending is ignored.
     */
    public boolean configVersionLoading;
    @Inject
    public HomePresenter(DataManager dataManager31) {
        super(dataManager31);
        this.dataManager31 = dataManager31;
    }

    @Override
    public void setView(HomeContract.HomeView homeView) {
        // Assigns the view first, because the handlers subscribed next call view methods as soon
        // as an event arrives.
        view = homeView;
        // Subscribes again on every call. Calling setView twice on one presenter would register
        // each event handler twice.
        subscribeEvents();
    }

    @Override
    public void checkConfigVersion() {
        // Returns while an earlier config request has not yet reached onNext or onError.
        if (configVersionLoading) {
            return;
        }
        configVersionLoading = true;
        // Timestamp sent to the server. It keeps the cached versionTimestamp only when the app
        // version is unchanged and the outdated-config case below does not apply. In every other
        // case it goes out empty.
        String versionTimestamp = "";
        String v1 = "";
        // With no stored config yet, v1 stays empty and the request carries an empty timestamp.
        if (getAppConfig()!=null){
            v1 = getAppConfig().getVersionTimestamp();
        }
        // If the stored config names a latest version, says this build is not the latest, and
        // CommonUtils.compareVersion of that version against "3.23.5" returns zero or less, the
        // stored line config version and the cached timestamp are both cleared. An empty timestamp
        // is then sent even though the app version is unchanged.
        if (getAppConfig()!=null && !CommonUtils.isEmpty2(getAppConfig().getLatestVersion())
                && !getAppConfig().isIsLatestVersion()
                && CommonUtils.compareVersion(getAppConfig().getLatestVersion(),"3.23.5") <= 0){
            setLineConfigVersion("");
            v1 = "";
        }

        final String appVersion3 = CommonUtils.getAppVersion();
        // Compares the running version with the one stored by setAppVersion. On a mismatch the
        // stored value becomes "3.23.5" and appVersionChanged is raised. The line config version
        // is set to "-1", so the socks-group check in onNext treats any server version other than
        // "-1" as new.
        if (!appVersion3.equals(getAppVersion())) {
            setAppVersion("3.23.5");
            appVersionChanged = true;
            setLineConfigVersion("-1");
            // Runs on each detected version change, reporting a granted policy result to MobSDK
            // before the request is sent.
            MobSDK.submitPolicyGrantResult(true);
        }
        else {
            // Reached only when the app version is unchanged. versionTimestamp then takes v1,
            // which the outdated-config branch may already have emptied.
            versionTimestamp = v1;
        }
        // The request bean comes from BeanFactory, the class-keyed lookup that BeanFactory.put
        // fills elsewhere in this file. Only the timestamp is set on it here.
        ConfigVersionRequestBean bean = BeanFactory.get(ConfigVersionRequestBean.class);
        bean.setVersionTimestamp(versionTimestamp);
        Observable apiObservable = dataManager31.getConfigVersion(bean);
        // The raw Observable goes through ThreadTransformer.applySchedulers and then
        // TypedTransformer.applyTyped with the class the observer expects. subscribeWith returns
        // that observer, which is cast to Disposable and registered with addDisposable2. Most
        // requests below use this same chain.
        addDisposable2((Disposable) TypedTransformer.applyTyped(ConfigVersionBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<ConfigVersionBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ConfigVersionBean configVersionBean) {
                       // Once the version has changed, the full response reaches
                       // onConfigVersionUpdated before the update info and before the socks-group
                       // check. It may therefore be called twice in one response when the stored
                       // line version also equals Constants.VERSION_TXT_CONTENT.
                       if (appVersionChanged){
                           view.onConfigVersionUpdated(configVersionBean);
                       }
                        // Copies the update fields into an UpdateBean for the view. isForceUpdate
                        // is turned into a string, so a response value of 1 becomes "1".
                        UpdateBean updateBean = BeanFactory.get(UpdateBean.class);
                        updateBean.setLatest(configVersionBean.isIsLatest());
                        updateBean.setDownloadAddress(configVersionBean.getDownloadAddress());
                        updateBean.setIsForceUpdate(String.valueOf(configVersionBean.getIsForceUpdate()));
                        updateBean.setUpdateInfo(configVersionBean.getUpdateInfo());
                        updateBean.setLatestVersion(configVersionBean.getLatestVersion());
                        updateBean.setIsLatestVersion(configVersionBean.isIsLatestVersion());
                        view.onUpdateLoaded(updateBean);
                        // Records the server socks-group version on the LineConfigVersionBean.
                        // This and the later socks-group check need keepConfig and socksGroup to
                        // be present in every response.
                        BeanFactory.get(LineConfigVersionBean.class).setSdkVersion(configVersionBean.getKeepConfig().getSocksGroup().getVersion());

                        // When the server reports the cached config as current, the stored config
                        // object is kept. Only the auth mode, the start ad and its jump, area
                        // code, speed words, share texts, banner titles, share reward and social
                        // config are copied over, and it is saved again. This branch needs
                        // getAppConfig to be non-null.
                        if (configVersionBean.isIsLatest()){
                            ConfigVersionBean bean1 = getAppConfig();
                            // The phone regex used by InputValidator comes from the stored config
                            // in this branch and from the response in the other.
                            InputValidator.phoneRegex = bean1.getPhoneRegex();
                            bean1.setAuthMode(configVersionBean.getAuthMode());
                            bean1.getKeepConfig().setStartAd(configVersionBean.getKeepConfig().getStartAd());
                            bean1.getKeepConfig().setAreaCode(configVersionBean.getKeepConfig().getAreaCode());
                            bean1.getKeepConfig().setSpeedWords(configVersionBean.getKeepConfig().getSpeedWords());
                            bean1.setStartAdJump(configVersionBean.getStartAdJump());
                            bean1.setShareTitle(configVersionBean.getShareTitle());
                            bean1.setShareDesc(configVersionBean.getShareDesc());
                            bean1.setShareUrl(configVersionBean.getShareUrl());
                            bean1.setBannerNonVipSubtitle(configVersionBean.getBannerNonVipSubtitle());
                            bean1.setBannerVipTitle(configVersionBean.getBannerVipTitle());
                            bean1.setBannerNonVipTitle(configVersionBean.getBannerNonVipTitle());
                            bean1.setShareRewardDto(configVersionBean.getShareRewardDto());
                            bean1.setShowSocialConfig(configVersionBean.getShowSocialConfig());
                            setAppConfig(bean1);
                        }else {
                            // Otherwise the whole response replaces the stored config, and adScale
                            // is parsed as "width:height". For example, "16:9" splits into
                            // ["16","9"], and [16, 9] is stored as the default scale list.
                            setAppConfig(configVersionBean);
                            InputValidator.phoneRegex = configVersionBean.getPhoneRegex();
                            String adScale = configVersionBean.getAdScale();
                            // An empty adScale or one without a colon leaves the default scale
                            // list unchanged. Only the first two parts are used, and a non-numeric
                            // part throws NumberFormatException from parseInt.
                            if (!CommonUtils.isEmpty2(adScale) && adScale.contains(":")){
                                String[] split = adScale.split(":");
                                ArrayList<Integer> arrayList = new ArrayList<>();
                                arrayList.add(Integer.parseInt(split[0]));
                                arrayList.add(Integer.parseInt(split[1]));
                                setDefaultScaleList(arrayList);
                            }
                        }
                        // Read back after either branch, so it holds the merged or the replaced
                        // config that was just stored.
                        ConfigVersionBean appConfig1 = getAppConfig();
                        Logger.log("getInterstitialAdId = "+appConfig1.getInterstitialAdId());
                        // Only the first entry of the domain list is resolved and cached, and only
                        // when the domain server and a non-empty list are present.
                        if (appConfig1.getDomainServer()!=null && appConfig1.getDomainServer().getDomainList()!=null && appConfig1.getDomainServer().getDomainList().size()>0){
                            DnsResolver.resolveAndCache(appConfig1.getDomainServer().getDomainList().get(0));
                            // The domain server is only stringified here; nothing is logged.
                            Objects.toString(appConfig1.getDomainServer());
                            synchronized (Logger.class) {}
                        }

                        // In a test environment, the stored host address picks which of three host
                        // names is resolved and stored. Anything other than the first two known
                        // addresses falls through to the third. Outside testing, one fixed host
                        // name is resolved.
                        if (CommonUtils.isTestEnvironment()){
                            String hostIp = PrefsStore.PrefsHolder.INSTANCE.getHostIp();
                            DnsResolver.resolveAndStore(hostIp.equals("https://testapi.service.example/") ? "testapi.service.example" :
                                    (hostIp.equals("https://devapi.service.example/")  ? "devapi.service.example" :"preapi.service.example")
                                    );
                        }else {
                            DnsResolver.resolveAndStore("api.service.example");
                        }

                        // A new socks-group version replaces keepConfig on the stored config
                        // object and reloads the view. A matching version only triggers
                        // onConfigVersionUpdated when the stored version equals Constants.VERSION_TXT_CONTENT.
                        if (!configVersionBean.getKeepConfig().getSocksGroup().getVersion().equals(getLineConfigVersion())) {
                            // Only keepConfig is swapped in on appConfig1, and the view receives
                            // that merged config through onConfigVersionLoaded.
                            appConfig1.setKeepConfig(configVersionBean.getKeepConfig());
                            view.onConfigVersionLoaded(appConfig1);
                        }
                        else if (getLineConfigVersion().equals(Constants.VERSION_TXT_CONTENT)) {
                            view.onConfigVersionUpdated(configVersionBean);
                        }

                        // Cleared only after every view callback above has run, so a
                        // checkConfigVersion triggered from one of those callbacks still returns
                        // early.
                        configVersionLoading = false;
                    }

                    @Override
                    public void onError(Throwable anError) {
                        super.onError(anError);
                        // Clears the guard after the base error handling so a later call can try
                        // again.
                        configVersionLoading = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    public void getWhitelistConfig() {
        // Sends platform type "1" with the running app version. onNext ignores the WhitelistBean,
        // so the request has no further effect in this class.
        WhitelistRequestBean bean = BeanFactory.get(WhitelistRequestBean.class);
        bean.setPlatformType("1");
        bean.setVersion(CommonUtils.getAppVersion());
        Observable apiObservable = dataManager31.getWhitelistConfig(bean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(WhitelistBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<WhitelistBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(WhitelistBean whitelistBean) {
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );

    }

    @Override
    public void loadBlacklist() {
        // Uploads the cached list of app infos at most once. It returns while a previous upload is
        // running, when no AppUpdateTimes are stored, when isUpload is already 1, or when timeTemp
        // is later than the current time in milliseconds.
        if (appInfoUploading) {
            return;
        }
        // Local state is read through the application component's DataManager, while the request
        // itself still goes out through dataManager31.
        DataManager appComponent = MelvaTecApplication.getAppComponent().getDataManager();
        AppUpdateTimes appUpdateTimes = appComponent.getAppUpdateTimes();
        if (appUpdateTimes==null ||  appUpdateTimes.getIsUpload()==1){
            return;
        }
        // timeTemp works as a not-before time. For example, a value 60000 ms ahead of
        // System.currentTimeMillis returns here, and the upload waits for a later call.
        if (appUpdateTimes.getTimeTemp()> System.currentTimeMillis()){
            return;
        }
        // Cleared in onComplete or onError.
        this.appInfoUploading = true;
        // The cached infos are logged as JSON and sent with the Android id as the device code.
        List<AppUpdateInfo.Infos> appInfos = appComponent.getAppInfos();
        Logger.log("fff-f-f-f-f请求"+new Gson().toJson(appInfos));
        AppUpdateInfo appUpdateInfo = BeanFactory.get(AppUpdateInfo.class);
        appUpdateInfo.setPrograms(appInfos);
        appUpdateInfo.setDeviceCode(CommonUtils.getAndroidId());
        Observable apiObservable = dataManager31.insapp(appUpdateInfo);
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.instance.getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Logger.log("fff-f-f-f-f"+baseResponse);
                        // On success, isUpload is set to 1 so every later call returns at the
                        // check above, and the cached app infos are cleared.
                        AppUpdateTimes appUpdateTimes1 = appComponent.getAppUpdateTimes();
                        appUpdateTimes1.setIsUpload(1);
                        appComponent.setAppUpdateTimes(appUpdateTimes1);
                        appComponent.setAppInfos(null);
                    }

                    @Override
                    public void onError(Throwable anError) {
                        super.onError(anError);
                        // A failed upload leaves isUpload untouched, so the next call sends the
                        // same list again.
                        appInfoUploading = false;
                    }

                    @Override
                    public void onComplete() {
                        appInfoUploading = false;
                    }
                }));

    }

    @Override
    public void loadConfig() {
        // Runs only when the shared WechatSubPayBean holds a sign number. An empty or missing one
        // returns without a request.
        WechatSubPayBean wechatSubPayBean = BeanFactory.get(WechatSubPayBean.class);
        if (CommonUtils.isEmpty2(wechatSubPayBean.getSignNo())){
            return;
        }
        Observable apiObservable = dataManager31.requestWxInfoInMain(wechatSubPayBean.getSignNo());
        addDisposable2((Disposable) TypedTransformer.applyTyped(WxInfoBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<WxInfoBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(WxInfoBean wxInfoBean) {
                        // The WxInfoBean is not read. Success only refreshes user info with
                        // needRefresh true, whose UserInfo event can then show the
                        // give-qualification float through onUserInfoEvent.
                        fetchUserInfo(true);
                    }
                }));
    }

    @Override
    public void loadUserInfo() {
        // A new, empty ReceiveFreeTimeBean is sent, not one from BeanFactory. The response is only
        // logged.
        ReceiveFreeTimeBean receiveFreeTimeBean = new ReceiveFreeTimeBean();
        Observable apiObservable = dataManager31.receiveFreeTime(receiveFreeTimeBean);
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Logger.log("fafafdfdfdfd");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }

    @Override
    public void loadMsgCount() {
        // Claims the VIP give plan whose id is held by the shared ReceiveVipPlanBean. That bean
        // must have been stored before this call.
        ReceiveVipPlanRequestBean receiveVipPlanRequestBean = BeanFactory.get(ReceiveVipPlanRequestBean.class);
        ReceiveVipPlanBean receiveVipPlanBean = BeanFactory.get(ReceiveVipPlanBean.class);
        receiveVipPlanRequestBean.setId(receiveVipPlanBean.getVipGivePlanId());
        Observable apiObservable = dataManager31.receiveVipPlan(receiveVipPlanRequestBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(ReceiveVipPlanBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<ReceiveVipPlanBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ReceiveVipPlanBean receiveVipPlanBean) {
                        // The response gets modeType 1 and replaces the shared ReceiveVipPlanBean
                        // before the dialog is created.
                        receiveVipPlanBean.setModeType(1);
                        BeanFactory.put(ReceiveVipPlanBean.class,receiveVipPlanBean);
                        // A VIPMemberDialog is shown only when MainActivity is on the
                        // ActivityStack. Without it, the claimed plan is stored but nothing is
                        // shown.
                        Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                        if (activity!=null){
                            VIPMemberDialog vipMemberDialog = new VIPMemberDialog(activity);
                            vipMemberDialog.show();
                        }
                    }
                }));
    }

    @Override
    public void loadPromotions() {
        // Reached through FreeNewUserNotity. It sends the shared FreeVersionRequeset with the
        // Android id as device code to addFreeRecord.
        FreeVersionRequeset freeVersionRequeset = BeanFactory.get(FreeVersionRequeset.class);
        freeVersionRequeset.setDeviceCode(CommonUtils.getAndroidId());
        Observable apiObservable = dataManager31.addFreeRecord(freeVersionRequeset);
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only after success, the Android id is written to a file under
                        // Constants.TOURIST_INFO_DIR_PATH with the tag "TouristInfo".
                        CommonUtils.writeFile(
                                new File(Constants.TOURIST_INFO_DIR_PATH),
                                "TouristInfo",
                                CommonUtils.getAndroidId()
                        );
                        // The view is told only after the file write, and only on success.
                        view.onPromotionLoaded();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void checkUpdate(String adId) {
       // Requests the ad with the given id and an empty second argument, and passes the AdBean to
       // view.onAdLoaded. The method name aside, no version check takes place here.
       Observable apiObservable =  dataManager31.getAd(adId,"");
       addDisposable2((Disposable) TypedTransformer.applyTyped(AdBean.class, ThreadTransformer.applySchedulers(apiObservable))
               .subscribeWith(new ApiObserver<AdBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                   @Override
                   public void onNext(AdBean adBean) {
                       view.onAdLoaded(adBean);
                   }

                   @Override
                   public void onComplete() {

                   }
               }));
    }

    @Override
    public void recordTraffic(int isVerifyOnline, Double delTokenId) {
        // Logs in again with the stored credentials through createCardOrder. The stored login
        // account is used as both phone and email, the Android id as both device code and old
        // device code, and "3.23.5" as the version.
        String akid=CommonUtils.getAndroidId();
        String type = dataManager31.getIdentityType();
        String phone = dataManager31.getLoginAccount();
        String password = dataManager31.getLoginPassword();
        // RefreshUserInfo events call this with isVerifyOnline 1 and a null delTokenId. The
        // password is hashed inside createCardOrder, so the stored plain value is what is passed
        // here.
        createCardOrder(phone,dataManager31.getLoginAreaCode(),phone,
                password,
                type, "android", CommonUtils.getAndroidId(),
                "3.23.5",
                akid, Build.MODEL,
                dataManager31.getFireBaseToken(),
                isVerifyOnline,
                delTokenId
        );
    }

    @Override
    public void loadCountry() {
        // Asks for the unread message count of type "1" and hands the number to
        // view.onPayStatusChanged.
        Observable apiObservable = dataManager31.getUnreadMsgCount("1");
        addDisposable2((Disposable) TypedTransformer.applyTyped(MsgCountBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<MsgCountBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(MsgCountBean msgCountBean) {
                        view.onPayStatusChanged(msgCountBean.getCount());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void getProxyStatus() {
        Observable apiObservable =  dataManager31.getProxyStatus();
        addDisposable2((Disposable) TypedTransformer.applyTyped(ProxyStatusBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<ProxyStatusBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ProxyStatusBean proxyStatusBean) {
                        // The proxy status is stored in BeanFactory before view.onAdEmpty runs, so
                        // the view can read it from there.
                        BeanFactory.put(ProxyStatusBean.class,proxyStatusBean);
                        view.onAdEmpty();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void loadAds() {
        // Sends the stored blacklist timestamp. An unchanged list comes back with isLatest true
        // and is ignored.
        RequestBlackListBean requestBlackListBean = BeanFactory.get(RequestBlackListBean.class);
        requestBlackListBean.setVersionTimestamp(getBlackVersionTimestamp());
        Observable apiObservable = dataManager31.getBlack(requestBlackListBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(BlackBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<BlackBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BlackBean blackBean) {
                       // For a newer list, the new timestamp is stored before the view receives
                       // the bean, so the next request carries it. For example, a stored "100" and
                       // a response timestamp of "120" mean "120" is sent next time.
                       if (!blackBean.isLatest()) {
                           setBlackVersionTimestamp(blackBean.getVersionTimestamp());
                           view.onBlackStatusLoaded(blackBean);
                       }
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void loadAdById(int position) {
        // Asks for the pool status of the default line's pool and type, both read from the shared
        // DefaultlineBean. position is only passed back to the view.
        SocksServerStatusBean serverStatusBean = new SocksServerStatusBean();
        DefaultlineBean defaultlineBena = BeanFactory.get(DefaultlineBean.class);
        serverStatusBean.setLinePoolId(defaultlineBena.getLinePoolId());
        serverStatusBean.setLineTypeId(defaultlineBena.getTypeId());
        ClientLogger.log("72%---->socksPoolStatus接口请求，linePoolId = " + defaultlineBena.getLinePoolId()+", TypeId = "+defaultlineBena.getTypeId());
        Observable apiObservable =  dataManager31.socksPoolStatus(serverStatusBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(StatusPoolBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<StatusPoolBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(StatusPoolBean statusPoolBean) {
                        String msg = "72%---->socksPoolStatus接口请求成功";
                        // Only isExist 1 counts as usable. That status is stored in BeanFactory
                        // and given to the view with the original position. A null bean or any
                        // other value falls to the stop branch.
                        if (statusPoolBean != null && statusPoolBean.getLinePoolStatus().isExist() == 1) {
                            BeanFactory.put(StatusPoolBean.class, statusPoolBean);
                            view.onStatusPoolLoaded(position,statusPoolBean);
                        } else {
                            if (statusPoolBean != null) {
                                // The log entry gets the actual isExist value, for example 0, when
                                // a bean was returned.
                                msg += ",但是不存在可用线路, isExist = " + statusPoolBean.getLinePoolStatus().isExist();
                            }
                            // Without a usable pool, StopSpeed and then StopRunningLine are posted
                            // to the event bus.
                            EventBus.Holder.getInstance().post(new StopSpeed());
                            EventBus.Holder.getInstance().post(new StopRunningLine());
                        }
                        ClientLogger.log(msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors post the same two stop events. super.onError is not called here,
                        // so ApiObserver's own error handling does not run for this request.
                        ClientLogger.log("socksPoolStatus接口请求失败");
                        EventBus.Holder.getInstance().post(new StopSpeed());
                        EventBus.Holder.getInstance().post(new StopRunningLine());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    public final void reportPrograms() {
        // Reached through the Programs event. It sends the shared ProgramsRequestBean with the
        // Android id, and the response is ignored.
        ProgramsRequestBean programsRequestBean = BeanFactory.get(ProgramsRequestBean.class);
        programsRequestBean.setDeviceCode(CommonUtils.getAndroidId());
        Observable apiObservable = dataManager31.programs(programsRequestBean);
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void handlePushClick(PushClick pushClick) {
        // Reached through the PushClick event. It reports the click and uses the returned config
        // to decide where to navigate.
        Observable apiObservable = dataManager31.pushClick(pushClick);
        addDisposable2((Disposable) TypedTransformer.applyTyped(ReceivePushBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<ReceivePushBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ReceivePushBean receivePushBean) {
                        Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                        ReceivePushBean.ReceivePush config = receivePushBean.getConfig();
                        // An openType of "1" opens the notice article through WebNavigator even if
                        // MainActivity is not on the stack. Comparing with "1".equals also handles
                        // a null openType. getConfig must not return null.
                        if ("1".equals(config.getOpenType())) {
                            WebNavigator.openArticle(activity, "消息中心", "notice");
                            return;
                        }
                        // Every other push jumps by type with the link, jump type, original id and
                        // inner link, and only when MainActivity exists.
                        if (activity != null) {
                            JumpHelper.jumpByType(activity, config.getLinkUrl(), config.getJumpType(), config.getOriginalId(),
                                    config.getInnerLink(), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only defers to ApiObserver. No navigation happens on failure.
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void loadHome() {
        // Fetches pack infos of type "2" and keeps those with status 1 and isDefaultSpeed 1. For
        // example, A(1,1), B(1,0) and C(0,1) keep only A.
        Observable packInfoObservable = dataManager31.getPackInfoList("2");
        addDisposable2((Disposable) TypedTransformer.applyTyped(AppInfoList.class, ThreadTransformer.applySchedulers(packInfoObservable))
                .subscribeWith(new ApiObserver<AppInfoList>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(AppInfoList appInfoList) {
                        List<PackInfoList> list = appInfoList.getList();
                        ArrayList<PackInfoList> arrayList = new ArrayList<>();
                        for (PackInfoList packInfoList : list) {
                            if (packInfoList.getStatus()==1 && packInfoList.getIsDefaultSpeed()==1){
                                arrayList.add(packInfoList);
                            }
                        }
                        // The Android package names of the kept entries are collected in list
                        // order.
                        ArrayList<String> arrayList1 = new ArrayList<>();
                        for (PackInfoList packInfoList1 : arrayList) {
                            arrayList1.add(packInfoList1.getAndroidPackageName());
                        }
                        UserCacheConfigBean userCacheConfigBean = getUserCacheConfig();
                        List<String> globalPageList = userCacheConfigBean.getGlobalPageList();
                        List<String> videoPageList = userCacheConfigBean.getVideoPageList();
                        // The names are appended to both the global and the video page lists of
                        // the stored user cache config. addAll does not skip names already
                        // present, so each call appends the matches again.
                        globalPageList.addAll(arrayList1);
                        videoPageList.addAll(arrayList1);
                        userCacheConfigBean.setGlobalPageList(globalPageList);
                        userCacheConfigBean.setVideoPageList(videoPageList);
                        // The extended lists are saved and also set on the shared DefaultPage.
                        // Both hold the same list objects taken from the cache config.
                        setUserCacheConfig(userCacheConfigBean);
                        DefaultPage defaultPage = BeanFactory.get(DefaultPage.class);
                        defaultPage.setVideoPageList(videoPageList);
                        defaultPage.setGlobalPageList(globalPageList);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    public void createCardOrder(String phone,
                                String areaCode,
                                String email,
                                String password,
                                String identityType,
                                String platform,
                                String deviceCode,
                                String version,
                                String oldDeviceCode,
                                String deviceInfo,
                                String deviceToken,
                                int isVerifyOnline,
                                Double delTokenId) {
        // Builds a new login request on each call, so no field carries over from an earlier login.
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setPhone(phone);
        requestBean.setAreaCode(areaCode);
        requestBean.setEmail(email);
        // The password is sent as its CommonUtils.md5 hash, never in the form received.
        requestBean.setPassword(CommonUtils.md5(password));
        requestBean.setIdentityType(identityType);
        requestBean.setPlatform(platform);
        requestBean.setDeviceCode(deviceCode);
        requestBean.setVersion(version);
        requestBean.setOldDeviceCode(oldDeviceCode);
        requestBean.setDeviceInfo(deviceInfo);
        requestBean.setDeviceToken(deviceToken);
        requestBean.setIsVerifyOnline(isVerifyOnline);
        requestBean.setDeviceSystem(CommonUtils.getOsName());
        requestBean.setDelTokenId(delTokenId);
        // Both conditions must hold: a channel other than "yingyongbao" and a protocol that is not
        // empty. Otherwise the hardware fields are left as the new bean holds them and no uuid is
        // set.
        if (!"yingyongbao".equals(CommonUtils.getChannel2())
                && !CommonUtils.isProtocolEmpty()) {
            // Hardware identifiers are not sent.
            requestBean.setMac(null);
            requestBean.setWifiMac(null);
            requestBean.setImei(null);
            requestBean.setImsi(null);
            // Only on this path is a uuid added, taken from CommonUtils.getOrCreateUuid.
            requestBean.setUuid(CommonUtils.getOrCreateUuid());
        }

        requestBean.setAndroidId(CommonUtils.getAndroidId());
        requestBean.setSystemVersion(Build.VERSION.RELEASE);
        requestBean.setTokens();
        // Login type 1 and the Android id, system release and token fields are set on every path
        // after the channel check.
        requestBean.setLoginType(1);
        Observable apiObservable =  dataManager31.login(requestBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The shared BaseUserInfo gets the VIP, verification, limit and account
                        // fields of the response and is saved before the online-limit check. A
                        // limited login still updates them.
                        BaseUserInfo bean = BeanFactory.get(BaseUserInfo.class);
                        bean.setIsForeignStudent(loginBean.getIsForeignStudent());
                        bean.setIsSupportGlobal(loginBean.getIsSupportGlobal());
                        bean.setVerifySwitch(loginBean.getVerifySwitch());
                        bean.setVerifyContent(loginBean.getVerifyContent());
                        bean.setVerifyInterval(loginBean.getVerifyInterval());
                        bean.setVipInfo(loginBean.getVipInfo());
                        bean.setTagInfo(loginBean.getTagInfo());
                        bean.setVipDay(loginBean.getVipDay());
                        bean.setVipExImage(loginBean.getVipExImage());
                        bean.setTimeType(loginBean.getTimeType());
                        bean.setGameLimit(loginBean.getGameLimit());
                        bean.setVideoLimit(loginBean.getVideoLimit());
                        bean.setVipTime(loginBean.getVipTime());
                        bean.setVipExInfo(loginBean.getVipExInfo());
                        bean.setGiveExImage(loginBean.getGiveExImage());
                        bean.setShowGiveQualification(loginBean.getShowGiveQualification());
                        bean.setShowSpecialPop(loginBean.getShowSpecialPop());
                        bean.setVerified(loginBean.getVerified());
                        bean.setIsWxSign(loginBean.getIsWxSign());
                        bean.setAccountType(loginBean.getAccountType());
                        dataManager31.setUserInfo(bean);
                        // A non-zero isOnlineLimit stores the online message and the device token
                        // list in shared beans and passes the limit value to
                        // view.onRedPointChanged. It then returns before any token is stored or
                        // further events are posted.
                        if (loginBean.getIsOnlineLimit() != 0) {
                            OnlineMessage onlineMessage =  BeanFactory.get(OnlineMessage.class);
                            onlineMessage.setOnlineMessage(loginBean.getOnlineMessage());

                            MoreDevices bean1 = BeanFactory.get(MoreDevices.class);
                            bean1.setUserTokenList((loginBean.getUserTokenList()));
                            view.onRedPointChanged(loginBean.getIsOnlineLimit());

                            return;
                        }

                        // The token is stored only past the limit check, so a limited login keeps
                        // the previous token.
                        TokenStore.Holder.INSTANCE.putToken(loginBean.getToken());
                        // A country of "CN" marks FromCN and calls onGuideShown. The emptiness
                        // check runs first, so a null country skips this.
                        if (!CommonUtils.isEmpty2(loginBean.getCountry()) && loginBean.getCountry().equals("CN")) {
                            BeanFactory.get(FromCN.class).setFromCN(true);
                            view.onGuideShown();
                        }

                        // Account flags and the area code are saved. The same area code goes to
                        // both the login area code and the form IP area code.
                        dataManager31.setIsSetPwd(loginBean.getIsSetPwd());
                        dataManager31.setLoginAreaCode(loginBean.getAreaCode());
                        dataManager31.setUserName(loginBean.getUsername());
                        dataManager31.setIsEditNickName(loginBean.getIsEditNickName());
                        dataManager31.setFormIpAreaCode(loginBean.getAreaCode());
                        CommonUtils.saveUnionIds(loginBean);

                        // A positive freeDay stores the day count and type in GiftTimeBean and
                        // starts TimeGiftDialog from the application context. Android requires
                        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
                        // context.
                        if (loginBean.getFreeDay()>0){
                            GiftTimeBean giftTimeBean = BeanFactory.get(GiftTimeBean.class);
                            giftTimeBean.setFreeDay(loginBean.getFreeDay());
                            giftTimeBean.setFreeType(loginBean.getFreeType());
                            Intent intent = new Intent(MelvaTecApplication.getInstance(), TimeGiftDialog.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MelvaTecApplication.instance.startActivity(intent);
                        }

                        // Kept for updateProtocolVersion, which sends this timestamp when the user
                        // later accepts the agreement.
                        BeanFactory.get(MaxProtocolTimestamp.class).setMaxProtocolTimestamp(loginBean.getMaxProtocolTimestamp());
                        // The UserInfo event posted here carries no refresh flag. The view update,
                        // applyUserInfo, the upgrade-VIP request and the UploadInfo event that
                        // starts the log upload then follow in this order.
                        EventBus.Holder.getInstance().post(new UserInfo());
                        view.onUserInfoUpdated(loginBean);
                        applyUserInfo(loginBean);
                        upgradeVipInfo();
                        EventBus.Holder.getInstance().post(new UploadInfo());
                        // The base user info goes to the view only when
                        // CommonUtils.isVipGiveDayEmpty is true, vipExNotice is not 1 and freeDay
                        // is 0 or less. Any gift or notice suppresses it.
                        if (CommonUtils.isVipGiveDayEmpty(loginBean) && (loginBean.getVipExNotice()!=1) && (loginBean.getFreeDay()<=0)){
                            view.onBaseUserInfoLoaded(loginBean);
                        }

                    }
                }));
    }

    public void fetchUserInfo(boolean needRefresh) {
        // Re-reads the logged-in user. Unlike the login paths, only nine fields are copied onto
        // the stored user info, so the rest keep their values.
        Observable apiObservable = dataManager31.requestUserInfo();
        addDisposable2((Disposable) TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        BaseUserInfo userInfo = getUserInfo();
                        userInfo.setIsForeignStudent(loginBean.getIsForeignStudent());
                        userInfo.setTagInfo(loginBean.getTagInfo());
                        userInfo.setVipInfo(loginBean.getVipInfo());
                        userInfo.setVipDay(loginBean.getVipDay());
                        userInfo.setTimeType(loginBean.getTimeType());
                        userInfo.setVipTime(loginBean.getVipTime());
                        userInfo.setShowGiveQualification(loginBean.getShowGiveQualification());
                        userInfo.setShowSpecialPop(loginBean.getShowSpecialPop());
                        userInfo.setIsWxSign(loginBean.getIsWxSign());
                        dataManager31.setUserInfo(userInfo);
                        // The view is always given 1 here, whatever the response holds, and then
                        // UserInfo carries needRefresh to onUserInfoEvent.
                        view.onPayStatusChanged(1);
                        EventBus.Holder.getInstance().post(new UserInfo(needRefresh));
                    }
                }));
    }

    @Override
    public void updateUpgradeVip() {
        // Reached through SvipChangeNotify. The file tag written on success differs from the one
        // loadPromotions uses.
        Observable apiObservable =  dataManager31.updateUpgradeVip();
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only after success, the Android id is written under Constants.TOURIST_INFO_DIR_PATH with
                        // the tag "USERCONFIG".
                        CommonUtils.writeFile(
                                new File(Constants.TOURIST_INFO_DIR_PATH),
                                "USERCONFIG",
                                CommonUtils.getAndroidId()
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    public void upgradeVipInfo() {
        // Called after each successful login and on the isUpgradeVipInfo event. Only status 1
        // calls view.onNoticeEmpty, and any other status does nothing.
        Observable userUpgradeVipInfo = dataManager31.upgradeVipInfo();
        addDisposable2((Disposable) TypedTransformer.applyTyped(UpgradeVipInfoBean.class, ThreadTransformer.applySchedulers(userUpgradeVipInfo))
                .subscribeWith(new ApiObserver<UpgradeVipInfoBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(UpgradeVipInfoBean upgradeVipInfoBean) {
                       if (upgradeVipInfoBean.getStatus()==1){
                           view.onNoticeEmpty();
                       }
                    }
                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    public void createVipOrder(String thirdPartyType, String unionid, String unionName, int isVerifyOnline, Double delTokenId) {
        // Third-party login. It builds the request like createCardOrder, but with the union id
        // fields, the stored real union id and no password.
        ThirdVerificationRequestBean thirdVerificationRequestBean = new ThirdVerificationRequestBean();
        thirdVerificationRequestBean.setThirdPartyType(thirdPartyType);
        thirdVerificationRequestBean.setUnionid(unionid);
        thirdVerificationRequestBean.setUnionName(unionName);
        thirdVerificationRequestBean.setVersion(CommonUtils.getAppVersion());
        thirdVerificationRequestBean.setDeviceCode(CommonUtils.getAndroidId());
        thirdVerificationRequestBean.setIsVerifyOnline(isVerifyOnline);
        thirdVerificationRequestBean.setRealUnionid(dataManager31.getRealUnionid());
        thirdVerificationRequestBean.setDeviceSystem(CommonUtils.getOsName());
        thirdVerificationRequestBean.setDelTokenId(delTokenId);
        thirdVerificationRequestBean.setTokens();
        // The same channel and protocol condition as in createCardOrder decides whether hardware
        // fields are cleared and a uuid is added.
        if (!"yingyongbao".equals(CommonUtils.getChannel2()) && !CommonUtils.isProtocolEmpty()) {
            // Hardware identifiers are not sent.
            thirdVerificationRequestBean.setMac(null);
            thirdVerificationRequestBean.setWifiMac(null);
            thirdVerificationRequestBean.setImei(null);
            thirdVerificationRequestBean.setImsi(null);
            thirdVerificationRequestBean.setUuid(CommonUtils.getOrCreateUuid());
        }

        thirdVerificationRequestBean.setAndroidId(CommonUtils.getAndroidId());
        thirdVerificationRequestBean.setSystemVersion(Build.VERSION.RELEASE);
        thirdVerificationRequestBean.setLoginType(1);
        Observable thirdVerificationBeanApiObservable = dataManager31.thirdVerification(thirdVerificationRequestBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(ThirdVerificationBean.class, ThreadTransformer.applySchedulers(thirdVerificationBeanApiObservable))
                .subscribeWith(new ApiObserver<ThirdVerificationBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ThirdVerificationBean loginBean) {
                        // Copies the same user fields as createCardOrder into the shared
                        // BaseUserInfo. It also saves the area code before the online-limit check,
                        // so a limited login still updates it.
                        BaseUserInfo bean = BeanFactory.get(BaseUserInfo.class);
                        bean.setTagInfo(loginBean.getTagInfo());
                        bean.setVipInfo(loginBean.getVipInfo());
                        bean.setVipDay(loginBean.getVipDay());
                        bean.setIsSupportGlobal(loginBean.getIsSupportGlobal());
                        bean.setIsForeignStudent(loginBean.getIsForeignStudent());
                        bean.setVerifySwitch(loginBean.getVerifySwitch());
                        bean.setVerifyContent(loginBean.getVerifyContent());
                        bean.setVerifyInterval(loginBean.getVerifyInterval());
                        bean.setVipExImage(loginBean.getVipExImage());
                        bean.setTimeType(loginBean.getTimeType());
                        bean.setVipTime(loginBean.getVipTime());
                        bean.setVipExInfo(loginBean.getVipExInfo());
                        bean.setGameLimit(loginBean.getGameLimit());
                        bean.setVideoLimit(loginBean.getVideoLimit());
                        bean.setGiveExImage(loginBean.getGiveExImage());
                        bean.setShowGiveQualification(loginBean.getShowGiveQualification());
                        bean.setShowSpecialPop(loginBean.getShowSpecialPop());
                        bean.setVerified(loginBean.getVerified());
                        bean.setIsWxSign(loginBean.getIsWxSign());
                        bean.setAccountType(loginBean.getAccountType());
                        dataManager31.setUserInfo(bean);
                        dataManager31.setLoginAreaCode((loginBean.getAreaCode()));
                        // With an online limit, the message and token list are stored and the view
                        // notified, as in createCardOrder. The gift dialog, token and bindings are
                        // skipped.
                        if (loginBean.getIsOnlineLimit()!=0){
                            OnlineMessage onlineMessage = BeanFactory.get(OnlineMessage .class);
                            onlineMessage.setOnlineMessage(loginBean.getOnlineMessage());

                            MoreDevices bean1 = BeanFactory.get(MoreDevices.class);
                            bean1.setUserTokenList((loginBean.getUserTokenList()));
                            view.onRedPointChanged(loginBean.getIsOnlineLimit());
                            return;
                        }
                        // Unlike createCardOrder, the gift dialog starts before the token is
                        // stored.
                        if(loginBean.getFreeDay()>0){
                            GiftTimeBean giftTimeBean = BeanFactory.get(GiftTimeBean.class);
                            giftTimeBean.setFreeDay(loginBean.getFreeDay());
                            giftTimeBean.setFreeType(loginBean.getFreeType());
                            Intent intent = new Intent(MelvaTecApplication.getInstance(), TimeGiftDialog.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MelvaTecApplication.instance.startActivity(intent);
                        }
                        TokenStore.Holder.INSTANCE.putToken(loginBean.getToken());
                        // Stores which QQ, WeChat, phone, mail, Facebook and Google bindings the
                        // account has, plus the password and nickname flags. createCardOrder does
                        // not store these.
                        dataManager31.setBindQQ(loginBean.getQq());
                        dataManager31.setBindWeChat(loginBean.getWx());
                        dataManager31.setBindPhone(loginBean.getPhone());
                        dataManager31.setBindMail(loginBean.getEmail());
                        dataManager31.setBindFaceBook(loginBean.getFacebookName());
                        dataManager31.setBindGoogle(loginBean.getGoogleName());
                        dataManager31.setIsSetPwd(loginBean.getIsSetPwd());
                        dataManager31.setIsEditNickName(loginBean.getIsEditNickName());
                        CommonUtils.saveUnionIds(loginBean);
                        Logger.log("-------->!!!!!!!!!!"+loginBean.getGoogleUnionid());
                        BeanFactory.get(MaxProtocolTimestamp.class).setMaxProtocolTimestamp(loginBean.getMaxProtocolTimestamp());
                        EventBus.Holder.getInstance().post(new UserInfo());
                        upgradeVipInfo();
                        EventBus.Holder.getInstance().post(new UploadInfo());
                        // applyUserInfo runs before view.onUserInfoUpdated, the reverse of the
                        // order in createCardOrder.
                        applyUserInfo(loginBean);
                        view.onUserInfoUpdated(loginBean);

                        // Only an existing account, isExist 1, calls onThirdVerified and the CN
                        // check. New accounts skip both.
                        if (loginBean.getIsExist()==1){
                            view.onThirdVerified(loginBean);
                            if (!CommonUtils.isEmpty2(loginBean.getCountry()) && loginBean.getCountry().equals("CN")) {
                                BeanFactory.get(FromCN.class).setFromCN(true);
                                view.onGuideShown();
                            }
                        }
                        // The same gift and notice condition as in createCardOrder decides whether
                        // the base user info goes to the view.
                        if (CommonUtils.isVipGiveDayEmpty(loginBean) && (loginBean.getVipExNotice()!=1) && (loginBean.getFreeDay()<=0)){

                            view.onBaseUserInfoLoaded(loginBean);

                        }
                    }
                }));

    }

    /**
     * Needs getUserParam and getSocksUser to be non-null. The uid and user id are copied into the
     * param bean before it is stored as the user config.
     */
    public final void applyUserInfo(BaseUserInfo userInfo){
        BaseUserInfo.UserParamBean userParam = userInfo.getUserParam();
        userParam.setUid(userInfo.getUid());
        userParam.setUserId(userInfo.getUserId());
        setUserConfig(userParam);
        // The Crashlytics user id is set to the uid, so later crash reports carry it.
        FirebaseCrashlytics.getInstance().setUserId(userInfo.getUid());
        syncMeiQiaClientId(userInfo.getUserParam().getClientId());

        // A socks user with isExist 1 sets the exist flag to 1. The socks user config is stored
        // and sent to the view only when its userVersion differs from the stored timestamp. For
        // example, a stored "100" and a server "101" reload it, while "100" and "100" do nothing
        // more.
        if (userInfo.getSocksUser().getIsExist()==1){
            setIsExist(1);
            if (!getUserVersionTimestamp().equals(userInfo.getSocksUser().getUserVersion())){
                setSocksUserConfig(userInfo.getSocksUser());
                view.onSocksUserLoaded(userInfo.getSocksUser());
            }
        }
        else {
            // Any other isExist value sets the flag to 0 and leaves the stored socks config as it
            // was.
            setIsExist(0);
        }
    }

    public final void syncMeiQiaClientId(String remoteClientId) {
        // With no client id from the server, the id held by the shared MeiQiaClientId bean is
        // stored locally and bound on the server through bindMeiQiaClientId.
        if (CommonUtils.isEmpty2(remoteClientId)){
            MeiQiaClientId meiQiaClientId = BeanFactory.get(MeiQiaClientId.class);
            String remoteId = meiQiaClientId.getMeiQiaClientId();
            setMeiQiaClientId(remoteId);
            bindMeiQiaClientId(remoteId);
        }else {
            // With a server id, it is stored only when no local id exists. For example, local ""
            // with remote "abc" stores "abc", while local "xyz" with remote "abc" keeps "xyz" and
            // binds nothing.
            if (shouldReplaceClientId(getMeiQiaClientId(), remoteClientId)) {
                setMeiQiaClientId(remoteClientId);
            }
        }
    }

    public final boolean shouldReplaceClientId(String currentClientId, String remoteClientId) {
        // True only for an empty current id together with a non-empty remote id. Both are checked
        // with CommonUtils.isEmpty2.
        return CommonUtils.isEmpty2(currentClientId)
                && !CommonUtils.isEmpty2(remoteClientId);
    }

    public void bindMeiQiaClientId(String clientId) {
        // Sends the id in the shared MeiQiaClientRequestBean, and the response is ignored.
        MeiQiaClientRequestBean bean = BeanFactory.get(MeiQiaClientRequestBean.class);
        bean.setClientId(clientId);
        Observable meiQiaClientIdApiObservable = dataManager31.bindClientId(bean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(MeiQiaClientBean.class, ThreadTransformer.applySchedulers(meiQiaClientIdApiObservable))
                .subscribeWith(new ApiObserver<MeiQiaClientBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(MeiQiaClientBean meiQiaClientBean) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void updateProtocolVersion() {
        // Sends whatever timestamp the last login stored in MaxProtocolTimestamp. Reached when the
        // AgreeToTheAgreement event arrives, after the view has been told.
        MaxProtocolTimestamp maxProtocolTimestamp = BeanFactory.get(MaxProtocolTimestamp.class);
        Observable apiObservable = dataManager31.updateProtocolAgreeVersion(maxProtocolTimestamp.getMaxProtocolTimestamp());
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void loadThirdVerification() {
        // Registers the device with the stored Firebase token, the brand and the model.
        NewDeviceInfoRequestBean newDeviceInfoRequestBean = new NewDeviceInfoRequestBean();
        newDeviceInfoRequestBean.setDeviceToken(getFireBaseToken());
        newDeviceInfoRequestBean.setDeviceBrand(CommonUtils.getBrand());
        newDeviceInfoRequestBean.setDeviceModel(Build.MODEL);
        newDeviceInfoRequestBean.setTokens();
        Observable newDeviceInfoBeanApiObservable = dataManager31.newDeviceInfo(newDeviceInfoRequestBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(NewDeviceInfoBean.class, ThreadTransformer.applySchedulers(newDeviceInfoBeanApiObservable))
                .subscribeWith(new ApiObserver<NewDeviceInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(NewDeviceInfoBean newDeviceInfoBean) {
                        // On success, AnalyticsManager is initialised with the "newDeviceInfo"
                        // event and push init is marked true. A failed upload leaves the push init
                        // flag unchanged.
                        AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "newDeviceInfo","上传成功");
                        setPushInit(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public final void uploadTuringCode(s2_2 turingResult) {
        // Reached through s2_2 events. Only a non-null result with error code 0 is uploaded, and
        // anything else is dropped without a request.
        if (turingResult != null && turingResult.getErrorCode() == 0L) {
            UpdateTXCodeRequst updateTXCodeRequst = new UpdateTXCodeRequst();
            // The value of a() becomes the app token and is sent together with the Android id.
            updateTXCodeRequst.setAppToken(turingResult.a());
            updateTXCodeRequst.setDeviceCode(CommonUtils.getAndroidId());
            Observable apiObservable = ThreadTransformer.applySchedulers(dataManager31.updateTXCode(updateTXCodeRequst));
            // Here ThreadTransformer is applied first and the response is mapped to VerCodeBean
            // through ResponseTransformers inside compose, not through TypedTransformer. The
            // outcome is only logged.
            addDisposable2((Disposable) apiObservable.compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                    .subscribeWith(new ApiObserver<VerCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                        @Override
                        public void onNext(VerCodeBean bean) {
                            Logger.log("TuringInit， 腾讯 code 上报成功");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            Logger.log("TuringInit， 腾讯 code 上报失败， err = " + throwable.getMessage());
                        }
                    }));
        }
    }

    @Override
    public void addPromotion(Map transform) {
        // The map goes to addPromotion unchanged, and the response is ignored.
        Observable apiObservable = dataManager31.addPromotion(transform);
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    public void fetchEvaluateInfo() {
        // Reached through the EvaluateInfo event. It shows a rating dialog when the server asks
        // for one.
        Observable apiObservable= dataManager31.evaluateInfo();
        addDisposable2((Disposable) TypedTransformer.applyTyped(EvaluateInfo.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<EvaluateInfo>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {

                    @Override
                    public void onNext(EvaluateInfo evaluateInfo) {
                        // Only evaluatePop true shows the dialog. The web flag is read from the
                        // shared EvaluateInfo bean, not from this response.
                        if (evaluateInfo.isEvaluatePop()){
                            EvaluateInfo evaluateInfo1 = BeanFactory.get(EvaluateInfo.class);
                            Activity activity2 = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                            // With the web flag set, the dialog attaches to AgentWebActivity when
                            // it is on the stack and to MainActivity otherwise. The flag is then
                            // reset, so the next prompt goes to MainActivity unless it is set
                            // again.
                            if (evaluateInfo1.isWeb()){
                                if (ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class) != null){
                                    activity2 = ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class);
                                }
                                evaluateInfo1.setWeb(false);
                            }
                            RateUsDialog popWindow = new RateUsDialog(activity2);
                            popWindow.show();
                        }
                    }

                }));
    }

    public void postVipPopupNotice() {
        // Reached through VipPopupNotice. It reports that the popup was shown and only logs the
        // result.
        Observable apiObservable= dataManager31.vipPopupNotice();
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        Logger.log("finish---->!!!!vipPopupNotice");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void postEvaluateUpdate() {
        // Reached through EvaluateUpdate, with the same compose-based mapping as uploadTuringCode.
        // The VerCodeBean is ignored.
        Observable apiObservable= ThreadTransformer.applySchedulers(dataManager31.evaluateUpdate());
        addDisposable2((Disposable) apiObservable.compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                .subscribeWith(new ApiObserver<VerCodeBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {

                    @Override
                    public void onNext(VerCodeBean bean) {

                    }
                }));
    }

    /**
     * Sends the ZIP_LOG_PATH archive as "zip_log.zip" with an empty JSON object, "{}", as params.
     */
    public void uploadZipLog(String url) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonElement jsonElement = new JsonObject();
        // OkHttp reads the file when the body is written, so the archive at ZIP_LOG_PATH must
        // still exist when the request runs.
        builder.addFormDataPart("file","zip_log.zip",RequestBody.create(MediaType.parse("application/octet-stream"),new File(Constants.ZIP_LOG_PATH)));
        builder.addFormDataPart("params",jsonElement.toString());
        // FORM sets the multipart/form-data content type, which holds the file part and the
        // "params" part.
        builder.setType(MultipartBody.FORM);
        Observable apiObservable = dataManager31.uploadFile(url,builder.build());
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // After a successful upload, every file in the crash log directory whose
                        // name contains "java.xcrash" is deleted. This happens only when length()
                        // of the directory is above zero, and other files are kept.
                        File file = new File(xcrash.XCrash.getLogDir());
                        if (file.length() > 0L) {
                            File[] files = file.listFiles();
                            for (File value : files) {
                                if (value.getName().contains("java.xcrash")) {
                                    value.delete();
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void loadPickDomain() {
        // Sends the shared FreeVersionRequeset with the Android id to countFree. The
        // FreeVersionBean is not read, and success calls the same view.onPromotionLoaded as
        // loadPromotions.
        FreeVersionRequeset freeVersionRequeset = BeanFactory.get(FreeVersionRequeset.class);
        freeVersionRequeset.setDeviceCode(CommonUtils.getAndroidId());
        Observable apiObservable = dataManager31.countFree(freeVersionRequeset);
        addDisposable2((Disposable) TypedTransformer.applyTyped(FreeVersionBean.class, ThreadTransformer.applySchedulers(apiObservable))
                .subscribeWith(new ApiObserver<FreeVersionBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(FreeVersionBean freeVersionBean) {
                        view.onPromotionLoaded();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void submitPhoneBind(String platformType, String deviceCode, String version, String channelCode) {
        // Fills the shared UserChannelBean with the four arguments as given and sends it. The
        // response is ignored.
        UserChannelBean userChannelBean = BeanFactory.get(UserChannelBean.class);
        userChannelBean.setPlatformType(platformType);
        userChannelBean.setDeviceCode(deviceCode);
        userChannelBean.setVersion(version);
        userChannelBean.setChannelCode(channelCode);
        Observable apiObservable= dataManager31.addUserChannel(userChannelBean);
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new ApiObserver<BaseResponse>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Only the UserInfo stream has observeOn applied, and VerifyOnline events pass through filter with isAuto
     * before onVerifyOnline.
     */
    public final void subscribeEvents() {
        // Every handler is a method of this presenter, so each lambda calls into the same instance
        // that owns the disposables.
        HomePresenter self = HomePresenter.this;
        // The UserInfo handler touches the view through showGiveQualificationFloat, so it is
        // observed on the Android main thread.
        addDisposable2(EventBus.Holder.getInstance().toObservable(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> self.onUserInfoEvent(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(HomeBottomCircleMode.class)
                .subscribe(v -> self.onHomeBottomCircleMode(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(CleanUserInfoFirst.class)
                .subscribe(v -> self.onCleanUserInfoFirst(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class)
                .subscribe(v -> self.onCleanUserInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(RefreshUserInfo.class)
                .subscribe(v -> self.onRefreshUserInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(GotoMemberPage.class)
                .subscribe(v -> self.onGotoMemberPage(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(GotoMainPage.class)
                .subscribe(v -> self.onGotoMainPage(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(GotoFuliPage.class)
                .subscribe(v -> self.onGotoFuliPage(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(ProxyStatusInfo.class)
                .subscribe(v -> self.onProxyStatusInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(MessageNumDiss.class)
                .subscribe(v -> self.onMessageNumDismiss(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(UploadInfo.class)
                .subscribe(v -> self.onUploadInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(VerifyOnline.class).filter(VerifyOnline::isAuto)
                .subscribe(v -> self.onVerifyOnline(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(IsCloseAD.class)
                .subscribe(v -> self.onCloseAd(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(Programs.class)
                .subscribe(v -> self.onPrograms(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(CustomerService.class)
                .subscribe(v -> self.onCustomerService(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(RetryCustomerConfig.class)
                .subscribe(v -> self.onRetryCustomerConfig(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(MainConfig.class)
                .subscribe(v -> self.onMainConfig(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(BackToLasttime.class)
                .subscribe(v -> self.onBackToLastTime(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(AgreeToTheAgreement.class)
                .subscribe(v -> self.onAgreeToTheAgreement(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(BaseUserInfo.class)
                .subscribe(v -> self.onBaseUserInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(EvaluateInfo.class)
                .subscribe(v -> self.onEvaluateInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(EvaluateUpdate.class)
                .subscribe(v -> self.onEvaluateUpdate(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(ThemeRefresh.class)
                .subscribe(v -> self.onThemeRefresh(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(IsDeleteLine.class)
                .subscribe(v -> self.onDeleteLine(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(MsgCountBean.class)
                .subscribe(v -> self.onMsgCount(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(RecreateActivityBean.class)
                .subscribe(v -> self.onRecreateActivity(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(AppConfigData.class)
                .subscribe(v -> self.onAppConfigData(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(FreeNewUserNotity.class)
                .subscribe(v -> self.onFreeNewUser(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(SvipChangeNotify.class)
                .subscribe(v -> self.onSvipChange(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(isUpgradeVipInfo.class)
                .subscribe(v -> self.onUpgradeVipInfo(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(UserInfoInMain.class)
                .subscribe(v -> self.onUserInfoInMain(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(VipPopupNotice.class)
                .subscribe(v -> self.onVipPopupNotice(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(WxInfoInMain.class)
                .subscribe(v -> self.onWxInfoInMain(v)));
        // PushClick and s2_2 events go straight to the public request methods, with no private
        // handler in between.
        addDisposable2(EventBus.Holder.getInstance().toObservable(PushClick.class)
                .subscribe(v -> self.handlePushClick(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(DetectIPCN.class)
                .subscribe(v -> self.onDetectIpcn(v)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(s2_2.class)
                .subscribe(v -> self.uploadTuringCode(v)));
    }

    private void onUserInfoEvent(UserInfo userInfo) throws Exception {
        // Logins post UserInfo without a refresh flag. Only the event from fetchUserInfo(true) can
        // reach showGiveQualificationFloat.
        if (userInfo.isNeedRefresh()) {
            view.showGiveQualificationFloat();
        }
    }

    private void onHomeBottomCircleMode(HomeBottomCircleMode homeBottomCircleMode) throws Exception {
        view.showBottomCircle(homeBottomCircleMode.isShow());
    }

    private void onUploadInfo(UploadInfo uploadInfo) throws Exception {
        // Posted after each successful login, so every login starts a log upload thread.
        uploadLogsInBackground();
    }

    private void onVerifyOnline(VerifyOnline verifyOnline) throws Exception {
        view.showVerifyOnline();
    }

    private void onCloseAd(IsCloseAD isCloseAD) throws Exception {
        view.closeAd();
    }

    private void onPrograms(Programs programs) throws Exception {
        reportPrograms();
    }

    private void onCustomerService(CustomerService customerService) throws Exception {
        view.openCustomerService();
    }

    private void onRetryCustomerConfig(RetryCustomerConfig retryCustomerConfig) throws Exception {
        scheduleSocksApply();
    }

    private void onMainConfig(MainConfig mainConfig) throws Exception {
        scheduleAppConfigApply();
    }

    private void onBackToLastTime(BackToLasttime backToLasttime) throws Exception {
        view.backToLastTime();
    }

    private void onAgreeToTheAgreement(AgreeToTheAgreement agreeToTheAgreement) throws Exception {
        // The view is told before the accepted protocol timestamp is sent to the server.
        view.onAgreementAccepted();
        updateProtocolVersion();
    }

    private void onBaseUserInfo(BaseUserInfo baseUserInfo) throws Exception {
        view.onBaseUserInfoLoaded(baseUserInfo);
    }

    private void onCleanUserInfoFirst(CleanUserInfoFirst cleanUserInfoFirst) throws Exception {
        view.clearUserInfoFirst();
    }

    private void onEvaluateInfo(EvaluateInfo evaluateInfo) throws Exception {
        fetchEvaluateInfo();
    }

    private void onEvaluateUpdate(EvaluateUpdate evaluateUpdate) throws Exception {
        postEvaluateUpdate();
    }

    private void applyUserConfigUpdate() {
        // Needs a BaseUserInfo on the shared UserConfigUpdate. Posting UserInfo afterwards
        // notifies the same subscribers a login would.
        applyUserInfo(BeanFactory.get(UserConfigUpdate.class).getBaseUserInfo());
        EventBus.Holder.getInstance().post(new UserInfo());
    }

    private void onAppConfigData(AppConfigData appConfigData) throws Exception {
        // A config request starts only when no config is stored or its latest version is empty. It
        // runs asynchronously, so the user config update below can be applied before its response
        // arrives.
        if (getAppConfig() == null || TextUtils.isEmpty(getAppConfig().getLatestVersion())) {
            checkConfigVersion();
        }
        // Posted to the main looper, so the user config is applied on the main thread after this
        // handler returns, whichever thread delivered the event.
        new Handler(Looper.getMainLooper()).post(() -> applyUserConfigUpdate());
    }

    private void onSvipChange(SvipChangeNotify svipChangeNotify) throws Exception {
        updateUpgradeVip();
    }

    private void onUpgradeVipInfo(isUpgradeVipInfo upgradeVipInfo) throws Exception {
        upgradeVipInfo();
    }

    private void onUserInfoInMain(UserInfoInMain userInfoInMain) throws Exception {
        // Passes the event's refresh flag through to fetchUserInfo, which puts it on the UserInfo
        // event it posts.
        fetchUserInfo(userInfoInMain.isNeedRefreshUserInfo());
    }

    private void onMessageNumDismiss(MessageNumDiss messageNumDiss) throws Exception {
        view.onBlackListLoaded();
    }

    private void onProxyStatusInfo(ProxyStatusInfo proxyStatusInfo) throws Exception {
        view.getProxyStatus();
    }

    private void onGotoFuliPage(GotoFuliPage gotoFuliPage) throws Exception {
        view.onGuideHidden();
    }

    private void onGotoMainPage(GotoMainPage gotoMainPage) throws Exception {
        view.onConfigLoaded();
    }

    private void onGotoMemberPage(GotoMemberPage gotoMemberPage) throws Exception {
        view.onVipUpdated();
    }

    private void onRefreshUserInfo(RefreshUserInfo refreshUserInfo) throws Exception {
        // Re-login with isVerifyOnline 1 and no token id to delete, using the stored credentials.
        recordTraffic(1, null);
    }

    private void onCleanUserInfo(CleanUserInfo cleanUserInfo) throws Exception {
        view.onSessionExpired();
    }

    private void onFreeNewUser(FreeNewUserNotity freeNewUserNotity) throws Exception {
        loadPromotions();
    }

    private void onWxInfoInMain(WxInfoInMain wxInfoInMain) throws Exception {
        loadConfig();
    }

    private void onDetectIpcn(DetectIPCN detectIPCN) throws Exception {
        view.onVipChecked(detectIPCN.isCN());
    }

    private void onPickDomain(PickDomainRes pickDomainRes) throws Exception {
        view.onDomainPicked(pickDomainRes);
    }

    private void onVipPopupNotice(VipPopupNotice vipPopupNotice) throws Exception {
        postVipPopupNotice();
    }

    public final void scheduleAppConfigApply() {
        Handler handler = BeanFactory.get(Handler.class);
        // Runs on the looper of the Handler held in BeanFactory, which must have been stored
        // before a MainConfig event arrives.
        handler.post(() -> {
            applyAppConfig();
        });
    }

    private void applyAppConfig() {
        // Resets the exist flag to 0 before reloading, then shows the loading dialog over
        // MainActivity and gives the view the stored config.
        setIsExist(0);
        Activity activity1 = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        LoadingDialogManager.getInstance().showLoading(activity1);
        ConfigVersionBean appConfig = getAppConfig();
        view.onConfigVersionLoaded(appConfig);
    }

    public final void uploadLogsInBackground() {
        // A new thread starts on every call, because zipping and the file checks in uploadLogs
        // work on disk.
        Thread thread = new Thread(() -> {
            uploadLogs();
                });
        thread.start();
    }

    /**
     * If the crash directory holds any name containing "java.xcrash", the whole LOG_DIR_PATH folder is
     * zipped to ZIP_LOG_PATH and uploaded once. The loop stops at the first match.
     */
    private void uploadLogs() {
        File crashDir = new File(xcrash.XCrash.getLogDir());
        if (crashDir.length() > 0L) {
            // Only names are checked. The crash files stay in place here and are deleted by
            // uploadZipLog after a successful upload.
            String[] fileNames = crashDir.list();
            for (String fileName : fileNames) {
                if (fileName.contains("java.xcrash")) {
                    String logDir = Constants.LOG_DIR_PATH;
                    String zipPath = Constants.ZIP_LOG_PATH;
                    // The whole LOG_DIR_PATH folder is zipped with no password, and it is uploaded
                    // only if the archive file was created.
                    CommonUtils.zipFolder(logDir, zipPath, null);
                    if (new File(zipPath).exists()) {
                        uploadZipLog(GeeksApis.HOST + "socks/log/uploadLog");
                    }
                    break;
                }
            }
        }
        // The info-log part runs whether or not a crash log was found.
        String token = TokenStore.Holder.INSTANCE.getToken();
        File infoLogDir = new File(Constants.INFO_LOG_DIR_PATH);
        String infoZipPath = Constants.ZIP_INFO_LOG_PATH;
        // The info log archive is protected with the current token.
        if (ZipFolderHelper.zipFolderContents(infoLogDir, infoZipPath, token) == null) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonElement jsonElement = new JsonObject();
        // Same form layout as uploadZipLog: a file part named "info_log.zip" and an empty JSON
        // object as params.
        builder.addFormDataPart("file","info_log.zip",RequestBody.create(MediaType.parse("application/octet-stream"),new File(infoZipPath)));
        builder.addFormDataPart("params",jsonElement.toString());
        builder.setType(MultipartBody.FORM);
        // LogUploadObserver deletes the ZIP_INFO_LOG_PATH archive once this upload succeeds.
        Observable apiObservable = dataManager31.uploadFile(GeeksApis.HOST + "socks/log/uploadMonitorLog", builder.build());
        // The subscription is made from the background thread, and LogUploadObserver receives this
        // presenter, the view and the error string.
        addDisposable2((Disposable) ThreadTransformer.applySchedulers(apiObservable)
                .subscribeWith(new LogUploadObserver(this, view, MelvaTecApplication.getInstance().getString(R.string.reviceerror))));
    }

    public final void scheduleSocksApply() {
        Handler handler = BeanFactory.get(Handler.class);
            // Like scheduleAppConfigApply, but reached through RetryCustomerConfig. It reapplies
            // the stored socks user config instead of the app config.
            handler.post(() -> {
                applySocksConfig();
            });
    }

    private void applySocksConfig() {
        // Shows the loading dialog over MainActivity, then passes the stored socks user config to
        // the view. The exist flag is not touched here.
        Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        LoadingDialogManager.getInstance().showLoading(activity);
        BaseUserInfo.SocksUserBean socksUserConfig = getSocksUserConfig();
        view.onSocksUserLoaded(socksUserConfig);
    }

    private void onDeleteLine(IsDeleteLine isDeleteLine) throws Exception {
        // IsDeleteLine events re-check every saved default line against the server.
        refreshDefaultLines();
    }

    private void onMsgCount(MsgCountBean msgCountBean) throws Exception {
        view.onMsgCountUpdated(msgCountBean);
    }

    private void onRecreateActivity(RecreateActivityBean recreateActivityBean) throws Exception {
        view.onLoadingHidden();
    }

    public void refreshDefaultLines() {
        UserCacheConfigBean userCacheConfig = getUserCacheConfig();
        Map<Integer, LineSelectStatusBean> defaultLines = userCacheConfig.getDefaultLines();
        // A null or empty default-line map returns without a request, and IsDeleteResult is not
        // posted.
        if (defaultLines == null || defaultLines.size()==0){
            return;
        }
        ArrayList<SocksServerStatusBean> arrayList = new ArrayList<>();
        for (Map.Entry<Integer, LineSelectStatusBean> entry : defaultLines.entrySet()) {
            Integer key = entry.getKey();
            LineSelectStatusBean value = entry.getValue();
            // Each non-null entry becomes one status query with its pool id and the map key as
            // line type id. Null entries are left out.
            if (value!=null){
                SocksServerStatusBean serverStatusBean = new SocksServerStatusBean();
                arrayList.add(serverStatusBean);
                serverStatusBean.setLinePoolId(value.getLinePoolId());
                serverStatusBean.setLineTypeId(key);
            }
        }
        RequestStatusBean requestStatusBean = BeanFactory.get(RequestStatusBean.class);
        requestStatusBean.setList(arrayList);
        // Logs the request and then the response as JSON.
        Logger.log("aaaaadddddd"+new Gson().toJson(requestStatusBean));
        Observable statusBeanApiObservable = dataManager31.socksServerStatus(requestStatusBean);
        addDisposable2((Disposable) TypedTransformer.applyTyped(StatusBean.class, ThreadTransformer.applySchedulers(statusBeanApiObservable))
                .subscribeWith(new ApiObserver<StatusBean>(view,MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        Logger.log("aaaaadddddd"+new Gson().toJson(statusBean));
                        List<StatusBean.SocksServerStatus> list = statusBean.getList();
                        for (StatusBean.SocksServerStatus socksServerStatus : list) {
                            // Each returned status is matched to the saved line by its line type
                            // id. Flags change only when the saved pool id equals the returned
                            // one.
                            LineSelectStatusBean lineSelectStatusBean = defaultLines.get(socksServerStatus.getLineTypeId());
                            // isExist 0 marks a matching saved line deleted. For example, a saved
                            // type 3 with pool 10 and a response of type 3, pool 10, isExist 0
                            // sets delete true.
                            if (socksServerStatus.isExist()==0){
                                if (lineSelectStatusBean!=null && lineSelectStatusBean.getLinePoolId()==socksServerStatus.getLinePoolId()){
                                    lineSelectStatusBean.setDelete(true);
                                }
                            }else if (socksServerStatus.isExist()==1){
                                if (lineSelectStatusBean!=null && lineSelectStatusBean.getLinePoolId()==socksServerStatus.getLinePoolId()){
                                    lineSelectStatusBean.setDelete(false);
                                }
                                // isExist 1 clears the delete mark on a match and then always
                                // replaces the entry with the server's linePoolDto. A response of
                                // type 3, pool 12, isExist 1 therefore replaces the saved pool 10.
                                defaultLines.put(socksServerStatus.getLineTypeId(),socksServerStatus.getLinePoolDto());
                            }else if (socksServerStatus.isExist()==2){
                                // isExist 2 marks a matching line offline and leaves its delete
                                // flag as it was. Any other value changes nothing.
                                if (lineSelectStatusBean!=null && lineSelectStatusBean.getLinePoolId()==socksServerStatus.getLinePoolId()){
                                    lineSelectStatusBean.setOffline(true);
                                }
                            }
                        }
                        // The map read before the request is the one updated and saved.
                        // IsDeleteResult is posted only after saving, so subscribers read the new
                        // state.
                        userCacheConfig.setDefaultLines(defaultLines);
                        setUserCacheConfig(userCacheConfig);
                        EventBus.Holder.getInstance().post(new IsDeleteResult());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );



    }

    private void onThemeRefresh(ThemeRefresh themeRefresh) throws Exception {
        // ThemeRefresh events end in view.onNetworkError. No request or stored state is involved.
        view.onNetworkError();
    }
}
