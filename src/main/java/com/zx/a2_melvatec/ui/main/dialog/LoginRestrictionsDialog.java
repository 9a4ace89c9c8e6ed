/*
 * Presents the multi-terminal login limit dialog. initView loads the warning text from the shared
 * OnlineMessage bean and routes four clickable views to onClick. A checkbox state is kept in
 * isClick, and both buttons read it. Cancel posts the events that clear local user data. Continue
 * posts the shared VerifyOnline event and shows a loading indicator. When the box is checked,
 * either button also sets the data manager's verify-online flag to 0 before the dialog dismisses
 * itself.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.login.OnlineMessage;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.CleanUserInfoFirst;
import com.zx.a2_melvatec.core.event.VerifyOnline;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;
import app.util.LoadingDialogManager;
import app.util.CommonUtils;

/**
 * 多终端登录限制
 */
public class LoginRestrictionsDialog extends com.zx.a2_melvatec.base.dialog.BaseAlertDialog implements View.OnClickListener  {

    /**
     * Checkbox state. It starts false for every new dialog, is flipped by the checkbox row or
     * icon, and is read by both buttons.
     */
    private boolean isClick = false;
    private ImageView prevenIv;
    /**
     * Shared VerifyOnline instance from BeanFactory, assigned in initView. The continue button
     * posts it, so initView must have run before that button is tapped.
     */
    private VerifyOnline verify;
    /**
     * Kept because onClick needs a context for checkbox drawables, analytics calls and the loading
     * dialog.
     */
    private Context context;

    public LoginRestrictionsDialog(Context context) {
        super(context,R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_restrictions_layout;
    }

    @Override
    public void initView(View view) {
        // Both are off, so the dialog can close only through the cancel or continue buttons, each
        // of which calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginLimit_PV", "登录限制弹窗浏览量（不区分普通用户与超级VIP）");
        TextView go = view.findViewById(R.id.go);
        TextView no = view.findViewById(R.id.no);
        LinearLayout noWarning = view.findViewById(R.id.no_warring);
        TextView tvWarring = view.findViewById(R.id.textTv);
        prevenIv = view.findViewById(R.id.prevent_nowaring_iv);
        go.setOnClickListener(this);
        no.setOnClickListener(this);
        noWarning.setOnClickListener(this);
        prevenIv.setOnClickListener(this);
        OnlineMessage online = BeanFactory.get(OnlineMessage.class);
        // The layout's default warning text stays in place when the bean's message is empty.
        if (!CommonUtils.isEmpty2(online.getOnlineMessage())){
            tvWarring.setText(online.getOnlineMessage());
        }
        verify = BeanFactory.get(VerifyOnline.class);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_warring:
            case R.id.prevent_nowaring_iv:
                // The row and the icon toggle the same flag, so a tap on either keeps the icon
                // drawable in step with isClick.
                isClick = !isClick;
                if (isClick) {
                    prevenIv.setBackground(context.getDrawable(R.mipmap.check_box));

                } else {
                    prevenIv.setBackground(context.getDrawable(R.mipmap.check_box_outline));

                }

                break;

            case R.id.no:
                /** 隐藏弹窗*/
                LoadingDialogManager.getInstance().dismissLoading();
                /** 清除本地数据 */
                EventBus.Holder.getInstance().post(new CleanUserInfoFirst());
                EventBus.Holder.getInstance().post(new CleanUserInfo());
                // Only a checked box sets the verify-online flag to 0 on cancel; an unchecked box
                // leaves it unchanged.
                if (isClick) {
                    MelvaTecApplication.getAppComponent().getDataManager().setIsVerifyOnline(0);
                }
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginLimit_Cancel_Click", "登录限制弹窗浏览量，取消登录按钮点击");
                dismiss();
                break;
            case R.id.go:
                // Unchecked: the shared event's verify value is set to 0 before posting. Checked:
                // the event is posted as it stands, and the data manager flag is set to 0 instead.
                // Both paths show the loading indicator before the dialog closes.
                if (!isClick) {
                    verify.setVerify(0);
                    EventBus.Holder.getInstance().post(verify);
                    LoadingDialogManager.getInstance().showLoading(context);
                } else {
                    MelvaTecApplication.getAppComponent().getDataManager().setIsVerifyOnline(0);
                    EventBus.Holder.getInstance().post(verify);
                    LoadingDialogManager.getInstance().showLoading(context);
                }
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginLimit_Login_Click", "登录限制弹窗，继续登录按钮点击");
                dismiss();
                break;
        }
        // Runs after every branch, including clicks whose id matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        super.show();
    }
}
