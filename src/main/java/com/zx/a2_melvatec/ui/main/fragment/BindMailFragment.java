/*
 * Collects an email and password, checks them locally and hands them to ThirdPartyBindPresenter
 * for submission. showLoading is the submit path: each failed check shows a toast and returns
 * before any loading dialog or presenter call, and the agreement check applies only when the host
 * is LoginActivity. handleServerException adds a toast for server errors except three codes, and
 * onViewClicked toggles whether the password is shown, tracked by passwordVisible.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.analytics.AnalyticsManager;
import app.api.contract.ReportContract;
import app.util.CommonUtils;
import app.util.BeanFactory;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.info.BindInfoBean;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;

import presenter.ThirdPartyBindPresenter;

import ui.BaseMvpFragment;
import ui.LoadingView;

public class BindMailFragment extends BaseMvpFragment<ThirdPartyBindPresenter> implements ReportContract.ReportView, LoadingView {

    @BindView(R.id.login_mail_edit)
    public EditText mLoginMailEdit;
    @BindView(R.id.login_mail_password_edit)
    public EditText mLoginMailPasswordEdit;
    @BindView(R.id.login_mail_password_display_iv)
    public ImageView mLoginMailPasswordDisplayIv;
    /**
     * Tracks whether the password is currently shown as plain text; onViewClicked flips it on each
     * tap.
     */
    public boolean passwordVisible = false;
    public String sourceTag;


    /**
     * Stores sourceTag straight on the new instance's field; no arguments Bundle is used.
     */
    public static BindMailFragment newInstance(String sourceTag) {
        BindMailFragment bindMailFragment = new BindMailFragment();
        bindMailFragment.sourceTag = sourceTag;
        return bindMailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_login;
    }

    @Override
    public void showLoading() {
        // The analytics event is logged on every tap, before validation, so rejected submissions
        // are counted too.
        AnalyticsManager.Holder.INSTANCE.init(hostActivity,"APP_LogInEmail_Login_Click","邮箱登录按钮");
        Editable user = mLoginMailEdit.getText();
        // Empty input or text that fails InputValidator.isEmail stops here with the wrong-mail
        // toast.
        if (CommonUtils.isEmpty2(user) || !InputValidator.isEmail(user.toString())) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongmail));
            return;
        }
        String email = user.toString();
        Editable psd = mLoginMailPasswordEdit.getText();
        if (CommonUtils.isEmpty2(psd) || !InputValidator.isValidPassword(psd.toString())) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongpassword));
            return;
        }
        // Shows the same wrong-password toast as the check above; for example, a 5-character
        // password stops here even if the validator accepts it.
        if (psd.toString().length() < 6) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongpassword));
            return;
        }
        String password = psd.toString();
        // Only a LoginActivity host requires checkAgreed to pass; any other host skips the
        // agreement step.
        if (hostActivity instanceof LoginActivity){
            if (!((LoginActivity)hostActivity).checkAgreed())return;
        }
        // The loading dialog appears only after every local check has passed.
        LoadingDialogManager.getInstance().showLoading(hostActivity);
        presenter.getIsVerifyOnline();
        BindInfoBean bindInfo = BeanFactory.get(BindInfoBean.class);
        // Mail submissions pass "1" first with empty phone and country code, plus the logout flag
        // from the BindInfoBean that BeanFactory returns.
        presenter.reportAction("1","", "", email, password,bindInfo.getIsVerifyLogout());
    }

    @Override
    public void initData() {
        PasswordFieldHelper.setup(mLoginMailPasswordEdit);
        mLoginMailEdit.setHint("请输入已注册的邮箱地址");
    }


    @Override
    public void handleServerException(ServerException exception) {
        super.handleServerException(exception);
        // Codes 11003, 11021 and 11022 get only the base handling; any other code also shows the
        // exception text as a toast.
        switch (exception.getCode()) {
            case 11003:
            case 11021:
            case 11022:
                break;
            default:
                CommonUtils.showToastMessage(exception.toString());
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.login_mail_password_display_iv)
    public void onViewClicked() {
        if (!passwordVisible){
            mLoginMailPasswordDisplayIv.setImageResource(R.mipmap.display_mima);
            mLoginMailPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible=true;
        }else{
            mLoginMailPasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
            mLoginMailPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible=false;
        }
        // After swapping the transformation, moves the cursor to the end of the text; skipped when
        // the field is empty.
        if (!CommonUtils.isEmpty2(mLoginMailPasswordEdit.getText()))
            mLoginMailPasswordEdit.setSelection(mLoginMailPasswordEdit.getText().toString().length());
    }
}
