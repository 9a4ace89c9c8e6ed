/*
 * Binds ten of the main activity's view fields to views found under a root view, and unbind
 * reverses this by setting those same fields to null. No listeners are set, so unbind only clears
 * references and marks the binding as released.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.HomeBottomCircle;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it so a second call is rejected.
   */
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up views under the window's decor view, so the layout must be inflated before this
    // binding is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the message
    // names the field. Four of the views are stored as plain View without a cast.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", ViewGroup.class);
    target.mClHomeCover = Utils.findRequiredView(source, R.id.cl_home_cover, "field 'mClHomeCover'");
    target.mViewKefuCover = Utils.findRequiredView(source, R.id.view_kefu_cover, "field 'mViewKefuCover'");
    target.mConstGuid = Utils.findRequiredView(source, R.id.const_guid, "field 'mConstGuid'");
    target.mIvGuid = Utils.findRequiredView(source, R.id.iv_guid, "field 'mIvGuid'");
    target.mFrameGroup = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'mFrameGroup'", FrameLayout.class);
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mHomeBtCircle = Utils.findRequiredViewAsType(source, R.id.ll_home_bt_circle, "field 'mHomeBtCircle'", HomeBottomCircle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mClHomeCover = null;
    target.mViewKefuCover = null;
    target.mConstGuid = null;
    target.mIvGuid = null;
    target.mFrameGroup = null;
    target.mainLl = null;
    target.mBottomNavigationView = null;
    target.appBarLayout = null;
    target.mHomeBtCircle = null;
  }
}
