/*
 * Shows an app-update prompt with a fixed heading, the given version string and release notes, and
 * records a page-view event when the views are set up. Both buttons share one click handler. The
 * dialog_cancel_tv view starts the update, either by opening a store listing on the "google"
 * channel or by downloading an APK from the given URL. The dialog_confirm_tv view only records a
 * decline and closes. The focus flag decides whether back presses and outside taps can close the
 * dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.login.OrderDialogBean;
import com.zx.a2_melvatec.core.event.IsCloseAD;
import com.zx.a2_melvatec.ui.main.activity.SettingActivity;

import app.analytics.AnalyticsManager;
import app.util.BeanFactory;
import app.util.CommonUtils;
import manager.ActivityStack;
import manager.EventBus;

public class UpdateNormalDialog extends BaseAlertDialog implements View.OnClickListener {

    private Activity context;
    private String url,version,content;
    /**
     * When true, a back press or an outside tap can dismiss the dialog; when false, only the two
     * buttons close it.
     */
    private boolean focus;
    public UpdateNormalDialog(Activity context, String url, String version, boolean focus,String content) {
        super(context, R.style.DialogStyle);
        this.url = url;
        this.version = version;
        this.focus = focus;
        this.context = context;
        this.content = content;
    }


    @Override
    public void initView(View view) {
        BeanFactory.get(OrderDialogBean.class).setFirstLevel(this);
        AnalyticsManager.Holder.INSTANCE.init(context,"APP_Update_PV","APP更新弹窗浏览");
        TextView normalDialogWarningTv = view.findViewById(R.id.normal_dialog_warning_tv);
        TextView normalDialogInfoTv = view.findViewById(R.id.normal_dialog_info_tv);
        TextView normalDialogVersionTv = view.findViewById(R.id.normal_dialog_version_tv);
        TextView confirm = view.findViewById(R.id.dialog_confirm_tv);
        TextView cancel = view.findViewById(R.id.dialog_cancel_tv);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        setCanceledOnTouchOutside(focus);
        setCancelable(focus);
        normalDialogWarningTv.setText(context.getResources().getString(R.string.new_version));
        // The version resource is used as a format string with version as its one argument, so
        // String.format throws if the resource asks for more arguments.
        normalDialogVersionTv.setText(String.format(context.getResources().getString(R.string.version),version));
        normalDialogInfoTv.setText(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_update_layout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // This runs on every click, before the button is identified, and posts IsCloseAD only when
        // no SettingActivity is on the activity stack.
        if(ActivityStack.Holder.getInstance().getActivity(SettingActivity.class) == null){
            EventBus.Holder.getInstance().post(new IsCloseAD());
        }
        switch (v.getId()) {
            case R.id.dialog_cancel_tv:
                AnalyticsManager.Holder.INSTANCE.init(context,"APP_Update_Yes_Click","APP更新弹窗，立即更新点击");
                // On the "google" channel the store app is opened, and the break inside the if
                // skips the APK download below.
                if ("google".equals(CommonUtils.getChannel2())){
                    CommonUtils.openMarket("com.elvevio.melvatec", "com.android.vending",context);
                    dismiss();
                    break;
                }
                CommonUtils.downloadApk(context,url);
                dismiss();
                break;
            case R.id.dialog_confirm_tv:
                AnalyticsManager.Holder.INSTANCE.init(context,"APP_Update_No_Click","APP更新弹窗，下次再说点击");
                dismiss();
                break;
        }
        // The click is reported to the auto-tracker after whichever branch ran, including for an
        // id that matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
