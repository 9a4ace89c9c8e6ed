/*
 * Sends three account requests to the server: third-party login, registration by phone or mail,
 * and binding another identity to the account. Each method fills a request bean taken from
 * BeanFactory, hashes the password with CommonUtils.md5, sends the bean through dataManager2 with
 * ThreadTransformer scheduling and response typing, and hands the subscription to addDisposable2.
 * On success, login and registration put the returned token into TokenStore first. They then write
 * account, binding and VIP details into the DataManager and post EventBus events that other
 * presenters listen for, such as the UserInfo stream GameLibraryPresenter reacts to. Bind only
 * records the identity the server reports.
 */
package presenter;

import android.content.Intent;
import android.os.Build;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.UserConfigUpdate;
import com.zx.a2_melvatec.core.bean.bind.BindRequestBean;
import com.zx.a2_melvatec.core.bean.bind.bindBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.register.RegisterBean;
import com.zx.a2_melvatec.core.bean.register.RegisterRequestBean;
import com.zx.a2_melvatec.core.bean.thirdlogin.ThirdLoginRequestBean;
import com.zx.a2_melvatec.core.bean.thirdverification.AppsFlyerSupportBean;
import com.zx.a2_melvatec.core.bean.umeng.GiftTimeBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.Programs;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.dialog.TimeGiftDialog;

import javax.inject.Inject;

import app.session.BasePresenter;
import manager.EventBus;
import app.api.contract.PasswordContract;
import app.analytics.ApiObserver;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.Logger;
import app.util.TokenStore;

/**
 * The inherited view field is read inside every success callback, so a view has to be attached
 * before a response arrives.
 */
public class AccountPresenter3 extends BasePresenter<PasswordContract.PasswordView> implements PasswordContract.PasswordPresenter {

    /**
     * Same DataManager instance that is passed to the base presenter; every request goes out
     * through it, and every success callback writes the returned account state back into it.
     */
    public DataManager dataManager2;

    /**
     * AccountPresenterFactory3 builds it with the DataManager from its provider.
     */
    @Inject
    public AccountPresenter3(DataManager dataManager) {
        super(dataManager);
        dataManager2 = dataManager;
    }


