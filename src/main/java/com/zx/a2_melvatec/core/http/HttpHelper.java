/*
 * Declares the asynchronous request contract for the app. Each method takes no arguments,
 * positional strings and ints, or a single bean, map or multipart body, and answers with an RxJava
 * Observable of the shared BaseResponse envelope. Many request and payload bean types recur across
 * several methods, so one bean class often flows through more than one call. The interface keeps
 * no state and sets no order of calls at the type level. resetGeekApis is the only member that
 * returns nothing; every other member hands its result back through the Observable.
 */
package com.zx.a2_melvatec.core.http;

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
import com.zx.a2_melvatec.core.logout.LogoutRequestBean;

import retrofit2.http.Body;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

/**
 * Every request method returns an Observable wrapping a BaseResponse, and the type argument,
 * where given, is the payload callers read without casting. Methods declaring a raw BaseResponse
 * give no payload type, so reading a payload from them needs an unchecked cast. Implementations
 * must cover every method, including both lineConnect overloads.
 */
public interface HttpHelper {

    /**
     * All eight parameters are Strings bound only by position, so swapping two of them, say token
     * and phoneNo, still compiles and goes unnoticed; callers must keep the declared order
     * exactly.
     */
    Observable<BaseResponse> getLoginInfo(String account, String code, String version, String system, String regId, String model, String token, String phoneNo);

    /**
     * Takes a whole LoginBean, the same type that getVipInfo, thirdLogin, requestUserInfo and
     * login declare as their payload, yet answers with an untyped BaseResponse.
     */
    Observable<BaseResponse> getLoginInfoBody(LoginBean loginBeanDTO);

    /**
     * Takes no arguments and declares no payload type; updateUpgradeVip and vipPopupNotice further
     * down have the same shape.
     */
    Observable<BaseResponse> checkState();

    /**
     * Each emitted BaseResponse carries a complete List as its payload, so the Observable does not
     * emit one item per element.
     */
    Observable<BaseResponse<List<SidebarBean>>> getBarList();

    /**
     * bannerList and appNoticeList both return List<BannerListBean> and take no arguments, so the
     * compiler cannot catch a call to the wrong one.
     */
    Observable<BaseResponse<List<BannerListBean>>> bannerList();

    Observable<BaseResponse<List<BannerListBean>>> appNoticeList();

    Observable<BaseResponse<LoginBean>> getVipInfo(String account, String token);

    Observable<BaseResponse<CheckMode>> getAuthMode(String account, String token);

    Observable<BaseResponse<AdBean>> getAd(String version, String mdf);

    Observable<BaseResponse> insapp(AppUpdateInfo appUpdateInfo);

    Observable<BaseResponse> scanQr(ScanLoginBean scanQrBean);

    Observable<BaseResponse> logout(LogoutRequestBean logoutRequestBean);

    Observable<BaseResponse<AppInfoList>> getPackInfoList(String account);

    Observable<BaseResponse<List<DefaultlineBean>>> defaultLine();

    Observable<BaseResponse<List<LineDefault>>> lineDefault();

    /**
     * facebookInfo and googleInfo share both the single account String and the FacebookInfoBean
     * payload, so mixing them up still compiles.
     */
    Observable<BaseResponse<FacebookInfoBean>> facebookInfo(String account);

    Observable<BaseResponse<FacebookInfoBean>> googleInfo(String account);

    Observable<BaseResponse> savePingData(String id, SavePingRequestBean savePingData);

    /**
     * Like lineDefault, this takes no arguments and yields List<LineDefault>; the two are
     * interchangeable at the type level.
     */
    Observable<BaseResponse<List<LineDefault>>> getServerlist();

    Observable<BaseResponse<TouristStatus>> getTouristStatus(TouristStatusRequest touristStatusRequest);

    Observable<BaseResponse<List<QuestionTagsBean>>> questionTags();

    /**
     * socksDefaultList, getSocksServerlist and getGlobalServerlist take the same
     * SocksDefaultListRequestBean and declare the same SocksDefaultListBean payload, so the same
     * kind of request bean fits all three.
     */
    Observable<BaseResponse<SocksDefaultListBean>> socksDefaultList(SocksDefaultListRequestBean socksDefaultListRequestBean);

