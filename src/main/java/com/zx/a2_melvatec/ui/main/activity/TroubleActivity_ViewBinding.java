/*
 * Links TroubleActivity's fields and row clicks to the views in its layout, and later breaks those
 * links. The constructor finds each required view, casts it and stores it in the activity. It
 * routes the three rows' clicks through a debouncing listener to the activity's onViewClicked. It
 * keeps those three clickable views so unbind can detach their listeners after clearing every
 * field, and unbind works only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TroubleActivity_ViewBinding implements Unbinder {
  public TroubleActivity activity;

  public View uploadLogView;
  public View ipDetectionView;
  public View technicalSupportView;

  @UiThread
  public TroubleActivity_ViewBinding(TroubleActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set. A
    // missing id throws IllegalStateException, naming the field given in the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TroubleActivity_ViewBinding(final TroubleActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.troybles_uploadlog_rl, "field 'mTroyblesUploadlogRl' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view it finds is not a RelativeLayout.
    activity.mTroyblesUploadlogRl = Utils.castView(view, R.id.troybles_uploadlog_rl, "field 'mTroyblesUploadlogRl'", RelativeLayout.class);
    uploadLogView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables it
    // after the previous one, so one tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.troubles_ip_detection_rl, "field 'mTroublesIpDetectionRl' and method 'onViewClicked'");
    activity.mTroublesIpDetectionRl = Utils.castView(view, R.id.troubles_ip_detection_rl, "field 'mTroublesIpDetectionRl'", RelativeLayout.class);
    ipDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.troubles_technical_support_rl, "field 'mTroublesTechnicalSupportRl' and method 'onViewClicked'");
    activity.mTroublesTechnicalSupportRl = Utils.castView(view, R.id.troubles_technical_support_rl, "field 'mTroublesTechnicalSupportRl'", RelativeLayout.class);
    technicalSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // The toolbar views take no clicks here, so each one is found and cast in one step and no view
    // reference is kept.
    activity.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    activity.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    activity.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TroubleActivity target = this.activity;
    // A second unbind throws, because the first one clears the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mTroyblesUploadlogRl = null;
    target.mTroublesIpDetectionRl = null;
    target.mTroublesTechnicalSupportRl = null;
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    // Removing the listeners drops the hold each anonymous listener has on the captured activity.
    uploadLogView.setOnClickListener(null);
    uploadLogView = null;
    ipDetectionView.setOnClickListener(null);
    ipDetectionView = null;
    technicalSupportView.setOnClickListener(null);
    technicalSupportView = null;
  }
}
