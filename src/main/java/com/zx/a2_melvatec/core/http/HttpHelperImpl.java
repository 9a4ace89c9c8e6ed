/*
 * Routes each network call of the HttpHelper interface to a GeeksApis instance held in one mutable
 * field. The constructor receives the first instance by injection. resetGeekApis later replaces it
 * with one built by NetworkModule for a given host, or for the stored base URL when the host is
 * empty. Every request method reads the field through getmGeeksApis when it is called and returns
 * the Observable that GeeksApis produces. The only shared state is that field, and the only
 * ordering concern is whether a call happens before or after a reset.
 */
package com.zx.a2_melvatec.core.http;

import android.text.TextUtils;

import app.di2.NetworkModule;
import app.util.Logger;
import app.util.PrefsStore;

import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.ad.ReceiveVipPlanBean;
import com.zx.a2_melvatec.core.bean.ad.ReceiveVipPlanRequestBean;
import com.zx.a2_melvatec.core.bean.ad.RequestStatusBean;
import com.zx.a2_melvatec.core.bean.ad.SocksServerStatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusBean;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayQueryBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayRequestBean;
import com.zx.a2_melvatec.core.bean.alipay.GooglePlayBean;
import com.zx.a2_melvatec.core.bean.alipay.GooglePlayRequestBean;
import com.zx.a2_melvatec.core.bean.alisaf.AliSafRequestBean;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.bind.BindRequestBean;
import com.zx.a2_melvatec.core.bean.bind.bindBean;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyBean;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyRequestBean;
import com.zx.a2_melvatec.core.bean.changepwd.ChangePwdBean;
import com.zx.a2_melvatec.core.bean.changepwd.ChangePwdRequestBean;
import com.zx.a2_melvatec.core.bean.channel.ReceiveVipBean;
import com.zx.a2_melvatec.core.bean.channel.UserChannelBean;
import com.zx.a2_melvatec.core.bean.checkmode.CheckMode;
import com.zx.a2_melvatec.core.bean.checkmode.OrderQueryBean;
import com.zx.a2_melvatec.core.bean.checkmode.ProgramsRequestBean;
import com.zx.a2_melvatec.core.bean.checkmode.ReceiveFreeTimeBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyRequestBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyResponBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionRequestBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.freeversion.ClientNotify;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateInfo;
import com.zx.a2_melvatec.core.bean.freeversion.FreeVersionBean;
import com.zx.a2_melvatec.core.bean.freeversion.FreeVersionRequeset;
import com.zx.a2_melvatec.core.bean.freeversion.UpgradeVipInfoBean;
import com.zx.a2_melvatec.core.bean.hotHelp.HotHelpBean;
import com.zx.a2_melvatec.core.bean.info.AppInfoList;
import com.zx.a2_melvatec.core.bean.info.AppUpdateInfo;
import com.zx.a2_melvatec.core.bean.info.FacebookInfoBean;
import com.zx.a2_melvatec.core.bean.info.ScanLoginBean;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.initpwd.InitPwdBean;
import com.zx.a2_melvatec.core.bean.initpwd.InitPwdRequestBean;
import com.zx.a2_melvatec.core.bean.lineconfig.IPDetectionBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.lineconnect.LineConnectRequestBean;
import com.zx.a2_melvatec.core.bean.linedefault.CountdownConfig;
import com.zx.a2_melvatec.core.bean.linedefault.LineDefault;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListRequestBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.login.LoginRequestBean;
import com.zx.a2_melvatec.core.bean.login.WxInfoBean;
import com.zx.a2_melvatec.core.bean.meiqia.MeiQiaClientBean;
import com.zx.a2_melvatec.core.bean.meiqia.MeiQiaClientRequestBean;
import com.zx.a2_melvatec.core.bean.minigame.MiniGameResp;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewRequestBean;
import com.zx.a2_melvatec.core.bean.payPalNotify.PayPalNotifyBean;
import com.zx.a2_melvatec.core.bean.payPalNotify.PayPalNotifyRequestsBean;
import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalRequestBean;
import com.zx.a2_melvatec.core.bean.poster.PosterBean;
import com.zx.a2_melvatec.core.bean.privilege.PrivilegeBean;
import com.zx.a2_melvatec.core.bean.proxystatus.ProxyStatusBean;
import com.zx.a2_melvatec.core.bean.push.PushClick;
import com.zx.a2_melvatec.core.bean.push.ReceivePushBean;
import com.zx.a2_melvatec.core.bean.question.AppsIconAndName;
import com.zx.a2_melvatec.core.bean.question.QuestionTagsBean;
import com.zx.a2_melvatec.core.bean.question.QuestionnaireRequestBean;
import com.zx.a2_melvatec.core.bean.receive.ReceiveBean;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeRequestBean;
import com.zx.a2_melvatec.core.bean.register.RegisterBean;
import com.zx.a2_melvatec.core.bean.register.RegisterRequestBean;
import com.zx.a2_melvatec.core.bean.reset.ResetBean;
import com.zx.a2_melvatec.core.bean.reset.ResetRequestBean;
import com.zx.a2_melvatec.core.bean.savePing.SavePingRequestBean;
import com.zx.a2_melvatec.core.bean.share.ShareConfig;
import com.zx.a2_melvatec.core.bean.sidebar.BlackBean;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;
import com.zx.a2_melvatec.core.bean.sidebar.RequestBlackListBean;
import com.zx.a2_melvatec.core.bean.sidebar.RequestMenuListBean;
import com.zx.a2_melvatec.core.bean.sidebar.SidebarBean;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigRequest;
import com.zx.a2_melvatec.core.bean.tecent.UpdateTXCodeRequst;
import com.zx.a2_melvatec.core.bean.thirdlogin.ThirdLoginRequestBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdPartyBindUserRequestBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.tourist.TouristStatus;
import com.zx.a2_melvatec.core.bean.tourist.TouristStatusRequest;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserConfigVersionBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserConfigVersionRequestBean;
import com.zx.a2_melvatec.core.bean.username.NewDeviceInfoBean;
import com.zx.a2_melvatec.core.bean.username.NewDeviceInfoRequestBean;
import com.zx.a2_melvatec.core.bean.username.UsernameRequestBean;
import com.zx.a2_melvatec.core.bean.username.UsernameResponseBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.VerifiedFaceBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatRequestPayBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatSubPayBean;
import com.zx.a2_melvatec.core.bean.whitelist.ReceiveVipRequest;
import com.zx.a2_melvatec.core.bean.whitelist.WhitelistBean;
import com.zx.a2_melvatec.core.bean.whitelist.WhitelistRequestBean;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.core.logout.LogoutRequestBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Thin delegate. Every method passes its arguments unchanged to the current GeeksApis and returns
 * that call's Observable without subscribing to it. No argument is checked, so null or
 * out-of-range values reach GeeksApis as given. Each method fetches the instance through
 * getmGeeksApis() at call time, which lets resetGeekApis move later calls to another host.
 */
