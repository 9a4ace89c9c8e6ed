/*
 * Looks up the five views the activity uses by id under a root view, stores them on its fields,
 * and clears them again on unbind. The one-argument constructor takes the window's decor view as
 * root, so it must run after the content view has been set.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zx.a2_melvatec.R;

public class FuliPagerAcitivity_ViewBinding implements Unbinder {
    public FuliPagerAcitivity target;

    @UiThread
    public FuliPagerAcitivity_ViewBinding(FuliPagerAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FuliPagerAcitivity_ViewBinding(FuliPagerAcitivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type; the
        // quoted field name is only used in that error message.
        target.mMallWebViewFl = Utils.findRequiredViewAsType(source, R.id.mall_web_view_fl, "field 'mMallWebViewFl'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refresh_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuliPagerAcitivity target = this.target;
        // A second unbind throws; target is cleared first so the binding no longer refers to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views while the activity
        // object itself lives on.
        target.mMallWebViewFl = null;
        target.mRefreshLayout = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;
    }
}
