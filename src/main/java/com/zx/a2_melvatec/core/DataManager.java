/*
 * Serves as one facade over two collaborators: each remote call goes to the HttpHelper and comes
 * back as that helper's RxJava Observable, and each saved setting is read from or written to the
 * PreferenceHelper. The class holds no data of its own beyond those two references, so its
 * behaviour and threading are those of the helpers passed to the constructor. Three getters do
 * more than forward: getExceptionStatus and getLocalDnsStatus read flags out of the cached
 * UserCacheConfigBean, and getFaceVerifyStatus looks up the current user's uid in the stored
 * face-selection map. Remote responses are never stored here; a caller who wants one kept must
 * pass it to the matching setter.
 */
package com.zx.a2_melvatec.core;

import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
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
import com.zx.a2_melvatec.core.bean.alive.AreaMixConfig;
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
import com.zx.a2_melvatec.core.bean.configversion.CertificateExpire;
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
import com.zx.a2_melvatec.core.bean.info.AppUpdateTimes;
import com.zx.a2_melvatec.core.bean.info.FacebookInfoBean;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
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
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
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
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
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
import com.zx.a2_melvatec.core.http.HttpHelper;
import com.zx.a2_melvatec.core.logout.LogoutRequestBean;
import com.zx.a2_melvatec.core.prefs.PreferenceHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

/**
 * Because the class implements both interfaces, one instance can be handed to any code that needs
 * either network access or stored settings. Every method added to HttpHelper or PreferenceHelper
 * must also be added here, or the class will not compile.
 */
public class DataManager implements HttpHelper, PreferenceHelper {

    /**
     * Target of every method that returns an Observable, and of resetGeekApis.
     */
    private HttpHelper mHttpHelper;

    /**
     * Backs every get and set of stored values. It is also read indirectly, through
     * getUserCacheConfig, getUserConfig and getUserFaceSelectMap, by the three getters that
     * compute their result instead of forwarding it.
     */
    private PreferenceHelper mPreferenceHelper;

    /**
     * Both references are stored as given, with no null check. A null helper fails with a
     * NullPointerException only when a method that uses it is first called. Neither field is
     * reassigned anywhere in this class, so the instance stays bound to these two helpers for its
     * whole life.
     */
    public DataManager(HttpHelper httpHelper, PreferenceHelper preferenceHelper) {
        mHttpHelper = httpHelper;
        mPreferenceHelper = preferenceHelper;
    }

    /**
     * Declared with a bare BaseResponse, so the payload has no type parameter and subscribers get
     * no generic checking on it. The same holds for each method here that returns
     * Observable<BaseResponse> without a type argument.
     */
    @Override
    public Observable<BaseResponse> addFreeRecord(FreeVersionRequeset request) {
        return mHttpHelper.addFreeRecord(request);
    }

    /**
     * Accepts a raw Map and forwards it as is, so the compiler checks neither keys nor values. The
     * caller must build whatever shape the http helper expects.
     */
    @Override
    public Observable<BaseResponse> addPromotion(Map userInfoBean) {
        return mHttpHelper.addPromotion(userInfoBean);
    }

    @Override
    public Observable<BaseResponse> addUserChannel(UserChannelBean userChannelBean) {
        return mHttpHelper.addUserChannel(userChannelBean);
    }

    /**
     * The helper's Observable is returned unchanged. No operator is composed onto it here, so
     * subscribing, scheduling and error handling are left to the caller; this is true of every
     * network method in the class.
     */
    @Override
    public Observable<BaseResponse<AliPayBean>> aliPay(AliPayRequestBean aliPayRequestBean) {
        return mHttpHelper.aliPay(aliPayRequestBean);
    }

    @Override
    public Observable<BaseResponse> aliSaf(AliSafRequestBean aliSafRequestBean) {
        return mHttpHelper.aliSaf(aliSafRequestBean);
    }

    /**
     * Shares the List<BannerListBean> payload type with bannerList, so a subscriber written for
     * one can consume the other. The two differ only in which helper method they reach.
     */
    @Override
    public Observable<BaseResponse<List<BannerListBean>>> appNoticeList() {
        return mHttpHelper.appNoticeList();
    }

    @Override
    public Observable<BaseResponse<AppsIconAndName>> applist() {
        return mHttpHelper.applist();
    }

    @Override
    public Observable<BaseResponse> apply(@NonNull MultipartBody multipartBody) {
        return mHttpHelper.apply(multipartBody);
    }

    @Override
    public Observable<BaseResponse<List<BannerListBean>>> bannerList() {
        return mHttpHelper.bannerList();
    }

    @Override
    public Observable<BaseResponse<bindBean>> bind(BindRequestBean bindRequestBean) {
        return mHttpHelper.bind(bindRequestBean);
    }

    /**
     * Nothing from the response is saved here. Storing a client id is a separate call to
     * setMeiQiaClientId.
     */
    @Override
    public Observable<BaseResponse<MeiQiaClientBean>> bindClientId(MeiQiaClientRequestBean meiQiaClientRequestBean) {
        return mHttpHelper.bindClientId(meiQiaClientRequestBean);
    }

    @Override
    public Observable<BaseResponse<CancelToBuyBean>> cancelIntegralPay(CancelToBuyRequestBean cancelToBuyRequestBean) {
        return mHttpHelper.cancelIntegralPay(cancelToBuyRequestBean);
    }

    /**
     * Takes the same CodeVerifyRequestBean as codeVerify but yields a CodeVerifyResponBean payload
     * instead of a CodeVerifyBean, so one typed consumer cannot serve both.
     */
    @Override
    public Observable<BaseResponse<CodeVerifyResponBean>> changeBind(CodeVerifyRequestBean codeVerifyRequestBean) {
        return mHttpHelper.changeBind(codeVerifyRequestBean);
    }

    @Override
    public Observable<BaseResponse<ChangePwdBean>> changePwd(ChangePwdRequestBean changePwdRequestBean) {
        return mHttpHelper.changePwd(changePwdRequestBean);
    }

    @Override
    public Observable<BaseResponse> checkState() {
        return mHttpHelper.checkState();
    }

    /**
     * The payload type is ResetBean, the same type reset yields, even though the request here is a
     * ClientNotify.
     */
    @Override
    public Observable<BaseResponse<ResetBean>> clientNotify(ClientNotify clientNotify) {
        return mHttpHelper.clientNotify(clientNotify);
    }

    @Override
    public Observable<BaseResponse<CodeVerifyBean>> codeVerify(CodeVerifyRequestBean codeVerifyRequestBean) {
        return mHttpHelper.codeVerify(codeVerifyRequestBean);
    }

    /**
     * Uses the same FreeVersionRequeset as addFreeRecord. This call yields a typed
     * FreeVersionBean, while addFreeRecord yields a bare BaseResponse.
     */
    @Override
    public Observable<BaseResponse<FreeVersionBean>> countFree(FreeVersionRequeset request) {
        return mHttpHelper.countFree(request);
    }

    @Override
    public Observable<BaseResponse<CountdownConfig>> countdownConfig() {
        return mHttpHelper.countdownConfig();
    }

    /**
     * All four arguments are ints, forwarded by position in the order type, status, src, page. The
     * compiler cannot catch a swapped pair: calling couponAvailableList(page, status, src, type)
     * compiles and sends the page number as the type.
     */
    @Override
    public Observable<BaseResponse<CouponListBean>> couponAvailableList(int type, int status, int src, int page) {
        return mHttpHelper.couponAvailableList(type, status, src, page);
    }

    /**
     * Fetches a list of DefaultlineBean, while getDefaultlineBean and setDefaultlineBean keep a
     * single bean in preferences. Nothing here picks an entry from the list or stores it.
     */
    @Override
    public Observable<BaseResponse<List<DefaultlineBean>>> defaultLine() {
        return mHttpHelper.defaultLine();
    }

    @Override
    public Observable<BaseResponse<EvaluateInfo>> evaluateInfo() {
        return mHttpHelper.evaluateInfo();
    }

    /**
     * Takes no argument and yields a VerCodeBean payload, the same type that getVerCode and
     * updateTXCode produce.
     */
    @Override
    public Observable<BaseResponse<VerCodeBean>> evaluateUpdate() {
        return mHttpHelper.evaluateUpdate();
    }

    /**
     * Shares the RedmptionCodeBean payload type with receive, so both redemption paths can be
     * handled by the same response code.
     */
    @Override
    public Observable<BaseResponse<RedmptionCodeBean>> exchangeCode(RedmptionCodeRequestBean exchangeCodeRequestBean) {
        return mHttpHelper.exchangeCode(exchangeCodeRequestBean);
    }

