/*
 * Account-and-security screen that shows the signed-in user's UID, companion days and password
 * state, and which of mail, phone, QQ, WeChat, Facebook, Google and identity verification are
 * already linked; it also starts the flows that link or change them. Business accounts are sent to
 * NewPersonalCenterActivity before anything is filled in. Facebook and Google results arrive
 * through onActivityResult, and every successful third-party result ends in
 * presenter.bindThirdParty with a type code and the provider's token or ids. A finished bind
 * reaches onLoginFailed, which posts a UserInfo event and calls refreshBindState; that method also
 * runs on every onResume, so the rows reflect changes made in the screens this one opens. Several
 * flows share mutable UserStatus state from BeanFactory: the click handlers set it before starting
 * VerifyMessageActivity, and refreshBindState partly resets it.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoRequestBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.UploadInfo;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.dialog.ConfirmLogoutDialog;

import app.analytics.AnalyticsManager;
import app.api.contract.ThirdPartyLoginContract;
import app.bridge.UrlListener;
import manager.ActivityStack;
import manager.EventBus;
import presenter.AccountPresenter2;
import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.GoogleSignInHelper;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.WebNavigator;

import java.util.Arrays;

/**
 * Acts as the ThirdPartyLoginView for its AccountPresenter2, whose callbacks below either fetch
 * third-party profile data or finish a bind and redraw the rows.
 */
