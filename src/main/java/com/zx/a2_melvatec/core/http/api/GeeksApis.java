/*
 * Declares the Retrofit service interface the app uses to reach its backend, with one abstract
 * method per HTTP endpoint. Every method returns an RxJava Observable of BaseResponse, typed with
 * the expected payload where one is declared, and nothing is sent until that Observable is
 * subscribed. Constants alongside the endpoints hold candidate API, web and IP hosts. HOST,
 * GET_DOMAIN_HOST, WEB_HOST and the other computed fields are evaluated once, in textual order,
 * when the interface is initialized. Most requests resolve their path against the Retrofit base
 * URL; the methods taking @Url supply the address per call.
 */
package com.zx.a2_melvatec.core.http.api;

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

import com.zx.a2_melvatec.app.Constants;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import app.util.CommonUtils;
import app.util.PrefsStore;

/**
 * Retrofit builds the implementation of this interface at runtime, which needs a call adapter for
 * RxJava Observable and a body converter registered on the builder. Paths starting with "/"
 * resolve against the root of the base URL's host and drop any path the base URL has. Paths
 * without it, such as "user/login" or "sys/checkStatus", are appended to that path. For a base URL
 * ending in /v1/, "/user/info" becomes /user/info while "user/login" becomes /v1/user/login.
 */
public interface GeeksApis {

    /**
     * These are compile-time String constants, so the compiler inlines them into any class that
     * reads them. A change here only takes effect in callers after they are recompiled.
     */
    String DEVELOP_HOST = "https://devapi.primary.example/";
    String PRE_HOST = "https://preapi.primary.example";
    String RELEASE_HOST = "https://api.primary.example/";
    String RELEASE_HOST_NOT_CN = "https://api.global.example/";
    String DEBUG_HOST = "https://testapi.primary.example/";
    String RELEASE_HOST_CN = "https://api.mirror.example/";

    /**
     * Bare host names, with no scheme and no trailing slash, unlike the full URL constants above.
     * They cannot stand in for a base URL without a scheme and path being added.
     */
    String RELEASE_HOST_NOT_CN_SPARE = "api.global.example";
    String RELEASE_HOST_CN_SPARE = "api.mirror.example";
    String DEBUG_SPARE_DOMAMIN = "testapi.primary.example";
    String SPARE_DOMAMIN = "api.primary.example";

    /**
     * Literal IP endpoints, each paired with its bare form; the debug URL uses plain http and the
     * release URL uses https.
     */
    String DEBUG_ANYCAST_IP = "http://203.0.113.10/";
    String DEBUG_ANYCAST_IP_SPARE = "203.0.113.10";
    String RELEASE_ANYCAST_IP = "https://203.0.113.20/";
    String RELEASE_ANYCAST_IP_SPARE = "203.0.113.20";
    /**
     * Read from PrefsStore a single time, during interface initialization, so a base URL saved to
     * preferences afterwards is not seen through HOST. Reading HOST or any other non-constant
     * field here also triggers the CommonUtils and Constants lookups below.
     */
    String HOST = PrefsStore.PrefsHolder.INSTANCE.getBaseUrl();
    /**
     * Evaluated once: if CommonUtils.isDisabled() returns true at initialization time, the value
     * is DEBUG_HOST; otherwise it is Constants.DOMAIN_LIST_HOST. A later change in that flag does
     * not switch the host.
     */
    String GET_DOMAIN_HOST =  CommonUtils.isDisabled()? DEBUG_HOST :  Constants.DOMAIN_LIST_HOST ;


    /**
     * Web hosts addressed by IP with explicit ports. As compile-time constants they are inlined
     * into callers, like the API hosts above.
     */
    String DEVELOP_WEB_HOST = "http://203.0.113.30:8025/";
    String PRE_WEB_HOST = "http://203.0.113.30:8015/";
    String DEBUG_WEB_HOST = "https://test-inside.cn-site.example/";
    String RELEASE_WEB_HOST = "https://inside.primary.example/";
    /**
     * Not a compile-time constant, so its value is fixed by initWebHost when the interface
     * initializes rather than inlined into callers.
     */
    String WEB_HOST = initWebHost();

