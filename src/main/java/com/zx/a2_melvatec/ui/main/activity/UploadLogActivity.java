/*
 * Lets the user switch log recording on or off, delete the files in the log folder, and send a
 * zipped copy of that folder through the presenter's sendCode call. The page opens in the upload
 * state. A successful send arrives as onCodeSent, which swaps in the done views, while hideLoading
 * hides the progress bar and re-enables the upload button. All four clickable views share
 * onViewClicked, which branches on the view id.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import java.io.File;

import app.api.contract.VerifyCodeContract;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import app.util.CommonUtils;
import butterknife.BindView;
import butterknife.OnClick;
import presenter.LogUploadPresenter;

/**
 * Troubleshooting page "upload log": turns the app's log recording on or off, clears the recorded
 * logs, and zips the log folder and uploads it; a finished upload shows the done state.
 */
public class UploadLogActivity extends BaseActivity<LogUploadPresenter> implements VerifyCodeContract.View {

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
    @BindView(R.id.uploadlog_iv)
    public ImageView mUploadlogIv;
    @BindView(R.id.uploadlog_pb)
    public ProgressBar mUploadlogPb;
    @BindView(R.id.uploadlog_warning_tv)
    public TextView mUploadlogWarningTv;
    @BindView(R.id.uploadlog_tip_tv)
    public TextView mUploadlogTipTv;
    @BindView(R.id.uploadlog_bt)
    public Button mUploadlogBt;
    @BindView(R.id.uploadlog_tv)
    public TextView mUploadlogTv;
    @BindView(R.id.record_finish_iv)
    public ImageView mRecordFinishIv;
    @BindView(R.id.record_finish_tv)
    public TextView mRecordFinishTv;
    @BindView(R.id.log_switch_iv)
    public ImageView logSwitchIv;
    @BindView(R.id.remove_logs)
    public TextView removeLogsTv;
    @BindView(R.id.record_finish_bt)
    public Button mRecordFinishBt;
    @BindView(R.id.switch_rl)
    public RelativeLayout switchRl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_log;
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mArticleDetailToolbar.setNavigationOnClickListener(v -> finish());
        mCommonToolbarTitleTv.setText(R.string.upload_log);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        showLogSwitch();
        // Starts in the upload state with the progress bar hidden; only a tap on the upload button
        // shows the bar.
        showUploadState(false);
    }

    private void showLogSwitch() {
        // The icon is read back from the presenter's status on each call, so it reflects what the
        // presenter holds rather than a local flag.
        logSwitchIv.setImageResource(presenter.getLogStatus() ? R.mipmap.btn_setting_switch_on : R.mipmap.btn_setting_switch_off);
    }

    /** Either the upload views or the done views. */
    private void showUploadState(boolean finished) {
        int upload = finished ? View.GONE : View.VISIBLE;
        int done = finished ? View.VISIBLE : View.GONE;
        mUploadlogIv.setVisibility(upload);
        mUploadlogBt.setVisibility(upload);
        mUploadlogTv.setVisibility(upload);
        mRecordFinishIv.setVisibility(done);
        mRecordFinishTv.setVisibility(done);
        mRecordFinishBt.setVisibility(done);
        // The progress bar is hidden in both states, so switching to the done views also clears a
        // running spinner.
        mUploadlogPb.setVisibility(View.GONE);
    }

    @OnClick({R.id.uploadlog_bt, R.id.log_switch_iv, R.id.remove_logs, R.id.record_finish_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_switch_iv:
                // Flips the status by writing the negation of the current one, then redraws the
                // icon from it.
                presenter.setLogStatus(!presenter.getLogStatus());
                showLogSwitch();
                break;
            case R.id.remove_logs:
                // listFiles returns null when the folder is missing or unreadable, hence the
                // check. Only the folder's direct entries are deleted, and the toast shows
                // whatever the delete calls return.
                File[] logs = new File(Constants.LOG_DIR_PATH).listFiles();
                if (logs != null) {
                    for (File log : logs) {
                        log.delete();
                    }
                }
                CommonUtils.showToastMessage(getString(R.string.remove_logs_done));
                break;
            case R.id.uploadlog_bt:
                // The same archive and address as the crash-log upload of the home presenter.
                CommonUtils.zipFolder(Constants.LOG_DIR_PATH, Constants.ZIP_LOG_PATH, null);
                // Disabling the button before sending keeps a second tap from starting another
                // upload while this one runs; hideLoading turns it back on.
                mUploadlogBt.setEnabled(false);
                mUploadlogPb.setVisibility(View.VISIBLE);
                // The upload address is the API host constant with the log-upload path appended.
                presenter.sendCode(GeeksApis.HOST + "socks/log/uploadLog");
                break;
            case R.id.record_finish_bt:
                finish();
                break;
        }
    }

    @Override
    public void onCodeSent() {
        showUploadState(true);
    }

    /** Sent after every request, so a failed upload can be tried again. */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // Undoes both steps of the upload click, leaving the page ready for another tap.
        mUploadlogPb.setVisibility(View.GONE);
        mUploadlogBt.setEnabled(true);
    }
}
