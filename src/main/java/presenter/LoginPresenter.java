/*
 * Drives login for a LoginContract2.View2: it packs user input into request beans, sends them
 * through DataManager on schedulers from ThreadTransformer, and answers through ApiObserver
 * callbacks. requestVerCode asks for a verification code, while thirdPartyLogin sends a
 * third-party login and, on success, saves the token, bindings and profile before telling the
 * view. The view field assigned in setView is read when each observer is built and again in its
 * onNext, and each subscription, including the ClearCompleteActivityData listener, goes through
 * addDisposable.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.thirdlogin.ThirdLoginRequestBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.ClearCompleteActivityData;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.analytics.ApiObserver;
import app.contract.LoginContract2;
import manager.EventBus;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.ResponseTransformers;
import app.util.Logger;
import app.util.TokenStore;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract2.View2> implements LoginContract2.Presenter {
    /**
     * Also handed to the base class; this copy sends both requests and receives every value saved
     * after a successful login.
     */
    public DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void setView(LoginContract2.View2 view) {
        // The lambda below reads this.view when an event arrives, so it reaches whichever view was
        // set most recently.
        this.view = view;
        // Kept with the presenter's other subscriptions through addDisposable. Every
        // ClearCompleteActivityData event tells the attached view to clear its inputs.
        addDisposable(EventBus.Holder.getInstance()
                .toObservable(ClearCompleteActivityData.class)
                .subscribe(data -> {
                    this.view.clearInputs();
                }));
    }

    @Override
    public void requestVerCode(String phone, String areaCode, String email, String identityType, String version, String type) {
        VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
        verCodeRequestBean.setPhone(phone);
        verCodeRequestBean.setAreaCode(areaCode);
        verCodeRequestBean.setEmail(email);
        verCodeRequestBean.setIdentityType(identityType);
        verCodeRequestBean.setVersion(version);
        verCodeRequestBean.setType(type);
        // Beyond the six arguments, the request carries the language override from
        // CommonUtils.getLanguageOverride.
        verCodeRequestBean.setSystemLang(CommonUtils.getLanguageOverride());
        // createInstance turns the raw response into a VerCodeBean before it reaches the observer,
        // which also gets the view and the reviceerror string resource.
        addDisposable(
                (Disposable) ThreadTransformer.applySchedulers(dataManager.getVerCode(verCodeRequestBean))
                        .compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                        .subscribeWith(new ApiObserver<VerCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(VerCodeBean verCodeBean) {
                                // Success only hides the loading state; the returned VerCodeBean
                                // is not passed on.
                                view.hideLoading2();
                            }
                        })
        );
    }

    @Override
    public void thirdPartyLogin(String verifyCode, String phone, String areaCode, String email,
                                String password, String identityType, String platform, String deviceCode,
                                String version, String oldDeviceCode, String deviceInfo, String deviceToken,
                                String thirdPartyType, String unionid, String unionName, String loginStatus,
                                String invitationCode, String realUnionid) {
        ThirdLoginRequestBean thirdLoginRequestBean = BeanFactory.get(ThirdLoginRequestBean.class);
        thirdLoginRequestBean.setVerifyCode(verifyCode);
        thirdLoginRequestBean.setPhone(phone);
        thirdLoginRequestBean.setAreaCode(areaCode);
        thirdLoginRequestBean.setEmail(email);
        thirdLoginRequestBean.setPassword(password);
        thirdLoginRequestBean.setIdentityType(identityType);
        thirdLoginRequestBean.setPlatform(platform);
        thirdLoginRequestBean.setDeviceCode(deviceCode);
        thirdLoginRequestBean.setVersion(version);
        thirdLoginRequestBean.setOldDeviceCode(oldDeviceCode);
        thirdLoginRequestBean.setDeviceInfo(deviceInfo);
        thirdLoginRequestBean.setDeviceToken(deviceToken);
        thirdLoginRequestBean.setThirdPartyType(thirdPartyType);
        thirdLoginRequestBean.setUnionid(unionid);
        thirdLoginRequestBean.setUnionName(unionName);
        thirdLoginRequestBean.setLoginStatus(loginStatus);
        thirdLoginRequestBean.setInvitationCode(invitationCode);//邀请码
        thirdLoginRequestBean.setRealUnionid(realUnionid);
        // Unless getChannel2 returns the literal compared here, mac, wifiMac, imei and imsi are
        // set to null and uuid comes from getOrCreateUuid; on that channel none of these five
        // setters run, so the bean keeps what BeanFactory.get gave it.
        if (!"yingyongbao".equals(CommonUtils.getChannel2())) {
            thirdLoginRequestBean.setMac(null);
            thirdLoginRequestBean.setWifiMac(null);
            MelvaTecApplication.getInstance();
            thirdLoginRequestBean.setImei(null);
            MelvaTecApplication application = MelvaTecApplication.instance;
            thirdLoginRequestBean.setImsi(null);
            thirdLoginRequestBean.setUuid(CommonUtils.getOrCreateUuid());

        }
        // Android ID and the OS release string from Build.VERSION.RELEASE are set on every
        // channel.
        thirdLoginRequestBean.setAndroidId(CommonUtils.getAndroidId());
        thirdLoginRequestBean.setSystemVersion(android.os.Build.VERSION.RELEASE);
        thirdLoginRequestBean.setTokens();

        // applyTyped takes the place of the compose step used for the verification code, giving
        // the observer a LoginBean.
        addDisposable(
                (Disposable) TypedTransformer.applyTyped(LoginBean.class, ThreadTransformer.applySchedulers(dataManager.thirdLogin(thirdLoginRequestBean)))
                        .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(LoginBean loginBean) {
                                // The third-party identity comes from the method's own arguments,
                                // not from loginBean.
                                dataManager.setThirdPartyType(thirdPartyType);
                                dataManager.setunionid(unionid);
                                dataManager.setUnionName(unionName);
                                Logger.log("loginBean" + loginBean);
                                // The returned token goes to the TokenStore instance held in
                                // Holder.INSTANCE.
                                TokenStore.Holder.INSTANCE.putToken(loginBean.getToken());
                                // identityType must be non-null, as equals is called on it; "0"
                                // keeps the given area code, and any other value, such as "1",
                                // stores an empty string.
                                if (identityType.equals("0")) {
                                    dataManager.setLoginAreaCode(areaCode);
                                } else {
                                    dataManager.setLoginAreaCode("");
                                }

                                dataManager.setUserName(loginBean.getUsername());
                                dataManager.setIsSetPwd(loginBean.getIsSetPwd());
                                dataManager.setIdentityType(identityType);
                                dataManager.setLoginPassword(password);
                                dataManager.setBindQQ(loginBean.getQq());
                                dataManager.setBindWeChat(loginBean.getWx());
                                dataManager.setBindPhone(loginBean.getPhone());
                                dataManager.setBindMail(loginBean.getEmail());
                                dataManager.setBindFaceBook(loginBean.getFacebookName());
                                dataManager.setBindGoogle(loginBean.getGoogleName());
                                // thirdStatus is stored as the string "true", not a boolean.
                                dataManager.setThirdStatus("true");
                                dataManager.setUserName(loginBean.getUsername());
                                // Only the VIP info, tag info and VIP days from the response are
                                // copied into the BaseUserInfo given to setUserInfo.
                                BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
                                baseUserInfo.setVipInfo(loginBean.getVipInfo());
                                baseUserInfo.setTagInfo(loginBean.getTagInfo());
                                baseUserInfo.setVipDay(loginBean.getVipDay());
                                dataManager.setUserInfo(baseUserInfo);
                                // UserInfo and AppConfigData events are posted only after every
                                // value above is stored, and onLoginSuccess on the view comes
                                // last.
                                EventBus.Holder.getInstance().post(new UserInfo());
                                EventBus.Holder.getInstance().post(new AppConfigData());
                                view.onLoginSuccess(loginBean);
                            }
                        })
        );
    }
}
