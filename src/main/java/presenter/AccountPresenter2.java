/*
 * Turns account actions from the view into DataManager requests, then writes the results back to
 * DataManager and the view. Each request method fills a bean from BeanFactory and sends it through
 * DataManager, wrapped by ThreadTransformer.applySchedulers and a typed response step. The
 * subscription is registered with addDisposable, and an ApiObserver built with the view and the
 * reviceerror string receives the result. Success handlers store identity, bind names, union ids
 * or the user name, then call one view callback. setView also subscribes to ReciveWXInfo events on
 * the shared EventBus, so it must run before those events are expected.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.bind.BindRequestBean;
import com.zx.a2_melvatec.core.bean.bind.bindBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyRequestBean;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyResponBean;
import com.zx.a2_melvatec.core.bean.info.ReciveWXInfo;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.logout.LogoutRequestBean;

import app.analytics.ApiObserver;
import app.api.contract.ThirdPartyLoginContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ResponseTransformers;
import manager.EventBus;

public class AccountPresenter2 extends BasePresenter<ThirdPartyLoginContract.ThirdPartyLoginView> implements ThirdPartyLoginContract.ThirdPartyLoginPresenter {
    /**
     * The same DataManager passed to the superclass, kept here so the anonymous observers below
     * can write results back to it.
     */
    public DataManager dataManager;

    @javax.inject.Inject
    public AccountPresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Handler for ReciveWXInfo events registered in subscribeWxInfo. The event's contents are
     * never read; each event only calls view.onLoginStart.
     */
    private void onReceiveWxInfo(ReciveWXInfo reciveWXInfo) throws Exception {
        view.onLoginStart();
    }

    @Override
    public void loginWithQQ(String phone, String areaCode, String email, String identityType, String version, String verifyCode) {
        // Copies all six arguments into a CodeVerifyRequestBean and sends it with
        // dataManager.changeBind. The reply is typed as CodeVerifyResponBean.
        CodeVerifyRequestBean bean = BeanFactory.get(CodeVerifyRequestBean.class);
        bean.setPhone(phone);
        bean.setAreaCode(areaCode);
        bean.setEmail(email);
        bean.setIdentityType(identityType);
        bean.setVerifyCode(verifyCode);
        bean.setVersion(version);
        addDisposable(TypedTransformer.applyTyped(CodeVerifyResponBean.class, ThreadTransformer.applySchedulers(dataManager.changeBind(bean)))
                .subscribeWith(new ApiObserver<CodeVerifyResponBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(CodeVerifyResponBean codeVerifyResponBean) {
                        // On success, identityType is stored first, then the user name from the
                        // response. Only identityType "0" selects the phone fields; any other
                        // value, including null, selects the email fields. For example, "1" stores
                        // email as both the bind mail and the login account and leaves the bind
                        // phone and area code as they were.
                        dataManager.setIdentityType(identityType);
                        setUserName(codeVerifyResponBean.getUsername());
                        if ("0".equals(identityType)) {
                            setBindPhone(phone);
                            setLoginAreaCode(areaCode);
                            setLoginAccount(phone);
                        } else {
                            setBindMail(email);
                            setLoginAccount(email);
                        }
                        // Posts a newly constructed UserInfo on the shared EventBus after all the
                        // stores above, so a subscriber that reads DataManager finds the new
                        // values. The view is then told through onUnbound.
                        EventBus.Holder.getInstance().post(new UserInfo());
                        view.onUnbound();
                    }
                }));
    }

    @Override
    public void setView(ThirdPartyLoginContract.ThirdPartyLoginView view) {
        // The view is assigned before subscribing, so an event delivered right after subscription
        // already finds it. Each call adds another subscription: after two setView calls, every
        // ReciveWXInfo event runs onLoginStart twice.
        this.view = view;
        subscribeWxInfo();
    }

    public final void subscribeWxInfo() {
        addDisposable(EventBus.Holder.getInstance().toObservable(ReciveWXInfo.class).subscribe(this::onReceiveWxInfo));

    }


    @Override
    public void loginWithWX(String phone, String areaCode, String email, String identityType, String version, String type, String validateCode) {
        // Fills a VerCodeRequestBean from the seven arguments plus CommonUtils.getLanguageOverride
        // and requests a code with dataManager.getVerCode. ResponseTransformers.createInstance
        // turns the raw reply into a VerCodeBean.
        VerCodeRequestBean bean = BeanFactory.get(VerCodeRequestBean.class);
        bean.setPhone(phone);
        bean.setAreaCode(areaCode);
        bean.setEmail(email);
        bean.setIdentityType(identityType);
        bean.setVersion(version);
        bean.setType(type);
        bean.setValidateCode(validateCode);
        Logger.log("verCodeRequestBean");
        bean.setSystemLang(CommonUtils.getLanguageOverride());
        addDisposable(ThreadTransformer.applySchedulers(dataManager.getVerCode(bean))
                .compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                .subscribeWith(new ApiObserver<VerCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(VerCodeBean verCodeBean) {
                        // The VerCodeBean content is not read; a successful reply only logs and
                        // calls view.onLoginCancel.
                        Logger.log("success!!!!!!");

                        view.onLoginCancel();
                    }


                }));
    }

    @Override
    public void getQQInfo(String accesstoken, String openid) {
        // Fetches profile data for the token and openid through dataManager.getQQInfo and hands it
        // to the view with tag "4". getWXInfo follows the same path with tag "3", and the tag is
        // the only difference in what the view receives.
        addDisposable(TypedTransformer.applyTyped(ThirdInfoBean.class, ThreadTransformer.applySchedulers(dataManager.getQQInfo(accesstoken, openid)))
                .subscribeWith(new ApiObserver<ThirdInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ThirdInfoBean thirdInfoBean) {
                        view.onThirdInfoLoaded(thirdInfoBean,"4");
                    }

                    // Overridden with an empty body, so completion runs nothing here instead of
                    // ApiObserver's own onComplete.
                    @Override
                    public void onComplete() {

                    }


                }));
    }


    @Override
    public void getWXInfo(String accesstoken, String openId) {
        // Same flow as getQQInfo, but through dataManager.getWXInfo and with tag "3".
        addDisposable(TypedTransformer.applyTyped(ThirdInfoBean.class, ThreadTransformer.applySchedulers(dataManager.getWXInfo(accesstoken, openId)))
                .subscribeWith(new ApiObserver<ThirdInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ThirdInfoBean thirdInfoBean) {
                        view.onThirdInfoLoaded(thirdInfoBean,"3");
                    }

                    @Override
                    public void onComplete() {

                    }


                }));
    }


    @Override
    public void bindThirdParty(String thirdPartyType, String phone, String email, String unionid, String unionName, String verifyCode, String identityType, String areaCode, String openid) {
        // Copies the nine arguments into a BindRequestBean; identityType is written to the
        // realUnionid field.
        BindRequestBean bindRequestBean = BeanFactory.get(BindRequestBean.class);
        bindRequestBean.setThirdPartyType(thirdPartyType);
        bindRequestBean.setPhone(phone);
        bindRequestBean.setEmail(email);
        bindRequestBean.setUnionid(unionid);
        bindRequestBean.setUnionName(unionName);
        bindRequestBean.setVerifyCode(verifyCode);
        bindRequestBean.setRealUnionid(identityType);
        bindRequestBean.setAreaCode(areaCode);
        bindRequestBean.setOpenid(openid);
        Logger.log("bindRequestBean!!!");
        addDisposable(TypedTransformer.applyTyped(bindBean.class, ThreadTransformer.applySchedulers(dataManager.bind(bindRequestBean)))
                .subscribeWith(new ApiObserver<bindBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(bindBean data) {
                        // On success, the requested thirdPartyType, unionid and unionName are
                        // stored first. data.getName() is then saved under the binding chosen by
                        // the integer type code in the response, which is read separately from the
                        // requested string type.
                        dataManager.setThirdPartyType(thirdPartyType);
                        dataManager.setunionid(unionid);
                        dataManager.setUnionName(unionName);
                        int thirdTypeBind = data.getThirdPartyType();

                        // Code 0 stores the name with setBindPhone and code 1 with setBindMail.
                        // Codes 3, 6 and 7 each store the name and the union id through their own
                        // pair of setters. Any other code, such as 2 or 4, falls to the setBindQQ
                        // branch. For example, a response type of 6 calls setBindFaceBook and
                        // setFacebookUnionid.
                        if (thirdTypeBind == 0) {
                            dataManager.setBindPhone(data.getName());

                        } else if (thirdTypeBind == 1) {
                            dataManager.setBindMail(data.getName());
                        } else if (thirdTypeBind == 3) {
                            dataManager.setBindWeChat(data.getName());
                            setWXUnionid(data.getUnionid());
                        } else if (thirdTypeBind == 6) {
                            dataManager.setBindFaceBook(data.getName());
                            setFacebookUnionid(data.getUnionid());

                        } else if (thirdTypeBind == 7) {
                            dataManager.setBindGoogle(data.getName());
                            setGoogleUnionid(data.getUnionid());

                        } else {
                            dataManager.setBindQQ(data.getName());
                            setQQUnionid(data.getUnionid());

                        }
                        // After the branch, the response user name is stored and
                        // view.onLoginFailed receives the requested thirdPartyType string.
                        setUserName(data.getUsername());


                        view.onLoginFailed(thirdPartyType);

                    }


                }));
    }

    @Override
    public void logout() {
        // Sends a logout request with the Android ID as device code and fixed platform and version
        // strings. view.logout runs only in onNext, after a successful reply.
        LogoutRequestBean logoutRequestBean = BeanFactory.get(LogoutRequestBean.class);
        logoutRequestBean.setDeviceCode(CommonUtils.getAndroidId());
        logoutRequestBean.setPlatform("android");
        logoutRequestBean.setVersion("3.23.5");
        addDisposable(ThreadTransformer.applySchedulers(dataManager.logout(logoutRequestBean))
                .subscribeWith(new ApiObserver<BaseResponse>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.logout();
                    }

                }));
    }
}
