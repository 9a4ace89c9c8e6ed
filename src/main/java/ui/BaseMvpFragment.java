/*
 * MVP base fragment with an injected presenter, a SessionStore. The presenter is given this
 * fragment as its view once the view exists and clears its session when the view is destroyed.
 * Server errors become navigation, config changes or a logout dialog. Token expiry resets the
 * stored user to a guest and posts events. Injection happens in onAttach before the superclass
 * call, so the presenter is in place until onDetach drops it.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import manager.ActivityStack;
import manager.EventBus;
import dagger.android.support.AndroidSupportInjection;
import app.session.SessionStore;
import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.TokenStore;
import app.base.BaseView;

/**
 * 基类的Fragment
 */
public abstract class BaseMvpFragment<T extends SessionStore> extends BaseFragment implements BaseView {
    /**
     * hostActivity is set in onAttach and refreshed from getActivity in onCreate. It is kept apart
     * from BaseFragment's activity field.
     */
    public Activity hostActivity;

    @Inject
    public T presenter;

    @Override
    public void onSuccess(String message) {
        CommonUtils.runToastOnUi(getActivity(), message);
    }

    @Override
    public void showMessage(String message) {
        CommonUtils.runToastOnUi(getActivity(), message);
    }

    @Override
    public void handleTokenInvalidation(TokenInvalidationException tokenInvalidationException) {
        // Local state is reset before CleanUserInfo is posted, so subscribers see the cleared
        // session. StopRunningLine is posted only when the shared TokenInvalidation bean's flag is
        // set.
        clearUserInfo();
        EventBus.Holder.getInstance().post(new CleanUserInfo());
        if (BeanFactory.get(TokenInvalidation.class).isTokenInvalidation()) {
            EventBus.Holder.getInstance().post(new StopRunningLine());
        }
    }

    @Override
    public void handleServerException(ServerException serverException) {
        // Code 10003 opens the login screen only when isProtocolEmpty is false. 10101 with a
        // stored config sets both verification switches to 1 and saves the config back. 11003,
        // 11021 and 11022 show a logout dialog. Any other code is ignored.
        if (serverException.getCode() == 10003 && !CommonUtils.isProtocolEmpty()) {
            //未登录
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (serverException.getCode() == 10101 && presenter.getAppConfig() != null) {
            //需要校验的同时需要切换验证码登录方式
            ConfigVersionBean appConfig = presenter.getAppConfig();
            appConfig.setEmailVerifySwitch(1);
            appConfig.setPhoneVerifySwitch(1);
            presenter.setAppConfig(appConfig);
        } else if (serverException.getCode() == 11003 || serverException.getCode() == 11021 || serverException.getCode() == 11022) {
            //在别的地方登录了
            Activity actRoot = ActivityStack.Holder.getInstance().getActivity(LoginActivity.class);
            //绑定时别的设备登录了用户 弹窗所需Activity为BindActivity
            if (serverException.getCode() == 11021 || serverException.getCode() == 11022) {
                // For 11021 and 11022 the dialog is anchored to the BindActivity found on the
                // activity stack instead of LoginActivity.
                actRoot = ActivityStack.Holder.getInstance().getActivity(BindActivity.class);
            }
            // setFormThird(false) is applied to the shared LogInagainWithLogout bean before the
            // dialog is shown.
            BeanFactory.get(LogInagainWithLogout.class).setFormThird(false);
            new LoggingOutDialog(actRoot, serverException.getMessage()).show();
        }
    }


    public void setViewVisibility(View view, int visibility, @IdRes int resId) {
        // A passed view takes priority; otherwise the view is looked up by id in the host
        // activity. Nothing happens if neither finds a view. getActivity must be non-null when
        // view is null.
        view = view != null ? view : getActivity().findViewById(resId);
        if (view == null) {
            return;
        }

        view.setVisibility(visibility);
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so presenter is set before BaseFragment's attach
        // logic and every later lifecycle callback.
        AndroidSupportInjection.inject(this);
        this.hostActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter that was not injected is tolerated here and in the teardown methods; setView
        // is simply skipped.
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // clearSession runs before super.onDestroyView, while ButterKnife bindings are still
            // in place.
            presenter.clearSession();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter = null;
        }
    }

    /**
     * Resets every stored login field on the presenter to an empty string, sets identity type to
     * "2" and isSetPwd to "0", replaces the user info with a guest built from the activity, and
     * empties the token. It also sets the user config's id to 0 if a config exists, replaces the
     * shared login and third-verification request beans with fresh ones, and finally saves union
     * ids from the guest info. presenter must be non-null.
     */
    public void clearUserInfo() {
        presenter.setLoginAreaCode("");
        presenter.setLoginPassword("");
        presenter.setUserName("");
        presenter.setThirdStatus("");
        BaseUserInfo baseUserInfo = AccountViewHelper.createGuestUserInfo(getActivity());
        presenter.setUserInfo(baseUserInfo);
        presenter.setIdentityType("2");
        presenter.setunionid("");
        presenter.setSessionKey("");
        presenter.setUnionName("");
        presenter.setThirdPartyType("");
        TokenStore.Holder.INSTANCE.putToken("");
        presenter.setBindMail("");
        presenter.setBindPhone("");
        presenter.setBindQQ("");
        presenter.setBindWeChat("");
        presenter.setBindFaceBook("");
        presenter.setBindGoogle("");
        presenter.setIsSetPwd("0");
        if (presenter.getUserConfig() != null) {
            BaseUserInfo.UserParamBean userParamBean = presenter.getUserConfig();
            userParamBean.setUserId(0);
            presenter.setUserConfig(userParamBean);
        }
        BeanFactory.put(ThirdVerificationRequestBean.class, new ThirdVerificationRequestBean());
        BeanFactory.put(LoginRequestBean.class, new LoginRequestBean());
        CommonUtils.saveUnionIds(baseUserInfo);
    }

    /**
     * The request and loading hooks are empty here; subclasses override the ones they need.
     */
    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onRequestFailed() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