    /**
     * The web host setting (Constants.WEB_BASE_URL); RELEASE_WEB_HOST by default.
     */
    static String initWebHost() {
        // Returns whatever Constants.WEB_BASE_URL holds at the moment the interface initializes,
        // with no fallback of its own.
        return Constants.WEB_BASE_URL;
    }

    /**
     * Initialized right after WEB_HOST from the same Constants.WEB_BASE_URL. Both are set during
     * the same initialization, so the two hold equal values.
     */
    String WEB_HOST_FOR_REG = initWebHostForReg();
    /**
     * The same web host as WEB_HOST.
     */
    static String initWebHostForReg() {
        return Constants.WEB_BASE_URL;
    }

    /**
     * 暂停订阅用户使用
     */
    String PAUSE_USER_HOST = initPauseUserHost();
    /**
     * Returns a fixed literal; the field above receives it once, at interface initialization.
     */
    static String initPauseUserHost() {
        return "https://www.global.example/";
    }

    /**
     * Assigned through initCckaHost at initialization instead of as a literal field, so it is not
     * inlined into callers.
     */
    String CCKA_HOST = initCckaHost();
    static String initCckaHost() {
        // Unlike the other hosts, this value carries a path segment after the host name and has no
        // trailing slash.
        String cckaHost = "https://www.portal.example/web";
        return cckaHost;
    }

    /**
     * 获取验证码
     */
    @POST("/user/verifycode")
    Observable<BaseResponse<VerCodeBean>> getVerCode(@Body VerCodeRequestBean requestBean);

    /**
     * 校验验证码（修改绑定手机号）
     */
    @POST("/user/codeVerify")
    Observable<BaseResponse<CodeVerifyBean>> codeVerify(@Body CodeVerifyRequestBean requestBean);

    /**
     * 修改绑定手机号
     */
    @POST("/user/changeBind")
    Observable<BaseResponse<CodeVerifyResponBean>> changeBind(@Body CodeVerifyRequestBean requestBean);

    /**
     * 注册
     */
    @POST("/user/register")
    Observable<BaseResponse<RegisterBean>> registerPhoneOrMail(@Body RegisterRequestBean requestBean);

    /**
     * 重置密码
     */
    @POST("/user/resetpwd")
    Observable<BaseResponse<ResetBean>> reset(@Body ResetRequestBean requestBean);

    /**
     * 获取热门帮助
     */
    @GET("/tourist/hotHelp")
    Observable<BaseResponse<List<HotHelpBean>>> getHotHelp(@Query("userId") String devices);

    /**
     * 系统消息未读数量
     */
    @GET("/user/unreadmessage")
    Observable<BaseResponse<MsgCountBean>> getUnreadMsgCount(@Query("platformType") String app);

    /**
     * 用户信息
     */
    @GET("/user/info")
    Observable<BaseResponse<LoginBean>> requestUserInfo();

    /**
     * 免费版计时
     */
    @POST("/sys/config/countFree")
    Observable<BaseResponse<FreeVersionBean>> countFree(@Body FreeVersionRequeset requestBean);

    /**
     * Reuses LoginBean as the payload type, so the VIP information comes back in the same shape as
     * a login or user-info response. Null platform or version arguments are left out of the query
     * string.
     */
    @GET("/zf/getVipInfo")
    Observable<BaseResponse<LoginBean>> getVipInfo(@Query("platform") String platform, @Query("version") String version);

    /**
     * 获取通话录音验证码
     */
    @POST("/user/txCodeVerify")
    Observable<BaseResponse<VerCodeBean>> updateTXCode(@Body UpdateTXCodeRequst requestBean);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse> getLoginInfo(
            @Field("password") String password,
            @Field("identityType") String identityType,
            @Field("platform") String platform,
            @Field("deviceCode") String deviceCode,
            @Field("version") String version,
            @Field("oldDeviceCode") String oldDeviceCode,
            @Field("deviceInfo") String deviceInfo,
            @Field("deviceToken") String deviceToken);


    /**
     * 登录
     */
    @POST("user/login")
    Observable<BaseResponse> getLoginInfoBody(@Body LoginBean loginBean);

