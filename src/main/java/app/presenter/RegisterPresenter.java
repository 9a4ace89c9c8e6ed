/*
 * Handles the two registration steps for a phone number or mail address. register asks the server
 * for a verification code and moves the view to its captcha step, and registerWithCode then
 * submits the account with that code. Both build a request bean from BeanFactory, send it through
 * DataManager with ThreadTransformer scheduling and track the subscription with addDisposable. On
 * success, registerWithCode saves the token, login details and user info, then posts UserInfo and
 * AppConfigData on the EventBus before giving the result to the view.
 */
package app.presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.register.RegisterBean;
import com.zx.a2_melvatec.core.bean.register.RegisterRequestBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.session.BasePresenter;
import manager.EventBus;
import app.contract.RegisterContract;
import javax.inject.Inject;
import app.analytics.ApiObserver;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ResponseTransformers;
import app.util.TokenStore;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    public DataManager dataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(RegisterContract.RegisterView view) {
        // Only stores the view; unlike MainPresenter, this presenter makes no EventBus
        // subscriptions.
        this.view = view;
    }

    /**
     * 注册验证码请求
     */
    @Override
    public void register(String phone, String areaCode, String mail, String
            identityType, String smsExpires, String smsCount, String code) {
        VerCodeRequestBean requestBean = BeanFactory.get(VerCodeRequestBean.class);
        requestBean.setPhone(phone);
        requestBean.setAreaCode(areaCode);
        requestBean.setEmail(mail);
        requestBean.setIdentityType(identityType);
        // smsExpires is sent as the request's version and smsCount as its type. The system
        // language comes from CommonUtils.getLanguageOverride() rather than from an argument.
        requestBean.setVersion(smsExpires);
        requestBean.setType(smsCount);
        requestBean.setValidateCode(code);
        requestBean.setSystemLang(CommonUtils.getLanguageOverride());
        // ResponseTransformers.createInstance turns the reply into a VerCodeBean. Its contents are
        // not read: the reply's arrival alone moves the view on to showCaptcha.
        addDisposable(ThreadTransformer.applySchedulers(dataManager.getVerCode(requestBean))
                        .compose(s -> ResponseTransformers.createInstance(VerCodeBean.class, s))
                        .subscribeWith(new ApiObserver<VerCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(VerCodeBean bean) {
                                view.showCaptcha();
                            }
                        })
        );

    }

    /**
     * 获取注册
     */
    @Override
    public void registerWithCode(String phone, String areaCode, String mail, String pwd, String
            verifyCode, String inviteCode, String identityType, String platform, String
                                         androidId, String appVersion, String oldDeviceId) {
        RegisterRequestBean requestBean = BeanFactory.get(RegisterRequestBean.class);
        requestBean.setPhone(phone);
        requestBean.setAreaCode(areaCode);
        requestBean.setEmail(mail);
        // Only the md5 of pwd goes into the request, and setTokens() is called after all other
        // fields are set.
        requestBean.setPassword(CommonUtils.md5(pwd));
        requestBean.setVerifyCode(verifyCode);
        requestBean.setInvitationCode(inviteCode);
        requestBean.setIdentityType(identityType);
        requestBean.setPlatform(platform);
        requestBean.setDeviceCode(androidId);
        requestBean.setVersion(appVersion);
        requestBean.setOldDeviceCode(oldDeviceId);
        //设置token
        requestBean.setTokens();

        addDisposable(TypedTransformer.applyTyped(RegisterBean.class,
                        ThreadTransformer.applySchedulers(dataManager.registerPhoneOrMail(requestBean)))
                .subscribeWith(new ApiObserver<RegisterBean>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(RegisterBean registerBean) {
                        // The token from the response is stored through TokenStore before any
                        // other data is saved.
                        Logger.log("registerBean---->" + registerBean.toString());
                        // 更新token
                        TokenStore.Holder.INSTANCE.putToken(registerBean.getToken());
                        //保存用户数据
                        if (CommonUtils.isEmpty2(phone)) {
                            // An empty phone, as judged by CommonUtils.isEmpty2, means a mail
                            // registration: the mail becomes the login account and bound mail, and
                            // the login area code is cleared. Otherwise the phone is bound and
                            // used as the account, with the area code taken from the response
                            // rather than from the argument.
                            dataManager.setLoginAccount(mail);
                            dataManager.setBindMail(mail);
                            dataManager.setLoginAreaCode("");
                        } else {
                            dataManager.setBindPhone(phone);
                            dataManager.setLoginAccount(phone);
                            dataManager.setLoginAreaCode(registerBean.getAreaCode());
                        }
                        dataManager.setIdentityType(identityType);
                        dataManager.setLoginPassword(pwd);
                        dataManager.setIsSetPwd("1");
                        dataManager.setUserName(registerBean.getUsername());
                        //保存用户数据
                        BaseUserInfo userInfo = BeanFactory.get(BaseUserInfo.class);
                        // Copies the VIP, tag, limit, time and image fields from the response onto
                        // the BaseUserInfo bean before it is saved.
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
                        userInfo.setGiveExImage(registerBean.getGiveExImage());
                        // All saving finishes before UserInfo and AppConfigData are posted and
                        // before showRegisterResult, so any listener or view code that reads the
                        // stored data sees the new values.
                        dataManager.setUserInfo(userInfo);
                        //触发事件的发送
                        EventBus.Holder.getInstance().post(new UserInfo());
                        EventBus.Holder.getInstance().post(new AppConfigData());
                        //注册成功
                        view.showRegisterResult(registerBean);
                    }
                }));
    }
}
