/*
 * Binds the activity's views and click handlers the way ButterKnife does. The constructor looks up
 * each required view under the source view (by default the window's decor view), stores it in the
 * activity's fields, and attaches debouncing click listeners that call one of the two
 * onViewClicked overloads. Every view that gets a listener is kept in a field, so unbind can
 * detach the listener and clear the activity's references.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AgentWeb4AgreementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already cleared.
     */
    public AgentWeb4AgreementActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    public View viewResetTv;
    public View viewArrowIv;
    public View viewResetIv;
    public View viewOnToMain;
    public View viewOnToBack;
    public View viewClosePage;

    @UiThread
    public AgentWeb4AgreementActivity_ViewBinding(AgentWeb4AgreementActivity target) {
        // Uses the decor view as the root, so every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentWeb4AgreementActivity_ViewBinding(final AgentWeb4AgreementActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing; the text names the field and method in
        // that error message.
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv' and method 'onViewClicked'");
        target.mCommonToolbarResetTv = Utils.castView(view, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        viewResetTv = view;
        // The debouncing listener ignores a second click that arrives before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mArticleDetailWebView = Utils.findRequiredViewAsType(source, R.id.agentweb_view_fl, "field 'mArticleDetailWebView'", FrameLayout.class);
        target.error404 = Utils.findRequiredViewAsType(source, R.id.error_404, "field 'error404'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.common_toolbar_arrow_iv, "field 'mCommonToolArrowIv' and method 'onViewClicked'");
        target.mCommonToolArrowIv = Utils.castView(view, R.id.common_toolbar_arrow_iv, "field 'mCommonToolArrowIv'", ImageView.class);
        viewArrowIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the three below get a listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.common_toolbar_reset_iv, "method 'onViewClicked'");
        viewResetIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.onToMain, "method 'onViewClicked'");
        viewOnToMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.onToBack, "method 'onViewClicked'");
        viewOnToBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_page_for_webview, "method 'onViewClicked'");
        viewClosePage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The close button is wired to the no-argument overload, which finishes the
                // activity.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentWeb4AgreementActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;
        target.mArticleDetailWebView = null;
        target.error404 = null;
        target.mCommonToolArrowIv = null;

        // Detaching the listeners stops these views from holding the activity through their click
        // handlers.
        viewResetTv.setOnClickListener(null);
        viewResetTv = null;
        viewArrowIv.setOnClickListener(null);
        viewArrowIv = null;
        viewResetIv.setOnClickListener(null);
        viewResetIv = null;
        viewOnToMain.setOnClickListener(null);
        viewOnToMain = null;
        viewOnToBack.setOnClickListener(null);
        viewOnToBack = null;
        viewClosePage.setOnClickListener(null);
        viewClosePage = null;
    }
}