    /**
     * faceCertify and faceCertifyL1 have identical request and response types. Only the helper
     * method reached differs, so calling the wrong one still compiles.
     */
    @Override
    public Observable<BaseResponse<FaceCertifyBean>> faceCertify(FaceCertifyRequestBean faceCertifyRequestBean) {
        return mHttpHelper.faceCertify(faceCertifyRequestBean);
    }

    @Override
    public Observable<BaseResponse<FaceCertifyBean>> faceCertifyL1(FaceCertifyRequestBean faceCertifyRequestBean) {
        return mHttpHelper.faceCertifyL1(faceCertifyRequestBean);
    }

    /**
     * The result is not written to the face-selection map here. getFaceVerifyStatus reports only
     * what has been stored through setUserFaceSelectMap.
     */
    @Override
    public Observable<BaseResponse<FaceQueryBean>> faceQuery(FaceQueryRequestBean faceQueryRequestBean) {
        return mHttpHelper.faceQuery(faceQueryRequestBean);
    }

    /**
     * Yields the same FacebookInfoBean payload as googleInfo. The code string is forwarded as
     * received.
     */
    @Override
    public Observable<BaseResponse<FacebookInfoBean>> facebookInfo(String code) {
        return mHttpHelper.facebookInfo(code);
    }

    /**
     * The two Strings, userid and then version, are forwarded in that order, and a swapped call
     * still compiles. The value stored by setAdVersion is not read here, so the caller supplies
     * the version, for example getAd(uid, getAdVersion()).
     */
    @Override
    public Observable<BaseResponse<AdBean>> getAd(String userid, String version) {
        return mHttpHelper.getAd(userid, version);
    }

    @Override
    public String getAdVersion() {
        return mPreferenceHelper.getAdVersion();
    }

    @Override
    public String getAfChannel() {
        return mPreferenceHelper.getAfChannel();
    }

    @Override
    public String getAgentStatus() {
        return mPreferenceHelper.getAgentStatus();
    }

    /**
     * Returns the ConfigVersionBean held by the preference helper. getConfigVersion fetches the
     * same type over the network and leaves storing it to setAppConfig.
     */
    @Override
    public ConfigVersionBean getAppConfig() {
        return mPreferenceHelper.getAppConfig();
    }

    /**
     * A typed list of AppUpdateInfo.Infos, kept apart from the List<String> returned by
     * getOrginAppInfos. Setting one through its setter here does not touch the other.
     */
    @Override
    public List<AppUpdateInfo.Infos> getAppInfos() {
        return mPreferenceHelper.getAppInfos();
    }

    @Override
    public AppUpdateTimes getAppUpdateTimes() {
        return mPreferenceHelper.getAppUpdateTimes();
    }

    @Override
    public String getAppVersion() {
        return mPreferenceHelper.getAppVersion();
    }

    @Override
    public Map<String, String> getApplyApp() {
        return mPreferenceHelper.getApplyApp();
    }

    /**
     * A two-level map keyed by Integer and then Integer. Null-check the outer lookup before the
     * inner one: if no entry for 3 exists, getAreaAppConfig().get(3) returns null, and calling get
     * on that result throws a NullPointerException.
     */
    @Override
    public Map<Integer, Map<Integer, AreaMixConfig>> getAreaAppConfig() {
        return mPreferenceHelper.getAreaAppConfig();
    }

    /**
     * bundleId and then userId, both Strings, are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<CheckMode>> getAuthMode(String bundleId, String userId) {
        return mHttpHelper.getAuthMode(bundleId, userId);
    }

    /**
     * One of three independent Integer lists (banner, default and use scale), each with its own
     * setter. None is derived from another here.
     */
    @Override
    public List<Integer> getBannerScaleList() {
        return mPreferenceHelper.getBannerScaleList();
    }

    @Override
    public Observable<BaseResponse<List<SidebarBean>>> getBarList() {
        return mHttpHelper.getBarList();
    }

    /**
     * A raw long read from preferences. No clock arithmetic is applied here, so any difference
     * from getRealTime, getStartTime or getCalculatingTime has to be computed by the caller.
     */
    @Override
    public long getBaseTime() {
        return mPreferenceHelper.getBaseTime();
    }

    @Override
    public String getBindAwardImage() {
        return mPreferenceHelper.getBindAwardImage();
    }

    /**
     * Pairs with setBindAwardStatus, whose parameter is named bindSuccess.
     */
    @Override
    public boolean getBindAwardStatus() {
        return mPreferenceHelper.getBindAwardStatus();
    }

    /**
     * Each bind getter (Facebook, Google, mail, phone, QQ, WeChat) reads its own String value. The
     * union-id getters such as getFacebookUnionid are separate values again.
     */
    @Override
    public String getBindFaceBook() {
        return mPreferenceHelper.getBindFaceBook();
    }

    @Override
    public String getBindGoogle() {
        return mPreferenceHelper.getBindGoogle();
    }

    @Override
    public String getBindMail() {
        return mPreferenceHelper.getBindMail();
    }

    /**
     * One of several independent long limits: bind, change-bind, register and reset, each for mail
     * and for phone, plus getLimitTime. Each is returned without conversion, so its unit is
     * whatever its setter was given.
     */
    @Override
    public long getBindMailLimitTime() {
        return mPreferenceHelper.getBindMailLimitTime();
    }

    @Override
    public String getBindPhone() {
        return mPreferenceHelper.getBindPhone();
    }

    @Override
    public long getBindPhoneLimitTime() {
        return mPreferenceHelper.getBindPhoneLimitTime();
    }

    @Override
    public String getBindQQ() {
        return mPreferenceHelper.getBindQQ();
    }

    @Override
    public String getBindWeChat() {
        return mPreferenceHelper.getBindWeChat();
    }

    /**
     * Yields a BlackBean from the network, whereas getBlackConfig returns a stored String and
     * getBlackVersionTimestamp returns a stored timestamp. The fetched bean is not written into
     * either of them here.
     */
    @Override
    public Observable<BaseResponse<BlackBean>> getBlack(RequestBlackListBean requestBlackListBean) {
        return mHttpHelper.getBlack(requestBlackListBean);
    }

    @Override
    public String getBlackConfig() {
        return mPreferenceHelper.getBlackConfig();
    }

    @Override
    public String getBlackVersionTimestamp() {
        return mPreferenceHelper.getBlackVersionTimestamp();
    }

    @Override
    public long getBuyTimestamp() {
        return mPreferenceHelper.getBuyTimestamp();
    }

    /**
     * The keys are Long, so a lookup must use a long value. For example, map.get(5) autoboxes 5 to
     * an Integer and returns null even when key 5L is present, while map.get(5L) finds the entry.
     */
    @Override
    public Map<Long, String> getBuyTimestampMap() {
        return mPreferenceHelper.getBuyTimestampMap();
    }

    /**
     * Declared as Map<Integer, String>, but setCachePwd accepts a raw Map, so nothing enforces
     * these key and value types on the way in.
     */
    @Override
    public Map<Integer, String> getCachePwd() {
        return mPreferenceHelper.getCachePwd();
    }

    @Override
    public long getCalculatingTime() {
        return mPreferenceHelper.getCalculatingTime();
    }

    @Override
    public CertificateExpire getCertificateExpire() {
        return mPreferenceHelper.getCertificateExpire();
    }

    @Override
    public long getChangeBindMailLimitTime() {
        return mPreferenceHelper.getChangeBindMailLimitTime();
    }

    @Override
    public long getChangeBindPhoneLimitTime() {
        return mPreferenceHelper.getChangeBindPhoneLimitTime();
    }

    @Override
    public Observable<BaseResponse<ShareConfig>> getClientReword() {
        return mHttpHelper.getClientReword();
    }

    @Override
    public String getCommonGameLineConfig() {
        return mPreferenceHelper.getCommonGameLineConfig();
    }

    @Override
    public Observable<BaseResponse<ConfigVersionBean>> getConfigVersion(ConfigVersionRequestBean configVersionRequestBean) {
        return mHttpHelper.getConfigVersion(configVersionRequestBean);
    }

    @Override
    public List<Integer> getDefaultScaleList() {
        return mPreferenceHelper.getDefaultScaleList();
    }

    /**
     * A single DefaultlineBean, unlike the list that defaultLine fetches and the
     * List<SocksDefaultListBean.LineListBean> returned by getDefaultlineBeanList.
     */
    @Override
    public DefaultlineBean getDefaultlineBean() {
        return mPreferenceHelper.getDefaultlineBean();
    }

    /**
     * Holds SocksDefaultListBean.LineListBean entries, the nested type inside the
     * SocksDefaultListBean payload that socksDefaultList, getSocksServerlist and
     * getGlobalServerlist return.
     */
    @Override
    public List<SocksDefaultListBean.LineListBean> getDefaultlineBeanList() {
        return mPreferenceHelper.getDefaultlineBeanList();
    }