    Observable<BaseResponse<MenuBean>> getMenubar(RequestMenuListBean listBean);

    Observable<BaseResponse<List<PosterBean>>> getPosterList();

    Observable<BaseResponse<List<Wallpaper>>> getWallpaperList();

    Observable<BaseResponse> questionnaire(QuestionnaireRequestBean questionnaireRequestBean);

    /**
     * The caller assembles the okhttp3 MultipartBody, parts included; the token travels beside it
     * as a separate String rather than inside the body.
     */
    Observable<BaseResponse> uploadFile(String token, MultipartBody imageBody);

    Observable<BaseResponse<RedmptionCodeBean>> exchangeCode(RedmptionCodeRequestBean redmptionCodeRequestBean);

    Observable<BaseResponse<UsernameResponseBean>> updateNickname(UsernameRequestBean usernameRequestBean);

    Observable<BaseResponse<RegisterBean>> registerPhoneOrMail(RegisterRequestBean registerEmailBean);

    Observable<BaseResponse<ResetBean>> reset(ResetRequestBean resetRequestBeanBean);

    Observable<BaseResponse<ChangePwdBean>> changePwd(ChangePwdRequestBean changePwdRequestBean);

    /**
     * changeBind and codeVerify accept the same CodeVerifyRequestBean but declare different
     * payloads: CodeVerifyResponBean here, CodeVerifyBean for codeVerify. Reading the result with
     * the other type needs a change of method, not just a cast.
     */
    Observable<BaseResponse<CodeVerifyResponBean>> changeBind(CodeVerifyRequestBean codeVerifyRequestBean);

    Observable<BaseResponse<ThirdVerificationBean>> thirdVerification(ThirdVerificationRequestBean thirdVerificationRequestBean);

    Observable<BaseResponse<InitPwdBean>> initPwd(InitPwdRequestBean initPwdRequestBean);

    Observable<BaseResponse<CodeVerifyBean>> codeVerify(CodeVerifyRequestBean codeVerifyRequestBean);

    Observable<BaseResponse<bindBean>> bind(BindRequestBean bindRequestBean);

    Observable<BaseResponse<LoginBean>> thirdLogin(ThirdLoginRequestBean codeVerifyRequestBean);

    Observable<BaseResponse<List<MealBean>>> getMeallist(String currentNodeId);

    Observable<BaseResponse<AppsIconAndName>> applist();

    Observable<BaseResponse<GooglePlayBean>> googleplay(GooglePlayRequestBean googlePlayRequestBean);

    Observable<BaseResponse<LoginBean>> requestUserInfo();

    Observable<BaseResponse<IPDetectionBean>> getIp(String phoneNumBer);

    Observable<BaseResponse<ProxyStatusBean>> getProxyStatus();

    Observable<BaseResponse<VipBottomNoticeBean>> getVipBottomNotice();

    Observable<BaseResponse<VerCodeBean>> evaluateUpdate();

    Observable<BaseResponse<EvaluateInfo>> evaluateInfo();

    /**
     * getQQInfo and getWXInfo have identical signatures, token then openId, both yielding
     * ThirdInfoBean; swapping the two Strings, or calling the wrong method, still compiles.
     */
    Observable<BaseResponse<ThirdInfoBean>> getQQInfo(String token, String openId);

    Observable<BaseResponse<ThirdInfoBean>> getWXInfo(String token, String openId);

    Observable<BaseResponse> receiveFreeTime(ReceiveFreeTimeBean receiveFreeTimeBean);

    /**
     * Both values are plain ints with no range declared at this level, so zero or negative counts
     * are not rejected by the signature.
     */
    Observable<BaseResponse<MiniGameResp>> miniGameCheckIn(int id, int beansCount);


    Observable<BaseResponse<AliPayBean>> aliPay(AliPayRequestBean aliPayRequestBean);

    /**
     * Unlike orderQuery, which pairs orderId with an int status, this pairs orderId with an
     * account String; both are positional.
     */
    Observable<BaseResponse<AliPayQueryBean>> pcOrderQuery(String orderId, String account);

