/*
 * Stops a free user from using the game speed mode and offers a membership. initView switches the
 * NormalDIalog layout to a single button, logs a page-view event and picks the message according
 * to the ModeWarning bean. The button logs a click, posts GotoMemberPage on the EventBus and
 * closes the dialog. onDestroy clears the warning, so it only affects the showing it was set for.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.bean.h5bean.ModeWarning;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import app.analytics.AnalyticsManager;

import manager.EventBus;

import app.util.BeanFactory;
import app.util.CommonUtils;

public class GameInhibitDialog extends NormalDIalog {


    @Override
    public void initView(View rootView) {
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mDialogOneButtom.setVisibility(View.VISIBLE);
        mDialogTwoButtom.setVisibility(View.GONE);
        mNormalDialogCancelTv.setVisibility(View.GONE);
        mNormalDialogCanceRightlIv.setVisibility(View.VISIBLE);
        mNormalDialogWarninglIv.setImageResource(R.mipmap.icon_home_warning1);
        mNormalDialogWarninglIv.getLayoutParams().width = CommonUtils.dpToPx(52.0F);
        mNormalDialogWarninglIv.getLayoutParams().height = CommonUtils.dpToPx(52.0F);
        mDialogOneButtom.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_blue));
        // A page view is logged every time initView runs, before the user does anything.
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_JiaSuNoGame_PV", "免费用户禁止加速游戏模式弹窗浏览");
        mDialogOneButtom.setOnClickListener(v -> {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_JiaSuNoGame_BuySVIP_Click", "免费用户禁止加速游戏模式弹窗，“立即开通”按钮的点击");
            EventBus.Holder.getInstance().post(new GotoMemberPage());
            finish();
        });
        // A non-empty warning selects the global_agency text; otherwise the dialog shows
        // game_warning.
        if (!CommonUtils.isEmpty2(BeanFactory.get(ModeWarning.class).getWarning())) {
            mNormalDialogInfoTv.setText(getString(R.string.global_agency));
        } else {
            mNormalDialogInfoTv.setText(getString(R.string.game_warning));
        }
        mDialogOneButtomText.setText(getString(R.string.open_now));
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    /**
     * Left empty because the cancel views are hidden in this layout.
     */
    @Override
    public void onCancelClicked() {
    }

    @Override
    public void onConfirmClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so a later showing only gets the global_agency text if a new
        // warning is set.
        BeanFactory.get(ModeWarning.class).setWarning("");
    }
}