    @Override
    public String getDeviceIdTimestamp() {
        return mPreferenceHelper.getDeviceIdTimestamp();
    }

    @Override
    public String getDriveCode() {
        return mPreferenceHelper.getDriveCode();
    }

    /**
     * Takes the flag from isExceptionNet on the cached UserCacheConfigBean, not from a getter of
     * its own. getUserCacheConfig must not return null here, or this call throws a
     * NullPointerException.
     */
    @Override
    public boolean getExceptionStatus() {
        return getUserCacheConfig().isExceptionNet();
    }

    /**
     * Example: with uid "42" and a map of {"42"=true}, the result is true. With {"42"=false}, or
     * with no key "42" at all, the lookup yields false or null, and both give false.
     */
    @Override
    public boolean getFaceVerifyStatus() {
        // Without a user config there is no uid to look up, so the method answers false without
        // reading the map.
        if (getUserConfig() != null) {
            // getUserConfig is called a second time here instead of reusing the result of the null
            // check; both calls go to the preference helper.
            String userId = getUserConfig().getUid();
            // The map must be non-null whenever a user config exists; a null map would make the
            // get on the next line throw a NullPointerException.
            Map<String, Boolean> faceSelectMap = getUserFaceSelectMap();
            // Boolean.TRUE.equals is used instead of unboxing the value, so a missing entry (null)
            // gives false instead of a NullPointerException.
            return Boolean.TRUE.equals(faceSelectMap.get(userId));
        } else {
            return false;
        }
    }

    @Override
    public String getFacebookUnionid() {
        return mPreferenceHelper.getFacebookUnionid();
    }

    @Override
    public String getFireBaseToken() {
        return mPreferenceHelper.getFireBaseToken();
    }

    @Override
    public String getFormIpAreaCode() {
        return mPreferenceHelper.getFormIpAreaCode();
    }

    /**
     * The parsed LineConfigInfo for games. The raw String from getOrginGameLineConfig, the
     * per-user getUserGameLineConfig and getCommonGameLineConfig are separate stored values, and
     * this class derives none of them from another.
     */
    @Override
    public LineConfigInfo getGameLineConfig() {
        return mPreferenceHelper.getGameLineConfig();
    }

    @Override
    public long getGiveupVipTime() {
        return mPreferenceHelper.getGiveupVipTime();
    }

    @Override
    public LineConfigInfo getGlobalLineConfig() {
        return mPreferenceHelper.getGlobalLineConfig();
    }

    /**
     * Has the same request and response types as getSocksServerlist and socksDefaultList. Only the
     * method name selects the endpoint, so a mix-up still compiles.
     */
    @Override
    public Observable<BaseResponse<SocksDefaultListBean>> getGlobalServerlist(SocksDefaultListRequestBean defaultParamBean) {
        return mHttpHelper.getGlobalServerlist(defaultParamBean);
    }

    @Override
    public LineConfigInfo getGlobalSocialLineConfig() {
        return mPreferenceHelper.getGlobalSocialLineConfig();
    }

    @Override
    public String getGoogleUnionid() {
        return mPreferenceHelper.getGoogleUnionid();
    }

    @Override
    public boolean getHaveSeenTheAd() {
        return mPreferenceHelper.getHaveSeenTheAd();
    }

    /**
     * Independent of getWebHostIp; each reads its own stored value.
     */
    @Override
    public String getHostIp() {
        return mPreferenceHelper.getHostIp();
    }

    @Override
    public Observable<BaseResponse<List<HotHelpBean>>> getHotHelp(String code) {
        return mHttpHelper.getHotHelp(code);
    }

    @Override
    public String getIdentityType() {
        return mPreferenceHelper.getIdentityType();
    }

    @Override
    public String getInvitationCode() {
        return mPreferenceHelper.getInvitationCode();
    }

    @Override
    public Observable<BaseResponse<IPDetectionBean>> getIp(@Nullable String code) {
        return mHttpHelper.getIp(code);
    }

    @Override
    public boolean getIsBuyDialogShow() {
        return mPreferenceHelper.getIsBuyDialogShow();
    }

    @Override
    public int getIsEditNickName() {
        return mPreferenceHelper.getIsEditNickName();
    }

    @Override
    public int getIsExist() {
        return mPreferenceHelper.getIsExist();
    }

    /**
     * Returned as a String, unlike the boolean flags around it, so callers compare its text
     * instead of testing it as a condition.
     */
    @Override
    public String getIsSetPwd() {
        return mPreferenceHelper.getIsSetPwd();
    }

    @Override
    public int getIsVerifyOnline() {
        return mPreferenceHelper.getIsVerifyOnline();
    }

    @Override
    public String getLanguageXiaomi() {
        return mPreferenceHelper.getLanguageXiaomi();
    }

    @Override
    public long getLimitTime() {
        return mPreferenceHelper.getLimitTime();
    }

    @Override
    public String getLineConfigVersion() {
        return mPreferenceHelper.getLineConfigVersion();
    }

    /**
     * Works like getExceptionStatus: it reads isDns from the bean returned by getUserCacheConfig
     * and throws a NullPointerException if that bean is null.
     */
    @Override
    public boolean getLocalDnsStatus() {
        return getUserCacheConfig().isDns();
    }

    @Override
    public boolean getLogStatus() {
        return mPreferenceHelper.getLogStatus();
    }

    @Override
    public String getLoginAccount() {
        return mPreferenceHelper.getLoginAccount();
    }

    @Override
    public String getLoginAreaCode() {
        return mPreferenceHelper.getLoginAreaCode();
    }

    /**
     * The eight String parameters are forwarded by position: channel, hardwareInfo,
     * invitationCode, packageName, password, regionId, softwareInfo, username. A swapped pair
     * compiles and is sent under the wrong name. regionId is a String here while getRegionId
     * yields an Integer; String.valueOf on a null Integer produces the text "null", not an empty
     * value.
     */
    @Override
    public Observable<BaseResponse> getLoginInfo(String channel, String hardwareInfo, String invitationCode, String packageName, String password, String regionId, String softwareInfo, String username) {
        return mHttpHelper.getLoginInfo(channel, hardwareInfo, invitationCode, packageName, password, regionId, softwareInfo, username);
    }

    /**
     * The single-argument variant, taking one LoginBean in place of the eight separate Strings of
     * getLoginInfo. It still yields a bare BaseResponse.
     */
    @Override
    public Observable<BaseResponse> getLoginInfoBody(LoginBean loginBean) {
        return mHttpHelper.getLoginInfoBody(loginBean);
    }

    @Override
    public String getLoginMethod() {
        return mPreferenceHelper.getLoginMethod();
    }

    @Override
    public String getLoginPassword() {
        return mPreferenceHelper.getLoginPassword();
    }

    @Override
    public Observable<BaseResponse<List<MealBean>>> getMeallist(String browserScene) {
        return mHttpHelper.getMeallist(browserScene);
    }

    @Override
    public String getMeiQiaClientId() {
        return mPreferenceHelper.getMeiQiaClientId();
    }

    /**
     * The stored MenuBean. getMenubar fetches a bean of the same type, and getMenuVersionTimestamp
     * holds a version string kept alongside it.
     */
    @Override
    public MenuBean getMenuConfig() {
        return mPreferenceHelper.getMenuConfig();
    }

    @Override
    public String getMenuVersionTimestamp() {
        return mPreferenceHelper.getMenuVersionTimestamp();
    }

    @Override
    public Observable<BaseResponse<MenuBean>> getMenubar(RequestMenuListBean menuListBean) {
        return mHttpHelper.getMenubar(menuListBean);
    }

    @Override
    public boolean getNavigationStatus() {
        return mPreferenceHelper.getNavigationStatus();
    }

    /**
     * Returns the concrete HashSet type. An int argument autoboxes to Integer, so
     * getNeedCloseAd().contains(7) matches a stored Integer 7.
     */
    @Override
    public HashSet<Integer> getNeedCloseAd() {
        return mPreferenceHelper.getNeedCloseAd();
    }

    @Override
    public String getNetMode() {
        return mPreferenceHelper.getNetMode();
    }

    @Override
    public boolean getOnclickBuyDialogStatus() {
        return mPreferenceHelper.getOnclickBuyDialogStatus();
    }

    @Override
    public boolean getOnclickStatus() {
        return mPreferenceHelper.getOnclickStatus();
    }

    @Override
    public List<String> getOrginAppInfos() {
        return mPreferenceHelper.getOrginAppInfos();
    }

    /**
     * The raw String form, kept apart from the parsed LineConfigInfo that getGameLineConfig
     * returns. The other getOrgin*LineConfig methods pair with their parsed getters in the same
     * way, except getOrginUserLineConfig, which has no parsed getter here.
     */
    @Override
    public String getOrginGameLineConfig() {
        return mPreferenceHelper.getOrginGameLineConfig();
    }