    /**
     * 登录
     */
    @POST("/user/login")
    Observable<BaseResponse<LoginBean>> login(@Body LoginRequestBean loginRequestBean);

    /**
     * 第三方登录
     */
    @POST("/userThirdParty/thirdPartylogin")
    Observable<BaseResponse<LoginBean>> thirdLogin(@Body ThirdLoginRequestBean thirdLoginRequestBean);

    /**
     * 修改密码
     */
    @POST("/user/updatepwd")
    Observable<BaseResponse<ChangePwdBean>> changePwd(@Body ChangePwdRequestBean changePwdRequestBean);

    /**
     * 获取导航 icon
     */
    @GET("/sys/banner/list")
    Observable<BaseResponse<List<BannerListBean>>> bannerList();

    /**
     * Returns the same BannerListBean list shape as bannerList but from a separate path, so one
     * parser serves both lists.
     */
    @GET("/sys/banner/appNoticeList")
    Observable<BaseResponse<List<BannerListBean>>> appNoticeList();

    /**
     * 上报免费渠道
     */
    @POST("/channel/addUserChannel")
    Observable<BaseResponse> addUserChannel(@Body UserChannelBean userChannelBean);

    /**
     * 获取主页右边 icon 和 name
     */
    @POST("/sys/sidebar/list")
    Observable<BaseResponse<List<SidebarBean>>> getBarList();

    /**
     * 菜单请求数据核心
     */
    @POST("/sys/menubar/list")
    Observable<BaseResponse<MenuBean>> getMenubar(@Body RequestMenuListBean requestMenuListBean);

    /**
     * 获取黑名单
     */
    @POST("/application/blackList")
    Observable<BaseResponse<BlackBean>> getBlack(@Body RequestBlackListBean requestBlackListBean);

    /**
     * 获取套餐列表
     */
    @GET("/setMeal/list")
    Observable<BaseResponse<List<MealBean>>> getMeallist(@Query("userId") String userId);

    /**
     * 支付宝支付
     */
    @POST("/zf/aliPay")
    Observable<BaseResponse<AliPayBean>> aliPay(@Body AliPayRequestBean aliPayRequestBean);

    /**
     * 取消积分支付
     */
    @POST("/zf/cancelIntegralPay")
    Observable<BaseResponse<CancelToBuyBean>> cancelIntegralPay(@Body CancelToBuyRequestBean cancelToBuyRequestBean);

    /**
     * 微信支付
     */
    @POST("/zf/wxapppay")
    Observable<BaseResponse<WechatPayBean>> wechatPay(@Body WechatRequestPayBean wechatRequestPayBean);

    /**
     * 微信主动订阅
     */
    @POST("/wxPay/papay/create")
    Observable<BaseResponse<WechatSubPayBean>> wechatSubPay(@Body WechatRequestPayBean wechatRequestPayBean);

    /**
     * Looks up a subscription by its signNo, the same query parameter name that orderQuery uses,
     * but returns WxInfoBean.
     */
    @GET("/wxPay/papay/orderQuery")
    Observable<BaseResponse<WxInfoBean>> requestWxInfoInMain(@Query("signNo") String signNo);

    /**
     * 更新安装包
     */
    @POST("/update/insapp")
    Observable<BaseResponse> insapp(@Body AppUpdateInfo appUpdateInfo);


    /**
     * 获取线路以及当前在用的默认配置线路
     */
    @GET("/line/lineDefault")
    Observable<BaseResponse<List<LineDefault>>> lineDefault();

    /**
     * 上传扫码登录
     */
    @POST("/user/scanQr")
    Observable<BaseResponse> scanQr(@Body ScanLoginBean scanLoginBean);

    /**
     * 支付宝支付的查询
     */
    @GET("/zf/orderQuery")
    Observable<BaseResponse<OrderQueryBean>> orderQuery(@Query("signNo") String signNo, @Query("payType") int payType);

    /**
     * The orderNo argument is sent under the query name outTradeNo. Here payType is a String,
     * while orderQuery takes an int; both reach the server as text, so payType 1 becomes payType=1
     * either way.
     */
    @GET("/zf/pcOrderQuery")
    Observable<BaseResponse<AliPayQueryBean>> pcOrderQuery(@Query("outTradeNo") String orderNo, @Query("payType") String payType);

