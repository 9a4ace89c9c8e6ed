/*
 * Looks up MallPagerFragment's web container frame and refresh layout by id in the inflated view
 * and stores them on the fragment, failing if either view is absent.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MallPagerFragment_ViewBinding implements Unbinder {
  public MallPagerFragment target;

  @UiThread
  public MallPagerFragment_ViewBinding(MallPagerFragment target, View source) {
    this.target = target;

    target.mMallWebViewFl = Utils.findRequiredViewAsType(source, R.id.mall_web_view_fl, "field 'mMallWebViewFl'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refresh_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPagerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here before the fragment
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMallWebViewFl = null;
    target.mRefreshLayout = null;
  }
}
