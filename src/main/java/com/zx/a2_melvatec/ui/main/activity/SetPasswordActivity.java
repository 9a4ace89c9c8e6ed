/*
 * Screen where the user enters a new password, and optionally an invitation code, to finish a
 * phone or email registration, an account bind, or a third-party login. initView reads the shared
 * VerCodeRequestBean and UserStatus from BeanFactory to choose which analytics page events to log,
 * whether the invitation row shows, and the button label. The submit click validates the password,
 * shows the loading dialog and calls one of presenter.thirdLogin, bind or register with data held
 * in CodeVerifyRequestBean. The presenter answers through the PasswordView callbacks. The success
 * callbacks close earlier screens through ActivityStack, and showMessage shows errors and reports
 * registration failures.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.codeVerify.CodeVerifyRequestBean;
import com.zx.a2_melvatec.core.bean.h5bean.WebViewRegister;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.register.IsFromWeb;
import com.zx.a2_melvatec.core.bean.register.RegisterBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;
import com.zx.a2_melvatec.core.event.OpenBanner;
import com.zx.a2_melvatec.core.event.RefreshMenuLists;

import app.api.contract.PasswordContract;

import app.analytics.AnalyticsManager;

import io.reactivex.disposables.Disposable;

import presenter.AccountPresenter3;

import app.util.WebNavigator;
import app.util.BeanFactory;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.EventTracker;
import app.util.CommonUtils;

import manager.ActivityStack;
import manager.EventBus;

/**
 * The presenter is reached through the inherited presenter field and reports its results back
 * through the PasswordView methods below.
 */