public class HttpHelperImpl implements HttpHelper {

    /**
     * Current API instance. It is not final because resetGeekApis overwrites it. An Observable
     * already handed out keeps the instance it came from, so a reset changes only the calls made
     * after it.
     */
    private GeeksApis mGeeksApis;

    /**
     * Receives the initial GeeksApis from the injector. Until resetGeekApis runs, every request
     * method goes through this instance.
     */
    @Inject
    public HttpHelperImpl(GeeksApis geeksApis) {
        mGeeksApis = geeksApis;
    }


    /**
     * Single read point for the field, used by every request method. Being public, it also lets
     * other code call GeeksApis directly on whichever instance is current at that moment.
     */
    public GeeksApis getmGeeksApis() {
        return mGeeksApis;
    }

    /**
     * Rebuilds the API client for a host and swaps it in. For example, resetGeekApis("") and
     * resetGeekApis(null) both use the base URL read from PrefsStore, while a non-empty string is
     * passed on as the host exactly as given, with no format check here.
     */
    @Override
    public void resetGeekApis(String url) {
        // This is logged before the fallback below, so an empty or null argument appears in the
        // log as given, not as the stored base URL that is then used.
        Logger.log("okhttp resetGeekApis before   " + url);
        // TextUtils.isEmpty treats null and "" alike, so both take the fallback branch.
        if (TextUtils.isEmpty(url)) {
            // The stored value is used exactly as read. No second emptiness check follows, so
            // whatever it holds reaches buildRetrofitForHost.
            url = PrefsStore.PrefsHolder.INSTANCE.getBaseUrl();
        }
        // Entering and leaving the monitor of Logger.class does no work here. Its only effect is
        // the memory ordering the language gives a lock, which applies to other code that locks
        // the same class.
        synchronized (Logger.class) {
        }
        // Each reset constructs its own NetworkModule and asks it for every piece of the client
        // chain.
        NetworkModule networkModule = new NetworkModule();
        // The chain is built inside out: the OkHttp client builder yields a client, and that
        // client, a Retrofit builder and url give a Retrofit for that host, which provideGeeksApis
        // turns into the API instance. The field is assigned only after the whole right-hand side
        // completes. If any step throws, the previous instance stays in place.
        mGeeksApis = networkModule.provideGeeksApis(networkModule.buildRetrofitForHost(networkModule.provideRetrofitBuilder(),networkModule.provideOkHttpClient(networkModule.provideOkHttpClientBuilder()), url));
        // The new mGeeksApis is written between the two empty locks on Logger.class. The field is
        // not volatile, so another thread is ordered against this write only if it also locks
        // Logger.class.
        synchronized (Logger.class) {
        }
    }

