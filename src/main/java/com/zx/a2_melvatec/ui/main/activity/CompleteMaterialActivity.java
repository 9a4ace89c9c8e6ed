/*
 * Runs a screen where a user enters a phone number or e-mail address, requests a verification
 * code, and submits it with an optional invitation code to complete a third-party login through
 * LoginPresenter. initView picks the starting area code and hides the password row. onViewClicked
 * sends each tap to sendVerificationCode, submitRegister, the country picker or the phone/mail
 * toggle. The shared fields areaCode and isPhoneMode decide which validator runs and which account
 * type the presenter gets ("0" for phone, "1" for mail). A 60-second CountDownTimer keeps the
 * get-code button locked after a request. onActivityResult applies a picked country's code, and
 * onLoginSuccess closes this screen and LoginActivity.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;
import com.zx.a2_melvatec.core.event.RefreshMenuLists;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.AuthenticationDialog;

import app.analytics.AnalyticsManager;

import app.contract.LoginContract2;

import manager.ActivityStack;
import manager.EventBus;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;

import presenter.LoginPresenter;

public class CompleteMaterialActivity extends BaseActivity<LoginPresenter> implements LoginContract2.View2 {

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;
    @BindView(R.id.registered_phone_edit)
    public EditText mRegisteredPhoneEdit;
    @BindView(R.id.registered_phone_arrowdrop)
    public ImageView mRegisteredPhoneArrowdrop;
    @BindView(R.id.phone_registered_areacode)
    public TextView mPhoneRegisteredAreacode;
    @BindView(R.id.registered_phone_verification_edit)
    public EditText mRegisteredPhoneVerificationEdit;
    @BindView(R.id.registered_phone_getverification_tv)
    public TextView mRegisteredPhoneGetverificationTv;
    @BindView(R.id.registered_phone_password_edit)
    public EditText mRegisteredPhonePasswordEdit;
    @BindView(R.id.registered_phone_password_display_iv)
    public ImageView mRegisteredPhonePasswordDisplayIv;
    @BindView(R.id.registered_phone_invitationcode_edit)
    public EditText mRegisteredPhoneInvitationcodeEdit;
    @BindView(R.id.registered_phone_password_rl)
    public RelativeLayout mRegisteredPhonePasswordRl;
    @BindView(R.id.phonereset_btn)
    public Button mRegisterBtn;
    @BindView(R.id.change_phone_edit)
    public TextView mChangePhoneEt;


    /**
     * Always held with a leading "+", because every call site of setAreaCode prepends one and the
     * presenter calls strip the first character with substring(1).
     */
    public String areaCode = "+86";
    /**
     * Flipped only by the change_phone_edit tap. It chooses the validator, the hint and input
     * type, and the "0"/"1" account type sent to the presenter.
     */
    public boolean isPhoneMode = true;

    /**
     * Counts down 60 seconds in 1-second ticks and only restyles the get-code view. The view's
     * clickability is turned off in sendVerificationCode and restored in onFinish.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so a tick at 59999 ms shows "59"
            // followed by the resend text.
            String text = millisUntilFinished / 1000L + getResources().getString(R.string.resend);
            mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGreyLightText));
            mRegisteredPhoneGetverificationTv.setText(text);
        }

        @Override
        public void onFinish() {
            mRegisteredPhoneGetverificationTv.setTextColor(getResources().getColor(R.color.colorGoldLight));
            mRegisteredPhoneGetverificationTv.setText(getResources().getString(R.string.getverification));
            mRegisteredPhoneGetverificationTv.setClickable(true);
        }
    };

    @Override
    public void handleServerException(ServerException error) {
        super.handleServerException(error);
        // The base handling runs first; code 10052 then also opens AuthenticationDialog as an
        // activity.
        switch (error.getCode()) {
            case 10052:
                startActivity(new Intent(this, AuthenticationDialog.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void showMessage(String msg) {
        // Routed through runToastOnUi, so presenter callbacks can call this from any thread.
        CommonUtils.runToastOnUi(CompleteMaterialActivity.this, msg);
    }

    @Override
    public void clearInputs() {
        // Clears only the account and code fields; the invitation code is kept.
        mRegisteredPhoneEdit.getText().clear();
        mRegisteredPhoneVerificationEdit.getText().clear();
    }

    @Override
    public void onInitData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_material_layout;
    }

    @Override
    public void initView() {
        // An area code derived from the IP address wins when it is non-empty; otherwise the value
        // from the kept app config is used. Either way it gets a "+" prefix, as the areaCode field
        // expects.
        if (!CommonUtils.isEmpty2(presenter.getFormIpAreaCode())) {
            setAreaCode("+" + presenter.getFormIpAreaCode());
        } else {
            setAreaCode("+" + presenter.getAppConfig().getKeepConfig().getAreaCode());
        }
        mChangePhoneEt.setVisibility(View.VISIBLE);
        // The password row is hidden, so this flow collects only the account, the code and the
        // optional invitation code.
        mRegisteredPhonePasswordDisplayIv.setVisibility(View.GONE);
        mRegisteredPhonePasswordRl.setVisibility(View.GONE);
        PasswordFieldHelper.setup(mRegisteredPhonePasswordEdit);
        PasswordFieldHelper.setup(mRegisteredPhoneInvitationcodeEdit);
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Finishes before the analytics helper records the click; the tracking call does
                // not depend on the activity staying open.
                CompleteMaterialActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarResetTv.setVisibility(View.GONE);
        mCommonToolbarTitleTv.setVisibility(View.GONE);
    }

    /**
     * Validates the account for the current mode, locks the get-code view, asks the presenter for
     * a code and then starts the countdown. An invalid entry shows a toast and returns before
     * anything is locked or sent.
     */
    public final void sendVerificationCode() {
        Editable phoneNum = mRegisteredPhoneEdit.getText();

        // mail requests always go out with the default area code
        String areaCode = "+86";
        String mobile = "";
        String mail = "";

        if (isPhoneMode) {
            areaCode = this.areaCode;
            // The mainland validator is used when the area code contains "+86"; any other code,
            // such as "+852", goes through the foreign validator.
            if (CommonUtils.isEmpty2(phoneNum) || (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(phoneNum.toString()) : !InputValidator.isForeignPhone(phoneNum.toString()))) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
                return;
            }
            mobile = phoneNum.toString();
        } else {
            if (CommonUtils.isEmpty2(phoneNum) || !InputValidator.isEmail(phoneNum.toString())) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongmail));
                return;
            }
            mail = phoneNum.toString();
        }

        //屏蔽获取验证码按钮
        mRegisteredPhoneGetverificationTv.setClickable(false);
        // substring(1) drops the "+", so "+86" is sent as "86". In mail mode the local default is
        // sent and mobile stays "". The timer starts only after the request call returns.
        presenter.requestVerCode(
                mobile,
                areaCode.substring(1),
                mail,
                isPhoneMode ? "0" : "1",
                CommonUtils.getAppVersion(),
                "2"
        );
        countDownTimer.start();
    }

    /**
     * Repeats the same account check as sendVerificationCode, then requires a code that passes
     * InputValidator.isValid. The invitation code is optional and stays "" when its field is
     * empty.
     */
    public final void submitRegister() {
        String account = "";
        String invitationCode = "";
        Editable phoneNum = mRegisteredPhoneEdit.getText();
        if (isPhoneMode) {
            if (CommonUtils.isEmpty2(phoneNum) || (areaCode.contains("+86") ? !InputValidator.isMainlandPhone(phoneNum.toString()) : !InputValidator.isForeignPhone(phoneNum.toString()))) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongphone));
                return;
            }
            account = phoneNum.toString();
        } else {
            if (CommonUtils.isEmpty2(phoneNum) || !InputValidator.isEmail(phoneNum.toString())) {
                CommonUtils.runToastOnUi(this, getString(R.string.wrongmail));
                return;
            }
            account = phoneNum.toString();
        }

        Editable verCode = mRegisteredPhoneVerificationEdit.getText();
        if (CommonUtils.isEmpty2(verCode) || !InputValidator.isValid(verCode.toString())) {
            CommonUtils.runToastOnUi(this, getString(R.string.wrongvercode));
            return;
        }

        Editable deCode = mRegisteredPhoneInvitationcodeEdit.getText();
        if (!CommonUtils.isEmpty2(deCode)) {
            invitationCode = deCode.toString();
        }

        String vercode = verCode.toString();

        // Shadows the field with the user's chosen code in both modes, unlike
        // sendVerificationCode, which uses the default for mail.
        String areaCode = this.areaCode;

        // The loading dialog is shown only after every check has passed, so an early return never
        // leaves it open.
        LoadingDialogManager.getInstance().showLoading(this);

        // Supplies the third-party type and union identifiers for the request.
        ThirdVerificationRequestBean bean = BeanFactory.get(ThirdVerificationRequestBean.class);
        // The account string is passed in two argument positions. The area code loses its "+" here
        // as well.
        presenter.thirdPartyLogin(vercode, account, areaCode.substring(1), account,
                "", isPhoneMode ? "0" : "1", "android",
                CommonUtils.getAndroidId(), "3.23.5",
                presenter.getDriveCode(), Build.MODEL,
                presenter.getFireBaseToken(),
                bean.getThirdPartyType(),
                bean.getUnionid(), bean.getUnionName(),
                "", invitationCode, bean.getRealUnionid());
    }

    @OnClick({
            R.id.registered_phone_getverification_tv,
            R.id.phone_registered_areacode,
            R.id.phonereset_btn,
            R.id.change_phone_edit,
            R.id.receive_verification_code
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registered_phone_getverification_tv:
                sendVerificationCode();
                break;
            case R.id.phone_registered_areacode:
                Intent intent = new Intent(CompleteMaterialActivity.this, PickerCountryActivity.class);
                // Request code 100 must match the case in onActivityResult for the picked country
                // to be applied.
                startActivityForResult(intent, 100);
                break;
            case R.id.phonereset_btn:
                submitRegister();
                break;
            case R.id.change_phone_edit:
                // Calling onFinish directly restores the get-code text, colour and clickability at
                // once; cancel then stops any further ticks.
                countDownTimer.onFinish();
                countDownTimer.cancel();
                mRegisteredPhoneEdit.getText().clear();
                // The compound assignment flips the flag and tests the new value. For example,
                // from phone mode (true) it becomes false and takes the mail branch.
                if (isPhoneMode ^= true) {
                    // mobile mode
                    mRegisteredPhoneArrowdrop.setVisibility(View.VISIBLE);
                    mPhoneRegisteredAreacode.setVisibility(View.VISIBLE);
                    mChangePhoneEt.setText(getResources().getString(R.string.switch_to_mail));
                    mRegisteredPhoneEdit.setHint(getResources().getString(R.string.input_phone_number));
                    mRegisteredPhoneEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                } else {
                    //Mail mode
                    mRegisteredPhoneArrowdrop.setVisibility(View.GONE);
                    mPhoneRegisteredAreacode.setVisibility(View.GONE);
                    mChangePhoneEt.setText(getResources().getString(R.string.switch_to_phone));
                    mRegisteredPhoneEdit.setHint(getResources().getString(R.string.input_mail_number));
                    mRegisteredPhoneEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
            break;
            case R.id.receive_verification_code:
                CommonUtils.runToastOnUi(this, getResources().getString(R.string.replace_manually));
                break;
        }
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        mPhoneRegisteredAreacode.setText(areaCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // A cancelled picker (any other result code) leaves the area code unchanged. Only
                // an OK result reads the "country" JSON extra.
                if (requestCode == 100 && resultCode == RESULT_OK) {
                    Country coun = Country.fromJson(data.getStringExtra("country"));
                    setAreaCode("+" + coun.code);
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // Posts a menu refresh event, shows a toast and removes LoginActivity from the activity
        // stack. It then logs one of two analytics events depending on whether the identity type
        // is "3", and finishes this screen.
        EventBus.Holder.getInstance().post(new RefreshMenuLists());
        bean.getFreeDay();
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.auth_suc));
        ActivityStack.Holder.getInstance().finishActivity(LoginActivity.class);
        if ("3".equals(bean.getIdentityType())) {
            AnalyticsManager.Holder.INSTANCE.init(this, "login_WeChat", "微信登录");
        } else {
            AnalyticsManager.Holder.INSTANCE.init(this, "login_QQ", "QQ登录");
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a running countdown from touching the views after the activity is
        // destroyed.
        countDownTimer.cancel();
    }
}