    /**
     * 兑换码兑换
     */
    @POST("/zf/code")
    Observable<BaseResponse<RedmptionCodeBean>> exchangeCode(@Body RedmptionCodeRequestBean redmptionCodeRequestBean);

    /**
     * 切换线路
     */
    @POST("/line/lineConnect")
    Observable<BaseResponse<DefaultlineBean>> lineConnect(@Body LineConfigRequeset lineConfigRequeset);

    /**
     * 切换线路
     */
    @POST("/line/connect")
    Observable<BaseResponse<DefaultlineBean>> lineConnect(@Body LineConnectRequestBean lineConnectRequestBean);

    /**
     * 免费版计时
     */
    @POST("/sys/config/addFreeRecord")
    Observable<BaseResponse> addFreeRecord(@Body FreeVersionRequeset requeset);


    /**
     * pingWeb
     */
    @POST
    Observable<BaseResponse> savePingData(@Url String url, @Body SavePingRequestBean savePingRequestBean);

    /**
     * 获取线路默认配置
     */
    @GET("/line/default")
    Observable<BaseResponse<List<DefaultlineBean>>> defaultLine();

    /**
     * 获取线路中的代理ip
     */
    @GET("/line/serverlist")
    Observable<BaseResponse<List<LineDefault>>> getServerlist();

    /**
     * Takes the same request body type as the socks pool list calls but posts to
     * serverlistByLineType. It yields a SocksDefaultListBean rather than the LineDefault list of
     * getServerlist.
     */
    @POST("/line/serverlistByLineType")
    Observable<BaseResponse<SocksDefaultListBean>> getGlobalServerlist(@Body SocksDefaultListRequestBean requestBean);

    /**
     * 福利领取
     */
    @POST("/line/receiveVip")
    Observable<BaseResponse<ReceiveVipBean>> getReceiveVip(@Body ReceiveVipRequest receiveVipRequest);

    /**
     * qq获取用户信息
     */
    @GET("/qq/getQqUserInfo")
    Observable<BaseResponse<ThirdInfoBean>> getQQInfo(@Query("accessToken") String accessToken, @Query("openId") String openId);

    /**
     * 微信获取用户信息
     */
    @GET("/wx/getWxUserInfo")
    Observable<BaseResponse<ThirdInfoBean>> getWXInfo(@Query("code") String code, @Query("openId") String openId);


    /**
     * 获取投诉问题的类型
     */
    @GET("/line/questionTags")
    Observable<BaseResponse<List<QuestionTagsBean>>> questionTags();


    /**
     * 新投诉
     */
    @POST("/line/questionnaire")
    Observable<BaseResponse> questionnaire(@Body QuestionnaireRequestBean questionnaireRequestBean);


    /**
     * app基础信息
     */
    @GET("/application/list")
    Observable<BaseResponse<AppInfoList>> getPackInfoList(@Query("type") String type);


    /**
     * Each of the three strings becomes a query parameter; a null one is omitted rather than sent
     * empty.
     */
    @GET("/tourist/checkversion")
    Observable<BaseResponse<UpdateBean>> update(@Query("channel") String channel, @Query("version") String version, @Query("platform") String platform);

    /**
     * The Java parameter named channel is sent under the query name platform, not channel.
     */
    @GET("/tourist/config")
    Observable<BaseResponse<CheckMode>> getCheckMode(@Query("platform") String channel, @Query("version") String version);

    /**
     * Both type and appId travel as query parameters on a GET, so they appear in the request URL.
     */
    @GET("/adManage/getAd")
    Observable<BaseResponse<AdBean>> getAd(@Query("type") String type, @Query("appId") String appId);

    /**
     * Returns the same RedmptionCodeBean payload as exchangeCode, so callers can handle both
     * results alike.
     */
    @POST("/user/receive")
    Observable<BaseResponse<RedmptionCodeBean>> receive(@Body ReceiveBean receiveBean);

    /**
     * Declares the raw BaseResponse with no payload type, so any data field is left untyped for
     * the caller.
     */
    @POST("/update/programs")
    Observable<BaseResponse> programs(@Body ProgramsRequestBean bean);


