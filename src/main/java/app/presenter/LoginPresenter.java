/*
 * Builds a login request from the caller's phone or email credentials and device details, sends it
 * through the DataManager, and applies the LoginBean reply to shared beans, stored settings and
 * EventBus events. The reply takes one of two paths: when the server reports an online limit, the
 * view is asked to verify; otherwise the token, account, binding and VIP data are saved, dialogs
 * may open, and the main page is requested. setView subscribes to two bus events. One of them
 * leads, through loginAfterVerify, back into login with the request fields saved under the same
 * BeanFactory key.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.UserConfigUpdate;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.login.LoginRequestBean;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.core.bean.login.OnlineMessage;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.umeng.GiftTimeBean;
import com.zx.a2_melvatec.core.bean.wechat.Pwd;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.LogInagainWithLogout;
import com.zx.a2_melvatec.core.event.Programs;
import com.zx.a2_melvatec.core.event.UploadInfo;
import com.zx.a2_melvatec.core.event.VerifyOnline;
import com.zx.a2_melvatec.core.event.isUpgradeVipInfo;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;
import com.zx.a2_melvatec.ui.main.dialog.TimeGiftDialog;

import app.analytics.AnalyticsManager;
import app.analytics.ApiObserver;
import app.session.BasePresenter;
import app.contract.LoginContract2;
import manager.ActivityStack;
import manager.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.TokenStore;

import java.util.Map;

import javax.inject.Inject;

import presenter.ThreadTransformer;
import presenter.TypedTransformer;

public class LoginPresenter extends BasePresenter<LoginContract2.View> implements LoginContract2.LoginView {

    /**
     * The same DataManager that is passed to the superclass; the response callbacks reach it
     * through LoginPresenter.this.
     */
    public DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void login(final String phone, String areaCode, final String email, final String password, final String deviceType, String os, String deviceId, String version, String apiVersion
            , String deviceInfo, String fcmToken, final int verify, final Double deltokenid) {

        // The request bean comes from BeanFactory rather than being built new, so loginAfterVerify
        // can later read these same fields back under the LoginRequestBean key when it repeats the
        // login.
        final LoginRequestBean loginRequestBean = BeanFactory.get(LoginRequestBean.class);
        loginRequestBean.setPhone(phone);
        loginRequestBean.setAreaCode(areaCode);
        loginRequestBean.setEmail(email);
        // Only the hash from CommonUtils.md5 is sent; the plain password stays in the final
        // parameter for use by the callbacks below.
        loginRequestBean.setPassword(CommonUtils.md5(password));
        loginRequestBean.setIdentityType(deviceType);
        loginRequestBean.setPlatform(os);
        loginRequestBean.setDeviceCode(deviceId);
        loginRequestBean.setVersion(version);
        // The parameter named apiVersion is stored as the old device code; loginAfterVerify fills
        // it with getDriveCode().
        loginRequestBean.setOldDeviceCode(apiVersion);
        loginRequestBean.setDeviceInfo(deviceInfo);
        loginRequestBean.setDeviceToken(fcmToken);
        loginRequestBean.setIsVerifyOnline(verify);
        loginRequestBean.setDeviceSystem(CommonUtils.getOsName());
        loginRequestBean.setDelTokenId(deltokenid);

        // For every channel other than the one named in this literal, the hardware identifiers are
        // sent as null and a UUID from CommonUtils.getOrCreateUuid is sent instead; for that
        // channel these setters are not called here.
        if (!"yingyongbao".equals(CommonUtils.getChannel2())) {
            loginRequestBean.setMac(null);

            loginRequestBean.setWifiMac(null);

            MelvaTecApplication.getInstance();
            loginRequestBean.setImei(null);
            loginRequestBean.setImsi(null);
            loginRequestBean.setUuid(CommonUtils.getOrCreateUuid());
        }

        loginRequestBean.setAndroidId(CommonUtils.getAndroidId());
        loginRequestBean.setSystemVersion(android.os.Build.VERSION.RELEASE);

        loginRequestBean.setTokens();
        loginRequestBean.toString();
        // The reply is typed as LoginBean and scheduled by the two transformers, and the
        // subscription is registered through addDisposable; ApiObserver receives the view and the
        // receive-error string.
        addDisposable(TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(dataManager.login(loginRequestBean)))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {

                        // The loading dialog is closed before branching, so it closes for both
                        // outcomes; onError closes it too.
                        LoadingDialogManager.getInstance().dismissLoading();

                        // The user info is stored before the online-limit check, so the VIP and
                        // verification fields are saved even when the login then stops for
                        // verification.
                        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
                        baseUserInfo.setIsSupportGlobal(loginBean.getIsSupportGlobal());
                        baseUserInfo.setIsForeignStudent(loginBean.getIsForeignStudent());
                        baseUserInfo.setVerifySwitch(loginBean.getVerifySwitch());
                        baseUserInfo.setVerifyContent(loginBean.getVerifyContent());
                        baseUserInfo.setVerifyInterval(loginBean.getVerifyInterval());
                        baseUserInfo.setVipInfo(loginBean.getVipInfo());
                        baseUserInfo.setTagInfo(loginBean.getTagInfo());
                        baseUserInfo.setVipDay(loginBean.getVipDay());
                        baseUserInfo.setVipExImage(loginBean.getVipExImage());
                        baseUserInfo.setTimeType(loginBean.getTimeType());
                        baseUserInfo.setGameLimit(loginBean.getGameLimit());
                        baseUserInfo.setVideoLimit(loginBean.getVideoLimit());
                        baseUserInfo.setVipTime(loginBean.getVipTime());
                        baseUserInfo.setVipExInfo(loginBean.getVipExInfo());
                        baseUserInfo.setGiveExImage(loginBean.getGiveExImage());
                        baseUserInfo.setShowGiveQualification(loginBean.getShowGiveQualification());
                        baseUserInfo.setShowSpecialPop(loginBean.getShowSpecialPop());
                        baseUserInfo.setVerified(loginBean.getVerified());
                        baseUserInfo.setIsWxSign(loginBean.getIsWxSign());
                        baseUserInfo.setAccountType(loginBean.getAccountType());
                        LoginPresenter.this.dataManager.setUserInfo(baseUserInfo);

                        Logger.log("getIsOnlineLimit" + loginBean.getIsOnlineLimit());

                        // A nonzero limit stops the login here: no token is stored, nothing is
                        // navigated, and the limit value goes to the view's onNeedVerify.
                        if (loginBean.getIsOnlineLimit() != 0) {
                            // This restores the plain password over the hash set at the start,
                            // because loginAfterVerify passes this field back into login, and
                            // login hashes it again; keeping the hash would send a hash of the
                            // hash.
                            loginRequestBean.setPassword(password);
                            //当前账号正在不同设备进行使用
                            OnlineMessage onlineMessage = BeanFactory.get(OnlineMessage.class);
                            onlineMessage.setOnlineMessage(loginBean.getOnlineMessage());
                            MoreDevices moreDevices = BeanFactory.get(MoreDevices.class);
                            moreDevices.setUserTokenList(loginBean.getUserTokenList());
                            LoginPresenter.this.view.onNeedVerify(loginBean.getIsOnlineLimit());
                            // The tracked account type is 1 for a phone login and 2 when phone is
                            // empty, meaning an email login.
                            int accountType = 1;
                            if (TextUtils.isEmpty(phone)) {
                                accountType = 2;
                            }
                            EventTracker.trackLoginClick(accountType, 0, "alart");
                        } else {
                            // A positive free-day count opens TimeGiftDialog as an activity.
                            // NEW_TASK is needed because the application context, not an activity,
                            // starts it.
                            if (loginBean.getFreeDay() > 0) {
                                GiftTimeBean giftTimeBean = BeanFactory.get(GiftTimeBean.class);
                                giftTimeBean.setFreeDay(loginBean.getFreeDay());
                                giftTimeBean.setFreeType(loginBean.getFreeType());
                                Intent intent = new Intent(MelvaTecApplication.getInstance(), TimeGiftDialog.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MelvaTecApplication.instance.startActivity(intent);
                            }

                            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInSuccess_PV", "\u767b\u5f55\u9875\u767b\u5f55\u6210\u529f");

                            loginBean.toString();
                            // The token is persisted only on this successful path, never in the
                            // online-limit branch.
                            TokenStore.Holder.INSTANCE.putToken(loginBean.getToken());

                            // The cached password map uses slot 0 for the phone password, 10 for
                            // the phone number, 1 for the email password and 11 for the email. For
                            // example, a phone login with remember off writes 0 to "" and 10 to
                            // "", clearing values saved earlier, and leaves slots 1 and 11 as they
                            // were.
                            Map<Integer, String> pwdMap = getCachePwd();
                            boolean isRemPwd;
                            // An empty phone means an email login; the online-limit branch makes
                            // the same split using TextUtils.isEmpty.
                            if (CommonUtils.isEmpty2(phone)) {
                                // 邮箱登录
                                LoginPresenter.this.dataManager.setLoginAccount(email);

                                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInEmailSuccess_PV", "\u90ae\u7bb1\u767b\u5f55\u6210\u529f");

                                isRemPwd = BeanFactory.get(Pwd.class).isRemember(1);
                                pwdMap.put(1, isRemPwd ? password : "");
                                pwdMap.put(11, isRemPwd ? email : "");
                            } else {
                                // 电话号登录
                                LoginPresenter.this.dataManager.setLoginAccount(phone);

                                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInPhoneSuccess_PV", "\u624b\u673a\u767b\u5f55\u6210\u529f");

                                // Only phone logins store the reply's area code as the from-IP
                                // area code; setLoginAreaCode below stores it for both kinds of
                                // login.
                                LoginPresenter.this.dataManager.setFormIpAreaCode(loginBean.getAreaCode());
                                isRemPwd = BeanFactory.get(Pwd.class).isRemember(0);
                                pwdMap.put(0, isRemPwd ? password : "");
                                pwdMap.put(10, isRemPwd ? phone : "");
                            }
                            setCachePwd(pwdMap);
                            LoginPresenter.this.dataManager.setLoginAreaCode(loginBean.getAreaCode());
                            LoginPresenter.this.dataManager.setIsSetPwd("1");

                            LoginPresenter.this.dataManager.setIsEditNickName(loginBean.getIsEditNickName());
                            LoginPresenter.this.dataManager.setIdentityType(deviceType);
                            // This stores the plain password parameter, not the hash that was
                            // sent.
                            LoginPresenter.this.dataManager.setLoginPassword(password);

                            // FromCN is set and posted only when the country is exactly "CN"; a
                            // null, empty or other country posts nothing and leaves the flag
                            // unchanged here.
                            if (!CommonUtils.isEmpty2(loginBean.getCountry())) {
                                if (loginBean.getCountry().equals("CN")) {
                                    FromCN fromCN = BeanFactory.get(FromCN.class);
                                    fromCN.setFromCN(true);
                                    // The shared FromCN instance just set to true is fetched again
                                    // under the same key and posted.
                                    EventBus.Holder.getInstance().post(BeanFactory.get(FromCN.class));
                                }
                            }

                            LoginPresenter.this.dataManager.setBindQQ(loginBean.getQq());
                            LoginPresenter.this.dataManager.setBindWeChat(loginBean.getWx());
                            LoginPresenter.this.dataManager.setBindPhone(loginBean.getPhone());
                            LoginPresenter.this.dataManager.setBindMail(loginBean.getEmail());
                            LoginPresenter.this.dataManager.setBindFaceBook(loginBean.getFacebookName());
                            LoginPresenter.this.dataManager.setBindGoogle(loginBean.getGoogleName());
                            LoginPresenter.this.dataManager.setUserName(loginBean.getUsername());
                            CommonUtils.saveUnionIds(loginBean);
                            // The speed-wait bean is filled whenever the notice flag is 1. The
                            // dialog is shown only if a MainActivity instance is found on the
                            // activity stack.
                            if (loginBean.getVipExNotice() == 1) {
                                SpeedWaitConfigBean speedWaitConfigBean = BeanFactory.get(SpeedWaitConfigBean.class);
                                speedWaitConfigBean.setFromWait(3);
                                speedWaitConfigBean.setImage(loginBean.getVipExImage());
                                speedWaitConfigBean.setVipExInfo(loginBean.getVipExInfo());
                                Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                                if (null != activity) {
                                    SpeedWaitDialog dialog = new SpeedWaitDialog(activity);
                                    dialog.show();
                                }
                            }
                            // After the stored settings are written, the whole reply goes to
                            // UserConfigUpdate, and config, upload and VIP-upgrade events are
                            // posted. A Programs event is also posted when the program-list flag
                            // equals 1.
                            BeanFactory.get(UserConfigUpdate.class).setBaseUserInfo(loginBean);
                            EventBus.Holder.getInstance().post(new AppConfigData());
                            EventBus.Holder.getInstance().post(new UploadInfo());

                            if (loginBean.getProgramList() == 1) {
                                EventBus.Holder.getInstance().post(new Programs());
                            }
                            CommonUtils.showVipGiftDialog(loginBean);
                            setLoginMethod("-1");
                            EventBus.Holder.getInstance().post(new isUpgradeVipInfo());

                            // The LoginBean itself is posted only when
                            // CommonUtils.isVipGiveDayEmpty holds and neither the speed-wait
                            // notice nor the time-gift dialog was triggered above.
                            if (CommonUtils.isVipGiveDayEmpty(loginBean)) {
                                if (loginBean.getVipExNotice() != 1 && loginBean.getFreeDay() <= 0) {
                                    EventBus.Holder.getInstance().post(loginBean);
                                }
                            }

                            // These are the last steps of a successful login: first the view is
                            // told, then GotoMainPage is posted.
                            LoginPresenter.this.view.onLoginSuccess();
                            EventBus.Holder.getInstance().post(new GotoMainPage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; this presenter then closes
                        // the loading dialog and records a general failure event and a phone- or
                        // email-specific one.
                        super.onError(e);
                        LoadingDialogManager.getInstance().dismissLoading();
                        AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInFail_PV", "\u767b\u5f55\u5931\u8d25");

                        if (CommonUtils.isEmpty2(phone)) {

                            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInEmailFail_PV", "\u90ae\u7bb1\u767b\u5f55\u5931\u8d25");
                        } else {
                            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.instance, "APP_LogInPhoneFail_PV", "\u624b\u673a\u767b\u5f55\u5931\u8d25");
                        }
                    }
                }));
    }

    @Override
    public void setView(LoginContract2.View view) {
        this.view = view;
        // Each call adds a new pair of bus subscriptions through addDisposable, and both deliver
        // their events to the presenter.
        addDisposable(EventBus.Holder.getInstance()
                .toObservable(VerifyOnline.class)
                .filter(new Predicate<VerifyOnline>() {
                    @Override
                    public boolean test(VerifyOnline verifyOnline) throws Exception {
                        // Only non-automatic VerifyOnline events are passed on; automatic ones are
                        // dropped by this filter.
                        return !verifyOnline.isAuto();
                    }
                })
                .subscribe(new Consumer<VerifyOnline>() {
                    @Override
                    public void accept(VerifyOnline verifyOnline) throws Exception {
                        onVerifyOnlineEvent(verifyOnline);
                    }
                }));

        addDisposable(EventBus.Holder.getInstance()
                .toObservable(LogInagainWithLogout.class)
                .filter(new Predicate<LogInagainWithLogout>() {
                    @Override
                    public boolean test(LogInagainWithLogout logInagainWithLogout) throws Exception {
                        // Events whose isFormThird is true are filtered out; the rest trigger
                        // auto-login.
                        return !logInagainWithLogout.isFormThird();
                    }
                })
                .subscribe(new Consumer<LogInagainWithLogout>() {
                    @Override
                    public void accept(LogInagainWithLogout logInagainWithLogout) throws Exception {
                        handleLogInAgain(logInagainWithLogout);
                    }
                }));
    }

    private void handleLogInAgain(LogInagainWithLogout logInagainWithLogout) {
        // The event's contents are not read; it only asks the view to log in automatically.
        view.autoLogin();
    }

    public void loginAfterVerify() {
        VerifyOnline verifyOnline = BeanFactory.get(VerifyOnline.class);
        // The decision comes from the VerifyOnline bean stored under its BeanFactory key, not from
        // the posted event. Nothing happens unless its goOnLogin value is "normal".
        if ("normal".equals(verifyOnline.getGoOnLogin())) {
            LoginRequestBean loginRequestBean = BeanFactory.get(LoginRequestBean.class);
            int verify = verifyOnline.getVerify();
            // A non-negative inherited verify value replaces the stored one. For example, a stored
            // verify of 1 with getIsVerifyOnline() returning 0 sends 0; if it returns -1, 1 is
            // kept.
            if (getIsVerifyOnline() >= 0) {
                verify = getIsVerifyOnline();
            }
            MoreDevices moreDevices = BeanFactory.get(MoreDevices.class);

            // The login is repeated with the phone, area code, email, password and identity type
            // saved from the earlier request. The fixed os and version strings, the Android ID,
            // the device model and the delete-token id from MoreDevices fill the rest.
            login(loginRequestBean.getPhone(), loginRequestBean.getAreaCode(), loginRequestBean.getEmail(), loginRequestBean.getPassword(), loginRequestBean.getIdentityType(), "android", CommonUtils.getAndroidId(), "3.23.5", getDriveCode(), android.os.Build.MODEL,
                    getFireBaseToken(), verify, moreDevices.getDelTokenId());
            // Clearing the flag after the call means a later VerifyOnline event does nothing until
            // something sets goOnLogin to "normal" again.
            verifyOnline.setGoOnLogin("");
        }
    }

    private void onVerifyOnlineEvent(VerifyOnline event) {
        // The event contents are ignored, and the work is passed to loginAfterVerify, which
        // rechecks the stored state itself.
        loginAfterVerify();
    }
}
