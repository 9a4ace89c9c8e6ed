/*
 * Turns a third-party sign-in into an app session. Each provider method fetches profile data
 * through DataManager on the shared schedulers. The results for types "3" and "4" go to the view,
 * and those for types "6" and "7" go straight to registerAccount. registerAccount fills the
 * ThirdVerificationRequestBean from BeanFactory, blanks the stored third-party identity and calls
 * thirdVerification; on success it either opens the bind-or-register dialog or copies the reply
 * into user info, the token store and the bind flags, then records analytics and posts follow-up
 * bus events. setView stores the view and subscribes the bus handlers, and a relogin event replays
 * registerAccount from the request bean's fields; every Rx subscription here goes through
 * addDisposable.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import app.session.BasePresenter;
import app.analytics.AnalyticsManager;
import app.analytics.ApiObserver;
import app.api.contract.ThirdPartyLoginContract2;
import manager.ActivityStack;
import manager.EventBus;
import javax.inject.Inject;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.TokenStore;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.UserConfigUpdate;
import com.zx.a2_melvatec.core.bean.info.BindInfoBean;
import com.zx.a2_melvatec.core.bean.info.FacebookInfoBean;
import com.zx.a2_melvatec.core.bean.info.ReciveWXInfo;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.core.bean.login.OnlineMessage;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.thirdverification.AppsFlyerSupportBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.umeng.GiftTimeBean;
import com.zx.a2_melvatec.core.event.AgreeProtocol;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.LogInagainWithLogout;
import com.zx.a2_melvatec.core.event.PickDomainRes;
import com.zx.a2_melvatec.core.event.Programs;
import com.zx.a2_melvatec.core.event.UploadInfo;
import com.zx.a2_melvatec.core.event.VerifyOnline;
import com.zx.a2_melvatec.sensortrack.loginregister.ThirdLoginAndRegisterClick;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.BindOrRegisterDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;
import com.zx.a2_melvatec.ui.main.dialog.TimeGiftDialog;

public class ThirdLoginPresenter extends BasePresenter<ThirdPartyLoginContract2.View> implements ThirdPartyLoginContract2.Presenter {

  /**
   * The same DataManager passed to super; every request and every stored login value in this class
   * goes through it.
   */
  public DataManager dataManager;

  @Inject
  public ThirdLoginPresenter(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
  }

  /**
   * Each call adds a new set of bus subscriptions, so the handlers reach this presenter only after
   * setView has run.
   */
  @Override public void setView(ThirdPartyLoginContract2.View view) {
    this.view = view;
    subscribeEvents();
  }

  @Override
  public void facebookInfo(String accessToken) {
    addDisposable(TypedTransformer.applyTyped(FacebookInfoBean.class, ThreadTransformer.applySchedulers(dataManager.facebookInfo(accessToken)))
        .subscribeWith(new ApiObserver<FacebookInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          // isVerifyOnline defaults to 1 and takes the stored value only when getIsVerifyOnline()
          // is zero or more, e.g. a stored -1 sends 1 and a stored 0 sends 0.
          @Override
          public void onNext(FacebookInfoBean response) {
            int isVerifyOnline = 1;
            if (getIsVerifyOnline() >= 0) {
              isVerifyOnline = getIsVerifyOnline();
            }
            // Registers as type "6" with the provider access token as token, empty realUnionid and
            // openid, and a null delTokenId.
            registerAccount("6", response.getUnionid(), response.getNickname(), "", accessToken, isVerifyOnline, "", null);
          }

          // Has no super call, so completion adds nothing beyond onNext.
          @Override
          public void onComplete() {

          }
        }));
  }

  /**
   * Does not register directly: the profile goes to the view tagged "4", and the view decides the
   * next step.
   */
  @Override
  public void getQQInfo(String accessToken, String openId) {
    addDisposable(TypedTransformer.applyTyped(ThirdInfoBean.class, ThreadTransformer.applySchedulers(dataManager.getQQInfo(accessToken, openId)))
        .subscribeWith(new ApiObserver<ThirdInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(ThirdInfoBean response) {
            ClientLogger.log("openId = " + openId + "," + "\ngetQQInfo " + response.toString());
            view.showThirdInfo("4", response);
          }

          // super.onError runs first, so ApiObserver's handling with the reviceerror message still
          // happens before the failure page view is recorded.
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInQQFail_PV", "QQ登录失败");
          }

          @Override
          public void onComplete() {
          }
        }));
  }

  /**
   * Exchanges the code and state for profile info, then hands it to the view tagged "3"; no
   * account request is made here.
   */
  @Override
  public void getWXInfo(String code, String state) {
    addDisposable(TypedTransformer.applyTyped(ThirdInfoBean.class, ThreadTransformer.applySchedulers(dataManager.getWXInfo(code, state)))
        .subscribeWith(new ApiObserver<ThirdInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(ThirdInfoBean response) {
            view.showThirdInfo("3", response);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInWeChatFail_PV", "微信登录失败");
          }

          @Override
          public void onComplete() {
          }
        }));
  }

  /**
   * Follows the same flow as facebookInfo, including the FacebookInfoBean reply type, but
   * registers as type "7".
   */
  @Override public void googleInfo(String accessToken) {
    addDisposable(TypedTransformer.applyTyped(FacebookInfoBean.class, ThreadTransformer.applySchedulers(dataManager.googleInfo(accessToken)))
        .subscribeWith(new ApiObserver<FacebookInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(FacebookInfoBean response) {
            int isVerifyOnline = 1;
            if (getIsVerifyOnline() >= 0) {
              isVerifyOnline = getIsVerifyOnline();
            }
            registerAccount("7", response.getUnionid(), response.getNickname(), "", accessToken, isVerifyOnline, "", null);
          }

          @Override
          public void onComplete() {

          }
        }));
  }

  /**
   * 退出账号后，需验证是否是第三方登录，如果是第三方登录就需要重新调用注册接口
   */
  public final void verifyThirdPartyLogout() {
    // Reads the type, ids, token and flags from the ThirdVerificationRequestBean that BeanFactory
    // returns, sets isVerifyLogout to 1 and replays registerAccount with those values and a null
    // delTokenId.
    ThirdVerificationRequestBean threadRequestBean = BeanFactory.get(ThirdVerificationRequestBean.class);
    threadRequestBean.setIsVerifyLogout(1);
    registerAccount(threadRequestBean.getThirdPartyType(), threadRequestBean.getUnionid(),
        threadRequestBean.getUnionName(), threadRequestBean.getRealUnionid(), threadRequestBean.getToken(), threadRequestBean.getIsVerifyOnline(), threadRequestBean.getOpenid(), null);
  }

  /**
   * VerifyOnline events with isAuto true are dropped, and LogInagainWithLogout passes only when
   * isFormThird is true, so only a relogin that comes from a third-party session reaches
   * verifyThirdPartyLogout.
   */
  public final void subscribeEvents() {
    addDisposable(EventBus.Holder.getInstance().toObservable(ReciveWXInfo.class).subscribe(this::onReceiveWxInfo));
    addDisposable(EventBus.Holder.getInstance().toObservable(VerifyOnline.class)
        .filter(verifyOnline -> !verifyOnline.isAuto())
        .subscribe(this::onVerifyOnline));
    addDisposable(EventBus.Holder.getInstance().toObservable(AgreeProtocol.class).subscribe(this::onAgreeProtocol));
    addDisposable(EventBus.Holder.getInstance().toObservable(LogInagainWithLogout.class).filter(LogInagainWithLogout::isFormThird).subscribe(this::onLogInAgain));
    addDisposable(EventBus.Holder.getInstance().toObservable(PickDomainRes.class).subscribe(this::onPickDomainResult));
  }

  /**
   * Each handler ignores its event's fields and only switches the view's state; the throws clause
   * matches Consumer.accept, so the handlers can be passed as method references.
   */
  private void onReceiveWxInfo(ReciveWXInfo reciveWXInfo) throws Exception {
    view.onVerifyEnd();
  }

  private void onVerifyOnline(VerifyOnline verifyOnline) throws Exception {
    view.onThirdLoginCancel();
  }

  private void onAgreeProtocol(AgreeProtocol agreeProtocol) throws Exception {
    view.onAuthorizing();
  }

  private void onLogInAgain(LogInagainWithLogout logInagainWithLogout) throws Exception {
    verifyThirdPartyLogout();
  }

  private void onPickDomainResult(PickDomainRes pickDomainRes) throws Exception {
    view.onVerifyStart();
  }

  /**
   * Builds the verification request, calls the server and handles the reply. isVerifyOnline,
   * unionid and token come from the caller, and thirdPartyType selects the analytics events on
   * both success and failure.
   */
  @Override
  public void registerAccount(final String thirdPartyType, final String unionid, final String unionName, String realUnionid, final String token, int isVerifyOnline,
      final String openid, final Double delTokenId) {
    // The observer below captures this bean, so the bind dialog path reuses exactly these request
    // values.
    final ThirdVerificationRequestBean thirdVerificationRequestBean = BeanFactory.get(ThirdVerificationRequestBean.class);
    thirdVerificationRequestBean.setIsVerifyOnline(isVerifyOnline);
    thirdVerificationRequestBean.setThirdPartyType(thirdPartyType);
    thirdVerificationRequestBean.setUnionid(unionid);
    thirdVerificationRequestBean.setUnionName(unionName);
    thirdVerificationRequestBean.setRealUnionid(realUnionid);
    thirdVerificationRequestBean.setVersion(CommonUtils.getAppVersion());
    thirdVerificationRequestBean.setToken(token);
    thirdVerificationRequestBean.setPlatform("android");
    thirdVerificationRequestBean.setDeviceCode(CommonUtils.getAndroidId());
    thirdVerificationRequestBean.setOpenid(openid);
    thirdVerificationRequestBean.setDeviceSystem(CommonUtils.getOsName());
    thirdVerificationRequestBean.setDelTokenId(delTokenId);

    // For every channel except the one named here, the mac, wifi mac, imei and imsi are nulled and
    // a uuid is attached. For that channel these fields stay as the bean already holds them, and
    // no uuid is set.
    if(!"yingyongbao".equals(CommonUtils.getChannel2())){
      thirdVerificationRequestBean.setMac(null);
      thirdVerificationRequestBean.setWifiMac(null);
      thirdVerificationRequestBean.setImei(null);
      thirdVerificationRequestBean.setImsi(null);
      thirdVerificationRequestBean.setUuid(CommonUtils.getOrCreateUuid());
    }
    // The Android id is set whatever the channel; it was already sent as deviceCode above.
    thirdVerificationRequestBean.setAndroidId(CommonUtils.getAndroidId());
    thirdVerificationRequestBean.setSystemVersion(Build.VERSION.RELEASE);
    thirdVerificationRequestBean.setTokens();
    // The attribution channel, its state and the first flag come from the AppsFlyerSupportBean
    // that BeanFactory returns; the promotion, af channel and invitation code come from
    // DataManager.
    AppsFlyerSupportBean appsFlyerSupportBean = BeanFactory.get(AppsFlyerSupportBean.class);
    thirdVerificationRequestBean.setAppflyerChannel(appsFlyerSupportBean.getAppflyerChannel());
    thirdVerificationRequestBean.setAppflyerChannelState(appsFlyerSupportBean.getAppflyerChannelState());
    thirdVerificationRequestBean.setAppflyerFirflag(appsFlyerSupportBean.getAppflyerFirflag());
    thirdVerificationRequestBean.setChannelPromotion(dataManager.getPromotion());
    thirdVerificationRequestBean.setAfChannel(dataManager.getAfChannel());
    thirdVerificationRequestBean.setInvitationCode(dataManager.getInvitationCode());

    Logger.log("ThirdVerificationRequestBean" + thirdVerificationRequestBean);

    // The stored identity is blanked before the request and written back only near the end of the
    // login branch. After a failure, a bind-or-register reply or an online-limit reply, these
    // values stay empty.
    dataManager.setThirdPartyType("");
    dataManager.setunionid("");
    dataManager.setUnionName("");
    dataManager.setRealUnionid("");
    addDisposable(TypedTransformer.applyTyped(ThirdVerificationBean.class, ThreadTransformer.applySchedulers(dataManager.thirdVerification(thirdVerificationRequestBean)))
        .subscribeWith(new ApiObserver<ThirdVerificationBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(ThirdVerificationBean bean) {
              // Register type 0 takes the bind-or-register path: the request values go to
              // BindInfoBean and a dialog opens over the LoginActivity found on the stack. No user
              // info, token or identity is stored.
              if (bean.getThirdPartyRegisterType() == 0) {
                  BindInfoBean bindInfoBean = BeanFactory.get(BindInfoBean.class);
                  bindInfoBean.setThirdVerificationBean(thirdVerificationRequestBean);
                  Activity activity = ActivityStack.Holder.getInstance().getActivity(LoginActivity.class);
                  BindOrRegisterDialog dialog = new BindOrRegisterDialog(activity);
                  dialog.show();
              } else {
                  // Every other register type logs in. The uid is saved first, then the listed
                  // user info fields are copied from the reply and saved through DataManager.
                  BaseUserInfo.UserParamBean userParamBean = new BaseUserInfo.UserParamBean();
                  userParamBean.setUid(bean.getUid());
                  dataManager.setUserConfig(userParamBean);
                  BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);

                  baseUserInfo.setVipDay(bean.getVipDay());
                  baseUserInfo.setIsSupportGlobal(bean.getIsSupportGlobal());
                  baseUserInfo.setVerifySwitch(bean.getVerifySwitch());
                  baseUserInfo.setVerifyContent(bean.getVerifyContent());
                  baseUserInfo.setVerifyInterval(bean.getVerifyInterval());
                  baseUserInfo.setVipExImage(bean.getVipExImage());
                  baseUserInfo.setTimeType(bean.getTimeType());
                  baseUserInfo.setVipTime(bean.getVipTime());
                  baseUserInfo.setVipExInfo(bean.getVipExInfo());
                  baseUserInfo.setGameLimit(bean.getGameLimit());
                  baseUserInfo.setVideoLimit(bean.getVideoLimit());
                  baseUserInfo.setGiveExImage(bean.getGiveExImage());
                  baseUserInfo.setShowGiveQualification(bean.getShowGiveQualification());
                  baseUserInfo.setShowSpecialPop(bean.getShowSpecialPop());
                  baseUserInfo.setVerified(bean.getVerified());
                  baseUserInfo.setIsWxSign(bean.getIsWxSign());
                  baseUserInfo.setAccountType(bean.getAccountType());
                  dataManager.setUserInfo(baseUserInfo);

                  // A nonzero isOnlineLimit stops the login here. The online message and the
                  // device token list are kept for later, the view receives the limit code, and
                  // the token, identity and bind values below are not written.
                  if (bean.getIsOnlineLimit() != 0) {
                      OnlineMessage onlineMessage = BeanFactory.get(OnlineMessage.class);
                      onlineMessage.setOnlineMessage(bean.getOnlineMessage());

                      MoreDevices moreDevices = BeanFactory.get(MoreDevices.class);
                      moreDevices.setUserTokenList(bean.getUserTokenList());
                      view.showErrorCode(bean.getIsOnlineLimit());
                      return;
                  }

                  // Copies the caller's type onto the reply bean, so later readers of this bean,
                  // such as UserConfigUpdate and bus subscribers, see which provider was used.
                  bean.setThirdPartyType(thirdPartyType);
                  Logger.log("----!!!>" + bean);
                  setIsSetPwd(bean.getIsSetPwd());
                  // An empty type leaves thirdPartyType1 at 0, which matches no case below, and
                  // parseInt throws NumberFormatException on a non-numeric type.
                  int thirdPartyType1 = 0;
                  if (!CommonUtils.isEmpty2(thirdPartyType)) {
                      thirdPartyType1 = Integer.parseInt(thirdPartyType);
                  }

                  // isExist 0 is treated as a new registration and anything else as a login. For
                  // example, type "4" with isExist 0 records the register events and the "open"
                  // event, while isExist 1 records the general login success and the type-4 login
                  // events.
                  int isExist = bean.getIsExist();

                  if (isExist != 0) {
                      AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInSuccess_PV", "登录页登录成功");
                  }
                  setLoginMethod(thirdPartyType);

                  // Each case records a page view plus a tracked click event that carries the same
                  // numeric type; codes other than 3, 4, 6 and 7 record nothing here.
                  switch (thirdPartyType1) {
                      case 4:
                          if (isExist == 0) {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_RegisterQQSuccess_PV", "QQ注册");
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "eventRegisterSuccess", "QQ注册");
                              ThirdLoginAndRegisterClick register = new ThirdLoginAndRegisterClick(4);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_register_click", register);
                          } else {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInQQSuccess_PV", "QQ登录");
                              ThirdLoginAndRegisterClick login = new ThirdLoginAndRegisterClick(4);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_login_click", login);
                          }
                          break;
                      case 3:
                          if (isExist == 0) {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_RegisterWeChatSuccess_PV", "微信注册");
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "eventRegisterSuccess", "微信注册");
                              ThirdLoginAndRegisterClick register = new ThirdLoginAndRegisterClick(3);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_register_click", register);
                          } else {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInWeChatSuccess_PV", "微信登录");
                              ThirdLoginAndRegisterClick login = new ThirdLoginAndRegisterClick(3);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_login_click", login);
                          }
                          break;
                      case 6:
                          if (isExist == 0) {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_RegisterFaceBookSuccess_PV", "Facebook注册");
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "eventRegisterSuccess", "Facebook注册");
                              ThirdLoginAndRegisterClick register = new ThirdLoginAndRegisterClick(6);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_register_click", register);
                          } else {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInFaceBookSuccess_PV", "Facebook登录");
                              ThirdLoginAndRegisterClick login = new ThirdLoginAndRegisterClick(6);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_login_click", login);
                          }
                          break;
                      case 7:
                          if (isExist == 0) {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_RegisterGoogleSuccess_PV", "Google注册");
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "eventRegisterSuccess", "Google注册");
                              ThirdLoginAndRegisterClick register = new ThirdLoginAndRegisterClick(7);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_register_click", register);
                          } else {
                              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInGoogleSuccess_PV", "Google登录");
                              ThirdLoginAndRegisterClick login = new ThirdLoginAndRegisterClick(7);
                              AnalyticsManager.Holder.INSTANCE.trackEvent("otheraccount_login_click", login);
                              break;
                          }
                  }
                  // Records the "open" event only for a new registration, after the per-type
                  // events.
                  if (isExist == 0) {
                      AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "open", "打开");
                  }

                  // The identity blanked before the request is restored only here, together with
                  // the area code, the saved union ids, the nickname flag and the session token.
                  dataManager.setLoginAreaCode(bean.getAreaCode());
                  dataManager.setThirdPartyType(thirdPartyType);
                  dataManager.setunionid(unionid);
                  dataManager.setUnionName(unionName);
                  dataManager.setRealUnionid(realUnionid);
                  CommonUtils.saveUnionIds(bean);
                  dataManager.setIsEditNickName(bean.getIsEditNickName());
                  TokenStore.Holder.INSTANCE.putToken(bean.getToken());

                  //赠送
                  if (bean.getFreeDay() > 0) {
                      GiftTimeBean giftTimeBean = BeanFactory.get(GiftTimeBean.class);
                      giftTimeBean.setFreeDay(bean.getFreeDay());
                      giftTimeBean.setFreeType(bean.getFreeType());
                      Intent intent = new Intent(MelvaTecApplication.getInstance(), TimeGiftDialog.class);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      MelvaTecApplication.instance.startActivity(intent);
                  }

                  //加速提醒弹窗
                  if (bean.getVipExNotice() == 1) {
                      SpeedWaitConfigBean speedWaitConfigBean = BeanFactory.get(SpeedWaitConfigBean.class);
                      speedWaitConfigBean.setFromWait(3);
                      speedWaitConfigBean.setImage(bean.getVipExImage());
                      speedWaitConfigBean.setVipExInfo(bean.getVipExInfo());
                      Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                      if (null != activity) {
                          SpeedWaitDialog speedWaitDialog = new SpeedWaitDialog(activity);
                          speedWaitDialog.show();
                      }
                  }

                  // Hands the whole reply to UserConfigUpdate before the bus events below are
                  // posted.
                  UserConfigUpdate userConfigUpdate = BeanFactory.get(UserConfigUpdate.class);
                  userConfigUpdate.setBaseUserInfo(bean);

                  // Config and upload events are always posted, and Programs is posted only when
                  // programList is exactly 1.
                  EventBus.Holder.getInstance().post(new AppConfigData());
                  EventBus.Holder.getInstance().post(new UploadInfo());
                  if (bean.getProgramList() == 1) {
                      EventBus.Holder.getInstance().post(new Programs());
                  }
                  // from CN
                  if (!CommonUtils.isEmpty2(bean.getCountry()) && bean.getCountry().equals("CN")) {
                      FromCN fromCN = BeanFactory.get(FromCN.class);
                      fromCN.setFromCN(true);
                      EventBus.Holder.getInstance().post(BeanFactory.get(FromCN.class));
                  }

                  // The bind state for each linked account type is overwritten from this reply,
                  // including when a value is empty.
                  dataManager.setBindQQ(bean.getQq());
                  dataManager.setBindWeChat(bean.getWx());
                  dataManager.setBindPhone(bean.getPhone());
                  dataManager.setBindMail(bean.getEmail());
                  dataManager.setBindFaceBook(bean.getFacebookName());
                  dataManager.setBindGoogle(bean.getGoogleName());

                  // The view gets the reply first. The bean itself is posted on the bus only when
                  // isVipGiveDayEmpty holds, vipExNotice is not 1 and freeDay is 0 or less; e.g.
                  // freeDay 3 shows the gift dialog and skips this post.
                  view.showVerification(bean);
                  if (CommonUtils.isVipGiveDayEmpty(bean) && bean.getVipExNotice() != 1 && bean.getFreeDay() <= 0)
                      EventBus.Holder.getInstance().post(bean);
              }
          }

          @Override
          public void onError(Throwable t) {
              super.onError(t);
              AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInFail_PV", "登录失败");
              if(CommonUtils.isEmpty2(thirdPartyType)) return;
              int thirdPartyType1 = Integer.parseInt(thirdPartyType);
              switch (thirdPartyType1) {
                  case 4:
                      AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInQQFail_PV", "QQ登录失败");
                      break;
                  case 3:
                      AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInWeChatFail_PV", "微信登录失败");
                      break;
                  case 6:
                      AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInFaceBookFail_PV", "Facebook登录失败");
                      break;
                  case 7:
                      AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInGoogleFail_PV", "Google登录失败");
                      break;
              }
          }
        }));
  }
}
