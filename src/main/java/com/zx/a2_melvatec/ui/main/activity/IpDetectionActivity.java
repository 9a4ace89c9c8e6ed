/*
 * Shows the local IP and, when speed status is on, a second IP fetched through the app config's
 * white domain, then compares them. initView sets a default warning, asks the presenter for the
 * lookups and starts a watcher thread. The presenter's two callbacks each store one address in
 * ipAddresses and raise a volatile flag. Once both flags are up, the watcher posts a single UI
 * update to the main thread and ends. onDestroy interrupts it if it is still waiting.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.lineconfig.IPDetectionBean;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.ui.main.dialog.CopyPasteDialog;

import app.api.contract.IpDetectionContract;

import presenter.IpDetectionPresenter;

import app.util.BeanFactory;

/**
 * IP 检测界面：分别获取本地 ip 与回国 ip，两者都返回后比较并显示相应的结果。
 */
public class IpDetectionActivity extends BaseActivity<IpDetectionPresenter> implements IpDetectionContract.IpDetectionView {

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

    @BindView(R.id.local_ip_tv)
    public TextView mLocalIpTv;
    @BindView(R.id.back_ip_tv)
    public TextView mBackIpTv;
    @BindView(R.id.copy_wechat_account_bt)
    public Button mCopyWechatAccountBt;
    @BindView(R.id.ip_detail_warning_ll)
    public LinearLayout mIpDetailWarningLl;
    @BindView(R.id.ip_detail_normal_ll)
    public LinearLayout mIpDetailNormalLl;
    @BindView(R.id.ip_detail_title_tv)
    public TextView mIpDetailTitleTv;
    @BindView(R.id.ip_detail_content_tv)
    public TextView mIpDetailContentTv;

    //检测的结果
    public String[] ipAddresses = new String[2];
    /**
     * Volatile so the watcher thread sees writes made in the callbacks. onDetectionFailed fills
     * ipAddresses[0] and raises LocalIpReady; onDetectionResult fills ipAddresses[1] and raises
     * RemoteIpReady.
     */
    public volatile boolean LocalIpReady = false;
    public volatile boolean RemoteIpReady = false;
    // 等待本地 ip 与回国 ip 都返回后再比较
    public Thread mThread = new Thread() {
        @Override
        public void run() {
            while (!isInterrupted()) {
                // Loops without sleeping until both flags are true; the non-short-circuit & reads
                // both flags on each pass.
                if (!(LocalIpReady & RemoteIpReady)) {
                    continue;
                }
                // Views may only be changed on the main thread, so the comparison and the panel
                // switch are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the two strings differ, the warning panel is hidden and the normal
                        // one is shown. When they match, the warning stays visible and its title
                        // and content switch to the service-exception texts.
                        if (!ipAddresses[0].equals(ipAddresses[1])) {
                            //正常的
                            mIpDetailWarningLl.setVisibility(View.GONE);
                            mIpDetailNormalLl.setVisibility(View.VISIBLE);
                        } else {
                            mIpDetailTitleTv.setText(getResources().getString(R.string.service_exception));
                            mIpDetailContentTv.setText(getResources().getString(R.string.copy_wechat_account));
                        }
                    }
                });
                // Leaves the loop so the UI update is posted exactly once.
                break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_ip_detection_layout;
    }

    @Override
    public void initView() {
        // Default state shown until the watcher decides: the warning panel with fixed
        // not-yet-accelerating texts.
        mIpDetailWarningLl.setVisibility(View.VISIBLE);
        mIpDetailTitleTv.setText("暂未开启加速");
        mIpDetailContentTv.setText("无法开启加速请联系客服");
        //本地Ip
        presenter.detectIp(GeeksApis.HOST + "sys/config/getIp", true);
        // The second lookup is requested only when the speed status bean reports true. Otherwise
        // RemoteIpReady stays false and the watcher loops until onDestroy interrupts it.
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            //回国IP
            presenter.detectIp(presenter.getAppConfig().getWhiteDomain() + "/sys/config/getIp", false);

        }
        // A Thread can be started only once, so initView must run once per activity instance.
        mThread.start();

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
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(R.string.ip_detection);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    @Override
    public void onDetectionResult(IPDetectionBean data) {
        // The flag is set after ipAddresses[1] is stored, so the watcher never sees it raised
        // before the slot is filled.
        mBackIpTv.setText("回国ip: " + data.getIp() + " " + data.getCountryName());
        ipAddresses[1] = data.getIp();
        RemoteIpReady = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watcher if it is still waiting for a flag.
        mThread.interrupt();
    }

    @OnClick(R.id.copy_wechat_account_bt)
    public void onViewClicked() {
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        // Copies the support account from the app config under the clip label "text", then opens
        // CopyPasteDialog.
        cm.setPrimaryClip(ClipData.newPlainText("text", presenter.getAppConfig().getSupportWechat()));
        startActivity(new Intent(this, CopyPasteDialog.class));

    }

    @Override
    public void onDetectionFailed(IPDetectionBean data) {
        // Fills the local-IP line and ipAddresses[0]. Setting LocalIpReady after the store means
        // the watcher reads a filled slot.
        mLocalIpTv.setText("本地ip: " + data.getIp() + " " + data.getCountryName());
        ipAddresses[0] = data.getIp();
        LocalIpReady = true;
    }
}