public class SetPasswordActivity extends BaseActivity<AccountPresenter3> implements PasswordContract.PasswordView {


    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.set_new_password_input_et)
    public EditText mSetNewPasswordInputEt;
    @BindView(R.id.set_new_password_display_iv)
    public ImageView mSetNewPasswordDisplayIv;
    @BindView(R.id.set_new_password_input_rl)
    public RelativeLayout mSetNewPasswordInputRl;
    @BindView(R.id.set_new_password_again_rl)
    public RelativeLayout mSetNewPasswordAgainRl;
    @BindView(R.id.set_new_password_invitation_et)
    public EditText mSetNewPasswordInvitationEt;
    @BindView(R.id.set_new_password_invitation_rl)
    public RelativeLayout mSetNewPasswordInvitationRl;
    @BindView(R.id.phonereset_btn)
    public Button mPhoneresetBtn;
    /**
     * Tracks whether the password field shows plain text; it starts false, so the first tap on the
     * eye icon reveals the text.
     */
    public boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the @BindView fields above are bound from.
        return R.layout.activity_set_pwd_layout;
    }


    @Override
    public void initView() {
        mSetNewPasswordInputEt.setHint(getResources().getString(R.string.password_placeholder));
        VerCodeRequestBean requestBean = BeanFactory.get(VerCodeRequestBean.class);
        UserStatus userStatus = BeanFactory.get(UserStatus.class);
        // A third-party type of "3" or "4" takes precedence over the identity type. Otherwise "0"
        // logs the phone events and "1" the email events, and any other value logs no further page
        // event.
        if ("3".equals(requestBean.getThirdPartyType()) || "4".equals(requestBean.getThirdPartyType())) {
            // 三方登录-设置密码页面
            AnalyticsManager.Holder.INSTANCE.init(this, "third_login_setpassword_page", "三方登录-设置密码页面");
        } else {
            if ("0".equals(requestBean.getIdentityType())) {
                // set_password_phone_page phone
                AnalyticsManager.Holder.INSTANCE.init(this, "set_password_phone_page", "设置密码界面_phone");

                // isPersonPoint separates the profile-completion path, which logs one event, from
                // registration, which logs both a total event and a per-channel event.
                if (userStatus.isPersonPoint()) {// 个人中心-完善资料
                    // 我的-个人中心-完善资料：绑定手机 设置密码页浏览量
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone3_PV", "我的-个人中心-完善资料：绑定手机设置密码页浏览");
                } else {
                    // 注册页：设置密码页总浏览量
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_SetPassword_PV", "注册页：设置密码页总浏览");
                    // 注册页：手机设置密码页 浏览
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_PhoneSetPassword_PV", "注册页：手机设置密码页浏览");
                }

            } else if ("1".equals(requestBean.getIdentityType())) {
                // set_password_email_page email
                AnalyticsManager.Holder.INSTANCE.init(this, "set_password_email_page", "设置密码界面_mail");

                if (userStatus.isPersonPoint()) {// 个人中心-完善资料 email
                    // 我的-个人中心-完善资料：绑定邮箱设置密码页浏览
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail3_PV", "我的-个人中心-完善资料：绑定邮箱设置密码页浏览");
                } else {
                    // 注册页：设置密码页总浏览
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_SetPassword_PV", "注册页：设置密码页总浏览");
                    //注册页：邮箱设置密码页浏览量
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_EmailSetPassword_PV", "注册页：邮箱设置密码页浏览量");
                }
            }
        }
        // Defaults to 0, so a missing app config hides the invitation row; only the value 1 shows
        // it.
        int has_invite_code = 0;
        if (presenter.getAppConfig() != null) {
            has_invite_code = presenter.getAppConfig().getIs_invited_code();
        }
        if (has_invite_code == 1) {
            mSetNewPasswordInvitationRl.setVisibility(View.VISIBLE);
        } else {
            mSetNewPasswordInvitationRl.setVisibility(View.GONE);
        }

        // When the bind-for-register flag is set, the button reads "完成"; otherwise it keeps the
        // layout's text.
        if (userStatus.isBindForRegister()) {
            mPhoneresetBtn.setText("完成");
        }

    }

    @Override
    public void initData() {

        // The toolbar's back arrow closes the screen, and the click is then reported to the
        // Sensors analytics helper.
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setVisibility(View.GONE);
        mCommonToolbarResetTv.setVisibility(View.GONE);


        // Closes any loading dialog that the shared manager is still showing when this screen sets
        // up its data.
        LoadingDialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onVerifySuccess(String account) {
        // Closes the two verification screens as well as this one, so the user returns past the
        // whole verify-and-set-password flow.
        ActivityStack.Holder.getInstance().finishActivity(VerifyMessageActivity.class);
        ActivityStack.Holder.getInstance().finishActivity(VerificationCodeActivity.class);
        finish();
    }

    @Override
    public void onRegisterSuccess(RegisterBean registerBean) {

        // The banner event is posted before any branching, so it goes out for every successful
        // registration.
        EventBus.Holder.getInstance().post(new OpenBanner());

        // An identity type of 0 logs the mobile registration events; any other value, for example
        // 1, logs the email events.
        if (registerBean.getIdentityType() == 0) {
            // 手机号注册总数量
            AnalyticsManager.Holder.INSTANCE.init(this, "eventRegisterSuccess", "手机注册");

            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MobileRegisterSU_Event", "统计手机注册成功");

            AnalyticsManager.Holder.INSTANCE.init(this, "open", "打开");
        } else {
            // 邮箱号注册总数量
            AnalyticsManager.Holder.INSTANCE.init(this, "eventRegisterSuccess", "邮箱注册");

            AnalyticsManager.Holder.INSTANCE.init(this, "APP_EmailRegisterSU_Event", "统计邮箱注册成功");

            AnalyticsManager.Holder.INSTANCE.init(this, "open", "打开");
        }

        WebViewRegister webViewRegister = BeanFactory.get(WebViewRegister.class);
        // If the registration started from the web "register" target, every screen except
        // MainActivity and AgentWebActivity closes. Otherwise the login screen closes and, when
        // the VIP info list is empty, only this screen closes as well.
        if ("register".equals(webViewRegister.getGotoWhere())) {
            ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class, AgentWebActivity.class);
        } else {
            ActivityStack.Holder.getInstance().finishActivity(LoginActivity.class);
            if (registerBean.getVipInfo().size() <= 0) {
                finish();
                return;
            }
            // Resets the shared from-web flag once registration succeeds, so a later flow does not
            // see a stale true value.
            if (BeanFactory.get(IsFromWeb.class).isFromWeb()) {
                BeanFactory.get(IsFromWeb.class).setFromWeb(false);
            }
            // If a web page screen is open, the stack is cleared down to MainActivity and the
            // "memberi" article is opened; otherwise the stack is only cleared down to
            // MainActivity.
            if (ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class) != null) {
                ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class);
                WebNavigator.openArticle(this, "", "memberi");
            } else {
                ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class);
            }
        }
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // Asks listeners to reload their menu lists, because the login state has changed.
        EventBus.Holder.getInstance().post(new RefreshMenuLists());
        loginBean.getFreeDay();
        int loginStatus = loginBean.getLoginStatus();
        // A login status of 0 is logged as a third-party bind registration; any other status logs
        // nothing here.
        if (0 == loginStatus) {
            AnalyticsManager.Holder.INSTANCE.init(this, "eventRegisterSuccess", "第三方绑定");
        }
        // After login, every screen except MainActivity closes.
        ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class);
    }

    @Override
    public void showMessage(String msg) {
        // Every presenter message is shown as a toast, including the failure reasons reported
        // below.
        CommonUtils.runToastOnUi(this, msg);
        //上报注册失败-注册类型、失败原因
        UserStatus userStatus = BeanFactory.get(UserStatus.class);
        // Failures are reported only while the user is registering. The type is 1 when no email
        // was entered (phone) and 2 otherwise, and the message is passed on as the failure reason.
        if (userStatus.isRegisterStatus()) {
            CodeVerifyRequestBean requestBean = BeanFactory.get(CodeVerifyRequestBean.class);
            EventTracker.trackRegisterClick(TextUtils.isEmpty(requestBean.getEmail()) ? 1 : 2, 0, msg);
        }
    }


    /**
     * If this field holds a subscription, it is disposed of in onDestroy.
     */
    public Disposable disposable;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.set_new_password_display_iv, R.id.phonereset_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_new_password_display_iv:
                // Switches between HideReturnsTransformationMethod (plain text, "display" icon)
                // and PasswordTransformationMethod (masked, "hide" icon), and flips the flag to
                // match.
                if (!passwordVisible) {
                    mSetNewPasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    mSetNewPasswordInputEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                } else {
                    mSetNewPasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mSetNewPasswordInputEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }
                // After the switch, the cursor is moved to the end of any existing text, for
                // example to position 8 for an 8-character password.
                if (!CommonUtils.isEmpty2(mSetNewPasswordInputEt.getText())) {
                    mSetNewPasswordInputEt.setSelection(mSetNewPasswordInputEt.getText().toString().length());
                }
                break;
            case R.id.phonereset_btn:
                //点击完成
                UserStatus userStatus = BeanFactory.get(UserStatus.class);
                VerCodeRequestBean requestBean = BeanFactory.get(VerCodeRequestBean.class);
                // Repeats the page-view branching from initView, but logs the matching click
                // events for the same third-party, phone or email and profile-completion or
                // registration cases.
                if ("3".equals(requestBean.getThirdPartyType()) || "4".equals(requestBean.getThirdPartyType())) {
                    // third_login_setpassword_click  三方登录-设置密码页面-点击下一步
                    AnalyticsManager.Holder.INSTANCE.init(this, "third_login_setpassword_click", "三方登录-设置密码页面点击下一步");
                } else {
                    if ("0".equals(requestBean.getIdentityType())) {
                        // set_password_phone_click  手机号
                        AnalyticsManager.Holder.INSTANCE.init(this, "set_password_phone_click", "设置密码点击事件_phone");

                        if (userStatus.isPersonPoint()) {// 个人中心-完善资料
                            // 我的-个人中心-完善资料：绑定手机 设置密码页完成点击
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanPhone3_OK_Click", "我的-个人中心-完善资料：绑定手机设置密码页完成点击");

                        } else {
                            // 注册页：设置密码页注册总点击
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_SetPassword_Register_Click", "注册页：设置密码页注册总点击");
                            //注册页：手机设置密码页注册点击
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_PhoneSetPassword_Register_Click", "注册页：手机设置密码页注册点击");
                        }
                    } else if ("1".equals(requestBean.getIdentityType())) {
                        // set_password_email_click  邮箱号
                        AnalyticsManager.Holder.INSTANCE.init(this, "set_password_email_click", "设置密码点击事件_email");

                        if (userStatus.isPersonPoint()) {// 个人中心-完善资料 email
                            // 我的-个人中心-完善资料：绑定邮箱设置密码页完成点击
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonalWanShanEmail3_OK_Click", "我的-个人中心-完善资料：绑定邮箱设置密码页完成点击");
                        } else {
                            // 注册页：设置密码页注册总点击
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_SetPassword_Register_Click", "注册页：设置密码页注册总点击");
                            //注册页：邮箱设置密码页注册点击
                            AnalyticsManager.Holder.INSTANCE.init(this, "APP_EmailSetPassword_Register_Click", "注册页：邮箱设置密码页注册点击");
                        }
                    }
                }
                Editable password1 = mSetNewPasswordInputEt.getText();
                // An empty password, or one that InputValidator rejects, shows the wrong-password
                // toast and sends no request. Any password shorter than 6 characters, such as
                // "abc12", is turned away with the same message.
                if (CommonUtils.isEmpty2(password1) || !InputValidator.isValidPassword(password1.toString())) {
                    CommonUtils.runToastOnUi(this, getString(R.string.wrongpassword));
                    return;
                } else if (password1.toString().length() < 6) {
                    CommonUtils.runToastOnUi(this, getString(R.string.wrongpassword));
                    return;
                }
                // The loading dialog is shown only after validation passes, so a rejected password
                // never shows it.
                LoadingDialogManager.getInstance().showLoading(this);
                // Stays an empty string when the invitation field is blank; register and
                // thirdLogin receive this value.
                String inputMyInvitationCode = "";
                Editable invitationCode = mSetNewPasswordInvitationEt.getText();
                if (!CommonUtils.isEmpty2(invitationCode)) {
                    inputMyInvitationCode = invitationCode.toString();
                }
                CodeVerifyRequestBean codeVerifyRequestBean = BeanFactory.get(CodeVerifyRequestBean.class);
                ThirdVerificationRequestBean thirdRequestBean = BeanFactory.get(ThirdVerificationRequestBean.class);
                // The third-login flag is checked before the bind flag; if neither is set, the
                // request is a plain registration.
                if (userStatus.isThirdLogin()) {
                    // Sends the verification data, the password, and device details (platform,
                    // Android id, model and Firebase token) with the third-party type and union
                    // ids from ThirdVerificationRequestBean.
                    presenter.thirdLogin(
                            codeVerifyRequestBean.getVerifyCode(), codeVerifyRequestBean.getPhone(), codeVerifyRequestBean.getAreaCode(), codeVerifyRequestBean.getEmail(), mSetNewPasswordInputEt.getText().toString()
                            , codeVerifyRequestBean.getIdentityType(), "android", CommonUtils.getAndroidId(), "3.23.5", presenter.getDriveCode(), Build.MODEL
                            , presenter.getFireBaseToken()
                            , thirdRequestBean.getThirdPartyType(), thirdRequestBean.getUnionid(), thirdRequestBean.getUnionName(), ""
                            , inputMyInvitationCode
                            , thirdRequestBean.getRealUnionid()
                    );

                } else if (userStatus.isBindForRegister()) {
                    // bind takes the password, identity type, phone, email, verify code and area
                    // code, with empty strings in the other positions; it does not take the
                    // invitation code.
                    presenter.bind(
                            mSetNewPasswordInputEt.getText().toString()
                            , codeVerifyRequestBean.getIdentityType(), codeVerifyRequestBean.getPhone(), codeVerifyRequestBean.getEmail()
                            , ""
                            , ""
                            , codeVerifyRequestBean.getVerifyCode(), ""
                            , codeVerifyRequestBean.getAreaCode());
                } else {
                    // register takes the phone, area code, email, password and verify code, along
                    // with the invitation code, identity type and device details.
                    presenter.register(
                            codeVerifyRequestBean.getPhone(), codeVerifyRequestBean.getAreaCode(), codeVerifyRequestBean.getEmail(), mSetNewPasswordInputEt.getText().toString(), codeVerifyRequestBean.getVerifyCode()
                            , inputMyInvitationCode
                            , codeVerifyRequestBean.getIdentityType(), "android", CommonUtils.getAndroidId(), "3.23.5", presenter.getDriveCode());
                }
                break;
            default:
                break;
        }
    }

}