    @Override
    public String getOrginGlobalLineConfig() {
        return mPreferenceHelper.getOrginGlobalLineConfig();
    }

    @Override
    public String getOrginGlobalSocialLineConfig() {
        return mPreferenceHelper.getOrginGlobalSocialLineConfig();
    }

    @Override
    public String getOrginSocialLineConfig() {
        return mPreferenceHelper.getOrginSocialLineConfig();
    }

    @Override
    public String getOrginUserLineConfig() {
        return mPreferenceHelper.getOrginUserLineConfig();
    }

    @Override
    public String getOrginVideoLineConfig() {
        return mPreferenceHelper.getOrginVideoLineConfig();
    }

    /**
     * The no-argument overload reads the stored List<PackInfoList>. The String overload further
     * down fetches an AppInfoList over the network instead, and the compiler picks between the two
     * by argument count.
     */
    @Override
    public List<PackInfoList> getPackInfoList() {
        return mPreferenceHelper.getPackInfoList();
    }

    @Override
    public String getPaySuccessBean() {
        return mPreferenceHelper.getPaySuccessBean();
    }

    @Override
    public Observable<BaseResponse<List<PosterBean>>> getPosterList() {
        return mHttpHelper.getPosterList();
    }

    @Override
    public String getPromotion() {
        return mPreferenceHelper.getPromotion();
    }

    @Override
    public Observable<BaseResponse<ProxyStatusBean>> getProxyStatus() {
        return mHttpHelper.getProxyStatus();
    }

    @Override
    public boolean getPushInit() {
        return mPreferenceHelper.getPushInit();
    }

    @Override
    public boolean getPushStatus() {
        return mPreferenceHelper.getPushStatus();
    }

    /**
     * code and then type, both Strings. getWXInfo has the same parameter order and the same
     * ThirdInfoBean payload.
     */
    @Override
    public Observable<BaseResponse<ThirdInfoBean>> getQQInfo(String code, String type) {
        return mHttpHelper.getQQInfo(code, type);
    }

    @Override
    public String getQQUnionid() {
        return mPreferenceHelper.getQQUnionid();
    }

    @Override
    public long getRealTime() {
        return mPreferenceHelper.getRealTime();
    }

    @Override
    public String getRealUnionid() {
        return mPreferenceHelper.getRealUnionid();
    }

    @Override
    public Observable<BaseResponse<ReceiveVipBean>> getReceiveVip(ReceiveVipRequest receiveVipRequest) {
        return mHttpHelper.getReceiveVip(receiveVipRequest);
    }

    /**
     * A boxed Integer. Assigning it to an int unboxes it, which throws a NullPointerException when
     * the stored value is null.
     */
    @Override
    public Integer getRegionId() {
        return mPreferenceHelper.getRegionId();
    }

    @Override
    public String getRegionName() {
        return mPreferenceHelper.getRegionName();
    }

    @Override
    public long getRegistMailLimitTime() {
        return mPreferenceHelper.getRegistMailLimitTime();
    }

    @Override
    public long getRegistPhoneLimitTime() {
        return mPreferenceHelper.getRegistPhoneLimitTime();
    }

    @Override
    public long getResetMailLimitTime() {
        return mPreferenceHelper.getResetMailLimitTime();
    }

    @Override
    public long getResetPhoneLimitTime() {
        return mPreferenceHelper.getResetPhoneLimitTime();
    }

    @Override
    public boolean getScanStatus() {
        return mPreferenceHelper.getScanStatus();
    }

    /**
     * Shares the List<LineDefault> payload type with lineDefault; neither takes an argument.
     */
    @Override
    public Observable<BaseResponse<List<LineDefault>>> getServerlist() {
        return mHttpHelper.getServerlist();
    }

    @Override
    public LineConfigInfo getSocialLineConfig() {
        return mPreferenceHelper.getSocialLineConfig();
    }

    @Override
    public Observable<BaseResponse<SocksDefaultListBean>> getSocksServerlist(SocksDefaultListRequestBean defaultParamBean) {
        return mHttpHelper.getSocksServerlist(defaultParamBean);
    }

    /**
     * The nested BaseUserInfo.SocksUserBean, stored apart from the UserParamBean returned by
     * getUserConfig and the whole BaseUserInfo returned by getUserInfo.
     */
    @Override
    public BaseUserInfo.SocksUserBean getSocksUserConfig() {
        return mPreferenceHelper.getSocksUserConfig();
    }

    @Override
    public Observable<BaseResponse<SpeedWaitConfigBean>> getSpeedWaitConfig(SpeedWaitConfigRequest speedWaitConfigRequest) {
        return mHttpHelper.getSpeedWaitConfig(speedWaitConfigRequest);
    }

    @Override
    public long getStartSpeedTime() {
        return mPreferenceHelper.getStartSpeedTime();
    }

    @Override
    public long getStartTime() {
        return mPreferenceHelper.getStartTime();
    }

    @Override
    public boolean getStatusSpeed() {
        return mPreferenceHelper.getStatusSpeed();
    }

    @Override
    public String getThirdPartyType() {
        return mPreferenceHelper.getThirdPartyType();
    }

    @Override
    public String getThirdStatus() {
        return mPreferenceHelper.getThirdStatus();
    }

    @Override
    public String getToken() {
        return mPreferenceHelper.getToken();
    }

    @Override
    public Observable<BaseResponse<TouristStatus>> getTouristStatus(TouristStatusRequest touristStatusRequest) {
        return mHttpHelper.getTouristStatus(touristStatusRequest);
    }

    @Override
    public String getUnionName() {
        return mPreferenceHelper.getUnionName();
    }

    @Override
    public String getUnionid() {
        return mPreferenceHelper.getUnionid();
    }

    @Override
    public Observable<BaseResponse<MsgCountBean>> getUnreadMsgCount(String method) {
        return mHttpHelper.getUnreadMsgCount(method);
    }

    @Override
    public List<Integer> getUseScaleList() {
        return mPreferenceHelper.getUseScaleList();
    }

    /**
     * Also the source of getExceptionStatus and getLocalDnsStatus, so whatever this returns
     * decides those two flags as well.
     */
    @Override
    public UserCacheConfigBean getUserCacheConfig() {
        return mPreferenceHelper.getUserCacheConfig();
    }

    /**
     * A null result makes getFaceVerifyStatus answer false, and a non-null one supplies the uid
     * that method looks up.
     */
    @Override
    public BaseUserInfo.UserParamBean getUserConfig() {
        return mPreferenceHelper.getUserConfig();
    }

    /**
     * The UserConfigVersionBean payload is a different type from the UserCacheConfigBean of
     * getUserCacheConfig. Nothing here converts one into the other.
     */
    @Override
    public Observable<BaseResponse<UserConfigVersionBean>> getUserConfigVersion(UserConfigVersionRequestBean userConfigVersionRequestBean) {
        return mHttpHelper.getUserConfigVersion(userConfigVersionRequestBean);
    }

    /**
     * Keyed by user uid. getFaceVerifyStatus depends on this returning a non-null map whenever a
     * user config exists.
     */
    @Override
    public Map<String, Boolean> getUserFaceSelectMap() {
        return mPreferenceHelper.getUserFaceSelectMap();
    }

    @Override
    public LineConfigInfo getUserGameLineConfig() {
        return mPreferenceHelper.getUserGameLineConfig();
    }

    @Override
    public BaseUserInfo getUserInfo() {
        return mPreferenceHelper.getUserInfo();
    }

    @Override
    public String getUserName() {
        return mPreferenceHelper.getUserName();
    }

    @Override
    public String getUserOrginGameLineConfig() {
        return mPreferenceHelper.getUserOrginGameLineConfig();
    }

    @Override
    public String getUserOrginVideoLineConfig() {
        return mPreferenceHelper.getUserOrginVideoLineConfig();
    }

    /**
     * One of three separate version timestamps (black list, menu, user), each read and written
     * through its own pair of methods.
     */
    @Override
    public String getUserVersionTimestamp() {
        return mPreferenceHelper.getUserVersionTimestamp();
    }

    @Override
    public LineConfigInfo getUserVideoLineConfig() {
        return mPreferenceHelper.getUserVideoLineConfig();
    }

    /**
     * The request bean is forwarded unchanged. The send limits kept by the mail and phone
     * limit-time setters are not consulted here.
     */
    @Override
    public Observable<BaseResponse<VerCodeBean>> getVerCode(VerCodeRequestBean verCodeRequestBean) {
        return mHttpHelper.getVerCode(verCodeRequestBean);
    }

    @Override
    public Map<String, AreaMixConfig> getVersionAppConfig() {
        return mPreferenceHelper.getVersionAppConfig();
    }

