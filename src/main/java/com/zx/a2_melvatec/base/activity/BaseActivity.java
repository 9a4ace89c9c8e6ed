/*
 * Presenter-backed base activity. onCreate first lets Dagger inject the presenter and fragment
 * injector, then hands off to the parent startup, where attachPresenter gives the presenter this
 * activity as its view. It wraps the base context and overrides getResources so that resources use
 * default configuration values with the current locales. BaseView callbacks arrive here: messages
 * become toasts, token invalidation wipes the stored session and posts events, and server error
 * codes lead to a login screen, a config change or a logout dialog. onDestroy clears the
 * presenter's session and hides the shared loading dialog before the parent cleanup.
 */
package com.zx.a2_melvatec.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.login.LoginRequestBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.bean.token.TokenInvalidation;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.LogInagainWithLogout;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.http.exception.TokenInvalidationException;
import com.zx.a2_melvatec.ui.main.activity.BindActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.dialog.LoggingOutDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import manager.ActivityStack;
import manager.EventBus;
import app.device.ContextWrapperHelper;
import dagger.android.AndroidInjection;
import dagger.android.support.HasSupportFragmentInjector;
import app.session.SessionStore;
import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import app.util.StatusBarHelper;
import app.util.TokenStore;
import app.base.BaseView;

/**
 * Activity Base class
 */
public abstract class BaseActivity<T extends SessionStore> extends AbstractSimpleActivity implements BaseView, HasSupportFragmentInjector {
    @Inject
    public DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject
    public T presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because the parent's onCreate calls
        // attachPresenter, which does nothing while presenter is still null.
        AndroidInjection.inject(this);
        StatusBarHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter's session is cleared and the reference dropped before the parent
        // unregisters the activity and unbinds its views.
        if (presenter != null) {
            presenter.clearSession();
            presenter = null;
        }
        LoadingDialogManager.getInstance().dismissLoading();
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void attachPresenter() {
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    @Override
    public void showMessage(String message) {
        CommonUtils.runToastOnUi(this, message);
    }

    @Override
    public void onSuccess(String token) {
        CommonUtils.runToastOnUi(this, token);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    public void setViewVisibilityById(View view, final int visibility, @IdRes int id) {
        // Use the passed view, else look it up by id; give up if neither is found
        if (view == null) view = findViewById(id);
        if (view == null) return;
        final View target = view;
        // Posting through runOnUiThread lets callers on worker threads change visibility; when
        // called on the UI thread it runs at once.
        runOnUiThread(() -> target.setVisibility(visibility));
    }


    @Override
    public Resources getResources() {
        // Every call overwrites the resources' configuration with Configuration defaults, such as
        // font scale 1.0. Any non-default system setting is therefore not applied to resource
        // lookups; the language picked in the settings is kept.
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // The locales are copied after setToDefaults, which would otherwise reset the locale as
        // well.
        configuration.setLocales(res.getConfiguration().getLocales());
        //apply the default configuration to the resources
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the app's chosen locale to the application context after a system
        // configuration change such as rotation or a language switch.
        ContextWrapperHelper.applyLocale(getApplicationContext());

    }


    /**
     * It's triggered when token is invalid.
     */
    public void onSessionExpired() {
        //Reset the stored account data
        presenter.setLoginAreaCode("");
        presenter.setLoginPassword("");
        presenter.setUserName("");
        // The user info is replaced by a guest profile, and the same object is passed to
        // saveUnionIds at the end, so the stored union ids follow the guest values.
        BaseUserInfo mServerBaseUserInfo=AccountViewHelper.createGuestUserInfo(this);
        presenter.setUserInfo(mServerBaseUserInfo);
        presenter.setIdentityType("2");
        presenter.setThirdStatus("");
        presenter.setunionid("");
        presenter.setSessionKey("");
        presenter.setUnionName("");
        presenter.setThirdPartyType("");
        presenter.setBindMail("");
        presenter.setBindPhone("");
        presenter.setBindQQ("");
        presenter.setBindWeChat("");
        presenter.setBindFaceBook("");
        presenter.setBindGoogle("");
        // userId is zeroed only when a user config exists; when none is stored, nothing is
        // created.
        if (presenter.getUserConfig() != null) {
            BaseUserInfo.UserParamBean userParamBean = presenter.getUserConfig();
            userParamBean.setUserId(0);
            presenter.setUserConfig(userParamBean);
        }
        // Newly constructed request beans replace the cached ones in BeanFactory, so later login
        // or third-party verification requests do not reuse old field values.
        BeanFactory.put(ThirdVerificationRequestBean.class, new ThirdVerificationRequestBean());
        BeanFactory.put(LoginRequestBean.class, new LoginRequestBean());
        presenter.setIsSetPwd("0");
        // An empty token is stored; the key is not removed.
        TokenStore.Holder.INSTANCE.putToken("");
        CommonUtils.saveUnionIds(mServerBaseUserInfo);
    }


    /**
     * This callback and the other request and loading callbacks below do nothing unless a subclass
     * overrides them.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void handleTokenInvalidation(TokenInvalidationException e) {
        // The session data is reset first, then CleanUserInfo is posted; StopRunningLine follows
        // only when the TokenInvalidation bean in BeanFactory reports invalidation.
        onSessionExpired();
        EventBus.Holder.getInstance().post(new CleanUserInfo());
        if (BeanFactory.get(TokenInvalidation.class).isTokenInvalidation()) {
            EventBus.Holder.getInstance().post(new StopRunningLine());
        }
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleServerException(ServerException e) {
        // Codes that match no branch below are ignored. 10003 opens LoginActivity unless
        // CommonUtils.isProtocolEmpty() is true; 10101 sets both verify switches to 1 on the
        // stored app config and skips when none exists; 10005 resets the session and then opens
        // LoginActivity.
        if (e.getCode() == 10003) {
            if (!CommonUtils.isProtocolEmpty())  startActivity(new Intent(this,LoginActivity.class));
        } else if (e.getCode() == 10101) {
            if(presenter.getAppConfig()!=null){
                ConfigVersionBean bean = presenter.getAppConfig();
                bean.setEmailVerifySwitch(1);
                bean.setPhoneVerifySwitch(1);
                presenter.setAppConfig(bean);
            }


        } else if (e.getCode() == 11003
                || e.getCode() == 11021
                || e.getCode() == 11022) {
            // The dialog is built on an activity taken from ActivityStack, not on this one, so it
            // appears over that screen.
            Activity targetActivity = ActivityStack.Holder.getInstance().getActivity(LoginActivity.class);
            //these codes show the dialog on the bind screen instead of the login screen
            if (e.getCode() == 11021 || e.getCode() == 11022) {
                targetActivity = ActivityStack.Holder.getInstance().getActivity(BindActivity.class);
            }
            // The flag on the shared LogInagainWithLogout bean is set before the dialog is shown.
            BeanFactory.get(LogInagainWithLogout.class).setFormThird(true);
            new LoggingOutDialog(targetActivity, e.getMessage()).show();


        } else if (e.getCode() == 10005) {
            onSessionExpired();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
