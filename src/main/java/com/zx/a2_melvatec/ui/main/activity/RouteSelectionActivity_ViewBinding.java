/*
 * Connects a RouteSelectionActivity to the views of its layout and later releases them. The
 * constructor looks up each view by resource id under a root view and stores it in the activity's
 * fields. Three of them, the line button, the status layout and the intelligent-route layout, also
 * get click listeners that all forward to the activity's single onViewClicked handler. Those three
 * views are also kept in this object's own fields so unbind can detach their listeners, and unbind
 * may run only once per binding.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class RouteSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public RouteSelectionActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the same holds for the two
   * view fields below.
   */
  public View lineButton;

  public View statusLayout;

  public View routeIntelligentLayout;

  @UiThread
  public RouteSelectionActivity_ViewBinding(RouteSelectionActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be reachable somewhere in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteSelectionActivity_ViewBinding(final RouteSelectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the quoted text names the field in that error message.
    target.mClosePageForWebview = Utils.findRequiredViewAsType(source, R.id.close_page_for_webview, "field 'mClosePageForWebview'", ImageView.class);
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mLoginTabLayout = Utils.findRequiredViewAsType(source, R.id.login_tab_layout, "field 'mLoginTabLayout'", SlidingTabLayout.class);
    target.mLoginViewpager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'mLoginViewpager'", ViewPager.class);
    target.mRouteSelectionLineTv = Utils.findRequiredViewAsType(source, R.id.route_selection_line_tv, "field 'mRouteSelectionLineTv'", TextView.class);
    // For clickable views the view is fetched once, cast for the field and then reused for the
    // listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.route_selection_line_bt, "field 'mRouteSelectionLineBt' and method 'onViewClicked'");
    target.mRouteSelectionLineBt = Utils.castView(view, R.id.route_selection_line_bt, "field 'mRouteSelectionLineBt'", Button.class);
    lineButton = view;
    // The debouncing listener drops further clicks that arrive before the main thread re-enables
    // clicking, so a fast double tap reaches onViewClicked once; each listener passes its view so
    // the handler can tell the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.routeIntelligentTv = Utils.findRequiredViewAsType(source, R.id.route_intelligent_tv, "field 'routeIntelligentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_status_rl, "field 'statusRl' and method 'onViewClicked'");
    target.statusRl = Utils.castView(view, R.id.game_status_rl, "field 'statusRl'", RelativeLayout.class);
    statusLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_intelligent_rl, "field 'routeIntelligentRl' and method 'onViewClicked'");
    target.routeIntelligentRl = Utils.castView(view, R.id.route_intelligent_rl, "field 'routeIntelligentRl'", RelativeLayout.class);
    routeIntelligentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSelectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClosePageForWebview = null;
    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mCommonToolbarResetIv = null;
    target.mArticleDetailToolbar = null;
    target.mArticleDetailGroup = null;
    target.mLoginTabLayout = null;
    target.mLoginViewpager = null;
    target.mRouteSelectionLineTv = null;
    target.mRouteSelectionLineBt = null;
    target.routeIntelligentTv = null;
    target.statusRl = null;
    target.routeIntelligentRl = null;

    // Listeners are removed because each one holds the target activity, so after this the views no
    // longer reach it.
    lineButton.setOnClickListener(null);
    lineButton = null;
    statusLayout.setOnClickListener(null);
    statusLayout = null;
    routeIntelligentLayout.setOnClickListener(null);
    routeIntelligentLayout = null;
  }
}