public class PersonalCenterActivity extends BaseActivity<AccountPresenter2> implements ThirdPartyLoginContract.ThirdPartyLoginView, UrlListener {
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.person_center_logout_bt)
    public Button mPersonCenterLogoutBt;
    @BindView(R.id.person_center_avatar_iv)
    public ImageView mPersonCenterAvatarIv;
    @BindView(R.id.person_center_phonenum_tv)
    public TextView mPersonCenterPhonenumTv;
    @BindView(R.id.person_center_bind_mail)
    public RelativeLayout mPersonCenterBindMail;
    @BindView(R.id.person_center_bind_google)
    public RelativeLayout mPersonCenterBindGoogle;
    @BindView(R.id.person_center_bind_facebook)
    public RelativeLayout mPersonCenterBindFacebook;
    @BindView(R.id.person_center_bind_qq)
    public RelativeLayout mPersonCenterBindQq;
    @BindView(R.id.person_center_bind_wechat)
    public RelativeLayout mPersonCenterBindWechat;
    @BindView(R.id.person_center_verify)
    public RelativeLayout mPersonCenterVerify;
    @BindView(R.id.person_center_my_order)
    public RelativeLayout mPersonCenterMyOrder;
    /**
     * Shows the bound mail once refreshBindState fills it in; the mail click handler reads this
     * text back and treats the row as a change-mail request only when the text parses as an email
     * address.
     */
    @BindView(R.id.complete_mail)
    public TextView mCompleteMail;
    @BindView(R.id.complete_google)
    public TextView mCompleteGoogle;
    @BindView(R.id.complete_facebook)
    public TextView mCompleteFacebook;
    @BindView(R.id.complete_qq)
    public TextView mCompleteQQ;
    @BindView(R.id.complete_wechat)
    public TextView mCompleteWechat;
    @BindView(R.id.complete_verify)
    public TextView mCompleteVerify;
    /**
     * refreshBindState hides the arrow icons for QQ, WeChat, Facebook, Google and verification
     * once that item is bound or verified, and at the same time the row stops taking clicks.
     */
    @BindView(R.id.qq_link)
    public ImageView qq_link;
    @BindView(R.id.wechat_link)
    public ImageView wechat_link;
    @BindView(R.id.facebook_link)
    public ImageView facebook_link;
    @BindView(R.id.google_link)
    public ImageView google_link;
    @BindView(R.id.verify_link)
    public ImageView mVerifyLink;
    @BindView(R.id.mail_link)
    public ImageView mail_link;
    @BindView(R.id.complete_link)
    public ImageView complete_link;

    @BindView(R.id.person_center_change_password)
    public RelativeLayout mPersonCenterChangePassword;
    @BindView(R.id.person_center_complete_phone)
    public RelativeLayout mPersonCenterCompletePhone;
    @BindView(R.id.setting_change_password)
    public TextView mSettingChangePassword;
    @BindView(R.id.showuid)
    public TextView showUid;
    @BindView(R.id.complete_phone)
    public TextView mCompletePhone;
    @BindView(R.id.ll)
    public LinearLayout mPersonCenterUserInfoLl;
    @BindView(R.id.person_center_days_tv)
    public TextView mPersonCenterDays;
    @BindView(R.id.person_center_first_member_grade_iv)
    public ImageView mPersonCenterFirstMemberGradeIv;
    @BindView(R.id.person_center_first_member_name_iv)
    public TextView mPersonCenterFirstMemberNameIv;
    @BindView(R.id.person_center_first_member_time_tv)
    public TextView mPersonCenterFirstMemberTimeTv;
    @BindView(R.id.person_center_first_tobuy_tv)
    public TextView mPersonCenterFirstTobuyTv;
    @BindView(R.id.person_center_first_rl)
    public RelativeLayout mPersonCenterFirstRl;
    @BindView(R.id.person_center_second_member_grade_iv)
    public ImageView mPersonCenterSecondMemberGradeIv;
    @BindView(R.id.person_center_second_member_name_iv)
    public TextView mPersonCenterSecondMemberNameIv;
    @BindView(R.id.person_center_second_member_time_tv)
    public TextView mPersonCenterSecondMemberTimeTv;
    @BindView(R.id.person_center_second_tobuy_tv)
    public TextView mPersonCenterSecondTobuyTv;
    @BindView(R.id.person_center_second_rl)
    public RelativeLayout mPersonCenterSecondRl;

    /**
     * Created in onCreate before any Facebook login can start; onActivityResult forwards
     * Facebook's result to it so that the callback registered in onCreate fires.
     */
    public CallbackManager facebookCallbackManager;
    /**
     * onActivityResult compares against this value to route Google sign-in results to
     * GoogleSignInHelper.
     */
    public static final int GOOGLE_SIGN_IN_REQUEST_CODE = 9001;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center_layout;
    }

    /**
     * The business-account redirect runs first, so nothing on this screen is filled for such
     * accounts; after finish() the return stops any further setup.
     */
    @Override
    public void initView() {
        /*切换界面*/
        if (AccountViewHelper.isBusinessAccount()) {
            startActivity(new Intent(this, NewPersonalCenterActivity.class));
            finish();
            return;
        }
        BaseUserInfo userInfo = presenter.getUserInfo();
        BaseUserInfo.UserParamBean accountInfo = presenter.getUserConfig();
        // The UID label is set from the user config before the user-info null check, so it is
        // written even when the user info is null.
        showUid.setText("UID:" + presenter.getUserConfig().getUid());
        // Without user info, the companion-day text is never filled in.
        if (userInfo == null) return;
        //显示陪伴天数
        if (accountInfo != null) {
            // The accompany string is a format pattern that receives the day count, so a day value
            // of 120 is inserted into the localized text.
            String pastime = String.format(getResources().getString(R.string.accompany), accountInfo.getDay());
            mPersonCenterDays.setText(pastime);
            accountInfo.getShowOrder();
        }
        userInfo.getVipInfo();
    }

    /**
     * Sets up the shared toolbar layout for this screen: the navigation icon closes the activity,
     * the title is fixed and the reset text is hidden.
     */
    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PersonalCenterActivity.this.finish();
                // The click is passed to the Sensors analytics helper after finish(), so the tap
                // is still recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText("账号与安全");
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * Redraws the bind rows from the presenter's current values; it is called from onResume and
     * after a bind succeeds. Only rows whose value is non-empty are restyled, so an unbound row
     * keeps whatever its layout or an earlier call left it with.
     */
    public final void refreshBindState() {
        mPersonCenterPhonenumTv.setText(presenter.getUserName());


        // Clears the bind-for-register flag that the phone, mail and set-password flows may have
        // set before leaving this screen, so coming back here resets it.
        BeanFactory.get(UserStatus.class).setBindForRegister(false);
        //是否设置密码
        if ("0".equals(presenter.getIsSetPwd())) {
            mSettingChangePassword.setText(getResources().getString(R.string.set_password));
        } else {
            mSettingChangePassword.setText(getResources().getString(R.string.changepwd));
        }

        // Blue text marks a row as bound.
        int bindConstant = getResources().getColor(R.color.colorBlueLightText);

        if (!CommonUtils.isEmpty2(presenter.getBindMail())) {
            mCompleteMail.setText(presenter.getBindMail());
            mCompleteMail.setTextColor(bindConstant);
            // Unlike the third-party rows below, mail and phone keep their arrow and stay
            // clickable so the click handler can open the change flow; instead they get 20 dp of
            // right padding.
            mCompleteMail.setPadding(0, 0, CommonUtils.dpToPx(20.0F), 0);
            resetMargins(mCompleteMail);
        }

        if (!CommonUtils.isEmpty2(presenter.getBindPhone())) {
            // The phone is shown with its login area code: area code 86 and number 1234567 give
            // "+86 1234567".
            String bindPhone = "+" + presenter.getLoginAreaCode() + " " + presenter.getBindPhone();
            mCompletePhone.setText(bindPhone);
            mCompletePhone.setTextColor(bindConstant);
            mCompletePhone.setPadding(0, 0, CommonUtils.dpToPx(20.0F), 0);
            resetMargins(mCompletePhone);
        }

        if (!CommonUtils.isEmpty2(presenter.getBindQQ())) {
            mCompleteQQ.setText(presenter.getBindQQ());
            mCompleteQQ.setTextColor(bindConstant);
            // A bound third-party row cannot be rebound here: its arrow is hidden and the row
            // stops accepting clicks, so onViewClicked no longer receives it.
            qq_link.setVisibility(View.GONE);
            mPersonCenterBindQq.setClickable(false);
            resetMargins(mCompleteQQ);
        }

        if (!CommonUtils.isEmpty2(presenter.getBindWeChat())) {
            mCompleteWechat.setText(presenter.getBindWeChat());
            mCompleteWechat.setTextColor(bindConstant);
            wechat_link.setVisibility(View.GONE);
            mPersonCenterBindWechat.setClickable(false);
            resetMargins(mCompleteWechat);
        }

        if (!CommonUtils.isEmpty2(presenter.getBindFaceBook())) {
            mCompleteFacebook.setText(presenter.getBindFaceBook());
            mCompleteFacebook.setTextColor(bindConstant);
            facebook_link.setVisibility(View.GONE);
            mPersonCenterBindFacebook.setClickable(false);
            resetMargins(mCompleteFacebook);
        }

        if (!CommonUtils.isEmpty2(presenter.getBindGoogle())) {
            mCompleteGoogle.setText(presenter.getBindGoogle());
            mCompleteGoogle.setTextColor(bindConstant);
            google_link.setVisibility(View.GONE);
            mPersonCenterBindGoogle.setClickable(false);
            resetMargins(mCompleteGoogle);
        }

        // Identity verification counts as done only when the verified value is exactly 1; the row
        // then shows the success text and stops taking clicks.
        if (presenter.getUserInfo().getVerified() == 1) {
            mVerifyLink.setVisibility(View.GONE);
            mCompleteVerify.setText(getString(R.string.auth_suc));
            mCompleteVerify.setTextColor(bindConstant);
            mPersonCenterVerify.setClickable(false);
            resetMargins(mCompleteVerify);
        }

    }

    //清除margin
    public final void resetMargins(View view) {
        // The cast requires the view's parent to be a RelativeLayout; any other parent throws
        // ClassCastException. Setting the params again makes the view lay out with zero margins.
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Skipped while an AgentWebActivity is on the activity stack. Otherwise it shows the loading
     * dialog and asks the presenter for WeChat info, using the code and openId stored in the
     * shared ThirdInfoRequestBean, so those must be filled in before this callback runs.
     */
    @Override
    public void onLoginStart() {
        if(ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class)!=null){
            return;
        }
        LoadingDialogManager.getInstance().showLoading(this);
        ThirdInfoRequestBean thirdInfoRequestBean = BeanFactory.get(ThirdInfoRequestBean.class);
        presenter.getWXInfo(thirdInfoRequestBean.getCode(),thirdInfoRequestBean.getOpenId());
    }



    @Override
    public void onRegisterRequired() {
    }

    /**
     * Binds the given openid under type code "7". The id goes in the fourth argument, the same
     * slot that carries the Facebook token and the unionid in the other bind calls.
     */
    @Override
    public void onTitleChanged(String openid) {
        LoadingDialogManager.getInstance().showLoading(this);
        presenter.bindThirdParty("7", "", "", openid, "", "", "", "", "");
    }

    @Override
    public void onBindRequired() {
    }

    @Override
    public void onUnbound() {
    }

    /**
     * The body handles a finished bind. It logs the WeChatBind event for result "3" or the QQBind
     * event for "4", posts UserInfo so other listeners reload the user, redraws the rows and shows
     * the bind-success toast; any other result skips only the analytics step.
     */
    @Override
    public void onLoginFailed(String result) {
        switch (result) {
            case "3":
                AnalyticsManager.Holder.INSTANCE.init(this, "WeChatBind", "个人中心-绑定微信");
                break;
            case "4":
                AnalyticsManager.Holder.INSTANCE.init(this, "QQBind", "个人中心-绑定QQ");
                break;
            default:
                break;
        }
        EventBus.Holder.getInstance().post(new UserInfo());
        refreshBindState();
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.bind_success));
    }

    @Override
    public void onLoginCancel() {
    }

    @Override
    public void onThirdInfoLoaded(ThirdInfoBean info, String type) {
        // Passes the fetched profile straight to the bind call with the caller's type. The unionid
        // fills the fourth slot, nickname, real unionid and openid go in their own slots, and
        // every other slot gets an empty string.
        presenter.bindThirdParty(type, "", "", info.getUnionid(), info.getNickname(), "", info.getRealUnionid(), "", info.getOpenid());
    }


    /**
     * Tears down the session in a fixed order: session-expired handling, an UploadInfo event, a
     * 200 ms pause, the analytics event, and stopping the running line only when the speed status
     * is on. It then clears the config's version timestamp, posts CleanUserInfo, opens
     * LoginActivity with argument 2 and closes this screen.
     */
    @Override
    public void logout() {
        onSessionExpired();
        EventBus.Holder.getInstance().post(new UploadInfo());
        try {
            // Blocks the calling thread for 200 ms; an interrupt only prints its stack trace, and
            // the remaining steps still run.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_LogOut_Click", "我的-个人中心页：退出登录点击");
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            EventBus.Holder.getInstance().post(new StopRunningLine());
        }
        presenter.getAppConfig().setVersionTimestamp("");
        EventBus.Holder.getInstance().post(new CleanUserInfo());
        LoginActivity.start(this, 2);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked separately, so a result goes only to the provider
        // whose code matches; any other code is handled only by super.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            GoogleSignInHelper.InstanceHolder.INSTANCE.onActivityResult(this, requestCode, requestCode, data, this);
        }
        //Facebook 登录请求码
        if (requestCode == 64206) {
            // The callback manager dispatches to the FacebookCallback registered in onCreate,
            // whose onSuccess starts the bind.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_PV", "我的：个人中心页浏览");
        // The Google client and the Facebook callback are set up once per activity instance,
        // before any bind click can use them.
        GoogleSignInHelper.InstanceHolder.INSTANCE.initClient(this);
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LoadingDialogManager.getInstance().showLoading(PersonalCenterActivity.this);
                // A successful Facebook login is bound as type "6" with the access-token string.
                // Cancel and error do nothing and show no message.
                presenter.bindThirdParty("6", "", "", loginResult.getAccessToken().getToken(), "", "", "", "", "");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the bind rows each time the screen returns to the foreground, so changes made in
        // the verify, password or bind screens it starts are shown, and the bind-for-register flag
        // is reset.
        refreshBindState();
    }

    @OnClick({R.id.person_center_change_password, R.id.person_center_complete_phone, R.id.person_center_bind_wechat,
            R.id.person_center_bind_mail, R.id.person_center_bind_qq, R.id.person_center_logout_bt,
            R.id.person_center_my_order, R.id.person_center_reward_ecord, R.id.person_center_bind_google,
            R.id.person_center_bind_facebook, R.id.person_phone_iv, R.id.right_banner,
            R.id.person_center_bind_logout, R.id.person_center_verify})
    public void onViewClicked(View view) {
        // One handler serves every clickable row, and most cases log an analytics event before
        // starting a flow. The phone bind, mail bind and set-password cases set the shared
        // UserStatus flags before starting VerifyMessageActivity, which gets only a FormPerson
        // extra of "phone", "mail" or "other".
        switch (view.getId()) {
            case R.id.person_center_reward_ecord://跳转到奖励记录
                WebNavigator.openArticle(this, getResources().getString(R.string.reward), "reward");
                break;
            case R.id.person_center_my_order://跳转到我的订单
                WebNavigator.openArticle(this, getResources().getString(R.string.myorder), "order");
                break;
            case R.id.right_banner://点击复制UID
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_UID_Click", "我的个人中心页：复制UID点击");
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw UID, without the "UID:" prefix that the label shows.
                ClipData mClipData = ClipData.newPlainText("text", presenter.getUserConfig().getUid());
                cm.setPrimaryClip(mClipData);
                CommonUtils.runToastOnUi(this, "UID" + getString(R.string.copy_successfully));
                break;
            case R.id.person_phone_iv://修改名字
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_ChangeName_Click", "我的-个人中心页：修改昵称点击");
                startActivity(new Intent(this, ChangeUsernameActivity.class));
                break;
            case R.id.person_center_change_password://修改密码
                // With no password set, the flow goes through VerifyMessageActivity with next and
                // bind-for-register on and third-party login off; otherwise ChangePwdActivity
                // opens directly.
                if ("0".equals(presenter.getIsSetPwd())) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_SetPassword_Click", "我的-个人中心页：设置密码点击");
                    UserStatus status = BeanFactory.get(UserStatus.class);
                    status.setNext(true);
                    status.setThirdLogin(false);
                    status.setRegisterStatus(false);
                    status.setBindForRegister(true);
                    status.setThirdLoginType("");
                    status.setPersonPoint(true);
                    Intent intentmessage = new Intent(PersonalCenterActivity.this, VerifyMessageActivity.class);
                    intentmessage.putExtra("FormPerson", "other");
                    startActivity(intentmessage);
                } else {
                    startActivity(new Intent(this, ChangePwdActivity.class));
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_ChangePassword_Click", "我的-个人中心页：修改密码点击");
                }
                break;
            case R.id.person_center_bind_logout://进入注销界面
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalZhuXiao_Click", "我的信息页：账号注销按钮点击");
                // Account cancellation depends on the remaining VIP days. A value such as "30"
                // parses above zero and opens ConfirmLogoutDialog, while "0", a negative value or
                // an empty value opens the cancelReminder page; a non-numeric value makes parseInt
                // throw NumberFormatException.
                if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay())) {
                    if (Integer.parseInt(presenter.getUserInfo().getVipDay()) > 0) {
                        new ConfirmLogoutDialog(this).show();
                    } else {
                        WebNavigator.openArticle(this, "", "cancelReminder");
                    }
                } else {
                    WebNavigator.openArticle(this, "", "cancelReminder");
                }
                break;
            case R.id.person_center_logout_bt://退出登陆
                // The loading dialog is shown before the presenter's logout request, and this
                // handler does not hide it.
                LoadingDialogManager.getInstance().showLoading(this);
                presenter.logout();
                break;
            case R.id.person_center_complete_phone://绑定手机
                if (!CommonUtils.isEmpty2(presenter.getBindPhone())) {//换绑手机
                    //换绑手机号码
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_ChangePhone_Click", "我的-个人中心页：换绑手机点击");
                    // A phone that is already bound opens the change flow, which gets the
                    // localized phone label and the current number.
                    Intent intent = new Intent(activity, BindChangeVerificationActivity.class);
                    intent.putExtra("bindType", getResources().getString(R.string.phone));
                    intent.putExtra("bindNum", presenter.getBindPhone());
                    startActivity(intent);
                } else {
                    //绑定手机号码
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_BindPhone_Click", "我的-个人中心页：绑定手机点击");

                    // Starts with next and bind-for-register off and turns both on only when the
                    // is-set-password value is "0".
                    UserStatus status = BeanFactory.get(UserStatus.class);
                    status.setPersonPoint(true);
                    status.setBindForRegister(false);
                    status.setNext(false);
                    if ("0".equals(presenter.getIsSetPwd())) {
                        //设置为密码设定后，注册
                        status.setBindForRegister(true);
                        status.setNext(true);
                    }
                    status.setThirdLogin(false);
                    status.setRegisterStatus(false);
                    status.setThirdLoginType("");
                    Intent intentmessage2 = new Intent(PersonalCenterActivity.this, VerifyMessageActivity.class);
                    intentmessage2.putExtra("FormPerson", "phone");
                    startActivity(intentmessage2);
                }
                break;
            case R.id.person_center_verify://身份
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_ShiMing_Click", "我的-我的账号页，身份校验入口按钮点击");
                startActivity(new Intent(this, FaceVerifyActivity.class));
                break;
            case R.id.person_center_bind_google:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_BindGoogle_Click", "我的-个人中心页：绑定Google点击");
                // onActivityResult forwards results that carry GOOGLE_SIGN_IN_REQUEST_CODE to this
                // helper.
                GoogleSignInHelper.InstanceHolder.INSTANCE.startSignIn(this);
                break;
            case R.id.person_center_bind_facebook:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_BindFaceBook_Click", "我的-个人中心页：绑定Facebook点击");
                // Asks for the email and public_profile read permissions; the result reaches the
                // callback registered in onCreate through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            case R.id.person_center_bind_qq:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_BindQQ_Click", "我的-个人中心页：绑定QQ点击");
                // For QQ the handler only records the click; no login or bind starts from here.
                break;
            case R.id.person_center_bind_wechat:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_BindWeChat_Click", "我的-个人中心页：绑定微信点击");
                // The WeChat app id comes from the shared WechatPayBean, and a new SDK API object
                // is created on each click.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, BeanFactory.get(WechatPayBean.class).getAppid());
                if (!wxapi.isWXAppInstalled()) {
                    //提醒用户没有安装微信
                    CommonUtils.runToastOnUi(this,getResources().getString(R.string.wechat_not_install));
                    // Returns from the whole handler, so no request is sent when WeChat is not
                    // installed.
                    return;
                }
                // Requests the user-info scope with a fixed state string; the WeChat app sends its
                // reply back outside onActivityResult.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "zhys_wxlogin";
                wxapi.sendReq(req);//执行第一步:获取微信Code码
                break;
            case R.id.person_center_bind_mail:
                // Whether the mail is already bound is judged from the row's displayed text rather
                // than from the presenter, so it depends on refreshBindState having written a
                // valid address there.
                CharSequence email = mCompleteMail.getText();
                if (email != null && InputValidator.isEmail(email.toString())) {
                    //换绑邮箱
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_ChangeEmail_Click", "我的-个人中心页：换绑邮箱点击");

                    Intent intent = new Intent(activity, BindChangeVerificationActivity.class);
                    intent.putExtra("bindType", getResources().getString(R.string.mail));
                    intent.putExtra("bindNum", email.toString());
                    startActivity(intent);
                } else {
                    //绑定邮箱
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_BindEmail_Click", "我的-个人中心页：绑定邮箱点击");

                    // Same flag setup as the phone bind; the only difference is the FormPerson
                    // extra "mail".
                    UserStatus status = BeanFactory.get(UserStatus.class);
                    status.setPersonPoint(true);
                    status.setBindForRegister(false);
                    status.setNext(false);
                    if ("0".equals(presenter.getIsSetPwd())) {
                        //设置为密码设定后，注册
                        status.setBindForRegister(true);
                        status.setNext(true);
                    }
                    status.setThirdLogin(false);
                    status.setRegisterStatus(false);
                    status.setThirdLoginType("");
                    Intent intentmessage3 = new Intent(PersonalCenterActivity.this, VerifyMessageActivity.class);
                    intentmessage3.putExtra("FormPerson", "mail");
                    startActivity(intentmessage3);
                }
                break;
            default:
                break;
        }
    }

}