    /**
     * Its payload is ResetBean, the same type that reset declares.
     */
    Observable<BaseResponse<ResetBean>> clientNotify(ClientNotify clientNotify);

    Observable<BaseResponse<NewDeviceInfoBean>> newDeviceInfo(NewDeviceInfoRequestBean newDeviceInfoRequestBean);

    Observable<BaseResponse<VerifiedFaceBean>> verifiedFace();

    Observable<BaseResponse> aliSaf(AliSafRequestBean aliSafRequestBean);

    /**
     * Four ints bound by position: pageNum, status, pageSize, requestType. A call such as
     * couponAvailableList(1, 0, 20, 2) compiles just as well with pageNum and pageSize swapped, as
     * couponAvailableList(20, 0, 1, 2), so the order has to be kept by hand.
     */
    Observable<BaseResponse<CouponListBean>> couponAvailableList(int pageNum, int status, int pageSize, int requestType);


    /**
     * receive and exchangeCode take different request beans but both declare RedmptionCodeBean as
     * payload.
     */
    Observable<BaseResponse<RedmptionCodeBean>> receive(ReceiveBean receiveBean);

    /**
     * faceCertify and faceCertifyL1 have the same request and payload types, so only the method
     * name tells the two calls apart.
     */
    Observable<BaseResponse<FaceCertifyBean>> faceCertify(FaceCertifyRequestBean faceCertifyRequestBean);

    Observable<BaseResponse<FaceCertifyBean>> faceCertifyL1(FaceCertifyRequestBean faceCertifyRequestBean);

    Observable<BaseResponse> apply(@Body MultipartBody multipartBody);

    Observable<BaseResponse<ConfigVersionBean>> getConfigVersion(ConfigVersionRequestBean configVersionRequestBean);

    Observable<BaseResponse<LoginBean>> login(LoginRequestBean loginRequestBeanDTO);

    Observable<BaseResponse<ReceiveVipBean>> getReceiveVip(ReceiveVipRequest receiveVipRequest);

    Observable<BaseResponse> addUserChannel(UserChannelBean userChannelBean);

    Observable<BaseResponse<BlackBean>> getBlack(RequestBlackListBean requestBlackListBean);

    Observable<BaseResponse<ThirdVerificationBean>> thirdPartyBindUserInfo(ThirdPartyBindUserRequestBean thirdPartyBindUserRequestBean);

    Observable<BaseResponse<OrderQueryBean>> orderQuery(String orderId, int status);

    Observable<BaseResponse<ShareConfig>> getClientReword();

    Observable<BaseResponse<CancelToBuyBean>> cancelIntegralPay(CancelToBuyRequestBean cancelToBuyRequestBean);

    Observable<BaseResponse<FaceQueryBean>> faceQuery(FaceQueryRequestBean faceQueryRequestBean);

    Observable<BaseResponse> programs(ProgramsRequestBean programsRequestBean);

    Observable<BaseResponse<MsgCountBean>> getUnreadMsgCount(String accountId);

    Observable<BaseResponse<WhitelistBean>> getWhitelistConfig(WhitelistRequestBean whitelistRequestBean);

    Observable<BaseResponse> updateUpgradeVip();

    Observable<BaseResponse> vipPopupNotice();

    Observable<BaseResponse<ReceivePushBean>> pushClick(PushClick pushClick);

    /**
     * Takes only an accountId String and declares no payload, so callers learn the outcome solely
     * from the BaseResponse envelope.
     */
    Observable<BaseResponse> updateProtocolAgreeVersion(String accountId);

    Observable<BaseResponse<MeiQiaClientBean>> bindClientId(MeiQiaClientRequestBean meiQiaClientRequestBean);

    Observable<BaseResponse<SocksDefaultListBean>> getSocksServerlist(SocksDefaultListRequestBean socksDefaultListRequestBean);

    Observable<BaseResponse<SocksDefaultListBean>> getGlobalServerlist(SocksDefaultListRequestBean socksDefaultListRequestBean);

    Observable<BaseResponse<PrivilegeBean>> privilegeInfo();

