/*
 * Shows a login confirmation page after a scanned login code has been stored in ScanLoginBean. On
 * start it marks the bean as not confirmed ("0") and asks the presenter to load settings; pressing
 * confirm marks it "1" and asks again. The page closes when the presenter reports back through
 * onSettingsSaved, or when cancel or the toolbar navigation is pressed. The view fields are set
 * through ButterKnife bindings from the layout returned by getLayoutId.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.info.ScanLoginBean;

import app.api.contract.SettingsContract;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;

import presenter.ScanLoginPresenter;

public class ScanLoginActivity extends BaseActivity<ScanLoginPresenter> implements SettingsContract.SettingsView {

    @BindView(R.id.close_page_for_webview)
    public ImageView mClosePageForWebview;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.iv)
    public ImageView mIv;
    @BindView(R.id.tv)
    public TextView mTv;
    @BindView(R.id.scan_cancel)
    public TextView mScanCancel;
    @BindView(R.id.scan_confirm)
    public TextView mScanConfirm;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void initView() {
        // Resetting the flag here means each opening of the page starts unconfirmed until confirm
        // is pressed.
        BeanFactory.get(ScanLoginBean.class).setIsConfirm("0");
        presenter.loadSettings();
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyScanSuccess_PV", "扫描二维码成功，登录确认页浏览");

    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The title is fixed, and the toolbar's reset text is hidden.
        mCommonToolbarTitleTv.setText("登录确认");
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * Cancel closes without touching the bean; confirm sets the flag and makes the same presenter
     * call as initView. Any other bound id hits the default branch and only records the click.
     */
    @OnClick({R.id.scan_cancel, R.id.scan_confirm, 2131296552})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_cancel:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyScanSuccess_No_Click", "扫描二维码,登录确认页，取消按钮点击");
                finish();
                break;
            case R.id.scan_confirm:
                BeanFactory.get(ScanLoginBean.class).setIsConfirm("1");
                presenter.loadSettings();
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyScanSuccess_Confirm_Click", "扫描二维码,登录确认页，确认登录按钮点击");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onSettingsSaved() {
        finish();
    }
}