    /**
     * Sends login data as eight separate String arguments in the order GeeksApis declares. Because
     * all eight are Strings, swapping two of them still compiles and sends the values to the wrong
     * parameters.
     */
    @Override
    public Observable<BaseResponse> getLoginInfo(String ali_token, String channel, String imei, String model, String sdk, String version,
                                            String deviceUuid, String language) {
        return getmGeeksApis().getLoginInfo(ali_token, channel, imei, model, sdk, version, deviceUuid, language);
    }

    /**
     * Counterpart of getLoginInfo that passes one LoginBean instead of separate strings.
     */
    @Override
    public Observable<BaseResponse> getLoginInfoBody(LoginBean loginBean) {
        return getmGeeksApis().getLoginInfoBody(loginBean);
    }

    /**
     * Delegates to getCheckMode, not to a GeeksApis method named getAuthMode, so a search on the
     * GeeksApis side must use that name.
     */
    @Override
    public Observable<BaseResponse<CheckMode>> getAuthMode(String channel, String version) {
        return getmGeeksApis().getCheckMode(channel, version);
    }

    @Override
    public Observable<BaseResponse<CodeVerifyBean>> codeVerify(CodeVerifyRequestBean bean) {
        return getmGeeksApis().codeVerify(bean);
    }

    /**
     * Returns an untyped BaseResponse, so callers get no typed payload and must read any result
     * from the raw response.
     */
    @Override
    public Observable<BaseResponse> insapp(AppUpdateInfo bean) {
        return getmGeeksApis().insapp(bean);
    }

    @Override
    public Observable<BaseResponse> addUserChannel(UserChannelBean userChannelBean) {
        return getmGeeksApis().addUserChannel(userChannelBean);
    }

    /**
     * Both ids are primitive ints, so neither can be null. Zero or negative values are forwarded
     * as they are.
     */
    @Override
    public Observable<BaseResponse<MiniGameResp>> miniGameCheckIn(int gameId, int playType) {
        return getmGeeksApis().miniGameCheckIn(gameId, playType);
    }

    @Override
    public Observable<BaseResponse<AppInfoList>> getPackInfoList(String value) {
        return getmGeeksApis().getPackInfoList(value);
    }

    @Override
    public Observable<BaseResponse<NewDeviceInfoBean>> newDeviceInfo(NewDeviceInfoRequestBean newDeviceInfoRequest) {
        return getmGeeksApis().newDeviceInfo(newDeviceInfoRequest);
    }

    /**
     * userId is forwarded even if it is empty or null. Nothing here checks that a user is signed
     * in.
     */
    @Override
    public Observable<BaseResponse<MsgCountBean>> getUnreadMsgCount(String userId) {
        return getmGeeksApis().getUnreadMsgCount(userId);
    }

    /**
     * Takes no arguments, so every caller gets the same request through the current instance.
     */
    @Override
    public Observable<BaseResponse<CountdownConfig>> countdownConfig() {
        return getmGeeksApis().countdownConfig();
    }


    @Override
    public Observable<BaseResponse<ReceivePushBean>> pushClick(PushClick pushClick) {
        return getmGeeksApis().pushClick(pushClick);
    }


