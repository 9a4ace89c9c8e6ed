/*
 * Wires a ScanLoginActivity's layout into its fields and sends clicks on three views to the
 * activity's onClick, then undoes that wiring in unbind. The one-argument constructor hands the
 * window's decor view to the two-argument one. That constructor looks up each view by id, casts it
 * and stores it on the target. It also keeps the three clickable views here, because unbind needs
 * them to remove their listeners. unbind can run only once per binding.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ScanLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  public ScanLoginActivity target;

  /**
   * Kept only so that unbind can remove the confirm view's click listener.
   */
  public View viewScanConfirm;

  public View viewScanCancel;

  public View viewResetIcon;

  @UiThread
  public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
    // The decor view is the root of the whole activity window, so every id below is searched for
    // across all of the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanLoginActivity_ViewBinding(final ScanLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.scan_confirm, "field 'mScanConfirm' and method 'onClick'");
    target.mScanConfirm = Utils.castView(view, R.id.scan_confirm, "field 'mScanConfirm'", TextView.class);
    viewScanConfirm = view;
    // The debouncing wrapper collapses rapid repeated taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_cancel, "field 'mScanCancel' and method 'onClick'");
    target.mScanCancel = Utils.castView(view, R.id.scan_cancel, "field 'mScanCancel'", TextView.class);
    viewScanCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mClosePageForWebview = Utils.findRequiredViewAsType(source, R.id.close_page_for_webview, "field 'mClosePageForWebview'", ImageView.class);
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    // The reset icon has no field on the target, only the click handler, so this binding is its
    // only holder.
    view = Utils.findRequiredView(source, R.id.common_toolbar_reset_iv, "method 'onClick'");
    viewResetIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanLoginActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an activity that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binding keeps no hold on the
    // activity.
    this.target = null;

    target.mIv = null;
    target.mTv = null;
    target.mScanConfirm = null;
    target.mScanCancel = null;
    target.mClosePageForWebview = null;
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the target
    // activity.
    viewScanConfirm.setOnClickListener(null);
    viewScanConfirm = null;
    viewScanCancel.setOnClickListener(null);
    viewScanCancel = null;
    viewResetIcon.setOnClickListener(null);
    viewResetIcon = null;
  }
}