    @Override
    public LineConfigInfo getVideoLineConfig() {
        return mPreferenceHelper.getVideoLineConfig();
    }

    @Override
    public Observable<BaseResponse<VipBottomNoticeBean>> getVipBottomNotice() {
        return mHttpHelper.getVipBottomNotice();
    }

    /**
     * openId and then accessToken, in that order. The LoginBean payload is the same type that
     * login, thirdLogin and requestUserInfo yield.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> getVipInfo(String openId, String accessToken) {
        return mHttpHelper.getVipInfo(openId, accessToken);
    }

    @Override
    public Observable<BaseResponse<ThirdInfoBean>> getWXInfo(String code, String type) {
        return mHttpHelper.getWXInfo(code, type);
    }

    @Override
    public String getWXUnionid() {
        return mPreferenceHelper.getWXUnionid();
    }

    @Override
    public Observable<BaseResponse<List<Wallpaper>>> getWallpaperList() {
        return mHttpHelper.getWallpaperList();
    }

    /**
     * Pairs with setWebHostIp, whose parameter is named hostIp but is stored as the web host
     * value, not the one getHostIp returns.
     */
    @Override
    public String getWebHostIp() {
        return mPreferenceHelper.getWebHostIp();
    }

    @Override
    public Observable<BaseResponse<WhitelistBean>> getWhitelistConfig(WhitelistRequestBean whitelistRequestBean) {
        return mHttpHelper.getWhitelistConfig(whitelistRequestBean);
    }

    @Override
    public boolean getZhiLianInstall() {
        return mPreferenceHelper.getZhiLianInstall();
    }

    @Override
    public String getqqGroup() {
        return mPreferenceHelper.getqqGroup();
    }

    /**
     * Takes only a code, like facebookInfo, and yields the same FacebookInfoBean type.
     */
    @Override
    public Observable<BaseResponse<FacebookInfoBean>> googleInfo(String code) {
        return mHttpHelper.googleInfo(code);
    }

    /**
     * The GooglePlayBean payload is handed back unstored; nothing here records a purchase
     * timestamp through setBuyTimestamp.
     */
    @Override
    public Observable<BaseResponse<GooglePlayBean>> googleplay(GooglePlayRequestBean googlePlayRequestBean) {
        return mHttpHelper.googleplay(googlePlayRequestBean);
    }

    @Override
    public Observable<BaseResponse<InitPwdBean>> initPwd(InitPwdRequestBean initPwdRequestBean) {
        return mHttpHelper.initPwd(initPwdRequestBean);
    }

    /**
     * Sends a whole AppUpdateInfo. The Infos list kept by setAppInfos is not updated by this call.
     */
    @Override
    public Observable<BaseResponse> insapp(AppUpdateInfo appUpdateInfo) {
        return mHttpHelper.insapp(appUpdateInfo);
    }

    /**
     * One of two lineConnect overloads. The compiler picks this one for a LineConfigRequeset
     * argument and the other for a LineConnectRequestBean; both yield a DefaultlineBean payload.
     */
    @Override
    public Observable<BaseResponse<DefaultlineBean>> lineConnect(LineConfigRequeset request) {
        return mHttpHelper.lineConnect(request);
    }

