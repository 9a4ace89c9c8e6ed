/*
 * Sends a third-party account bind request built from the caller's arguments and the stored
 * third-party login data, then saves the returned account, VIP and binding state on success.
 * setView must supply the view first, because reportAction hands the current view to the
 * ApiObserver at subscription time. onNext saves user info and identifiers, stores the token,
 * shows optional dialogs, posts EventBus events and finally calls finishAbove for MainActivity.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.UserConfigUpdate;
import com.zx.a2_melvatec.core.bean.info.BindInfoBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdPartyBindUserRequestBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.umeng.GiftTimeBean;
import com.zx.a2_melvatec.core.event.AppConfigData;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.OpenBanner;
import com.zx.a2_melvatec.core.event.Programs;
import com.zx.a2_melvatec.core.event.RefreshMenuLists;
import com.zx.a2_melvatec.core.event.UploadInfo;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.isUpgradeVipInfo;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;
import com.zx.a2_melvatec.ui.main.dialog.TimeGiftDialog;

import app.analytics.AnalyticsManager;
import app.analytics.ApiObserver;
import app.api.contract.ReportContract;
import manager.ActivityStack;
import manager.EventBus;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.TokenStore;
import javax.inject.Inject;

public class ThirdPartyBindPresenter extends BasePresenter<ReportContract.ReportView>
        implements ReportContract.ReportPresenter {

    /**
     * This is the same DataManager given to the superclass, and every data call and save in this
     * class goes through this field.
     */
    public DataManager dataManager13;

    @Inject
    public ThirdPartyBindPresenter(DataManager dm) {
        super(dm);
        dataManager13 = dm;
    }

    @Override
    public void setView(ReportContract.ReportView view) {
        // Replaces the view used by later reportAction calls, while a call already made keeps the
        // view it passed to its observer.
        this.view = view;
    }

    @Override
    public void reportAction(String username, String password, String account, String
            messageCode, String accountNumber, int isVerifyLogout) {
        // The request is filled field by field, and onNext later reads its third-party type and
        // identifiers back rather than taking those from the reply.
        final ThirdPartyBindUserRequestBean request = BeanFactory.get(ThirdPartyBindUserRequestBean.class);
        // The third-party data in BindInfoBean must already be set, since it supplies the type,
        // union ids, token, openid and login type, and a null result would throw at the first
        // getter below.
        final ThirdVerificationRequestBean thirdbean = BeanFactory.get(BindInfoBean.class).getThirdVerificationBean();
        // The first argument becomes the identity type, and the next three become the phone, area
        // code and email.
        request.setIdentityType(username);
        request.setPhone(password); //手机号码
        request.setAreaCode(account); //手机区域代码
        request.setEmail(messageCode); //邮箱地址
        // accountNumber is not sent as given: the result of CommonUtils.md5 on it becomes the
        // request password.
        request.setPassword(CommonUtils.md5(accountNumber));
        request.setThirdPartyType(thirdbean.getThirdPartyType());
        request.setUnionid(thirdbean.getUnionid());
        request.setUnionName(thirdbean.getUnionName());
        request.setVersion(Build.VERSION.RELEASE);
        request.setRealUnionid(thirdbean.getRealUnionid());
        request.setPlatform("android");
        request.setIsVerifyOnline(0);
        request.setToken(thirdbean.getToken());
        request.setOpenid(thirdbean.getOpenid());
        request.setLoginType(thirdbean.getLoginType());
        request.setIsVerifyLogout(isVerifyLogout);

        // The DataManager call is wrapped by ThreadTransformer.applySchedulers and then by
        // TypedTransformer.applyTyped for ThirdVerificationBean, and the subscription is
        // registered through addDisposable2.
        addDisposable2(TypedTransformer.applyTyped(ThirdVerificationBean.class,
                ThreadTransformer.applySchedulers(dataManager13.thirdPartyBindUserInfo(request)))
                .subscribeWith(new ApiObserver<ThirdVerificationBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(final ThirdVerificationBean bean) {
                BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);

                // VIP and verification fields are copied into BaseUserInfo before it goes to the
                // DataManager, while vip info and tag info are only set on it further down.
                baseUserInfo.setVipDay(bean.getVipDay());
                baseUserInfo.setVipExImage(bean.getVipExImage());
                baseUserInfo.setTimeType(bean.getTimeType());
                baseUserInfo.setVipTime(bean.getVipTime());
                baseUserInfo.setVipExInfo(bean.getVipExInfo());
                baseUserInfo.setGiveExImage(bean.getGiveExImage());
                baseUserInfo.setShowGiveQualification(bean.getShowGiveQualification());
                baseUserInfo.setShowSpecialPop(bean.getShowSpecialPop());
                baseUserInfo.setIsSupportGlobal(bean.getIsSupportGlobal());
                baseUserInfo.setVerifySwitch(bean.getVerifySwitch());
                baseUserInfo.setVerifyContent(bean.getVerifyContent());
                baseUserInfo.setVerifyInterval(bean.getVerifyInterval());
                dataManager13.setUserInfo(baseUserInfo);
                // The reply's third-party type is overwritten with the one that was sent, so
                // saveUnionIds, UserConfigUpdate and showVipGiftDialog below all see the requested
                // type.
                bean.setThirdPartyType(request.getThirdPartyType());
                Logger.log("--!!!!!!--!!!>" + bean);
                ThirdPartyBindPresenter.this.setIsSetPwd(bean.getIsSetPwd());
                // The login-success analytics event fires only when isExist is nonzero.
                if (bean.getIsExist() != 0) {
                    AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInSuccess_PV", "登录页登录成功");
                }
                ThirdPartyBindPresenter.this.setLoginMethod(request.getThirdPartyType());
                // Stored identifiers come from the request, except the area code, which comes from
                // the reply.
                dataManager13.setLoginAreaCode(bean.getAreaCode());
                dataManager13.setThirdPartyType(request.getThirdPartyType());
                dataManager13.setunionid(request.getUnionid());
                dataManager13.setUnionName(request.getUnionName());
                dataManager13.setRealUnionid(request.getRealUnionid());
                CommonUtils.saveUnionIds(bean);
                dataManager13.setIsEditNickName(bean.getIsEditNickName());
                // The token is saved before any dialog or event below runs.
                TokenStore.Holder.INSTANCE.putToken(bean.getToken());

                // For example, freeDay 3 fills GiftTimeBean and opens TimeGiftDialog, while 0 or a
                // negative value shows nothing. NEW_TASK is needed because the start uses the
                // application context rather than an activity.
                if (bean.getFreeDay() > 0) {
                    GiftTimeBean giftTimeBean = BeanFactory.get(GiftTimeBean.class);
                    giftTimeBean.setFreeDay(bean.getFreeDay());
                    giftTimeBean.setFreeType(bean.getFreeType());
                    Intent it = new Intent(MelvaTecApplication.getInstance(), TimeGiftDialog.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MelvaTecApplication.instance.startActivity(it);
                }
                // Only the exact value 1 shows the speed-wait dialog.
                if (bean.getVipExNotice() == 1) {
                    //显示会员加速排队弹窗
                    SpeedWaitConfigBean speedWaitConfigBean = BeanFactory.get(SpeedWaitConfigBean.class);
                    speedWaitConfigBean.setFromWait(3);
                    speedWaitConfigBean.setImage(bean.getVipExImage());
                    speedWaitConfigBean.setVipExInfo(bean.getVipExInfo());
                    // If MainActivity is not in the activity stack, the config is still filled but
                    // no dialog is shown.
                    Activity activity = ActivityStack.Holder.getInstance()
                            .getActivity(MainActivity.class);
                    if (activity != null) {
                        new SpeedWaitDialog(activity).show();
                    }
                }
                BeanFactory.get(UserConfigUpdate.class).setBaseUserInfo(bean);
                EventBus.Holder.getInstance().post(new UploadInfo());
                // The Programs event is posted only when programList equals 1.
                if (bean.getProgramList() == 1) {
                    EventBus.Holder.getInstance().post(new Programs());
                }
                // The country must pass CommonUtils.isEmpty2 before equals is called, and only an
                // exact, case-sensitive match to CN sets FromCN true and posts it; nothing here
                // sets it false.
                if (!CommonUtils.isEmpty2(bean.getCountry()) && bean.getCountry().equals("CN")) {
                    BeanFactory.get(FromCN.class).setFromCN(true);
                    EventBus.Holder.getInstance().post(BeanFactory.get(FromCN.class));
                }

                // Binding values for QQ, WeChat, phone, mail, Facebook and Google are all taken
                // from the reply, not the request.
                dataManager13.setBindQQ(bean.getQq());
                dataManager13.setBindWeChat(bean.getWx());
                dataManager13.setBindPhone(bean.getPhone());

                dataManager13.setBindMail(bean.getEmail());
                dataManager13.setBindFaceBook(bean.getFacebookName());
                dataManager13.setBindGoogle(bean.getGoogleName());

                CommonUtils.showVipGiftDialog(bean);
                EventBus.Holder.getInstance().post(new OpenBanner());
                EventBus.Holder.getInstance().post(new RefreshMenuLists());
                TokenStore.Holder.INSTANCE.putToken(bean.getToken());
                // The same BaseUserInfo object gets further fields and is passed to the
                // presenter's setUserInfo, and the third-party status is set to the string "true".
                baseUserInfo.setVipInfo(bean.getVipInfo());
                baseUserInfo.setTagInfo(bean.getTagInfo());
                baseUserInfo.setVipDay(bean.getVipDay());
                baseUserInfo.setIsSupportGlobal(bean.getIsSupportGlobal());
                baseUserInfo.setVerifySwitch(bean.getVerifySwitch());
                baseUserInfo.setVerifyContent(bean.getVerifyContent());
                baseUserInfo.setVerifyInterval(bean.getVerifyInterval());
                ThirdPartyBindPresenter.this.setUserInfo(baseUserInfo);
                ThirdPartyBindPresenter.this.setThirdStatus("true");
                EventBus.Holder.getInstance().post(new isUpgradeVipInfo());
                ThirdPartyBindPresenter.this.setUserName(bean.getUsername());
                if ("3".equals(bean.getThirdPartyType())) {
                }
                EventBus.Holder.getInstance().post(new UserInfo());
                EventBus.Holder.getInstance().post(new AppConfigData());
                EventBus.Holder.getInstance().post(new isUpgradeVipInfo());
                //监控事件--第三方帐户绑定页，绑定成功事件
                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_ThirdBind_BindSuccess_Event", "第三方帐号绑定页，绑定成功事件");
                CommonUtils.showToastMessage("绑定成功，即将自动登录");
                // finishAbove for MainActivity runs last, after the success toast is requested and
                // all state is stored.
                ActivityStack.Holder.getInstance().finishAbove(MainActivity.class);
            }
        }));
    }
}
