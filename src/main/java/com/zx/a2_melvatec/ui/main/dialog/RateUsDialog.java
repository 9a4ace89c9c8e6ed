/*
 * Rating prompt with three buttons, each logging its own analytics event before the dialog closes.
 * The think button only logs. The complaints button also opens a feedback web page through
 * WebNavigator. The praise button posts EvaluateUpdate on the event bus and opens the store rating
 * page through CommonUtils.openStoreRate(). The dialog cannot be cancelled by back or outside
 * taps, so one of these buttons is the only way out.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateUpdate;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.WebNavigator;
import app.util.CommonUtils;

public class RateUsDialog extends BaseAlertDialog implements View.OnClickListener {

    /**
     * An Activity is required because the analytics calls and WebNavigator receive it.
     */
    private Activity context;

    public RateUsDialog(Activity context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_us_layout;
    }

    @Override
    public void initView(View view) {
        TextView think =  findViewById(R.id.think);
        TextView complaints = findViewById(R.id.complaints);
        TextView praise = findViewById(R.id.praise);
        think.setOnClickListener(this);
        complaints.setOnClickListener(this);
        praise.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every branch logs first; the shared dismiss after the switch runs for every click,
        // including unknown ids.
        switch (v.getId()) {
            case R.id.think:
                AnalyticsManager.Holder.INSTANCE.init(context,
                        "APP_PopUp_NoSore_Click",
                        "评分引导弹窗“不了谢谢”按钮点击次数事件");
                break;
            case R.id.complaints:
                AnalyticsManager.Holder.INSTANCE.init(context,
                        "APP_PopUp_TuCao_Click",
                        "评分引导弹窗“我要吐槽”按钮点击次数事件");
                WebNavigator.openArticleUrl(context, "https://support.qq.com/embed/phone/PRODUCT_ID/new-post");
                break;
            case R.id.praise:
                AnalyticsManager.Holder.INSTANCE.init(context,
                        "APP_PopUp_HaoPing_Click",
                        "评分引导弹窗“喜欢给好评”按钮点击次数事件");
                // EvaluateUpdate is posted before the store rating page is opened.
                EventBus.Holder.getInstance().post(new EvaluateUpdate());
                CommonUtils.openStoreRate();
                break;

            default:
                break;
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
