/*
 * Runs three separate password requests for InitPasswordContract's view: a verification code
 * request, a first-time password set and a code-based reset. Each fills a bean from BeanFactory,
 * sends it through DataManager on ThreadTransformer schedulers, registers it with addDisposable
 * and reports success to the view. Only the reset also records a tracking event on failure.
 * Passwords are md5-hashed before sending, but the set path keeps the plain value in DataManager.
 */
package presenter;

import android.text.TextUtils;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.initpwd.InitPwdBean;
import com.zx.a2_melvatec.core.bean.initpwd.InitPwdRequestBean;
import com.zx.a2_melvatec.core.bean.reset.ResetBean;
import com.zx.a2_melvatec.core.bean.reset.ResetRequestBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.http.exception.ServerException;

import app.analytics.ApiObserver;
import app.api.contract.InitPasswordContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.Logger;
import app.util.ResponseTransformers;
import app.util.TokenStore;

public class PasswordPresenter extends BasePresenter<InitPasswordContract.InitPasswordView>  implements InitPasswordContract.InitPasswordPresenter {

    public DataManager dataManager;
    @javax.inject.Inject
    public PasswordPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void initPasswordByPhone(String phone, String areaCode, String phoneNum, String identityType, String version, String phoneOrEmail, String countryCode) {
        // This method requests a verification code through dataManager.getVerCode. phoneNum fills
        // the email field, phoneOrEmail the type and countryCode the validate code, and the
        // language comes from CommonUtils.getLanguageOverride.
        VerCodeRequestBean bean = BeanFactory.get(VerCodeRequestBean.class);
        bean.setPhone(phone);
        bean.setAreaCode(areaCode);
        bean.setEmail(phoneNum);
        bean.setIdentityType(identityType);
        bean.setVersion(version);
        bean.setType(phoneOrEmail);
        bean.setValidateCode(countryCode);
        bean.setSystemLang(CommonUtils.getLanguageOverride());
        addDisposable(ThreadTransformer.applySchedulers(dataManager.getVerCode(bean))
                .compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                .subscribeWith(new ApiObserver<VerCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(VerCodeBean verCodeBean) {
                        // The VerCodeBean body is ignored; success only logs and calls
                        // view.onInitStarted.
                        Logger.log("success!!!!!!");

                        view.onInitStarted();
                    }

                }));


    }


    @Override
    public void initPasswordByEmail(String initPassword, String password, String email, String identityType, String version) {
        InitPwdRequestBean bean = BeanFactory.get(InitPwdRequestBean.class);
        // Both password arguments are md5-hashed into the new and confirm fields, while email and
        // identityType go into platform and device code.
        bean.setNewPassword(CommonUtils.md5(initPassword));
        bean.setConfirmPassword(CommonUtils.md5(password));
        bean.setPlatform(email);
        bean.setDeviceCode(identityType);
        bean.setVersion(version);
        addDisposable(TypedTransformer.applyTyped(InitPwdBean.class, ThreadTransformer.applySchedulers(dataManager.initPwd(bean)))
                .subscribeWith(new ApiObserver<InitPwdBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(InitPwdBean initPwdBean) {


                        // The order on success is: the plain initPassword is saved, the new token
                        // stored, the set-password flag written as "1", and only then is the view
                        // told.
                        dataManager.setLoginPassword(initPassword);
                        TokenStore.Holder.INSTANCE.putToken(initPwdBean.getToken());
                        dataManager.setIsSetPwd("1");
                        view.onInitPasswordDone();


                    }
                }));
    }

    @Override
    public void initPasswordByCode(String phone, String areaCode, String email, String password, String code, String identityType, String platform, String deviceCode, String version) {
        // Builds a ResetRequestBean with the password md5-hashed and every other argument copied
        // as given. It is sent with dataManager.reset and the reply is converted to ResetBean.
        ResetRequestBean bean = BeanFactory.get(ResetRequestBean.class);
        bean.setPhone(phone);
        bean.setAreaCode(areaCode);
        bean.setEmail(email);
        bean.setPassword(CommonUtils.md5(password));
        bean.setVerifyCode(code);
        bean.setIdentityType(identityType);
        bean.setPlatform(platform);
        bean.setDeviceCode(deviceCode);
        bean.setVersion(version);
        addDisposable(ThreadTransformer.applySchedulers(dataManager.reset(bean))
                .compose(response -> ResponseTransformers.createInstance(ResetBean.class, response))
                .subscribeWith(new ApiObserver<ResetBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ResetBean resetBean) {
                        view.onInitPasswordDone();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // super.onError runs first, so ApiObserver's error handling happens before
                        // tracking. The message is error.toString() for a ServerException and a
                        // fixed fallback text otherwise. The first tracked value is 1 when email
                        // is null or empty and 2 otherwise, so a phone-only reset with email ""
                        // tracks 1.
                        super.onError(error);
                        String message = "网络错误";
                        if (error instanceof ServerException) {
                            message = error.toString();
                        }
                        EventTracker.trackResetPasswordClick(TextUtils.isEmpty(email) ? 1 : 2, 0, message);

                    }

                }));
    }
}
