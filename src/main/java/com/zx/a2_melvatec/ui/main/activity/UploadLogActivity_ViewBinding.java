/*
 * Links UploadLogActivity's view fields and four click handlers to its layout, and later breaks
 * those links. The constructor looks up each required view by id from source, casts it to the
 * field's type and stores it in the activity. The upload button, log switch, remove-logs text and
 * record-finish button also get a debouncing listener, which calls the activity's single
 * onViewClicked with the clicked view. This object keeps those four views so unbind can remove
 * their listeners after it sets every activity field to null. A second unbind throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class UploadLogActivity_ViewBinding implements Unbinder {
  public UploadLogActivity activity;

  public View recordFinishButtonView;
  public View logSwitchView;
  public View removeLogsView;
  public View uploadLogButtonView;

  @UiThread
  public UploadLogActivity_ViewBinding(UploadLogActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadLogActivity_ViewBinding(final UploadLogActivity activity, View source) {
    // Stored first so unbind can find the target. If a lookup below throws, none of the fields
    // after it are assigned.
    this.activity = activity;

    View view;
    // Each lookup throws IllegalStateException, naming the field, when the id is not in the layout
    // or the view has a different type.
    activity.mClosePageForWebview = Utils.findRequiredViewAsType(source, R.id.close_page_for_webview, "field 'mClosePageForWebview'", ImageView.class);
    activity.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    activity.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    activity.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
    activity.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    activity.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    activity.mUploadlogIv = Utils.findRequiredViewAsType(source, R.id.uploadlog_iv, "field 'mUploadlogIv'", ImageView.class);
    activity.mUploadlogPb = Utils.findRequiredViewAsType(source, R.id.uploadlog_pb, "field 'mUploadlogPb'", ProgressBar.class);
    activity.mUploadlogWarningTv = Utils.findRequiredViewAsType(source, R.id.uploadlog_warning_tv, "field 'mUploadlogWarningTv'", TextView.class);
    activity.mUploadlogTipTv = Utils.findRequiredViewAsType(source, R.id.uploadlog_tip_tv, "field 'mUploadlogTipTv'", TextView.class);
    // Views that take clicks are fetched untyped first. That way the same view object can be cast
    // into the field and also kept, so its listener can be attached now and removed later.
    view = Utils.findRequiredView(source, R.id.uploadlog_bt, "field 'mUploadlogBt' and method 'onViewClicked'");
    activity.mUploadlogBt = Utils.castView(view, R.id.uploadlog_bt, "field 'mUploadlogBt'", Button.class);
    uploadLogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners pass the clicked view, so onViewClicked has to tell the buttons apart
        // by view id.
        activity.onViewClicked(clicked);
      }
    });
    activity.mUploadlogTv = Utils.findRequiredViewAsType(source, R.id.uploadlog_tv, "field 'mUploadlogTv'", TextView.class);
    activity.mRecordFinishIv = Utils.findRequiredViewAsType(source, R.id.record_finish_iv, "field 'mRecordFinishIv'", ImageView.class);
    activity.mRecordFinishTv = Utils.findRequiredViewAsType(source, R.id.record_finish_tv, "field 'mRecordFinishTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.log_switch_iv, "field 'logSwitchIv' and method 'onViewClicked'");
    activity.logSwitchIv = Utils.castView(view, R.id.log_switch_iv, "field 'logSwitchIv'", ImageView.class);
    logSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // The remove_logs id fills the removeLogsTv field and is cast as a TextView.
    view = Utils.findRequiredView(source, R.id.remove_logs, "field 'removeLogsTv' and method 'onViewClicked'");
    activity.removeLogsTv = Utils.castView(view, R.id.remove_logs, "field 'removeLogsTv'", TextView.class);
    removeLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_finish_bt, "field 'mRecordFinishBt' and method 'onViewClicked'");
    activity.mRecordFinishBt = Utils.castView(view, R.id.record_finish_bt, "field 'mRecordFinishBt'", Button.class);
    recordFinishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // switchRl is bound only for the activity's own use and gets no listener here.
    activity.switchRl = Utils.findRequiredViewAsType(source, R.id.switch_rl, "field 'switchRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadLogActivity target = this.activity;
    // Throws on a repeated call, because the first call sets activity to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mClosePageForWebview = null;
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mCommonToolbarResetIv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mUploadlogIv = null;
    target.mUploadlogPb = null;
    target.mUploadlogWarningTv = null;
    target.mUploadlogTipTv = null;
    target.mUploadlogBt = null;
    target.mUploadlogTv = null;
    target.mRecordFinishIv = null;
    target.mRecordFinishTv = null;
    target.logSwitchIv = null;
    target.removeLogsTv = null;
    target.mRecordFinishBt = null;
    target.switchRl = null;

    // Detaching each listener releases its reference to the activity, and setting the view fields
    // to null releases the views from this object.
    recordFinishButtonView.setOnClickListener(null);
    recordFinishButtonView = null;
    logSwitchView.setOnClickListener(null);
    logSwitchView = null;
    removeLogsView.setOnClickListener(null);
    removeLogsView = null;
    uploadLogButtonView.setOnClickListener(null);
    uploadLogButtonView = null;
  }
}