    /**
     * The only void member: it acts when called instead of through a returned Observable, and
     * gives the caller no result or error stream; baseUrl is passed as a plain String.
     */
    void resetGeekApis(String baseUrl);

    /**
     * Takes a complete request URL as a String instead of a request bean, so the caller supplies
     * the whole address.
     */
    Observable<BaseResponse<WxInfoBean>> requestWxInfoInMain(String reqUrl);

    /**
     * paypal and paypalMothly share PaypalRequestBean and the PaypalBean payload; only the method
     * name separates them.
     */
    Observable<BaseResponse<PaypalBean>> paypal(PaypalRequestBean paypalRequestBean);

    Observable<BaseResponse<PaypalBean>> paypalMothly(PaypalRequestBean paypalRequestBean);

    Observable<BaseResponse<VerCodeBean>> updateTXCode(UpdateTXCodeRequst requestBean);

    /**
     * Passing a literal null to lineConnect does not compile, because null fits both
     * LineConfigRequeset and LineConnectRequestBean; a cast such as (LineConnectRequestBean) null
     * picks the overload.
     */
    Observable<BaseResponse<DefaultlineBean>> lineConnect(LineConfigRequeset lineConfigRequeset);

    Observable<BaseResponse<DefaultlineBean>> lineConnect(LineConnectRequestBean lineConnectRequestBean);

    Observable<BaseResponse<CountdownConfig>> countdownConfig();

    /**
     * wechatPay and wechatSubPay take the same WechatRequestPayBean but declare different
     * payloads, WechatPayBean and WechatSubPayBean.
     */
    Observable<BaseResponse<WechatPayBean>> wechatPay(WechatRequestPayBean wechatRequestPayBean);

    Observable<BaseResponse<WechatSubPayBean>> wechatSubPay(WechatRequestPayBean wechatRequestPayBean);

    Observable<BaseResponse<PayPalNotifyBean>> payPalNotify(PayPalNotifyRequestsBean payPalNotifyRequestsBean);

    Observable<BaseResponse<PayPalRenewBean>> payPalRenewNotify(PayPalRenewRequestBean payPalRenewRequestBean);

    /**
     * addFreeRecord and countFree share FreeVersionRequeset; only countFree declares a payload
     * type.
     */
    Observable<BaseResponse> addFreeRecord(FreeVersionRequeset freeVersionRequeset);

    Observable<BaseResponse<FreeVersionBean>> countFree(FreeVersionRequeset freeVersionRequeset);

    /**
     * The Map is raw, so keys and values of any type compile and nothing at this level states
     * which entries are expected.
     */
    Observable<BaseResponse> addPromotion(Map map);

    Observable<BaseResponse<ReceiveVipPlanBean>> receiveVipPlan(ReceiveVipPlanRequestBean receiveVipPlanRequestBean);

    Observable<BaseResponse<UserConfigVersionBean>> getUserConfigVersion(UserConfigVersionRequestBean userConfigVersionRequestBean);

    /**
     * socksServerStatus takes RequestStatusBean, while the SocksServerStatusBean type belongs to
     * socksPoolStatus, so choose the request type by method rather than by its name.
     */
    Observable<BaseResponse<StatusBean>> socksServerStatus(RequestStatusBean requestStatusBean);

    /**
     * getVerCode, evaluateUpdate and updateTXCode all declare VerCodeBean as their payload.
     */
    Observable<BaseResponse<VerCodeBean>> getVerCode(VerCodeRequestBean verCodeRequestBean);

    Observable<BaseResponse<StatusPoolBean>> socksPoolStatus(SocksServerStatusBean socksServerStatusBean);

    Observable<BaseResponse<UpgradeVipInfoBean>> upgradeVipInfo();

    Observable<BaseResponse<SpeedWaitConfigBean>> getSpeedWaitConfig(SpeedWaitConfigRequest speedWaitConfigRequest);

    Observable<BaseResponse<List<HotHelpBean>>> getHotHelp(String resourceId);

    /**
     * Three positional Strings, version then system then channel; getLoginInfo takes version and
     * system in the same relative order.
     */
    Observable<BaseResponse<UpdateBean>> update(String version, String system, String channel);
}
