/*
 * Shows a technical-support page with a WeChat account taken from the app config, and lets the
 * user copy it. Views are injected by ButterKnife in onCreate through the generated binding. The
 * Unbinder that bind returns is released in onDestroy. The copy button's click reaches
 * onViewClicked through that binding, which copies the account and opens CopyPasteDialog.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.ui.main.dialog.CopyPasteDialog;

import manager.ActivityStack;

import app.util.StatusBarHelper;

import app.device.ContextWrapperHelper;

public class TechnicalSupportActivity extends AppCompatActivity {

    @BindView(R.id.close_page_for_webview)
    public ImageView mClosePageForWebview;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;
    @BindView(R.id.wechat_num)
    public TextView mWechatNum;
    @BindView(R.id.copy_wechat_account_bt)
    public Button mCopyWechatAccountBt;


    /**
     * Holds the binding returned by ButterKnife.bind; it stays null until onCreate and is cleared
     * in onDestroy.
     */
    public Unbinder unbinder;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped by ContextWrapperHelper before the activity uses it, so
        // resources and strings come from the wrapped context.
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_support_layout);
        // Binding must follow setContentView because the binding looks views up in the decor view;
        // the annotated fields are null until then.
        unbinder = ButterKnife.bind(this);
        StatusBarHelper.setTransparentStatusBar(this);

        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);

        mCommonToolbarTitleTv.setText(R.string.technical_support);
        mCommonToolbarResetTv.setVisibility(View.GONE);
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyFaultSupport_PV", "我的-故障诊断：技术支持页浏览");
        showWechatNumber();
    }

    /**
     * Shows the localized label followed directly by the configured account, with no separator
     * added. It requires getAppConfig to return a loaded config.
     */
    public final void showWechatNumber() {
        String wechatNum = getString(R.string.WeChat_account);
        String wechat = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().getSupportWechat();
        mWechatNum.setText(wechatNum + wechat);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.Holder.getInstance().unregister(this);
        // Unbinding is done once and the field nulled, because calling unbind a second time on a
        // ButterKnife binding throws.
        if (null != unbinder && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Copies only the raw account value, without the label, as a plain-text clip labelled "text",
     * then opens CopyPasteDialog as an activity.
     */
    @OnClick(R.id.copy_wechat_account_bt)
    public void onViewClicked() {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().getSupportWechat()));
        startActivity(new Intent(this, CopyPasteDialog.class));
    }
}
