/*
 * Reuses a phone-registration layout as a change-password form. initView hides the area code,
 * dropdown arrow, verification row and invitation-code field, turns the phone field into a masked
 * original-password box, and makes the password row the new-password box. The reset button runs a
 * chain of local checks in onViewClicked. Only when all of them pass does it show a loading dialog
 * and hand both passwords to the presenter's submitFeedback. The presenter reports success through
 * onFeedbackSubmitted, which shows a toast and closes the screen, while the eye icon shares the
 * same click handler and flips passwordVisible to show or mask the new password.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.text.Editable;
import android.text.InputType;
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

import app.analytics.AnalyticsManager;
import app.api.contract.FeedbackContract;
import app.util.CommonUtils;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.PasswordFieldHelper;

import presenter.ChangePasswordPresenter;

/**
 * DESC: 更改密码界面
 */
public class ChangePwdActivity extends BaseActivity<ChangePasswordPresenter> implements FeedbackContract.FeedbackView {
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
    public RelativeLayout mRegisteredPhonePasswwordRl;
    @BindView(R.id.phonereset_btn)
    public Button mPhoneresetBtn;
    @BindView(R.id.registered_phone_verification_rl)
    public RelativeLayout mRegisteredPhoneVerificationRl;
    /**
     * True while the new-password field shows plain text; it starts false, is flipped only by the
     * eye-icon branch of onViewClicked, and that branch also swaps the icon to match.
     */
    public boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd_layout;
    }

    @Override
    public void initView() {
        // Records a page-view analytics event each time the view is set up.
        AnalyticsManager.Holder.INSTANCE.init(this,"APP_MyPersonalChangePassword_PV","我的-个人中心：修改密码页浏览");
        // The invitation-code field stays hidden for the whole screen, even though it gets the
        // confirm-password hint and masking below, so the new password is typed only once.
        mRegisteredPhoneInvitationcodeEdit.setVisibility(View.GONE);
        mRegisteredPhoneArrowdrop.setVisibility(View.GONE);
        mPhoneRegisteredAreacode.setVisibility(View.GONE);
        mRegisteredPhoneVerificationRl.setVisibility(View.GONE);
        mRegisteredPhonePasswwordRl.setVisibility(View.VISIBLE);
        mRegisteredPhonePasswordDisplayIv.setVisibility(View.VISIBLE);
        // The phone field becomes the original-password box; its text is read as origin when the
        // reset button is pressed.
        mRegisteredPhoneEdit.setHint(getResources().getString(R.string.original_password));
        // Plain text input lets this box accept letters and symbols; masking is set separately
        // afterwards, because this input type alone shows characters as typed.
        mRegisteredPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mRegisteredPhonePasswordEdit.setHint(R.string.new_password);
        mRegisteredPhoneInvitationcodeEdit.setHint(R.string.confirm_password);
        mRegisteredPhoneInvitationcodeEdit.setInputType(InputType.TYPE_CLASS_TEXT);

        mRegisteredPhoneEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRegisteredPhoneInvitationcodeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        PasswordFieldHelper.setup(mRegisteredPhonePasswordEdit);
        PasswordFieldHelper.setup(mRegisteredPhoneInvitationcodeEdit);
    }

    @Override
    public void initData() {
        // The back arrow closes the screen without submitting anything; the analytics click is
        // logged after finish is requested.
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ChangePwdActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCommonToolbarTitleTv.setText(R.string.changepwd);
        // The toolbar's right-hand text is not used on this screen.
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * Both views are wired here by the binding class; the view id picks the branch, and the button
     * branch returns with a toast at the first failing check.
     */
    @OnClick({R.id.phonereset_btn, R.id.registered_phone_password_display_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phonereset_btn:
                Editable origin = mRegisteredPhoneEdit.getText();
                Editable password = mRegisteredPhonePasswordEdit.getText();
                // The new password is checked first, so with both fields empty the user sees the
                // missing-password toast, not the original-password one.
                if (CommonUtils.isEmpty2(password)) {
                    CommonUtils.runToastOnUi(this, getString(R.string.nullpassword));
                    return;
                }
                // The original password must be non-empty, pass InputValidator.isValidPassword and
                // have at least 6 characters; a 5-character original such as abc12 stops here with
                // the originalpassword toast.
                if (CommonUtils.isEmpty2(origin) || !InputValidator.isValidPassword(origin.toString()) || origin.toString().length() < 6) {
                    CommonUtils.runToastOnUi(this, getString(R.string.originalpassword));
                    return;
                }
                String originPwd = origin.toString();
                // The new password gets the same format check and 6-character minimum, with its
                // own toast.
                if (!InputValidator.isValidPassword(password.toString()) || password.toString().length() < 6) {
                    CommonUtils.runToastOnUi(this, getString(R.string.wrongpassword));
                    return;
                }
                String psd = password.toString();
                // Exact, case-sensitive comparison: original abc123 and new abc123 are rejected,
                // while abc123 and Abc123 pass.
                if (psd.equals(originPwd)) {
                    CommonUtils.runToastOnUi(this, getResources().getString(R.string.same_origin));
                    return;
                }
                // The save-click event is recorded only after every local check has passed.
                AnalyticsManager.Holder.INSTANCE.init(this,"APP_MyPersonalChangePassword_Save_Click","我的-个人中心-修改密码页：保存修改点击");
                LoadingDialogManager.getInstance().showLoading(this);
                // The new password is passed twice, filling both the new and the confirm slot
                // since no confirm field is shown, followed by the platform name, the device
                // Android ID and a fixed string.
                presenter.submitFeedback(originPwd, psd, psd,"android",CommonUtils.getAndroidId(),"3.23.5");
                break;
            case R.id.registered_phone_password_display_iv:
                if (!passwordVisible) {
                    mRegisteredPhonePasswordDisplayIv.setImageResource(R.mipmap.display_mima);
                    // HideReturnsTransformationMethod shows the characters, so this branch reveals
                    // the password.
                    mRegisteredPhonePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                } else {
                    mRegisteredPhonePasswordDisplayIv.setImageResource(R.mipmap.hide_mima);
                    mRegisteredPhonePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }
                // After the transformation change, the cursor is put back at the end of any
                // existing text; an empty field is skipped.
                if (!CommonUtils.isEmpty2(mRegisteredPhonePasswordEdit.getText())) {
                    mRegisteredPhonePasswordEdit.setSelection(mRegisteredPhonePasswordEdit.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Called by the presenter once the change succeeds; the toast is posted through runToastOnUi
     * before the screen finishes.
     */
    @Override
    public void onFeedbackSubmitted() {
        CommonUtils.runToastOnUi(ChangePwdActivity.this, getResources().getString(R.string.change_password_suc));
        finish();
    }
}