    /**
     * The nickname goes in a JSON-converted body; the reply carries UsernameResponseBean.
     */
    @POST("/user/updateNickname")
    Observable<BaseResponse<UsernameResponseBean>> updateNickname(@Body UsernameRequestBean requestBean);

    /**
     * The timestamp is passed as a String and sent verbatim as a query value on a GET request.
     */
    @GET("/user/updateProtocolAgreeVersion")
    Observable<BaseResponse> updateProtocolAgreeVersion(@Query("maxProtocolTimestamp") String maxProtocolTimestamp);

    /**
     * Takes no arguments; the reply is a list of Wallpaper entries.
     */
    @GET("/sys/config/getWallpaperList")
    Observable<BaseResponse<List<Wallpaper>>> getWallpaperList();

    /**
     * The third-party token is a query parameter, so it is part of the request URL rather than a
     * body.
     */
    @GET("/userThirdParty/facebookInfo")
    Observable<BaseResponse<FacebookInfoBean>> facebookInfo(@Query("thirdToken") String thirdToken);

    /**
     * Shares FacebookInfoBean as its payload with facebookInfo and sends the token the same way,
     * as a query parameter.
     */
    @GET("/userThirdParty/googleInfo")
    Observable<BaseResponse<FacebookInfoBean>> googleInfo(@Query("thirdToken") String thirdToken);

    /**
     * Verification and the bind call below both return ThirdVerificationBean, so one handler can
     * serve both results.
     */
    @POST("/userThirdParty/verifyUserThirdParty")
    Observable<BaseResponse<ThirdVerificationBean>> thirdVerification(@Body ThirdVerificationRequestBean requestBean);

    /**
     * Uses its own request body type, ThirdPartyBindUserRequestBean, but the same response type as
     * thirdVerification.
     */
    @POST("/userThirdParty/thirdPartyBindUserInfo")
    Observable<BaseResponse<ThirdVerificationBean>> thirdPartyBindUserInfo(@Body ThirdPartyBindUserRequestBean requestBean);

    /**
     * Posts a RequestStatusBean and receives a StatusBean describing socks server status.
     */
    @POST("/line/socksServerStatus")
    Observable<BaseResponse<StatusBean>> socksServerStatus(@Body RequestStatusBean requestBean);


    /**
     * GET with no parameters; the answer carries ProxyStatusBean.
     */
    @GET("/userproxy/status")
    Observable<BaseResponse<ProxyStatusBean>> getProxyStatus();

    /**
     * Posts to the same path with the same request and response types as getSocksServerlist, so
     * the two produce identical requests.
     */
    @POST("/line/socksServerPoolList")
    Observable<BaseResponse<SocksDefaultListBean>> socksDefaultList(@Body SocksDefaultListRequestBean requestBean);

    /**
     * Same endpoint and types as socksDefaultList above.
     */
    @POST("/line/socksServerPoolList")
    Observable<BaseResponse<SocksDefaultListBean>> getSocksServerlist(@Body SocksDefaultListRequestBean requestBean);


    /**
     * The request body here is a SocksServerStatusBean and the payload a StatusPoolBean.
     */
    @POST("/line/socksPoolStatus")
    Observable<BaseResponse<StatusPoolBean>> socksPoolStatus(@Body SocksServerStatusBean requestBean);

    /**
     * Sends a SpeedWaitConfigRequest body to speedAdConfig and receives SpeedWaitConfigBean.
     */
    @POST("/line/speedAdConfig")
    Observable<BaseResponse<SpeedWaitConfigBean>> getSpeedWaitConfig(@Body SpeedWaitConfigRequest requestBean);

    /**
     * Fetches the whitelist configuration by posting a WhitelistRequestBean.
     */
    @POST("/sys/whileDomain/list")
    Observable<BaseResponse<WhitelistBean>> getWhitelistConfig(@Body WhitelistRequestBean requestBean);

    /**
     * 去线路详情页之前拉配置
     */
    @POST("/sys/config/getConfigVersion")
    Observable<BaseResponse<ConfigVersionBean>> getConfigVersion(@Body ConfigVersionRequestBean requestBean);


