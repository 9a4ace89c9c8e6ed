/*
 * Collects a phone number with a selectable country code plus a password, checks them locally and
 * hands them to ThirdPartyBindPresenter. areaCode starts as "+86" and is changed through
 * setAreaCode; it decides which phone validator applies and, without its first character, is sent
 * as the country code. showLoading is the submit path and stops at the first failed check with a
 * toast, while onViewClicked either opens the country picker or toggles password visibility.
 * handleServerException shows server errors as toasts except for three codes.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsManager;
import app.api.contract.ReportContract;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.info.BindInfoBean;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.PickerCountryActivity;

import presenter.ThirdPartyBindPresenter;

import ui.BaseMvpFragment;
import ui.LoadingView;

public class BindPhoneFragment extends BaseMvpFragment<ThirdPartyBindPresenter> implements ReportContract.ReportView, LoadingView {

    @BindView(R.id.Login_phone_areacode)
    public TextView mLoginPhoneAreacode;
    @BindView(R.id.Login_phone_arrowdrop)
    public ImageView mLoginPhoneArrowdrop;
    @BindView(R.id.Login_phone_num_edit)
    public EditText mLoginPhoneNumEdit;
    @BindView(R.id.login_phone_password_edit)
    public EditText mLoginPhonePasswordEdit;
    @BindView(R.id.login_phone_password_display_iv)
    public ImageView mLoginPhonePasswordDisplayIv;
    public boolean passwordVisible = false;
    /**
     * Request code sent with the country-picker launch so a result handler can tell this request
     * apart.
     */
    private static final int REQUEST_PICKER_COUNTRY = 100;
    /**
     * Kept with its leading '+' because showLoading strips exactly one character before sending; a
     * value without the prefix would lose its first digit.
     */
    public String areaCode = "+86";
    public String sourceTag;

    public static BindPhoneFragment newInstance(String sourceTag) {
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.sourceTag = sourceTag;
        return bindPhoneFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void showLoading() {
        AnalyticsManager.Holder.INSTANCE.init(hostActivity,"APP_LogInPhone_Login_Click","手机登录按钮");
        Editable mobile = mLoginPhoneNumEdit.getText();
        // The area code picks the rule: any code containing "+86" uses isMainlandPhone, and every
        // other code, such as "+1", uses isForeignPhone; empty input fails either way.
        if (CommonUtils.isEmpty2(mobile) ||
                (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(mobile.toString())
                        : !InputValidator.isForeignPhone(mobile.toString()))) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongphone));
            return;
        }
        String phone = mobile.toString();
        Editable psd = mLoginPhonePasswordEdit.getText();
        if (CommonUtils.isEmpty2(psd) || !InputValidator.isValidPassword(psd.toString())) {
            CommonUtils.runToastOnUi(hostActivity, hostActivity.getString(R.string.wrongpassword));
            return;
        }
        // Shows the same wrong-password toast as the validator check above, so the user cannot
        // tell which rule failed.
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
        // Example: areaCode "+44" sends "44" as the country code; areaCode must hold at least one
        // character for substring(1).
        String cc = areaCode;
        LoadingDialogManager.getInstance().showLoading(hostActivity);
        presenter.getIsVerifyOnline();
        BindInfoBean bindInfo = BeanFactory.get(BindInfoBean.class);
        // Phone submissions pass "0" first and an empty email, the reverse of the mail form.
        presenter.reportAction("0", phone, cc.substring(1), "",  password,bindInfo.getIsVerifyLogout());
    }

    @Override
    public void initData() {
        PasswordFieldHelper.setup(mLoginPhonePasswordEdit);
        mLoginPhoneNumEdit.setHint("请输入已注册的手机号");
    }

    /**
     * Updates both the value showLoading reads and the visible label so they stay in step; being a
     * view update, it belongs on the UI thread.
     */
    public void setAreaCode(String code) {
        areaCode = code;
        mLoginPhoneAreacode.setText(code);
    }

    /**
     * The area-code label and the arrow both open the picker, and the eye icon toggles masking.
     */
    @OnClick({R.id.Login_phone_areacode, R.id.Login_phone_arrowdrop, R.id.login_phone_password_display_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Login_phone_areacode:
            case R.id.Login_phone_arrowdrop:
                // Started from hostActivity, so Android delivers the result to the activity's
                // onActivityResult, not this fragment's; the chosen code reaches this fragment
                // through setAreaCode.
                hostActivity.startActivityForResult(new Intent(hostActivity, PickerCountryActivity.class), REQUEST_PICKER_COUNTRY);
                break;
            case R.id.login_phone_password_display_iv:
                if (!passwordVisible) {
                    mLoginPhonePasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    mLoginPhonePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                } else {
                    mLoginPhonePasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mLoginPhonePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }
                // Moves the cursor to the end after the transformation change; skipped when the
                // field is empty.
                if (!CommonUtils.isEmpty2(mLoginPhonePasswordEdit.getText()))
                    mLoginPhonePasswordEdit.setSelection(mLoginPhonePasswordEdit.getText().toString().length());
                break;
            default:
                break;
        }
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
}
