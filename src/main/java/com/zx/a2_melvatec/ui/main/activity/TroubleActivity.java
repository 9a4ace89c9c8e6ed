/*
 * Shows the fault-diagnosis menu: three rows open the upload-log, IP-detection and
 * technical-support screens, and the toolbar's back icon closes the page. onCreate fills the views
 * through ButterKnife before it sets up the toolbar, and onDestroy releases that binding. Each
 * time the page is created it sends a page-view event.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;

import app.analytics.AnalyticsManager;
import androidx.annotation.Nullable;
import app.device.ContextWrapperHelper;
import manager.ActivityStack;
import app.util.StatusBarHelper;

/**
 * 我的：故障诊断页、页面
 */
public class TroubleActivity extends AppCompatActivity {

    /**
     * 故障诊断页 -- 上传日志
     */
    @BindView(R.id.troybles_uploadlog_rl)
    public RelativeLayout mTroyblesUploadlogRl;

    /**
     * 故障诊断页 -- IP检测
     */
    @BindView(R.id.troubles_ip_detection_rl)
    public RelativeLayout mTroublesIpDetectionRl;

    /**
     * 故障诊断页 -- 技术支持
     */
    @BindView(R.id.troubles_technical_support_rl)
    public RelativeLayout mTroublesTechnicalSupportRl;

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;

    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    /**
     * Holds the binding returned by ButterKnife.bind. It is null before onCreate runs and is set
     * back to null in onDestroy.
     */
    public Unbinder unbinder;

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrapped context becomes this activity's base context, so the resources and services
        // it looks up come through the wrapper instead of straight from newBase.
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troubles_layout);
        // This must follow setContentView, because the bind searches the content views. The
        // toolbar and title fields used below stay null until it runs.
        unbinder = ButterKnife.bind(this);

        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TroubleActivity.this.finish();
                // Reports the click to Sensors Analytics. finish only asks for the page to close,
                // so this line still runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(R.string.troubleshooting);
        // This page has no reset action, so the shared toolbar's reset text is taken out of the
        // layout.
        mCommonToolbarResetTv.setVisibility(View.GONE);

        StatusBarHelper.setTransparentStatusBar(this);
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyFault_PV", "我的：故障诊断页浏览");

        onInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.Holder.getInstance().unregister(this);

        // EMPTY is the shared placeholder returned when no binding exists, so only a real binding
        // is unbound. Setting the field to null afterward stops a later call from unbinding again,
        // which the binding class would reject with IllegalStateException.
        if ((unbinder != null) && (unbinder != Unbinder.EMPTY)) {
            unbinder.unbind();
            // 切记加上这行
            unbinder = null;
        }
    }

    @OnClick({R.id.troybles_uploadlog_rl, R.id.troubles_ip_detection_rl, R.id.troubles_technical_support_rl})
    public void onViewClicked(View view) {
        // Ids other than the three bound rows fall through and do nothing. Only the
        // technical-support row also sends an analytics event, before its screen opens.
        switch (view.getId()) {
            case R.id.troybles_uploadlog_rl:
                // 故障诊断页 -- 上传日志
                Intent uploadLogIntent = new Intent(TroubleActivity.this,UploadLogActivity.class);
                startActivity(uploadLogIntent);
                break;
            case R.id.troubles_ip_detection_rl:
                // 故障诊断页 -- IP检测
                Intent ipDetectionIntent =new Intent(TroubleActivity.this,IpDetectionActivity.class);
                startActivity(ipDetectionIntent);
                break;
            case R.id.troubles_technical_support_rl:
                // 故障诊断页 -- 技术支持
                AnalyticsManager.Holder.INSTANCE.init(this,"APP_MyFault_Support_Click","我的-故障诊断页：技术支持点击");
                Intent technicalIntent = new Intent(TroubleActivity.this,TechnicalSupportActivity.class);
                startActivity(technicalIntent);
                break;
        }
    }

    public final void onInit() {

    }
}
