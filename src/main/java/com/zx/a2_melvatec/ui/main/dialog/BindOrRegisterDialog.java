/*
 * Shows a prompt after a third-party login that cannot be closed by back press or an outside
 * touch, so the user must pick one of its three actions. Each listener logs its analytics event
 * through AnalyticsManager before acting. One calls registerThirdParty on the LoginActivity found
 * in ActivityStack and then dismisses. One starts BindActivity and leaves the prompt open, and one
 * only dismisses. An extra hint line is filled from the app config held by the data manager.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.ui.main.activity.BindActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;

import app.analytics.AnalyticsManager;

import app.util.CommonUtils;

import manager.ActivityStack;

public class BindOrRegisterDialog extends BaseAlertDialog {
    /**
     * Kept for the analytics calls and for starting BindActivity from the button listeners.
     */
    private Context context;

    public BindOrRegisterDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_or_register;
    }

    @Override
    public void initView(View view) {
        AnalyticsManager.Holder.INSTANCE.init(context,"APP_LoginThird_PV","登录页：第三方登录提醒弹窗浏览");
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView bindBt = view.findViewById(R.id.prevent_setting_bt);
        Button registerBt = view.findViewById(R.id.prevent_ignore_bt);
        TextView cancelTv = view.findViewById(R.id.bind_cancel);
        TextView giveSwitchContent = view.findViewById(R.id.recommended_use_tv);

        ConfigVersionBean configVersionBean = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();
        // The hint keeps its layout visibility unless a config exists and its give-switch text is
        // non-empty.
        if (configVersionBean != null && !CommonUtils.isEmpty2(configVersionBean.getGiveSwitchContent())) {
            giveSwitchContent.setVisibility(View.VISIBLE);
            giveSwitchContent.setText(configVersionBean.getGiveSwitchContent());
        }

        // The cast assumes a LoginActivity is in ActivityStack; registration is handed to it
        // before this dialog is dismissed.
        bindBt.setOnClickListener(v -> {
            AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginThird_Register_Click","登录页：第三方登录提醒弹窗，【注册为新账号登录】按钮点击");
            ((LoginActivity) ActivityStack.Holder.getInstance()
                    .getActivity(LoginActivity.class)).registerThirdParty();
            dismiss();
        });

        registerBt.setOnClickListener(v -> {
            AnalyticsManager.Holder.INSTANCE.init(context,"APP_LoginThird_Bind_Click","登录页：第三方登录提醒弹窗，【绑定已注册的手机号/邮箱帐号登录】按钮点击");
            // The dialog is not dismissed here, so it stays open behind BindActivity.
            context.startActivity(new Intent(context, BindActivity.class));
        });

        cancelTv.setOnClickListener(v -> {
            AnalyticsManager.Holder.INSTANCE.init(context,"APP_LoginThird_Cancel_Click","登录页：第三方登录提醒弹窗，【取消登录】按钮点击");
            dismiss();
        });
    }

}