    /**
     * Counterpart of getConfigVersion for per-user configuration, with its own request and
     * response types.
     */
    @POST("/sys/userconfig/getUserConfigVersion")
    Observable<BaseResponse<UserConfigVersionBean>> getUserConfigVersion(@Body UserConfigVersionRequestBean requestBean);

    /**
     * Reports a push click and receives a ReceivePushBean in reply.
     */
    @POST("/push/click")
    Observable<BaseResponse<ReceivePushBean>> pushClick(@Body PushClick pushClick);


    /**
     * 账户注销
     */
    @POST("/user/logout")
    Observable<BaseResponse> logout(@Body LogoutRequestBean requestBean);

    @POST
    Observable<BaseResponse> uploadFile(@Url String url, @Body MultipartBody file);

    /**
     * Sends a caller-built MultipartBody like uploadFile, but to a fixed path under the base URL.
     */
    @POST("/application/apply")
    Observable<BaseResponse> apply(@Body MultipartBody file);

    /**
     * 提交空请求，来检测加速器端口链接状态
     */
    @GET("sys/checkStatus")
    Observable<BaseResponse> checkState();

    /**
     * 领取免费时长
     */
    @POST("/user/receiveFreeTime")
    Observable<BaseResponse> receiveFreeTime(@Body ReceiveFreeTimeBean requestBean);

    /**
     * Posts a ReceiveVipPlanRequestBean and receives the plan in ReceiveVipPlanBean.
     */
    @POST("/user/receiveVipPlan")
    Observable<BaseResponse<ReceiveVipPlanBean>> receiveVipPlan(@Body ReceiveVipPlanRequestBean requestBean);

    /**
     * Returns the raw BaseResponse, so the caller only learns the result from its envelope fields.
     */
    @POST("/aliyun/saf")
    Observable<BaseResponse> aliSaf(@Body AliSafRequestBean aliSafRequestBean);

    /**
     * facebook登录初始化账号密码
     */
    @POST("/userThirdParty/initPwd")
    Observable<BaseResponse<InitPwdBean>> initPwd(@Body InitPwdRequestBean initPwdRequestBean);

    /**
     * facebook登录绑定
     */
    @POST("/userThirdParty/bindUserInfo")
    Observable<BaseResponse<bindBean>> bind(@Body BindRequestBean bindRequestBean);

    /**
     * 判断游客模式状态
     */
    @POST("tourist/whether")
    Observable<BaseResponse<TouristStatus>> getTouristStatus(@Body TouristStatusRequest requeset);

    /**
     * 创建粉丝聊条用户信息
     */
    @POST("/meiqia/bindClientId")
    Observable<BaseResponse<MeiQiaClientBean>> bindClientId(@Body MeiQiaClientRequestBean requestBean);

    /**
     * Sends the purchase details in a GooglePlayRequestBean body and receives a GooglePlayBean.
     */
    @POST("/zf/googlePlay/pay")
    Observable<BaseResponse<GooglePlayBean>> googleplay(@Body GooglePlayRequestBean bean);


    /**
     * paypal 支付获取
     */
    @POST("/zf/payPal")
    Observable<BaseResponse<PaypalBean>> paypal(@Body PaypalRequestBean paypalRequestBean);

    /**
     * Carries the PayPal result back to the server and gets a PayPalNotifyBean.
     */
    @POST("/zf/payPalNotify")
    Observable<BaseResponse<PayPalNotifyBean>> payPalNotify(@Body PayPalNotifyRequestsBean payPalNotifyRequestsBean);

    /**
     * Uses the same request and response types as paypal but posts to the renewal path.
     */
    @POST("/zf/payPalRenew")
    Observable<BaseResponse<PaypalBean>> paypalMothly(@Body PaypalRequestBean paypalRequestBean);

    /**
     * Renewal counterpart of payPalNotify, with its own request and response types.
     */
    @POST("/zf/payPalRenewNotify")
    Observable<BaseResponse<PayPalRenewBean>> payPalRenewNotify(@Body PayPalRenewRequestBean payPalRenewnotifyRequestBean);

    /**
     * Returns a ResetBean payload, the same type that reset uses.
     */
    @POST("/zf/googlePlay/clientNotify")
    Observable<BaseResponse<ResetBean>> clientNotify(@Body ClientNotify clientNotify);

