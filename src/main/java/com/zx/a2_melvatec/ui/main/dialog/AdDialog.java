/*
 * Shows a waiting dialog with a native ad template and a placeholder image. At start it replaces
 * the default message with configured text when there is some, and either button closes it, the
 * confirm one after posting a GotoMemberPage event.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.ads.nativetemplates.TemplateView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import manager.EventBus;
import app.util.BeanFactory;
import app.util.CommonUtils;

/**
 * 加速等待弹窗
 */
public class AdDialog extends BaseDialog {
    @BindView(R.id.my_template)
    public TemplateView templateView;
    @BindView(R.id.placeholder)
    public ImageView placeholder;
    @BindView(R.id.tv)
    public TextView content;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_layout;
    }

    @Override
    public void initView(View view) {
        SpeedWaitConfigBean speedWaitConfigBean = BeanFactory.get(SpeedWaitConfigBean.class);
        // The layout's own text stays whenever isEmpty2 reports the configured content as empty.
        if (!CommonUtils.isEmpty2(speedWaitConfigBean.getContent())) {
            content.setText(speedWaitConfigBean.getContent());
        }
        // The placeholder is made visible on every start, whatever the configured content.
        placeholder.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.ad_cancel, R.id.ad_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_cancel:
                break;
            case R.id.ad_btn:
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                break;
        }
        // finish runs after the switch, so both ids close the dialog, and ad_btn closes it only
        // after its event is posted.
        finish();
    }
}