    @Override
    public Observable<BaseResponse<List<LineDefault>>> lineDefault() {
        return mHttpHelper.lineDefault();
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(LoginRequestBean loginRequestBean) {
        return mHttpHelper.login(loginRequestBean);
    }

    /**
     * No stored value is cleared here. The token and user data stay in preferences until their
     * setters are called.
     */
    @Override
    public Observable<BaseResponse> logout(LogoutRequestBean logoutRequestBean) {
        return mHttpHelper.logout(logoutRequestBean);
    }

    /**
     * checked and then gameId, both ints; a swapped pair compiles without complaint.
     */
    @Override
    public Observable<BaseResponse<MiniGameResp>> miniGameCheckIn(int checked, int gameId) {
        return mHttpHelper.miniGameCheckIn(checked, gameId);
    }

    @Override
    public Observable<BaseResponse<NewDeviceInfoBean>> newDeviceInfo(NewDeviceInfoRequestBean newDeviceInfoRequestBean) {
        return mHttpHelper.newDeviceInfo(newDeviceInfoRequestBean);
    }

    /**
     * Takes an orderId and an int type. pcOrderQuery, by contrast, takes body and subject Strings
     * and yields an AliPayQueryBean.
     */
    @Override
    public Observable<BaseResponse<OrderQueryBean>> orderQuery(String orderId, int type) {
        return mHttpHelper.orderQuery(orderId, type);
    }

    @Override
    public Observable<BaseResponse<PayPalNotifyBean>> payPalNotify(PayPalNotifyRequestsBean payPalNotifyRequestsBean) {
        return mHttpHelper.payPalNotify(payPalNotifyRequestsBean);
    }

    /**
     * Takes a PayPalRenewRequestBean and yields a PayPalRenewBean, whereas payPalNotify uses the
     * PayPalNotify request and response beans.
     */
    @Override
    public Observable<BaseResponse<PayPalRenewBean>> payPalRenewNotify(PayPalRenewRequestBean payPalRenewRequestBean) {
        return mHttpHelper.payPalRenewNotify(payPalRenewRequestBean);
    }

    @Override
    public Observable<BaseResponse<PaypalBean>> paypal(PaypalRequestBean paypalRequestBean) {
        return mHttpHelper.paypal(paypalRequestBean);
    }

    /**
     * Has the same request and payload types as paypal; only the helper method it reaches differs.
     */
    @Override
    public Observable<BaseResponse<PaypalBean>> paypalMothly(PaypalRequestBean paypalRequestBean) {
        return mHttpHelper.paypalMothly(paypalRequestBean);
    }

    @Override
    public Observable<BaseResponse<AliPayQueryBean>> pcOrderQuery(String body, String subject) {
        return mHttpHelper.pcOrderQuery(body, subject);
    }


    @Override
    public Observable<BaseResponse<PrivilegeBean>> privilegeInfo() {
        return mHttpHelper.privilegeInfo();
    }

    @Override
    public Observable<BaseResponse> programs(ProgramsRequestBean programsRequestBean) {
        return mHttpHelper.programs(programsRequestBean);
    }

    @Override
    public Observable<BaseResponse<ReceivePushBean>> pushClick(PushClick pushClick) {
        return mHttpHelper.pushClick(pushClick);
    }

    @Override
    public Observable<BaseResponse<List<QuestionTagsBean>>> questionTags() {
        return mHttpHelper.questionTags();
    }

    @Override
    public Observable<BaseResponse> questionnaire(QuestionnaireRequestBean questionnaireRequestBean) {
        return mHttpHelper.questionnaire(questionnaireRequestBean);
    }

    @Override
    public Observable<BaseResponse<RedmptionCodeBean>> receive(ReceiveBean receiveBean) {
        return mHttpHelper.receive(receiveBean);
    }

    @Override
    public Observable<BaseResponse> receiveFreeTime(@NonNull ReceiveFreeTimeBean receiveFreeTimeBean) {
        return mHttpHelper.receiveFreeTime(receiveFreeTimeBean);
    }

    @Override
    public Observable<BaseResponse<ReceiveVipPlanBean>> receiveVipPlan(ReceiveVipPlanRequestBean receiveVipPlanRequestBean) {
        return mHttpHelper.receiveVipPlan(receiveVipPlanRequestBean);
    }

    @Override
    public Observable<BaseResponse<RegisterBean>> registerPhoneOrMail(RegisterRequestBean registerRequestBean) {
        return mHttpHelper.registerPhoneOrMail(registerRequestBean);
    }

    /**
     * Takes no argument, and the LoginBean it yields is not written back through setUserInfo or
     * setUserConfig here.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> requestUserInfo() {
        return mHttpHelper.requestUserInfo();
    }

    /**
     * Takes only a code and yields a WxInfoBean, unlike getWXInfo, which takes code and type and
     * yields a ThirdInfoBean.
     */
    @Override
    public Observable<BaseResponse<WxInfoBean>> requestWxInfoInMain(String code) {
        return mHttpHelper.requestWxInfoInMain(code);
    }

    @Override
    public Observable<BaseResponse<ResetBean>> reset(ResetRequestBean resetRequestBean) {
        return mHttpHelper.reset(resetRequestBean);
    }

    /**
     * hostAndPort is forwarded unparsed, and any check of its format belongs to the http helper.
     * Unlike setHostIp and setWebHostIp, this call stores nothing in preferences.
     */
    @Override
    public void resetGeekApis(String hostAndPort) {
        mHttpHelper.resetGeekApis(hostAndPort);
    }

    /**
     * The first parameter is a plain String named NonNull, not an annotation. It is not
     * null-checked and is forwarded as the first argument.
     */
    @Override
    public Observable<BaseResponse> savePingData(String NonNull, SavePingRequestBean clientInfo) {
        return mHttpHelper.savePingData(NonNull, clientInfo);
    }

    @Override
    public Observable<BaseResponse> scanQr(ScanLoginBean scanLoginBean) {
        return mHttpHelper.scanQr(scanLoginBean);
    }

    @Override
    public void setAdVersion(String adVersion) {
        mPreferenceHelper.setAdVersion(adVersion);
    }

    @Override
    public void setAfChannel(String afChannel) {
        mPreferenceHelper.setAfChannel(afChannel);
    }

    @Override
    public void setAgentStatus(String agentStatus) {
        mPreferenceHelper.setAgentStatus(agentStatus);
    }

    /**
     * Stores a ConfigVersionBean of the same type getConfigVersion fetches; the caller decides
     * when a fetched one is passed here.
     */
    @Override
    public void setAppConfig(ConfigVersionBean version) {
        mPreferenceHelper.setAppConfig(version);
    }

    @Override
    public void setAppInfos(List<AppUpdateInfo.Infos> appInfos) {
        mPreferenceHelper.setAppInfos(appInfos);
    }

    @Override
    public void setAppUpdateTimes(AppUpdateTimes appUpdateTimes) {
        mPreferenceHelper.setAppUpdateTimes(appUpdateTimes);
    }

    @Override
    public void setAppVersion(String appVersion) {
        mPreferenceHelper.setAppVersion(appVersion);
    }

    @Override
    public void setApplyApp(Map<String, String> applyApp) {
        mPreferenceHelper.setApplyApp(applyApp);
    }

    @Override
    public void setAreaAppConfig(Map<Integer, Map<Integer, AreaMixConfig>> areaAppConfig) {
        mPreferenceHelper.setAreaAppConfig(areaAppConfig);
    }

    @Override
    public void setBannerScaleList(List<Integer> bannerScaleList) {
        mPreferenceHelper.setBannerScaleList(bannerScaleList);
    }

    @Override
    public void setBaseTime(long baseTime) {
        mPreferenceHelper.setBaseTime(baseTime);
    }

    @Override
    public void setBindAwardImage(String bindAwardImage) {
        mPreferenceHelper.setBindAwardImage(bindAwardImage);
    }

    /**
     * The parameter is named bindSuccess, and getBindAwardStatus reads the value back.
     */
    @Override
    public void setBindAwardStatus(boolean bindSuccess) {
        mPreferenceHelper.setBindAwardStatus(bindSuccess);
    }

    @Override
    public void setBindFaceBook(String bindFaceBook) {
        mPreferenceHelper.setBindFaceBook(bindFaceBook);
    }

    @Override
    public void setBindGoogle(String bindGoogle) {
        mPreferenceHelper.setBindGoogle(bindGoogle);
    }

    @Override
    public void setBindMail(String mail) {
        mPreferenceHelper.setBindMail(mail);
    }

    @Override
    public void setBindMailLimitTime(long bindMailLimitTime) {
        mPreferenceHelper.setBindMailLimitTime(bindMailLimitTime);
    }

    @Override
    public void setBindPhone(String phone) {
        mPreferenceHelper.setBindPhone(phone);
    }

    @Override
    public void setBindPhoneLimitTime(long bindPhoneLimitTime) {
        mPreferenceHelper.setBindPhoneLimitTime(bindPhoneLimitTime);
    }

    @Override
    public void setBindQQ(String bindQQ) {
        mPreferenceHelper.setBindQQ(bindQQ);
    }

    @Override
    public void setBindWeChat(String bindWeChat) {
        mPreferenceHelper.setBindWeChat(bindWeChat);
    }

    @Override
    public void setBlackConfig(String blackConfig) {
        mPreferenceHelper.setBlackConfig(blackConfig);
    }

    @Override
    public void setBlackVersionTimestamp(String blackVersionTimestamp) {
        mPreferenceHelper.setBlackVersionTimestamp(blackVersionTimestamp);
    }

    @Override
    public void setBuyTimestamp(long buyTimestamp) {
        mPreferenceHelper.setBuyTimestamp(buyTimestamp);
    }

    @Override
    public void setBuyTimestampMap(Map<Long, String> buyTimestampMap) {
        mPreferenceHelper.setBuyTimestampMap(buyTimestampMap);
    }

    /**
     * The raw Map parameter lets any key and value types through unchecked, although getCachePwd
     * declares Map<Integer, String>.
     */
    @Override
    public void setCachePwd(Map cachePwd) {
        mPreferenceHelper.setCachePwd(cachePwd);
    }

    @Override
    public void setCalculatingTime(long calculatingTime) {
        mPreferenceHelper.setCalculatingTime(calculatingTime);
    }

    @Override
    public void setCertificateExpire(CertificateExpire certificateExpire) {
        mPreferenceHelper.setCertificateExpire(certificateExpire);
    }

    @Override
    public void setChangeBindMailLimitTime(long changeBindMailLimitTime) {
        mPreferenceHelper.setChangeBindMailLimitTime(changeBindMailLimitTime);
    }

    @Override
    public void setChangeBindPhoneLimitTime(long changeBindPhoneLimitTime) {
        mPreferenceHelper.setChangeBindPhoneLimitTime(changeBindPhoneLimitTime);
    }

    @Override
    public void setCommonGameLineConfig(String commonGameLineConfig) {
        mPreferenceHelper.setCommonGameLineConfig(commonGameLineConfig);
    }

    @Override
    public void setDefaultScaleList(List<Integer> defaultScaleList) {
        mPreferenceHelper.setDefaultScaleList(defaultScaleList);
    }

    @Override
    public void setDefaultlineBean(DefaultlineBean defaultlineBean) {
        mPreferenceHelper.setDefaultlineBean(defaultlineBean);
    }

    @Override
    public void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> defaultlineBeanList) {
        mPreferenceHelper.setDefaultlineBeanList(defaultlineBeanList);
    }

    @Override
    public void setDeviceIdTimestamp(String deviceIdTimestamp) {
        mPreferenceHelper.setDeviceIdTimestamp(deviceIdTimestamp);
    }

    @Override
    public void setDriveCode(String code) {
        mPreferenceHelper.setDriveCode(code);
    }

    /**
     * Forwards to the preference helper's own setter, while getExceptionStatus in this class reads
     * isExceptionNet from getUserCacheConfig instead of from a matching getter.
     */
    @Override
    public void setExceptionStatus(boolean exceptionStatus) {
        mPreferenceHelper.setExceptionStatus(exceptionStatus);
    }

    /**
     * Takes a single boolean with no user id, whereas getFaceVerifyStatus reads a per-uid entry
     * from getUserFaceSelectMap. The map itself changes through setUserFaceSelectMap.
     */
    @Override
    public void setFaceVerifyStatus(boolean faceVerifyStatus) {
        mPreferenceHelper.setFaceVerifyStatus(faceVerifyStatus);
    }

    @Override
    public void setFacebookUnionid(String facebookUnionid) {
        mPreferenceHelper.setFacebookUnionid(facebookUnionid);
    }

    @Override
    public void setFireBaseToken(String fireBaseToken) {
        mPreferenceHelper.setFireBaseToken(fireBaseToken);
    }

    @Override
    public void setFormIpAreaCode(String formIpAreaCode) {
        mPreferenceHelper.setFormIpAreaCode(formIpAreaCode);
    }

    /**
     * Stores only the parsed form. The raw String read by getOrginGameLineConfig is written
     * separately, through setOrginGameLineConfig.
     */
    @Override
    public void setGameLineConfig(LineConfigInfo gameLineConfig) {
        mPreferenceHelper.setGameLineConfig(gameLineConfig);
    }

    @Override
    public void setGiveupVipTime(long giveupVipTime) {
        mPreferenceHelper.setGiveupVipTime(giveupVipTime);
    }

    @Override
    public void setGlobalLineConfig(LineConfigInfo globalLineConfig) {
        mPreferenceHelper.setGlobalLineConfig(globalLineConfig);
    }

    @Override
    public void setGlobalSocialLineConfig(LineConfigInfo globalSocialLineConfig) {
        mPreferenceHelper.setGlobalSocialLineConfig(globalSocialLineConfig);
    }

    @Override
    public void setGoogleUnionid(String googleUnionid) {
        mPreferenceHelper.setGoogleUnionid(googleUnionid);
    }

    @Override
    public void setHaveSeenTheAd(boolean haveSeenTheAd) {
        mPreferenceHelper.setHaveSeenTheAd(haveSeenTheAd);
    }