    /**
     * imei is marked nullable and is forwarded even when null, while the multipart body is
     * expected to be non-null. The effect of a null imei is decided by GeeksApis.
     */
    @Override
    public Observable<BaseResponse> uploadFile(@Nullable String imei, @NonNull MultipartBody body) {
        return getmGeeksApis().uploadFile(imei, body);
    }

    @Override
    public Observable<BaseResponse> questionnaire(QuestionnaireRequestBean questionnaireRequestBean) {
        return getmGeeksApis().questionnaire(questionnaireRequestBean);
    }

    /**
     * Takes only a multipart body, without the device identifier that uploadFile carries.
     */
    @Override
    public Observable<BaseResponse> apply(@NonNull MultipartBody body) {
        return getmGeeksApis().apply(body);
    }


    @Override
    public Observable<BaseResponse> programs(ProgramsRequestBean programsRequestBean) {
        return getmGeeksApis().programs(programsRequestBean);
    }

    /**
     * The non-null annotation is not enforced here. It only informs tools and callers, and a null
     * still reaches GeeksApis.
     */
    @Override
    public Observable<BaseResponse> receiveFreeTime(@NonNull ReceiveFreeTimeBean receiveFreeTimeBean) {
        return getmGeeksApis().receiveFreeTime(receiveFreeTimeBean);
    }

    @Override
    public Observable<BaseResponse> updateProtocolAgreeVersion(String userId) {
        return getmGeeksApis().updateProtocolAgreeVersion(userId);
    }


    @Override
    public Observable<BaseResponse<InitPwdBean>> initPwd(InitPwdRequestBean initRequestBean) {
        return getmGeeksApis().initPwd(initRequestBean);
    }

    @Override
    public Observable<BaseResponse> scanQr(ScanLoginBean code) {
        return getmGeeksApis().scanQr(code);
    }

    @Override
    public Observable<BaseResponse<ReceiveVipBean>> getReceiveVip(ReceiveVipRequest receiveVipRequest) {
        return getmGeeksApis().getReceiveVip(receiveVipRequest);
    }

    /**
     * The payload is a list inside BaseResponse. Whether it can arrive empty or null depends on
     * GeeksApis and the server response, not on this class.
     */
    @Override
    public Observable<BaseResponse<List<QuestionTagsBean>>> questionTags() {
        return getmGeeksApis().questionTags();
    }


    @Override
    public Observable<BaseResponse<List<BannerListBean>>> appNoticeList() {
        return getmGeeksApis().appNoticeList();
    }

    @Override
    public Observable<BaseResponse<List<BannerListBean>>> bannerList() {
        return getmGeeksApis().bannerList();
    }

    /**
     * Two String ids are forwarded in order, id first and then position_id. Swapping them still
     * compiles.
     */
    @Override
    public Observable<BaseResponse<AdBean>> getAd(String id, String position_id) {
        return getmGeeksApis().getAd(id, position_id);
    }

    @Override
    public Observable<BaseResponse<VipBottomNoticeBean>> getVipBottomNotice() {
        return getmGeeksApis().getVipBottomNotice();
    }

    @Override
    public Observable<BaseResponse> vipPopupNotice() {
        return getmGeeksApis().vipPopupNotice();
    }


    @Override
    public Observable<BaseResponse<List<PosterBean>>> getPosterList() {
        return getmGeeksApis().getPosterList();
    }

    @Override
    public Observable<BaseResponse<List<Wallpaper>>> getWallpaperList() {
        return getmGeeksApis().getWallpaperList();
    }

    /**
     * index may be null and is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<IPDetectionBean>> getIp(@Nullable String index) {
        return getmGeeksApis().getIp(index);
    }

    @Override
    public Observable<BaseResponse<List<SidebarBean>>> getBarList() {
        return getmGeeksApis().getBarList();
    }

    @Override
    public Observable<BaseResponse<List<HotHelpBean>>> getHotHelp(String page_id) {
        return getmGeeksApis().getHotHelp(page_id);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getVipInfo(String ali_user_id, String ali_token) {
        return getmGeeksApis().getVipInfo(ali_user_id, ali_token);
    }

    /**
     * This, lineDefault and defaultLine each fetch a list of lines through separate GeeksApis
     * calls. This class caches nothing, so each call gets a fresh Observable.
     */
    @Override
    public Observable<BaseResponse<List<LineDefault>>> getServerlist() {
        return getmGeeksApis().getServerlist();
    }

