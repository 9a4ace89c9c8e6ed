/*
 * An error dialog shown when the speed-up cannot start, built on the normal dialog layout and not
 * cancelable by the back key or outside taps. Its warning image is hidden and its texts are fixed.
 * Each of its three controls logs an analytics event and then closes the dialog. The close icon
 * only closes it, the change button posts a MainConfig event and the retry button posts a
 * RetryCustomerConfig event on the app's EventBus, so the actual change or retry is left to
 * whatever handles those events.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.event.MainConfig;
import com.zx.a2_melvatec.core.event.RetryCustomerConfig;

import manager.EventBus;

import app.analytics.AnalyticsManager;

public class CustomConfigurationFailDialog extends BaseAlertDialog {
    private Context context;

    public CustomConfigurationFailDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_layout;
    }

    @Override
    public void initView(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ImageView image = view.findViewById(R.id.normal_dialog_warning_iv);
        TextView title = view.findViewById(R.id.normal_dialog_warning_tv);
        TextView content_tv = view.findViewById(R.id.normal_dialog_info_tv);
        TextView ok_bt = view.findViewById(R.id.dialog_confirm_tv);
        TextView no_bt = view.findViewById(R.id.dialog_cancel_tv);
        ImageView cancel_iv = view.findViewById(R.id.normal_dialog_cancel_iv);
        // GONE rather than INVISIBLE, so the hidden image takes no space.
        image.setVisibility(View.GONE);
        // These texts are set in code rather than from string resources, so they do not follow the
        // device language.
        title.setText("加速异常");
        content_tv.setText("无法开启加速，请检查网络后重试或联系客服");
        ok_bt.setText("更换配置");
        no_bt.setText("重试");
        // Only the retry button gets the blue gradient background, loaded through the content
        // view's resources.
        no_bt.setBackground(content_tv.getResources().getDrawable(R.drawable.bg_conner_login_gradient_blue));
        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The close and change handlers share one event id and differ only in their
                // description; retry has its own id.
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneFailureChange_Event", "独立配置弹窗，用户点击取消");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneFailureChange_Event", "独立配置弹窗，用户点击更换配置");
                // The event is posted before dismiss, and the dialog keeps no reference to
                // whatever handles it.
                EventBus.Holder.getInstance().post(new MainConfig());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        no_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_OneFailureRetry_Event", "独立配置弹窗，用户点击重试");
                EventBus.Holder.getInstance().post(new RetryCustomerConfig());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