    /**
     * Stores the host value that getHostIp returns; it has no effect on the http helper, which
     * changes host only through resetGeekApis.
     */
    @Override
    public void setHostIp(String hostIp) {
        mPreferenceHelper.setHostIp(hostIp);
    }

    @Override
    public void setIdentityType(String identityType) {
        mPreferenceHelper.setIdentityType(identityType);
    }

    @Override
    public void setInvitationCode(String invitationCode) {
        mPreferenceHelper.setInvitationCode(invitationCode);
    }

    /**
     * The parameter is named buyDialogAgain, and getIsBuyDialogShow reads the value back.
     */
    @Override
    public void setIsBuyDialogShow(boolean buyDialogAgain) {
        mPreferenceHelper.setIsBuyDialogShow(buyDialogAgain);
    }

    @Override
    public void setIsEditNickName(int editNickName) {
        mPreferenceHelper.setIsEditNickName(editNickName);
    }

    @Override
    public void setIsExist(int isExist) {
        mPreferenceHelper.setIsExist(isExist);
    }

    @Override
    public void setIsSetPwd(String isSetPwd) {
        mPreferenceHelper.setIsSetPwd(isSetPwd);
    }

    @Override
    public void setIsVerifyOnline(int isVerifyOnline) {
        mPreferenceHelper.setIsVerifyOnline(isVerifyOnline);
    }

    @Override
    public void setLanguageXiaomi(String languageXiaomi) {
        mPreferenceHelper.setLanguageXiaomi(languageXiaomi);
    }

    @Override
    public void setLimitTime(long limitTime) {
        mPreferenceHelper.setLimitTime(limitTime);
    }

    @Override
    public void setLineConfigVersion(String lineConfigVersion) {
        mPreferenceHelper.setLineConfigVersion(lineConfigVersion);
    }

    /**
     * Forwards to the preference helper's setter, while getLocalDnsStatus in this class takes its
     * value from getUserCacheConfig().isDns().
     */
    @Override
    public void setLocalDnsStatus(boolean localDnsStatus) {
        mPreferenceHelper.setLocalDnsStatus(localDnsStatus);
    }

    @Override
    public void setLogStatus(boolean logStatus) {
        mPreferenceHelper.setLogStatus(logStatus);
    }

    @Override
    public void setLoginAccount(String loginAccount) {
        mPreferenceHelper.setLoginAccount(loginAccount);
    }

    @Override
    public void setLoginAreaCode(String loginAreaCode) {
        mPreferenceHelper.setLoginAreaCode(loginAreaCode);
    }

    @Override
    public void setLoginMethod(String loginMethod) {
        mPreferenceHelper.setLoginMethod(loginMethod);
    }

    @Override
    public void setLoginPassword(String loginPassword) {
        mPreferenceHelper.setLoginPassword(loginPassword);
    }

    @Override
    public void setMeiQiaClientId(String meiQiaClientId) {
        mPreferenceHelper.setMeiQiaClientId(meiQiaClientId);
    }

    @Override
    public void setMenuConfig(MenuBean menuConfig) {
        mPreferenceHelper.setMenuConfig(menuConfig);
    }

    @Override
    public void setMenuVersionTimestamp(String menuVersionTimestamp) {
        mPreferenceHelper.setMenuVersionTimestamp(menuVersionTimestamp);
    }

    @Override
    public void setNavigationStatus(boolean navigationStatus) {
        mPreferenceHelper.setNavigationStatus(navigationStatus);
    }

    /**
     * Takes the concrete HashSet type, so a Set of another implementation must be copied first,
     * for example new HashSet<>(ids).
     */
    @Override
    public void setNeedCloseAd(HashSet<Integer> needCloseAd) {
        mPreferenceHelper.setNeedCloseAd(needCloseAd);
    }

    @Override
    public void setNetMode(String netMode) {
        mPreferenceHelper.setNetMode(netMode);
    }

    @Override
    public void setOnclickBuyDialogStatus(boolean onclickBuyDialogStatus) {
        mPreferenceHelper.setOnclickBuyDialogStatus(onclickBuyDialogStatus);
    }

    @Override
    public void setOnclickStatus(boolean onclickStatus) {
        mPreferenceHelper.setOnclickStatus(onclickStatus);
    }

    /**
     * Stores the List<String> form, separate from the typed AppUpdateInfo.Infos list that
     * setAppInfos writes.
     */
    @Override
    public void setOrginAppInfos(List<String> orginAppInfosJson) {
        mPreferenceHelper.setOrginAppInfos(orginAppInfosJson);
    }

    @Override
    public void setOrginGameLineConfig(String orginGameLineConfig) {
        mPreferenceHelper.setOrginGameLineConfig(orginGameLineConfig);
    }

    @Override
    public void setOrginGlobalLineConfig(String orginGlobalLineConfig) {
        mPreferenceHelper.setOrginGlobalLineConfig(orginGlobalLineConfig);
    }

    @Override
    public void setOrginGlobalSocialLineConfig(String orginGlobalSocialLineConfig) {
        mPreferenceHelper.setOrginGlobalSocialLineConfig(orginGlobalSocialLineConfig);
    }

    @Override
    public void setOrginSocialLineConfig(String orginSocialLineConfig) {
        mPreferenceHelper.setOrginSocialLineConfig(orginSocialLineConfig);
    }

    @Override
    public void setOrginUserLineConfig(String orginUserLineConfig) {
        mPreferenceHelper.setOrginUserLineConfig(orginUserLineConfig);
    }

    @Override
    public void setOrginVideoLineConfig(String orginVideoLineConfig) {
        mPreferenceHelper.setOrginVideoLineConfig(orginVideoLineConfig);
    }

    @Override
    public void setPackInfoList(List<PackInfoList> packInfoList) {
        mPreferenceHelper.setPackInfoList(packInfoList);
    }

    @Override
    public void setPaySuccessBean(String paySuccessBean) {
        mPreferenceHelper.setPaySuccessBean(paySuccessBean);
    }

    @Override
    public void setPromotion(String promotion) {
        mPreferenceHelper.setPromotion(promotion);
    }

    @Override
    public void setPushInit(boolean pushInit) {
        mPreferenceHelper.setPushInit(pushInit);
    }

    @Override
    public void setPushStatus(boolean pushStatus) {
        mPreferenceHelper.setPushStatus(pushStatus);
    }

    @Override
    public void setQQUnionid(String qqUnionid) {
        mPreferenceHelper.setQQUnionid(qqUnionid);
    }

    /**
     * The parameter is named delayTimeStamp, and the value is what getRealTime returns. It is
     * stored as given, with no offset applied.
     */
    @Override
    public void setRealTime(long delayTimeStamp) {
        mPreferenceHelper.setRealTime(delayTimeStamp);
    }

    @Override
    public void setRealUnionid(String realUnionid) {
        mPreferenceHelper.setRealUnionid(realUnionid);
    }

    /**
     * Boxed Integer parameter, so null compiles and is forwarded; getRegionId then hands back
     * whatever the preference helper holds.
     */
    @Override
    public void setRegionId(Integer regionId) {
        mPreferenceHelper.setRegionId(regionId);
    }

    @Override
    public void setRegionName(String regionName) {
        mPreferenceHelper.setRegionName(regionName);
    }

    @Override
    public void setRegistMailLimitTime(long registMailLimitTime) {
        mPreferenceHelper.setRegistMailLimitTime(registMailLimitTime);
    }

    @Override
    public void setRegistPhoneLimitTime(long registPhoneLimitTime) {
        mPreferenceHelper.setRegistPhoneLimitTime(registPhoneLimitTime);
    }

    @Override
    public void setResetMailLimitTime(long resetMailLimitTime) {
        mPreferenceHelper.setResetMailLimitTime(resetMailLimitTime);
    }

    @Override
    public void setResetPhoneLimitTime(long resetPhoneLimitTime) {
        mPreferenceHelper.setResetPhoneLimitTime(resetPhoneLimitTime);
    }

    @Override
    public void setScanStatus(boolean scanStatus) {
        mPreferenceHelper.setScanStatus(scanStatus);
    }

    @Override
    public void setSocialLineConfig(LineConfigInfo socialLineConfig) {
        mPreferenceHelper.setSocialLineConfig(socialLineConfig);
    }

    @Override
    public void setSocksUserConfig(BaseUserInfo.SocksUserBean socksUserConfig) {
        mPreferenceHelper.setSocksUserConfig(socksUserConfig);
    }

    @Override
    public void setStartSpeedTime(long startSpeedTime) {
        mPreferenceHelper.setStartSpeedTime(startSpeedTime);
    }

    @Override
    public void setStartTime(long startTime) {
        mPreferenceHelper.setStartTime(startTime);
    }

    @Override
    public void setStatusSpeed(boolean statusSpeed) {
        mPreferenceHelper.setStatusSpeed(statusSpeed);
    }