    @Override
    public Observable<BaseResponse<StatusBean>> socksServerStatus(RequestStatusBean localAgentRequestIP) {
        return getmGeeksApis().socksServerStatus(localAgentRequestIP);
    }

    /**
     * socksDefaultList, getSocksServerlist and getGlobalServerlist take the same request type and
     * return the same payload type. Only the GeeksApis method differs, so picking the wrong one
     * still compiles.
     */
    @Override
    public Observable<BaseResponse<SocksDefaultListBean>> socksDefaultList(SocksDefaultListRequestBean socksDefaultListRequestBean) {
        return getmGeeksApis().socksDefaultList(socksDefaultListRequestBean);
    }

    @Override
    public Observable<BaseResponse<SocksDefaultListBean>> getSocksServerlist(SocksDefaultListRequestBean socksDefaultListRequestBean) {
        return getmGeeksApis().getSocksServerlist(socksDefaultListRequestBean);
    }

    @Override
    public Observable<BaseResponse<SocksDefaultListBean>> getGlobalServerlist(SocksDefaultListRequestBean socksDefaultListRequestBean) {
        return getmGeeksApis().getGlobalServerlist(socksDefaultListRequestBean);
    }

    @Override
    public Observable<BaseResponse<StatusPoolBean>> socksPoolStatus(SocksServerStatusBean socksServerStatusBean) {
        return getmGeeksApis().socksPoolStatus(socksServerStatusBean);
    }

    @Override
    public Observable<BaseResponse<List<DefaultlineBean>>> defaultLine() {
        return getmGeeksApis().defaultLine();
    }

    @Override
    public Observable<BaseResponse<List<LineDefault>>> lineDefault() {
        return getmGeeksApis().lineDefault();
    }

    /**
     * versionCode is a String here, not a number, and the three values go out in the order
     * versionCode, imei, model.
     */
    @Override
    public Observable<BaseResponse<UpdateBean>> update(String versionCode, String imei, String model) {
        return getmGeeksApis().update(versionCode, imei, model);
    }

    @Override
    public Observable<BaseResponse<EvaluateInfo>> evaluateInfo() {
        return getmGeeksApis().evaluateInfo();
    }

    /**
     * countFree and addFreeRecord accept the same FreeVersionRequeset type. This one returns a
     * typed FreeVersionBean, and addFreeRecord returns an untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse<FreeVersionBean>> countFree(FreeVersionRequeset upgradeInfo) {
        return getmGeeksApis().countFree(upgradeInfo);
    }

    /**
     * The payload type is ResetBean, the same type reset returns. Callers handle both results with
     * one type.
     */
    @Override
    public Observable<BaseResponse<ResetBean>> clientNotify(ClientNotify clientNotify) {
        return getmGeeksApis().clientNotify(clientNotify);
    }

    @Override
    public Observable<BaseResponse> addFreeRecord(FreeVersionRequeset upgradeInfo) {
        return getmGeeksApis().addFreeRecord(upgradeInfo);
    }

    @Override
    public Observable<BaseResponse<UpgradeVipInfoBean>> upgradeVipInfo() {
        return getmGeeksApis().upgradeVipInfo();
    }

    @Override
    public Observable<BaseResponse> updateUpgradeVip() {
        return getmGeeksApis().updateUpgradeVip();
    }

    /**
     * One of two lineConnect overloads. The compile-time type of the argument chooses which
     * GeeksApis overload runs. A bare null literal is ambiguous between them and needs a cast.
     */
    @Override
    public Observable<BaseResponse<DefaultlineBean>> lineConnect(LineConnectRequestBean lineConnectRequestBean) {
        return getmGeeksApis().lineConnect(lineConnectRequestBean);
    }

    /**
     * Overload for LineConfigRequeset. It yields the same DefaultlineBean payload as the other
     * overload, so callers can handle both results alike.
     */
    @Override
    public Observable<BaseResponse<DefaultlineBean>> lineConnect(LineConfigRequeset lineConnectRequestBean) {
        return getmGeeksApis().lineConnect(lineConnectRequestBean);
    }

