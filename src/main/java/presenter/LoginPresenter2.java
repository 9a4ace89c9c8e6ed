/*
 * Sends the login screen's requests to the server: fetching a verification code, a third-party
 * login, binding an account and checking a code. Each method fills a request bean from BeanFactory
 * and sends it through DataManager. It reports back to the LoginView from an ApiObserver whose
 * subscription is handed to addDisposable2. After a successful login or bind, values from the
 * reply and the caller's arguments are written into DataManager, and the login token goes into
 * TokenStore, so later code reads the logged-in state from there. registerAccount sends
 * thirdLogin, loginByPhone sends bind, and loginByEmail sends codeVerify.
 */
package presenter;

import android.os.Build;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.bind.BindRequestBean;
import com.zx.a2_melvatec.core.bean.bind.bindBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyRequestBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.thirdlogin.ThirdLoginRequestBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.UserInfo;

import javax.inject.Inject;

import app.analytics.ApiObserver;
import app.api.contract.LoginContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ResponseTransformers;
import app.util.TokenStore;
import manager.EventBus;

/**
 * 使用 LoginContract 登录契约
 * 提供验证码获取、第三方登录、账号绑定和验证码校验功能
 */
public class LoginPresenter2 extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    /**
     * Same DataManager that is passed to BasePresenter; the success callbacks write the user's
     * state into it.
     */
    public DataManager dataManager30;


    @Inject
    public LoginPresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager30 = dataManager;
    }

    /**
     * 获取验证码
     */
    @Override
    public void fetchCaptcha() {
        VerCodeRequestBean bean = BeanFactory.get(VerCodeRequestBean.class);
        bean.setSystemLang(CommonUtils.getLanguageOverride());
        // The schedulers are applied first here, and the reply is parsed with
        // ResponseTransformers.createInstance through compose; the other calls wrap the request in
        // TypedTransformer instead.
        addDisposable2(ThreadTransformer.applySchedulers(dataManager30.getVerCode(bean))
                .compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                .subscribeWith(new ApiObserver<VerCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(VerCodeBean response) {
                        // A received code only triggers view.showLoading(); the VerCodeBean itself
                        // is never read.
                        view.showLoading();
                    }
                }));
    }


    @Override
    public void registerAccount(String verifyCode, String phone, String areaCode, String email, String password, String identityType, String platform, String deviceCode, String version,
                                String oldDeviceCode, String deviceInfo, String deviceToken, String thirdPartyType, String unionid, String unionName, String loginStatus, String invitationCode, String realUnionid) {
        ThirdLoginRequestBean bean = BeanFactory.get(ThirdLoginRequestBean.class);
        bean.setVerifyCode(verifyCode);
        bean.setPhone(phone);
        bean.setAreaCode(areaCode);
        bean.setEmail(email);
        bean.setPassword(password);
        bean.setIdentityType(identityType);
        bean.setPlatform(platform);
        bean.setDeviceCode(deviceCode);
        bean.setVersion(version);
        bean.setOldDeviceCode(oldDeviceCode);
        bean.setDeviceInfo(deviceInfo);
        bean.setDeviceToken(deviceToken);
        bean.setThirdPartyType(thirdPartyType);
        bean.setUnionid(unionid);
        bean.setUnionName(unionName);
        bean.setLoginStatus(loginStatus);
        bean.setInvitationCode(invitationCode);
        bean.setRealUnionid(realUnionid);
        // Unless the channel is "yingyongbao", mac, wifiMac, imei and imsi are cleared to null and
        // a uuid from getOrCreateUuid is sent. On that channel those fields keep whatever the bean
        // already held, and uuid is not set here.
        if (!"yingyongbao".equals(CommonUtils.getChannel2())) {
            bean.setMac(null);
            bean.setWifiMac(null);
            MelvaTecApplication.getInstance();
            bean.setImei(null);
            bean.setImsi(null);
            bean.setUuid(CommonUtils.getOrCreateUuid());
        }
        // The Android id and OS release are sent on every channel, and setTokens() runs after all
        // other fields are filled.
        bean.setAndroidId(CommonUtils.getAndroidId());
        bean.setSystemVersion(Build.VERSION.RELEASE);
        bean.setTokens();
        addDisposable2(TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(dataManager30
                .thirdLogin(bean)))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // 保存第三方登录信息
                        dataManager30.setThirdPartyType(thirdPartyType);
                        dataManager30.setunionid(unionid);
                        dataManager30.setUnionName(unionName);

                        Logger.log("loginBean" + loginBean);
                        // The new token goes to TokenStore, while everything else from the reply
                        // is saved through DataManager.
                        TokenStore.Holder.INSTANCE.putToken(loginBean.getToken());

                        // 根据身份类型保存登录区号
                        if (identityType.equals("0")) {
                            // The area code is kept only for identity type "0". Any other type
                            // stores an empty string, so an area code from an earlier login does
                            // not linger.
                            dataManager30.setLoginAreaCode(areaCode);
                        } else {
                            dataManager30.setLoginAreaCode("");
                        }

                        // 保存用户信息
                        dataManager30.setUserName(loginBean.getUsername());
                        dataManager30.setIsSetPwd(loginBean.getIsSetPwd());
                        dataManager30.setIdentityType(identityType);
                        // The password argument is stored as given, next to the identity type used
                        // for this login.
                        dataManager30.setLoginPassword(password);
                        dataManager30.setBindQQ(loginBean.getQq());
                        dataManager30.setBindWeChat(loginBean.getWx());
                        dataManager30.setBindPhone(loginBean.getPhone());
                        dataManager30.setBindMail(loginBean.getEmail());
                        dataManager30.setBindFaceBook(loginBean.getFacebookName());
                        dataManager30.setBindGoogle(loginBean.getGoogleName());
                        dataManager30.setThirdStatus("true");
                        dataManager30.setUserName(loginBean.getUsername());

                        // 保存用户信息并发送事件
                        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
                        // The VIP and tag fields from the reply are copied into the BaseUserInfo
                        // bean before it is saved with setUserInfo.
                        baseUserInfo.setVipInfo(loginBean.getVipInfo());
                        baseUserInfo.setTagInfo(loginBean.getTagInfo());
                        baseUserInfo.setVipDay(loginBean.getVipDay());
                        dataManager30.setUserInfo(baseUserInfo);
                        // Both events are posted only after DataManager holds the new data, and
                        // the view is told last through onLoginSuccess.
                        EventBus.Holder.getInstance().post(new UserInfo());
                        EventBus.Holder.getInstance().post(new AppConfigData());
                        view.onLoginSuccess(loginBean);
                    }
                }));
    }

    /**
     * 绑定账号
     */
    @Override
    public void loginByPhone(String thirdPartyType, String phone, String email, String unionid, String unionName, String verifyCode, String realUnionid, String areaCode) {
        // Fills the bind request only from the caller's arguments; unlike registerAccount, no
        // device or channel fields are added.
        BindRequestBean bindRequestBean = BeanFactory.get(BindRequestBean.class);
        bindRequestBean.setThirdPartyType(thirdPartyType);
        bindRequestBean.setPhone(phone);
        bindRequestBean.setEmail(email);
        bindRequestBean.setUnionid(unionid);
        bindRequestBean.setUnionName(unionName);
        bindRequestBean.setVerifyCode(verifyCode);
        bindRequestBean.setRealUnionid(realUnionid);
        bindRequestBean.setAreaCode(areaCode);
        Logger.log("bindRequestBean!!!" + bindRequestBean);
        addDisposable2(TypedTransformer.applyTyped(bindBean.class, ThreadTransformer.applySchedulers(dataManager30
                .bind(bindRequestBean)))
                .subscribeWith(new ApiObserver<bindBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(bindBean loginBean) {
                        // 保存第三方登录信息
                        dataManager30.setThirdPartyType(thirdPartyType);
                        dataManager30.setunionid(unionid);
                        dataManager30.setUnionName(unionName);
                        // The reply's int type picks which binding gets the returned name: 0
                        // phone, 1 mail, 3 WeChat, 6 Facebook, 7 Google, and any other value (2,
                        // 4, 5 or a negative, for example) QQ. A reply with type 6 and name "n"
                        // ends in setBindFaceBook("n").
                        int bindThirdPartyType = loginBean.getThirdPartyType();
                        // 根据绑定类型保存对应信息
                        if (bindThirdPartyType == 0) {
                            dataManager30.setBindPhone(loginBean.getName());
                        } else if (bindThirdPartyType == 1) {
                            dataManager30.setBindMail(loginBean.getName());
                        } else if (bindThirdPartyType == 3) {
                            dataManager30.setBindWeChat(loginBean.getName());
                        } else if (bindThirdPartyType == 6) {
                            dataManager30.setBindFaceBook(loginBean.getName());
                        } else if (bindThirdPartyType == 7) {
                            dataManager30.setBindGoogle(loginBean.getName());
                        } else {
                            dataManager30.setBindQQ(loginBean.getName());
                        }
                        // The username goes through BasePresenter's setUserName, not through
                        // dataManager30.
                        setUserName(loginBean.getUsername());

                        // A successful bind reaches the view through onLoginFailed, with the
                        // caller's thirdPartyType string rather than the int from the reply.
                        view.onLoginFailed(thirdPartyType);
                    }
                }));
    }

    /**
     * 校验验证码
     */
    @Override
    public void loginByEmail(String phone, String areaCode, String email, String identityType, String version, String verifyCode, String loginStatus, String type) {
        // Every argument goes into the verify request unchanged, including type and loginStatus.
        CodeVerifyRequestBean codeVerifyRequestBean = BeanFactory.get(CodeVerifyRequestBean.class);
        codeVerifyRequestBean.setPhone(phone);
        codeVerifyRequestBean.setAreaCode(areaCode);
        codeVerifyRequestBean.setEmail(email);
        codeVerifyRequestBean.setIdentityType(identityType);
        codeVerifyRequestBean.setVersion(version);
        codeVerifyRequestBean.setVerifyCode(verifyCode);
        codeVerifyRequestBean.setLoginStatus(loginStatus);
        codeVerifyRequestBean.setType(type);
        addDisposable2(TypedTransformer.applyTyped(CodeVerifyBean.class, ThreadTransformer.applySchedulers(dataManager30
                .codeVerify(codeVerifyRequestBean)))
                .subscribeWith(new ApiObserver<CodeVerifyBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(CodeVerifyBean codeVerifyBean) {
                        // The view receives the whole CodeVerifyBean; nothing is stored in
                        // DataManager here.
                        view.onCodeVerified(codeVerifyBean);
                    }

                    // Empty override, so completion does nothing beyond what onNext did.
                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
