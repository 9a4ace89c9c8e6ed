/*
 * Butter Knife binding for BindActivity: the constructor finds the tab layout, pager and toolbar
 * views, assigns them to the activity's fields and routes register button clicks to onViewClicked.
 * unbind reverses this by nulling those fields and removing the click listener, and may run only
 * once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.AutofitHeightViewPager;

public class BindActivity_ViewBinding implements Unbinder {
    public BindActivity target;

    public View clickView;

    @UiThread
    public BindActivity_ViewBinding(BindActivity target) {
        // Uses the decor view as the lookup root, covering the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindActivity_ViewBinding(final BindActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.login_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'mViewPager'", AutofitHeightViewPager.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        View view;
        // The register button is bound only for its click, so no activity field receives it and
        // unbind has no field to clear for it.
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
        clickView = view;
        // The debouncing listener ignores a repeated tap that arrives before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindActivity target = this.target;
        // Throws on a second call because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;

        // Detaching the listener drops its captured reference to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