    @Override
    public Observable<BaseResponse<UserConfigVersionBean>> getUserConfigVersion(UserConfigVersionRequestBean userConfigVersionRequestBean) {
        return getmGeeksApis().getUserConfigVersion(userConfigVersionRequestBean);
    }

    @Override
    public Observable<BaseResponse<ConfigVersionBean>> getConfigVersion(ConfigVersionRequestBean configVersionRequestBean) {
        return getmGeeksApis().getConfigVersion(configVersionRequestBean);
    }

    @Override
    public Observable<BaseResponse<SpeedWaitConfigBean>> getSpeedWaitConfig(SpeedWaitConfigRequest speedWaitConfigRequest) {
        return getmGeeksApis().getSpeedWaitConfig(speedWaitConfigRequest);
    }

    @Override
    public Observable<BaseResponse<ShareConfig>> getClientReword() {
        return getmGeeksApis().getClientReword();
    }

    /**
     * ip is a String and is passed through without any parsing or validation.
     */
    @Override
    public Observable<BaseResponse<List<MealBean>>> getMeallist(String ip) {
        return getmGeeksApis().getMeallist(ip);
    }

    @Override
    public Observable<BaseResponse<VerCodeBean>> getVerCode(VerCodeRequestBean verCodeRequestBean) {
        return getmGeeksApis().getVerCode(verCodeRequestBean);
    }

    @Override
    public Observable<BaseResponse<FaceQueryBean>> faceQuery(FaceQueryRequestBean faceQueryRequestBean) {
        return getmGeeksApis().faceQuery(faceQueryRequestBean);
    }

    @Override
    public Observable<BaseResponse<VerifiedFaceBean>> verifiedFace() {
        return getmGeeksApis().verifiedFace();
    }

    @Override
    public Observable<BaseResponse<FaceCertifyBean>> faceCertify(FaceCertifyRequestBean faceCertifyRequestBean) {
        return getmGeeksApis().faceCertify(faceCertifyRequestBean);
    }

    /**
     * Uses the same request and payload types as faceCertify. Only the GeeksApis method called
     * differs.
     */
    @Override
    public Observable<BaseResponse<FaceCertifyBean>> faceCertifyL1(FaceCertifyRequestBean faceCertifyRequestBean) {
        return getmGeeksApis().faceCertifyL1(faceCertifyRequestBean);
    }

    @Override
    public Observable<BaseResponse<CodeVerifyResponBean>> changeBind(CodeVerifyRequestBean codeVerifyRequestBean) {
        return getmGeeksApis().changeBind(codeVerifyRequestBean);
    }

    /**
     * Takes no arguments yet returns a VerCodeBean payload, the same type that getVerCode and
     * updateTXCode return.
     */
    @Override
    public Observable<BaseResponse<VerCodeBean>> evaluateUpdate() {
        return getmGeeksApis().evaluateUpdate();
    }

    /**
     * userId travels separately from the request bean, and the two are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse> savePingData(String userId,SavePingRequestBean savePingRequestBean) {
        return getmGeeksApis().savePingData(userId, savePingRequestBean);
    }

    @Override
    public Observable<BaseResponse<BlackBean>> getBlack(RequestBlackListBean requestBlackList) {
        return getmGeeksApis().getBlack(requestBlackList);
    }


    @Override
    public Observable<BaseResponse<MenuBean>> getMenubar(RequestMenuListBean requestMenuListBean) {
        return getmGeeksApis().getMenubar(requestMenuListBean);
    }

    /**
     * receive and exchangeCode build their requests from different types but both yield
     * RedmptionCodeBean payloads.
     */
    @Override
    public Observable<BaseResponse<RedmptionCodeBean>> receive(ReceiveBean receiveBean) {
        return getmGeeksApis().receive(receiveBean);
    }

    @Override
    public Observable<BaseResponse<RedmptionCodeBean>> exchangeCode(RedmptionCodeRequestBean redmptionCodeRequestBean) {
        return getmGeeksApis().exchangeCode(redmptionCodeRequestBean);
    }

    /**
     * No argument identifies the user here. The request relies entirely on what the current
     * GeeksApis instance sends.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> requestUserInfo() {
        return getmGeeksApis().requestUserInfo();
    }


    @Override
    public Observable<BaseResponse<ProxyStatusBean>> getProxyStatus() {
        return getmGeeksApis().getProxyStatus();
    }


    /**
     * token comes before uid. Both are Strings, so the caller must keep that order.
     */
    @Override
    public Observable<BaseResponse<ThirdInfoBean>> getWXInfo(String token, String uid) {
        return getmGeeksApis().getWXInfo(token, uid);
    }

