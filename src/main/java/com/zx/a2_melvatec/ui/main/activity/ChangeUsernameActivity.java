/*
 * Lets the user edit a nickname of at most 14 characters. initView reads the current name from the
 * presenter and fills the field. It also attaches a watcher that keeps a remaining-character
 * counter and enables the toolbar save text only for a changed, non-empty name within the limit.
 * The save click sends the text through the presenter's sendVerifyCode, and when the presenter
 * calls back onResetError the screen posts a UserInfo event and closes.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.analytics.AnalyticsManager;
import app.api.contract.ResetPasswordContract;
import manager.EventBus;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;

import presenter.NicknamePresenter;

public class ChangeUsernameActivity extends BaseActivity<NicknamePresenter> implements ResetPasswordContract.ResetPasswordView {
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.username_change_et)
    public EditText mEditText;
    @BindView(R.id.username_wranning)
    public TextView mTextView;

    /**
     * The name shown when the screen opened; the watcher compares against it so an unchanged name
     * keeps save disabled.
     */
    public String originalUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_username_layout;
    }

    @Override
    public void initView() {
        AnalyticsManager.Holder.INSTANCE.init(this,"APP_MyPersonalChangeName_PV","我的-个人中心：设置昵称页浏览");
        originalUserName = presenter.getUserName();
        // Save starts disabled and dimmed, since the prefilled text equals the original name.
        mCommonToolbarResetTv.setClickable(false);
        mCommonToolbarResetTv.setTextColor(getResources().getColor(R.color.colorBlueLightText));
        if(!CommonUtils.isEmpty2(originalUserName)) {
            mEditText.setText(originalUserName);
            // The counter shows 14 minus the current length; a 5-character name such as Alice
            // gives 9.
            mTextView.setText(String.format(getString(R.string.username_limit), 14 - originalUserName.length()));
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 15-character entry or an emptied field disables save, and the counter below
                // then shows -1 or 14.
                if (s.length() > 14 || s.length() == 0) {
                    mCommonToolbarResetTv.setClickable(false);
                    mCommonToolbarResetTv.setTextColor(getResources().getColor(R.color.colorBlueLightText));
                } else {
                    // Typing back the exact original name disables save again.
                    if (originalUserName.equals(s.toString())) {
                        mCommonToolbarResetTv.setClickable(false);
                        mCommonToolbarResetTv.setTextColor(getResources().getColor(R.color.colorBlueLightText));
                    } else {
                        mCommonToolbarResetTv.setClickable(true);
                        mCommonToolbarResetTv.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                // Updated on every edit, including the disabled cases, so the count tracks the
                // field as typed.
                mTextView.setText(String.format(getString(R.string.username_limit), 14 - s.length()));
            }
        });
    }

    @Override
    public void initData() {

        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCommonToolbarTitleTv.setText(getString(R.string.update_nickname));
        mCommonToolbarResetTv.setText(getString(R.string.save));
        mCommonToolbarResetTv.setTextColor(getColor(R.color.white));
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click itself checks only that the text is non-empty; the length and change
                // rules come from the watcher's clickable state.
                if(mEditText.getText()!=null&&!CommonUtils.isEmpty2(mEditText.getText().toString())){
                    AnalyticsManager.Holder.INSTANCE.init(ChangeUsernameActivity.this,"APP_MyPersonalChangeName_Save_Click","我的-个人中心-设置昵称页：保存点击");
                    LoadingDialogManager.getInstance().showLoading(ChangeUsernameActivity.this);
                    presenter.sendVerifyCode(mEditText.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onResetError(String message) {
        // Posts a fresh UserInfo event on the app EventBus before closing, so its subscribers get
        // notified.
        EventBus.Holder.getInstance().post(new UserInfo());
        finish();
    }
}
