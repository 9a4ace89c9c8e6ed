/*
 * Binds GlobalSelectionActivity's views for ButterKnife. The constructor looks up each view id
 * under the source view, casts it and stores it in the activity's public fields, so the layout
 * must already be set. It also attaches debounced click listeners: the line button calls
 * onViewClicked() and the intelligent row calls onViewClicked(View). unbind reverses every step,
 * and it works only once.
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
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class GlobalSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value to detect a second call.
   */
  public GlobalSelectionActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  public View routeSelectionLineBtView;

  public View routeIntelligentRlView;

  @UiThread
  public GlobalSelectionActivity_ViewBinding(GlobalSelectionActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; a missing
    // id makes the findRequired calls throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalSelectionActivity_ViewBinding(final GlobalSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.mClosePageForWebview = Utils.findRequiredViewAsType(source, R.id.close_page_for_webview, "field 'mClosePageForWebview'", ImageView.class);
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
    target.mLoginTabLayout = Utils.findRequiredViewAsType(source, R.id.login_tab_layout, "field 'mLoginTabLayout'", SlidingTabLayout.class);
    target.mLoginViewpager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'mLoginViewpager'", ViewPager.class);
    target.mRouteSelectionLineTv = Utils.findRequiredViewAsType(source, R.id.route_selection_line_tv, "field 'mRouteSelectionLineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_selection_line_bt, "field 'mRouteSelectionLineBt' and method 'onViewClicked'");
    target.mRouteSelectionLineBt = Utils.castView(view, R.id.route_selection_line_bt, "field 'mRouteSelectionLineBt'", Button.class);
    routeSelectionLineBtView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps; the button goes to the no-argument
    // handler, which starts the line selection directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.route_intelligent_rl, "field 'routeIntelligentRl' and method 'onViewClicked'");
    target.routeIntelligentRl = Utils.castView(view, R.id.route_intelligent_rl, "field 'routeIntelligentRl'", RelativeLayout.class);
    routeIntelligentRlView = view;
    // The row passes its own view, so onViewClicked(View) can match the id before calling the
    // no-argument handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.routeIntelligentTv = Utils.findRequiredViewAsType(source, R.id.route_intelligent_tv, "field 'routeIntelligentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSelectionActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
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
    target.mMarqueeView = null;
    target.routeIntelligentRl = null;
    target.routeIntelligentTv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    routeSelectionLineBtView.setOnClickListener(null);
    routeSelectionLineBtView = null;
    routeIntelligentRlView.setOnClickListener(null);
    routeIntelligentRlView = null;
  }
}