    @Override
    public Observable<BaseResponse<UsernameResponseBean>> updateNickname(UsernameRequestBean usernameRequestBean) {
        return getmGeeksApis().updateNickname(usernameRequestBean);
    }

    @Override
    public Observable<BaseResponse<ChangePwdBean>> changePwd(ChangePwdRequestBean changePwdRequestBean) {
        return getmGeeksApis().changePwd(changePwdRequestBean);
    }

    @Override
    public Observable<BaseResponse<ResetBean>> reset(ResetRequestBean resetRequestBean) {
        return getmGeeksApis().reset(resetRequestBean);
    }

    @Override
    public Observable<BaseResponse<PrivilegeBean>> privilegeInfo() {
        return getmGeeksApis().privilegeInfo();
    }

    @Override
    public Observable<BaseResponse<VerCodeBean>> updateTXCode(UpdateTXCodeRequst updateTXCodeRequst) {
        return getmGeeksApis().updateTXCode(updateTXCodeRequst);
    }

    @Override
    public Observable<BaseResponse<AppsIconAndName>> applist() {
        return getmGeeksApis().applist();
    }

    @Override
    public Observable<BaseResponse> checkState() {
        return getmGeeksApis().checkState();
    }

    /**
     * The Map is a raw type, so keys and values of any type compile and are forwarded with no
     * conversion here.
     */
    @Override
    public Observable<BaseResponse> addPromotion(Map map) {
        return getmGeeksApis().addPromotion(map);
    }


    /**
     * The payload type FacebookInfoBean is shared with facebookInfo, so both results are read the
     * same way.
     */
    @Override
    public Observable<BaseResponse<FacebookInfoBean>> googleInfo(String token) {
        return getmGeeksApis().googleInfo(token);
    }

    @Override
    public Observable<BaseResponse<GooglePlayBean>> googleplay(GooglePlayRequestBean googlePlayRequestBean) {
        return getmGeeksApis().googleplay(googlePlayRequestBean);
    }

    @Override
    public Observable<BaseResponse<PaypalBean>> paypal(PaypalRequestBean paypalRequestBean) {
        return getmGeeksApis().paypal(paypalRequestBean);
    }

    /**
     * Same request type and payload type as the method above. The argument alone does not show
     * which endpoint a caller meant, only the method name does.
     */
    @Override
    public Observable<BaseResponse<PaypalBean>> paypalMothly(PaypalRequestBean paypalRequestBean) {
        return getmGeeksApis().paypalMothly(paypalRequestBean);
    }

    @Override
    public Observable<BaseResponse<AliPayBean>> aliPay(AliPayRequestBean aliPayRequestBean) {
        return getmGeeksApis().aliPay(aliPayRequestBean);
    }

    /**
     * out_trade_no and then _input_charset, both Strings, forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<AliPayQueryBean>> pcOrderQuery(String out_trade_no, String _input_charset) {
        return getmGeeksApis().pcOrderQuery(out_trade_no, _input_charset);
    }

    /**
     * This method and the next take the same request bean and differ only in payload type.
     */
    @Override
    public Observable<BaseResponse<WechatPayBean>> wechatPay(WechatRequestPayBean bean) {
        return getmGeeksApis().wechatPay(bean);
    }

    @Override
    public Observable<BaseResponse<WechatSubPayBean>> wechatSubPay(WechatRequestPayBean bean) {
        return getmGeeksApis().wechatSubPay(bean);
    }

    @Override
    public Observable<BaseResponse> aliSaf(AliSafRequestBean aliSafRequestBean) {
        return getmGeeksApis().aliSaf(aliSafRequestBean);
    }

    @Override
    public Observable<BaseResponse<RegisterBean>> registerPhoneOrMail(RegisterRequestBean registerRequestBean) {
        return getmGeeksApis().registerPhoneOrMail(registerRequestBean);
    }

    @Override
    public Observable<BaseResponse<bindBean>> bind(BindRequestBean bindRequestBean) {
        return getmGeeksApis().bind(bindRequestBean);
    }

