/*
 * A two-choice confirmation whose texts come from the logging-out string resources, shown on the
 * pay-confirm layout. On creation it fills the title, message and both buttons and records a
 * page-view analytics event. The keep button records its click and closes the dialog. The proceed
 * button records its click, opens the "cancelReminder" article through WebNavigator and then
 * closes. Neither outside taps nor the back key close it.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;

import app.analytics.AnalyticsManager;

import app.util.WebNavigator;

public class ConfirmLogoutDialog extends AlertDialog {

    private Activity context;

    /**
     * An Activity is required because it is used for inflation, strings, colors, the analytics
     * calls and opening the article.
     */
    public ConfirmLogoutDialog(Activity context) {
        super(context, R.style.DialogStyle);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The view event is logged after init, in onCreate, so it fires when the dialog is first
        // built and not on every later show of the same instance.
        AnalyticsManager.Holder.INSTANCE.init(context, "APP_MyPersonalZhuXiaoConfirm_PV", "我的信息页：注销确认弹窗浏览");
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_payconfirm_layout,
                null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView title = contentView.findViewById(R.id.dialog_title);
        TextView content = contentView.findViewById(R.id.dialog_content);
        TextView undone = contentView.findViewById(R.id.undone);
        TextView done = contentView.findViewById(R.id.done);

        title.setText(context.getString(R.string.loggingoutcomfirm));
        content.setText(context.getString(R.string.loggingout));

        // Only the proceed button is recoloured; the keep button keeps the layout's colour.
        done.setTextColor(context.getColor(R.color.default_bule_color1));

        undone.setText(context.getString(R.string.nologgingout));
        done.setText(context.getString(R.string.stillloggingout));

        undone.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_MyPersonalZhuXiaoConfirm_No_Click",
                        "我的信息页：注销确认弹窗，不注销按钮点击");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_MyPersonalZhuXiaoConfirm_Yes_Click",
                        "我的信息页：注销确认弹窗，仍要注销按钮点击");
                // The article is opened before dismiss, with an empty first argument and the
                // "cancelReminder" key.
                WebNavigator.openArticle(context, "", "cancelReminder");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