    @Override
    public void setThirdPartyType(String type) {
        mPreferenceHelper.setThirdPartyType(type);
    }

    @Override
    public void setThirdStatus(String status) {
        mPreferenceHelper.setThirdStatus(status);
    }

    @Override
    public void setToken(String token) {
        mPreferenceHelper.setToken(token);
    }

    @Override
    public void setUnionName(String unionName) {
        mPreferenceHelper.setUnionName(unionName);
    }

    @Override
    public void setUseScaleList(List<Integer> useScaleList) {
        mPreferenceHelper.setUseScaleList(useScaleList);
    }

    /**
     * Writes the bean whose flags getExceptionStatus and getLocalDnsStatus read back through
     * getUserCacheConfig.
     */
    @Override
    public void setUserCacheConfig(UserCacheConfigBean userCacheConfig) {
        mPreferenceHelper.setUserCacheConfig(userCacheConfig);
    }

    /**
     * Its uid is the key that getFaceVerifyStatus looks up, so a config with another uid changes
     * which face-selection entry is consulted.
     */
    @Override
    public void setUserConfig(BaseUserInfo.UserParamBean userConfig) {
        mPreferenceHelper.setUserConfig(userConfig);
    }

    /**
     * Supplies the uid-to-Boolean map read by getFaceVerifyStatus. Only an entry equal to
     * Boolean.TRUE counts as verified there; false or null entries answer false.
     */
    @Override
    public void setUserFaceSelectMap(Map<String, Boolean> userFaceSelectMap) {
        mPreferenceHelper.setUserFaceSelectMap(userFaceSelectMap);
    }

    @Override
    public void setUserGameLineConfig(LineConfigInfo userGameLineConfig) {
        mPreferenceHelper.setUserGameLineConfig(userGameLineConfig);
    }

    @Override
    public void setUserInfo(BaseUserInfo baseUserInfo) {
        mPreferenceHelper.setUserInfo(baseUserInfo);
    }

    @Override
    public void setUserName(String userName) {
        mPreferenceHelper.setUserName(userName);
    }

    @Override
    public void setUserOrginGameLineConfig(String userOrginGameLineConfig) {
        mPreferenceHelper.setUserOrginGameLineConfig(userOrginGameLineConfig);
    }

    @Override
    public void setUserOrginVideoLineConfig(String userOrginVideoLineConfig) {
        mPreferenceHelper.setUserOrginVideoLineConfig(userOrginVideoLineConfig);
    }

    @Override
    public void setUserVersionTimestamp(String userVersionTimestamp) {
        mPreferenceHelper.setUserVersionTimestamp(userVersionTimestamp);
    }

    @Override
    public void setUserVideoLineConfig(LineConfigInfo userVideoLineConfig) {
        mPreferenceHelper.setUserVideoLineConfig(userVideoLineConfig);
    }

    @Override
    public void setVersionAppConfig(Map<String, AreaMixConfig> versionAppConfig) {
        mPreferenceHelper.setVersionAppConfig(versionAppConfig);
    }

    @Override
    public void setVideoLineConfig(LineConfigInfo videoLineConfig) {
        mPreferenceHelper.setVideoLineConfig(videoLineConfig);
    }

    @Override
    public void setWXUnionid(String wxUnionid) {
        mPreferenceHelper.setWXUnionid(wxUnionid);
    }

    /**
     * The parameter is named hostIp, but the value is stored as the web host, which getWebHostIp
     * returns, not as the host from getHostIp.
     */
    @Override
    public void setWebHostIp(String hostIp) {
        mPreferenceHelper.setWebHostIp(hostIp);
    }

    @Override
    public void setZhiLianInstall(boolean install) {
        mPreferenceHelper.setZhiLianInstall(install);
    }

    @Override
    public void setqqGroup(String qq) {
        mPreferenceHelper.setqqGroup(qq);
    }

    /**
     * The name has a lowercase u, unlike getUnionid and the other setXUnionid methods, so a search
     * for setUnionid will not find it.
     */
    @Override
    public void setunionid(String unionid) {
        mPreferenceHelper.setunionid(unionid);
    }

    @Override
    public Observable<BaseResponse<SocksDefaultListBean>> socksDefaultList(SocksDefaultListRequestBean defaultParamBean) {
        return mHttpHelper.socksDefaultList(defaultParamBean);
    }

    /**
     * Takes a SocksServerStatusBean and yields a StatusPoolBean, whereas socksServerStatus takes a
     * RequestStatusBean and yields a StatusBean.
     */
    @Override
    public Observable<BaseResponse<StatusPoolBean>> socksPoolStatus(SocksServerStatusBean socksServerStatusBean) {
        return mHttpHelper.socksPoolStatus(socksServerStatusBean);
    }

    @Override
    public Observable<BaseResponse<StatusBean>> socksServerStatus(RequestStatusBean requestStatusBean) {
        return mHttpHelper.socksServerStatus(requestStatusBean);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> thirdLogin(ThirdLoginRequestBean thirdLoginRequestBean) {
        return mHttpHelper.thirdLogin(thirdLoginRequestBean);
    }

    @Override
    public Observable<BaseResponse<ThirdVerificationBean>> thirdPartyBindUserInfo(ThirdPartyBindUserRequestBean thirdPartyBindUserRequestBean) {
        return mHttpHelper.thirdPartyBindUserInfo(thirdPartyBindUserRequestBean);
    }

    @Override
    public Observable<BaseResponse<ThirdVerificationBean>> thirdVerification(ThirdVerificationRequestBean thirdVerificationRequestBean) {
        return mHttpHelper.thirdVerification(thirdVerificationRequestBean);
    }

    /**
     * channelApp, clientVersion and whiteApp are all Strings forwarded by position; a swapped pair
     * compiles.
     */
    @Override
    public Observable<BaseResponse<UpdateBean>> update(String channelApp, String clientVersion, String whiteApp) {
        return mHttpHelper.update(channelApp, clientVersion, whiteApp);
    }

    @Override
    public Observable<BaseResponse<UsernameResponseBean>> updateNickname(UsernameRequestBean usernameRequestBean) {
        return mHttpHelper.updateNickname(usernameRequestBean);
    }

    @Override
    public Observable<BaseResponse> updateProtocolAgreeVersion(String protocolVersion) {
        return mHttpHelper.updateProtocolAgreeVersion(protocolVersion);
    }

    @Override
    public Observable<BaseResponse<VerCodeBean>> updateTXCode(UpdateTXCodeRequst requst) {
        return mHttpHelper.updateTXCode(requst);
    }

    @Override
    public Observable<BaseResponse> updateUpgradeVip() {
        return mHttpHelper.updateUpgradeVip();
    }

    @Override
    public Observable<BaseResponse<UpgradeVipInfoBean>> upgradeVipInfo() {
        return mHttpHelper.upgradeVipInfo();
    }

    @Override
    public Observable<BaseResponse> uploadFile(@Nullable String channel, @NonNull MultipartBody multipartBody) {
        return mHttpHelper.uploadFile(channel, multipartBody);
    }

    @Override
    public Observable<BaseResponse<VerifiedFaceBean>> verifiedFace() {
        return mHttpHelper.verifiedFace();
    }

    @Override
    public Observable<BaseResponse> vipPopupNotice() {
        return mHttpHelper.vipPopupNotice();
    }

    @Override
    public Observable<BaseResponse<WechatPayBean>> wechatPay(WechatRequestPayBean wechatRequestPayBean) {
        return mHttpHelper.wechatPay(wechatRequestPayBean);
    }

    /**
     * Takes the same WechatRequestPayBean as wechatPay but yields a WechatSubPayBean payload, so
     * the two results need separate handling.
     */
    @Override
    public Observable<BaseResponse<WechatSubPayBean>> wechatSubPay(WechatRequestPayBean wechatRequestPayBean) {
        return mHttpHelper.wechatSubPay(wechatRequestPayBean);
    }

    /**
     * The network overload of getPackInfoList. The AppInfoList it fetches is not written into the
     * stored List<PackInfoList>, which changes only through setPackInfoList.
     */
    @Override
    public Observable<BaseResponse<AppInfoList>> getPackInfoList(String cade) {
        return mHttpHelper.getPackInfoList(cade);
    }

    /**
     * The overload chosen for a LineConnectRequestBean argument; it yields the same
     * DefaultlineBean payload as the LineConfigRequeset variant.
     */
    @Override
    public Observable<BaseResponse<DefaultlineBean>> lineConnect(LineConnectRequestBean requestBean) {
        return mHttpHelper.lineConnect(requestBean);
    }

    @Override
    public String getCookie(String url) {
        return null;
    }

    @Override
    public void setCookie(String url, String cookie) {

    }
}