    @Override
    public Observable<BaseResponse<FacebookInfoBean>> facebookInfo(String token) {
        return getmGeeksApis().facebookInfo(token);
    }

    /**
     * type is a primitive int and is forwarded as is. The meaning of each value is set by
     * GeeksApis and the server.
     */
    @Override
    public Observable<BaseResponse<OrderQueryBean>> orderQuery(String out_trade_no, int type) {
        return getmGeeksApis().orderQuery(out_trade_no, type);
    }

    @Override
    public Observable<BaseResponse<PayPalNotifyBean>> payPalNotify(PayPalNotifyRequestsBean payPalNotifyRequestsBean) {
        return getmGeeksApis().payPalNotify(payPalNotifyRequestsBean);
    }

    @Override
    public Observable<BaseResponse<PayPalRenewBean>> payPalRenewNotify(PayPalRenewRequestBean payPalRenewRequestBean) {
        return getmGeeksApis().payPalRenewNotify(payPalRenewRequestBean);
    }

    @Override
    public Observable<BaseResponse<WhitelistBean>> getWhitelistConfig(WhitelistRequestBean requestBean) {
        return getmGeeksApis().getWhitelistConfig(requestBean);
    }

    @Override
    public Observable<BaseResponse<ReceiveVipPlanBean>> receiveVipPlan(ReceiveVipPlanRequestBean receiveVipPlanRequestBean) {
        return getmGeeksApis().receiveVipPlan(receiveVipPlanRequestBean);
    }

    /**
     * Returns the same payload type as thirdPartyBindUserInfo below.
     */
    @Override
    public Observable<BaseResponse<ThirdVerificationBean>> thirdVerification(ThirdVerificationRequestBean thirdVerificationRequestBean) {
        return getmGeeksApis().thirdVerification(thirdVerificationRequestBean);
    }

    @Override
    public Observable<BaseResponse<ThirdVerificationBean>> thirdPartyBindUserInfo(ThirdPartyBindUserRequestBean thirdPartyBindUserRequestBean) {
        return getmGeeksApis().thirdPartyBindUserInfo(thirdPartyBindUserRequestBean);
    }

    /**
     * thirdLogin, login, getVipInfo and requestUserInfo all yield a LoginBean payload, so one
     * handler type can process each result.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> thirdLogin(ThirdLoginRequestBean thirdLoginRequestBean) {
        return getmGeeksApis().thirdLogin(thirdLoginRequestBean);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(LoginRequestBean loginRequestBean) {
        return getmGeeksApis().login(loginRequestBean);
    }

    @Override
    public Observable<BaseResponse<ThirdInfoBean>> getQQInfo(String token, String uid) {
        return getmGeeksApis().getQQInfo(token, uid);
    }

    @Override
    public Observable<BaseResponse<TouristStatus>> getTouristStatus(TouristStatusRequest dataBean) {
        return getmGeeksApis().getTouristStatus(dataBean);
    }

    /**
     * Four ints are forwarded in the order page, pageSize, type, status. Nothing here checks that
     * page or pageSize are positive, and swapping them still compiles.
     */
    @Override
    public Observable<BaseResponse<CouponListBean>> couponAvailableList(int page, int pageSize, int type, int status) {
        return getmGeeksApis().couponAvailableList(page, pageSize, type, status);
    }

    @Override
    public Observable<BaseResponse<CancelToBuyBean>> cancelIntegralPay(CancelToBuyRequestBean requestBean) {
        return getmGeeksApis().cancelIntegralPay(requestBean);
    }

    /**
     * Goes through whichever instance is current, so an earlier reset redirects logout as well.
     */
    @Override
    public Observable<BaseResponse> logout(LogoutRequestBean logoutRequestBean) {
        return getmGeeksApis().logout(logoutRequestBean);
    }


    /**
     * code is the only argument and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<WxInfoBean>> requestWxInfoInMain(String code) {
        return getmGeeksApis().requestWxInfoInMain(code);
    }

    /**
     * Like every method above, this returns the GeeksApis Observable as is. Threading, error
     * handling and disposal are left to whoever subscribes.
     */
    @Override
    public Observable<BaseResponse<MeiQiaClientBean>> bindClientId(MeiQiaClientRequestBean requestBean) {
        return getmGeeksApis().bindClientId(requestBean);
    }


}