    /**
     * thirdPartyType, unionid and unionName are final because the success callback saves these
     * argument values into the DataManager, and does so only after the server answers.
     */
    @Override
    public void thirdLogin(String verificationCode, String phone, String areaCode, String email, String password, String identityType,
                           String platform, String deviceCode, String version, String oldDeviceCode, String deviceInfo,
                           String deviceToken, final String thirdPartyType, final String unionid, final String unionName
            , String loginStatus, String invitationCode, String realUnionId) {


        // Every argument is copied into the request as given except the password, which is sent as
        // its MD5 hash.
        ThirdLoginRequestBean requestBody = BeanFactory.get(ThirdLoginRequestBean.class);

        requestBody.setVerifyCode(verificationCode);
        requestBody.setPhone(phone);
        requestBody.setAreaCode(areaCode);
        requestBody.setEmail(email);
        requestBody.setPassword(CommonUtils.md5(password));
        requestBody.setIdentityType(identityType);
        requestBody.setPlatform(platform);
        requestBody.setDeviceCode(deviceCode);
        requestBody.setVersion(version);
        requestBody.setOldDeviceCode(oldDeviceCode);
        requestBody.setDeviceInfo(deviceInfo);
        requestBody.setDeviceToken(deviceToken);
        requestBody.setThirdPartyType(thirdPartyType);
        requestBody.setUnionid(unionid);
        requestBody.setUnionName(unionName);
        requestBody.setLoginStatus(loginStatus);
        requestBody.setInvitationCode(invitationCode);
        requestBody.setRealUnionid(realUnionId);

        // Outside the "yingyongbao" channel the hardware identifiers are cleared and a uuid is sent instead
        if (!"yingyongbao".equals(CommonUtils.getChannel2())) {
            requestBody.setMac(null);
            requestBody.setWifiMac(null);
            MelvaTecApplication.getInstance();
            requestBody.setImei(null);
            MelvaTecApplication application = MelvaTecApplication.instance;
            requestBody.setImsi(null);
            // getOrCreateUuid is only called in this branch, so for the excluded channel no uuid
            // is set here.
            requestBody.setUuid(CommonUtils.getOrCreateUuid());
        }

        // The Android ID and OS release are sent for every channel, unlike the identifiers cleared
        // above.
        requestBody.setAndroidId(CommonUtils.getAndroidId());
        requestBody.setSystemVersion(Build.VERSION.RELEASE);
        // setTokens is called after all fields are filled in, just before the request goes out.
        requestBody.setTokens();

        // The response is typed as LoginBean. Only onNext is overridden, so errors and completion
        // follow ApiObserver's own handling with the view and error string given here.
        addDisposable2(TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(dataManager2.thirdLogin(requestBody)))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The third-party identity is stored from the method arguments, not from
                        // the response.
                        dataManager2.setThirdPartyType(thirdPartyType);
                        dataManager2.setunionid(unionid);
                        dataManager2.setUnionName(unionName);

                        Logger.log("loginBean" + loginBean);

                        // The token is saved before any other state, so it is already in
                        // TokenStore when the events below are posted and the view is told.
                        TokenStore.Holder.INSTANCE.putToken(loginBean.getToken());

                        // Only identityType "0" keeps the area code passed in; any other value,
                        // such as "1", stores an empty area code.
                        if (identityType.equals("0")) {
                            // 手机号登录
                            dataManager2.setLoginAreaCode(areaCode);
                        } else {
                            // 邮箱登录
                            dataManager2.setLoginAreaCode("");
                        }

                        // Apart from identityType and the password, which come from the caller,
                        // stored values come from the response; the password stored is the
                        // unhashed argument.
                        dataManager2.setUserName(loginBean.getUsername());
                        dataManager2.setIsSetPwd(loginBean.getIsSetPwd());
                        dataManager2.setIdentityType(identityType);
                        dataManager2.setLoginPassword(password);
                        dataManager2.setBindQQ(loginBean.getQq());
                        dataManager2.setBindWeChat(loginBean.getWx());


                        // Phone, mail, QQ, WeChat, Facebook and Google bindings are all
                        // overwritten from the response, so whatever the response holds for each
                        // replaces the earlier value.
                        dataManager2.setBindPhone(loginBean.getPhone());
                        dataManager2.setBindMail(loginBean.getEmail());

                        dataManager2.setBindFaceBook(loginBean.getFacebookName());
                        dataManager2.setBindGoogle(loginBean.getGoogleName());
                        // Marks the session as a third-party login with the string "true".
                        dataManager2.setThirdStatus("true");
                        dataManager2.setUserName(loginBean.getUsername());

                        // Only the VIP, tag and account-type fields are set here before the bean
                        // goes to setUserInfo, and accountType is fixed at 0.
                        BaseUserInfo userInfo = BeanFactory.get(BaseUserInfo.class);

                        userInfo.setVipInfo(loginBean.getVipInfo());
                        userInfo.setTagInfo(loginBean.getTagInfo());
                        userInfo.setVipDay(loginBean.getVipDay());
                        userInfo.setAccountType(0);
                        dataManager2.setUserInfo(userInfo);


                        // UserInfo and then AppConfigData are posted as new, empty objects;
                        // subscribers such as GameLibraryPresenter react to the event type.
                        UserInfo user = new UserInfo();
                        EventBus.Holder.getInstance().post(user);

                        AppConfigData appConfigData = new AppConfigData();
                        EventBus.Holder.getInstance().post(appConfigData);

                        // The view is told only after storage and events are done.
                        view.onLoginSuccess(loginBean);

                    }
                }));
    }


    /**
     * password is final because the success callback stores this unhashed value once the server
     * accepts the registration.
     */
    @Override
    public void register(String phone, String areaCode,
                         String email, final String password,
                         String verificationCode, String invitationCode, String identityType,
                         String platform, String deviceCode, String version,
                         String oldDeviceCode) {

        // Built like the thirdLogin request, with the MD5 password and the same channel rule for
        // hardware identifiers, plus promotion and AppsFlyer data read from stored state.
        RegisterRequestBean requestBody = BeanFactory.get(RegisterRequestBean.class);
        requestBody.setPhone(phone);
        requestBody.setAreaCode(areaCode);
        requestBody.setEmail(email);
        requestBody.setPassword(CommonUtils.md5(password));
        requestBody.setVerifyCode(verificationCode);
        requestBody.setInvitationCode(invitationCode);

        requestBody.setIdentityType(identityType);
        requestBody.setPlatform(platform);
        requestBody.setDeviceCode(deviceCode);
        requestBody.setVersion(version);
        requestBody.setOldDeviceCode(oldDeviceCode);
        if (!"yingyongbao".equals(CommonUtils.getChannel2())) {
            requestBody.setMac(null);
            requestBody.setWifiMac(null);
            MelvaTecApplication.getInstance();
            requestBody.setImei(null);
            MelvaTecApplication application = MelvaTecApplication.instance;
            requestBody.setImsi(null);
            requestBody.setUuid(CommonUtils.getOrCreateUuid());
        }
        requestBody.setAndroidId(CommonUtils.getAndroidId());
        requestBody.setSystemVersion(android.os.Build.VERSION.RELEASE);
        requestBody.setChannelPromotion(dataManager2.getPromotion());

        requestBody.setTokens();

        // The AppsFlyer values are read from whatever bean BeanFactory returns; nothing in this
        // method fills it.
        AppsFlyerSupportBean appsFlyerSupportBean = BeanFactory.get(AppsFlyerSupportBean.class);
        requestBody.setAppflyerChannel(appsFlyerSupportBean.getAppflyerChannel());
        requestBody.setAppflyerChannelState(appsFlyerSupportBean.getAppflyerChannelState());
        requestBody.setAppflyerFirflag(appsFlyerSupportBean.getAppflyerFirflag());

        requestBody.setAfChannel(dataManager2.getAfChannel());

        // The argument was already copied in above. When it is null or empty, the stored code
        // replaces it; for example "" becomes dataManager2.getInvitationCode(), while " " is not
        // empty and is sent as is.
        if (invitationCode == null || invitationCode.isEmpty()) {
            requestBody.setInvitationCode(dataManager2.getInvitationCode());
        }

        // The response is typed as RegisterBean; as in thirdLogin, only onNext is overridden.
        addDisposable2(TypedTransformer.applyTyped(RegisterBean.class, ThreadTransformer.applySchedulers(dataManager2.registerPhoneOrMail(requestBody)))
                .subscribeWith(new ApiObserver<RegisterBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(RegisterBean registerBean) {
                        // The token is saved first, then the new uid is stored as the user config
                        // through a fresh UserParamBean.
                        TokenStore.Holder.INSTANCE.putToken(registerBean.getToken());

                        BaseUserInfo.UserParamBean userParamBean = new BaseUserInfo.UserParamBean();
                        userParamBean.setUid(registerBean.getUid());
                        dataManager2.setUserConfig(userParamBean);

                        // Only identityType "1" counts as mail. Any other value, including "0" or
                        // null, takes the phone branch and stores the area code the server
                        // returned rather than the one passed in.
                        if ("1".equals(identityType)) {
                            // 邮箱注册
                            dataManager2.setLoginAccount(email);
                            dataManager2.setBindMail(email);
                            dataManager2.setLoginAreaCode("");
                        } else {
                            // 手机号注册
                            dataManager2.setBindPhone(phone);
                            dataManager2.setLoginAccount(phone);
                            dataManager2.setLoginAreaCode(registerBean.getAreaCode());
                        }

                        dataManager2.setIdentityType(identityType);
                        dataManager2.setLoginPassword(password);
                        // isSetPwd is set to "1" whatever the response says.
                        dataManager2.setIsSetPwd("1");
                        dataManager2.setUserName(registerBean.getUsername());


                        // Programs is posted before the user info is stored; ProgramsEventConsumer
                        // answers it by calling HomePresenter.reportPrograms.
                        Programs programs = new Programs();
                        EventBus.Holder.getInstance().post(programs);

                        BaseUserInfo userInfo = BeanFactory.get(BaseUserInfo.class);

                        userInfo.setIsSupportGlobal(registerBean.getIsSupportGlobal());
                        userInfo.setVipInfo(registerBean.getVipInfo());
                        userInfo.setTagInfo(registerBean.getTagInfo());
                        userInfo.setVipDay(registerBean.getVipDay());
                        userInfo.setGameLimit(registerBean.getGameLimit());
                        userInfo.setVideoLimit(registerBean.getVideoLimit());
                        userInfo.setVipExImage(registerBean.getVipExImage());
                        userInfo.setTimeType(registerBean.getTimeType());
                        userInfo.setVipTime(registerBean.getVipTime());
                        userInfo.setVipExInfo(registerBean.getVipExInfo());
                        // verified and accountType are fixed at 0 for a new registration; the
                        // other fields mirror the response.
                        userInfo.setVerified(0);
                        userInfo.setGiveExImage(registerBean.getGiveExImage());
                        userInfo.setShowGiveQualification(registerBean.getShowGiveQualification());
                        userInfo.setShowSpecialPop(registerBean.getShowSpecialPop());
                        userInfo.setAccountType(0);

                        dataManager2.setUserInfo(userInfo);
                        CommonUtils.saveUnionIds(registerBean);

                        // The gift dialog opens only when freeDay is positive; 0 or a negative
                        // value skips it. The GiftTimeBean is filled from the response but is not
                        // put into the Intent.
                        if (registerBean.getFreeDay() > 0) {
                            GiftTimeBean times = BeanFactory.get(GiftTimeBean.class);
                            times.setFreeDay(registerBean.getFreeDay());
                            times.setFreeType(registerBean.getFreeType());
                            times.setBindAwardStatus(registerBean.getBindAwardStatus());

                            Intent intent = new Intent(MelvaTecApplication.getInstance(), TimeGiftDialog.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context rather than from an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MelvaTecApplication.instance.startActivity(intent);
                        }

                        UserInfo user = new UserInfo();
                        EventBus.Holder.getInstance().post(user);

                        // UserConfigUpdate receives the whole response, after the UserInfo event
                        // has already been posted.
                        UserConfigUpdate userConfigUpdate = BeanFactory.get(UserConfigUpdate.class);
                        userConfigUpdate.setBaseUserInfo(registerBean);

                        AppConfigData appConfigData = new AppConfigData();
                        EventBus.Holder.getInstance().post(appConfigData);

                        // The view callback comes after storage and events, and tracking runs
                        // after it.
                        view.onRegisterSuccess(registerBean);

                        // 注册
                        int action = "1".equals(identityType) ? 2 : 1;
                        // The tracked action is 2 for mail (identityType "1") and 1 otherwise; for
                        // example "0" gives trackRegisterClick(1, 1, "").
                        EventTracker.trackRegisterClick(action, 1, "");
                    }
                }));

    }


    /**
     * Unlike login and registration, it stores no token and changes only the one binding the
     * server reports, plus isSetPwd and the user name.
     */
    @Override
    public void bind(String password, String thirdPartyType, String phone, String email, String unionId, String unionName,
                     String code, String realUnionid, String areaCode) {

        // Arguments go into the request as given except the password, which is hashed; the whole
        // request, including that hash, is then logged.
        BindRequestBean requestBody = BeanFactory.get(BindRequestBean.class);
        requestBody.setThirdPartyType(thirdPartyType);
        requestBody.setPhone(phone);
        requestBody.setEmail(email);
        requestBody.setUnionid(unionId);
        requestBody.setUnionName(unionName);
        requestBody.setVerifyCode(code);
        requestBody.setRealUnionid(realUnionid);
        requestBody.setAreaCode(areaCode);
        requestBody.setPassword(CommonUtils.md5(password));

        Logger.log("bindRequestBean!!!"+requestBody);
        addDisposable2(TypedTransformer.applyTyped(bindBean.class, ThreadTransformer.applySchedulers(dataManager2.bind(requestBody)))
                .subscribeWith(new ApiObserver<bindBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(bindBean bindResult) {
                        // The binding to store is chosen by the type in the response, not by the
                        // thirdPartyType argument.
                        int bindType = bindResult.getThirdPartyType();

                        // Type 0 saves the name as the phone binding together with the returned
                        // area code; 1 saves mail, 3 WeChat, 6 Facebook and 7 Google.
                        if (bindType == 0) {
                            dataManager2.setBindPhone(bindResult.getName());
                            dataManager2.setLoginAreaCode(bindResult.getAreaCode());
                        } else if (bindType == 1) {
                            dataManager2.setBindMail(bindResult.getName());
                        } else if (bindType == 3) {
                            dataManager2.setBindWeChat(bindResult.getName());
                        } else if (bindType == 6) {
                            dataManager2.setBindFaceBook(bindResult.getName());
                        } else if (bindType == 7) {
                            dataManager2.setBindGoogle(bindResult.getName());
                        } else {
                            // Every other type, such as 2, 4 or 5, falls through to the QQ
                            // binding.
                            dataManager2.setBindQQ(bindResult.getName());
                        }
                        // After any successful bind, isSetPwd is set to "1".
                        dataManager2.setIsSetPwd("1");
                        // The user name goes through the base presenter's setUserName rather than
                        // straight to dataManager2.
                        setUserName(bindResult.getUsername());


                        // The UserStatus bean from BeanFactory has its bind-for-register flag
                        // cleared.
                        UserStatus userStatus = BeanFactory.get(UserStatus.class);
                        userStatus.setBindForRegister(false);

                        // The view gets the thirdPartyType string the caller passed, not the
                        // numeric type from the response.
                        view.onVerifySuccess(thirdPartyType);

                    }
                }));
    }

}