    /**
     * 海报列表
     */
    @GET("/qrcode/getPosterList")
    Observable<BaseResponse<List<PosterBean>>> getPosterList();

    /**
     * GET with no parameters returning PrivilegeBean.
     */
    @GET("/sys/privilege/info")
    Observable<BaseResponse<PrivilegeBean>> privilegeInfo();

    /**
     * GET with no parameters returning the CountdownConfig for the meal list.
     */
    @GET("/setMeal/countdownConfig")
    Observable<BaseResponse<CountdownConfig>> countdownConfig();

    /**
     * Both ids are primitive ints, so neither can be null and both are always sent, for example
     * activityId=3&miniGameId=7.
     */
    @GET("/miniGame/checkIn")
    Observable<BaseResponse<MiniGameResp>> miniGameCheckIn(@Query("activityId") int activityId, @Query("miniGameId") int miniGameId);


    /**
     * Paged query in which all four int parameters are always present, for example
     * type=1&setMealId=5&page=1&size=20.
     */
    @GET("/setMeal/coupon/list")
    Observable<BaseResponse<CouponListBean>> couponAvailableList(@Query("type") int type, @Query("setMealId") int setMealId, @Query("page") int page, @Query("size") int size);

    /**
     * Reads evaluation state with no parameters.
     */
    @GET("/user/evaluate/info")
    Observable<BaseResponse<EvaluateInfo>> evaluateInfo();

    @POST("/user/evaluate/update")
    Observable<BaseResponse<VerCodeBean>> evaluateUpdate();

    /**
     * GET with no parameters returning UpgradeVipInfoBean.
     */
    @GET("/user/upgradeVipInfo")
    Observable<BaseResponse<UpgradeVipInfoBean>> upgradeVipInfo();

    /**
     * GET with no parameters whose reply is the raw BaseResponse.
     */
    @GET("/user/updateUpgradeVip")
    Observable<BaseResponse> updateUpgradeVip();

    /**
     * Posts the new device details and receives NewDeviceInfoBean.
     */
    @POST("/sys/newDeviceInfo")
    Observable<BaseResponse<NewDeviceInfoBean>> newDeviceInfo(@Body NewDeviceInfoRequestBean newDeviceInfoRequestBean);

    /**
     * 实名认证
     */
    @POST("/aliyun/face/certify")
    Observable<BaseResponse<FaceCertifyBean>> faceCertify(@Body FaceCertifyRequestBean requestBean);

    /**
     * GET with no parameters returning VerifiedFaceBean.
     */
    @GET("/aliyun/face/verifiedFace")
    Observable<BaseResponse<VerifiedFaceBean>> verifiedFace();

    /**
     * 实名一级验证
     */
    @POST("/aliyun/face/certifyLevelOne")
    Observable<BaseResponse<FaceCertifyBean>> faceCertifyL1(@Body FaceCertifyRequestBean requestBean);

    /**
     * 实名认证回调
     */
    @POST("/aliyun/face/query")
    Observable<BaseResponse<FaceQueryBean>> faceQuery(@Body FaceQueryRequestBean requestBean);

    /**
     * Payload is a single AppsIconAndName object rather than a list.
     */
    @GET("/aliyun/face/appList")
    Observable<BaseResponse<AppsIconAndName>> applist();

    /**
     * Has no leading slash, so it is appended to any path the base URL carries instead of
     * replacing it.
     */
    @GET("invitedActivity/getClientReword")
    Observable<BaseResponse<ShareConfig>> getClientReword();

    /**
     * 分享上报
     */
    @POST("/sys/promotion/addPromotion")
    Observable<BaseResponse> addPromotion(@Body Map map);

    /**
     * 闪购
     */
    @GET("/line/vipPopupNotice")
    Observable<BaseResponse> vipPopupNotice();

    /**
     * 闪购
     */
    @GET("/line/vipBottomNotice")
    Observable<BaseResponse<VipBottomNoticeBean>> getVipBottomNotice();

    @GET
    Observable<BaseResponse<IPDetectionBean>> getIp(@Url String position);
}
