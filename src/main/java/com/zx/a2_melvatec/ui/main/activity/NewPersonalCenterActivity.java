/*
 * Account-and-security screen built on BaseActivity with an AccountPresenter2. Its layout comes
 * from getLayoutId, its views are bound by ButterKnife, and initData sets up the toolbar.
 * onViewClicked turns the logout tap into a presenter logout call and the password tap into one of
 * two flows, chosen by the presenter's password flag. The remaining methods are view callbacks.
 * onLoginStart requests WeChat info, onLoginFailed reports a successful bind, onTitleChanged
 * starts a third-party bind, and logout tears the session down and returns to LoginActivity.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoRequestBean;
import com.zx.a2_melvatec.core.bean.userstatus.UserStatus;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.UploadInfo;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.analytics.AnalyticsManager;
import app.api.contract.ThirdPartyLoginContract;
import app.bridge.UrlListener;
import manager.ActivityStack;
import manager.EventBus;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;

import presenter.AccountPresenter2;

/**
 * Implements the third-party login view callbacks and UrlListener; several of those callbacks are
 * left empty here.
 */
public class NewPersonalCenterActivity extends BaseActivity<AccountPresenter2>implements ThirdPartyLoginContract.ThirdPartyLoginView, UrlListener {



    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.person_center_logout_bt)
    public Button mPersonCenterLogoutBt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_personal_center_layout;
    }

    @Override
    public void initData() {
        // The toolbar's back arrow only finishes this screen; the click is then reported to
        // analytics.
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText("账号与安全");
        // The shared toolbar layout has a reset text that this screen hides.
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoginStart() {
        // If an AgentWebActivity is on the activity stack, the callback returns without showing
        // the loading dialog or requesting info.
        if (ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class)!=null){
            return;
        }
        LoadingDialogManager.getInstance().showLoading(this);
        //登录开始
        //请求用户信息
        ThirdInfoRequestBean thirdInfoRequestBean = BeanFactory.get(ThirdInfoRequestBean.class);
        // The code and openId come from the ThirdInfoRequestBean that BeanFactory returns, so they
        // must be filled in before this callback fires.
        presenter.getWXInfo(thirdInfoRequestBean.getCode(), thirdInfoRequestBean.getOpenId());
    }

    @Override
    public void onLoginCancel() {

    }

    @Override
    public void onLoginFailed(String status) {
        // Status "3" logs a WeChat-bind event and "4" a QQ-bind event. Any other status logs
        // nothing but still posts UserInfo and shows the bind-success toast.
        switch (status) {
            case "3":
                AnalyticsManager.Holder.INSTANCE.init(this, "WeChatBind", "个人中心-绑定微信");
                break;
            case "4":
                AnalyticsManager.Holder.INSTANCE.init(this, "QQBind", "个人中心-绑定QQ");
                break;
        }
        EventBus.Holder.getInstance().post(new UserInfo());
        CommonUtils.runToastOnUi(this,getResources().getString(R.string.bind_success));
    }

    @Override
    public void onBindRequired() {

    }

    @Override
    public void onRegisterRequired() {

    }

    @Override
    public void onUnbound() {

    }

    @Override
    public void onThirdInfoLoaded(ThirdInfoBean thirdInfoBean, String image_url) {

    }

    @OnClick({R.id.person_center_logout_bt,R.id.person_center_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_center_logout_bt:
                LoadingDialogManager.getInstance().showLoading(this);
                presenter.logout();
                break;
            case R.id.person_center_change_password:
               // Putting the "0" literal first keeps this null-safe: a null flag falls through to
               // the change-password branch.
               if ("0".equals(presenter.getIsSetPwd())){//未设置密码
                   AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_SetPassword_Click", "我的-个人中心页：设置密码点击");
                   // These UserStatus flags are set before VerifyMessageActivity starts, with the
                   // "FormPerson" extra set to "other", for the set-password path.
                   UserStatus userStatus = BeanFactory.get(UserStatus.class);
                   userStatus.setNext(true);
                   userStatus.setThirdLogin(false);
                   userStatus.setRegisterStatus(false);
                   userStatus.setBindForRegister(true);
                   userStatus.setThirdLoginType("");
                   userStatus.setPersonPoint(true);
                   Intent intent = new Intent(this, VerifyMessageActivity.class);
                   intent.putExtra("FormPerson","other");
                   startActivity(intent);
               }else {
                   Intent intent = new Intent(this, ChangePwdActivity.class);
                   startActivity(intent);
                   AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_ChangePassword_Click", "我的-个人中心页：修改密码点击");
               }
                break;

        }
    }

    @Override
    public void logout() {
        // Order matters: the session is ended first, then UploadInfo is posted. The calling thread
        // then blocks for 200 ms; an interruption is only printed and the logout goes on.
        onSessionExpired();
        EventBus.Holder.getInstance().post(new UploadInfo());
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyPersonal_LogOut_Click", "我的-个人中心页：退出登录点击");
        SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
        // StopRunningLine is posted only while the speed status reports running.
        if (satusSpeed.isSpeedStatus()){
            EventBus.Holder.getInstance().post(new StopRunningLine());
        }
        // The version timestamp is reset to an empty string before the CleanUserInfo event goes
        // out.
        presenter.getAppConfig().setVersionTimestamp("");
        EventBus.Holder.getInstance().post(new CleanUserInfo());
        // LoginActivity is started before this screen finishes, so the user lands on it.
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    public void onTitleChanged(String title) {
        LoadingDialogManager.getInstance().showLoading(this);
        // Shows the loading dialog, then binds third-party type "7" with the received title as the
        // fourth argument; the remaining arguments are empty.
        presenter.bindThirdParty("7", "", "", title, "", "", "", "", "");
    }

}
