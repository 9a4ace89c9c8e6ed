/*
 * Retention prompt that is shown when a user turns away from buying a membership. onCreate builds
 * the view, stamps the current time as the give-up time in DataManager and logs a page view. The
 * continue button logs a click and posts GotoMemberPage, the no button posts BackToLasttime, and
 * the close icon only dismisses. All three buttons dismiss the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.event.BackToLasttime;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.CommonUtils;

public class GiveUpPurchaseDialog extends AlertDialog {
    /**
     * The hosting activity; used for inflation and analytics and kept for the dialog's whole
     * lifetime.
     */
    private Activity context;

    public GiveUpPurchaseDialog(Activity context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void init() {
        // Inflated with a null parent, so the root's layout params from the XML are not applied
        // here.
        View speedLayout = LayoutInflater.from(context).inflate(R.layout.dialog_give_up_purchase_layout, null);
        setContentView(speedLayout);
        setCanceledOnTouchOutside(false);
        // Back press and outside taps are both disabled, so the dialog only closes through one of
        // its three buttons.
        setCancelable(false);
        ImageView speedCancelIv = speedLayout.findViewById(R.id.speed_cancel_iv);
        TextView no = speedLayout.findViewById(R.id.no);
        TextView go = speedLayout.findViewById(R.id.go);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_SVIPStay_Buy_Click", "会员页：挽留弹窗，继续购买按钮的点击");
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.Holder.getInstance().post(new BackToLasttime());
                dismiss();
            }
        });
        speedCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built on creation, not in the constructor, and listeners are attached
        // there as well.
        init();
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        // The give-up time is stamped each time the dialog is created, whichever button the user
        // later presses.
        dataManager.setGiveupVipTime(CommonUtils.getCurrentTime());
        AnalyticsManager.Holder.INSTANCE.init(context, "APP_SVIPStay_PV", "会员页：挽留弹窗的浏览");
    }
}
