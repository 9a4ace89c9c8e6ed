/*
 * Binds each required view of the AgentWebActivity layout to the activity's fields and sends
 * clicks on six of them to the activity's onViewClicked handlers. unbind clears both. The
 * two-argument constructor does every lookup in one pass. It also keeps its own reference to each
 * clickable view, so unbind can detach that view's listener after the activity fields are nulled.
 * unbind may run only once per binding: a second call finds target null and throws.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AgentWebActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats null as the already-unbound
     * marker.
     */
    public AgentWebActivity target;

    /**
     * Each of these six fields holds a view that received a click listener, so unbind can remove
     * the listener without reading the activity's fields.
     */
    public View viewCommonToolbarResetTv;
    public View viewCommonToolbarResetIv;
    public View viewClosePageForWebview;
    public View viewOnToBack;
    public View viewOnToMain;
    public View viewCommonToolbarArrowIv;

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentWebActivity_ViewBinding(final AgentWebActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException, naming the quoted field, when the id is
        // missing from source. A layout without any of these ids therefore fails here, not later
        // through a null field.
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        // Clickable views use findRequiredView and then castView: the untyped View is kept for the
        // listener, and the typed cast goes to the activity field.
        view = Utils.findRequiredView(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv' and method 'onViewClicked'");
        target.mCommonToolbarResetTv = Utils.castView(view, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        viewCommonToolbarResetTv = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv' and method 'onViewClicked'");
        target.mCommonToolbarResetIv = Utils.castView(view, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
        viewCommonToolbarResetIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mArticleDetailWebView = Utils.findRequiredViewAsType(source, R.id.agentweb_view_fl, "field 'mArticleDetailWebView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.close_page_for_webview, "field 'mCloserPageWebView' and method 'onViewClicked'");
        target.mCloserPageWebView = Utils.castView(view, R.id.close_page_for_webview, "field 'mCloserPageWebView'", ImageView.class);
        viewClosePageForWebview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other five listeners, this one calls the parameterless onViewClicked
                // overload, so the close icon's click passes no view.
                target.onViewClicked();
            }
        });
        target.error404 = Utils.findRequiredViewAsType(source, R.id.error_404, "field 'error404'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.onToBack, "field 'onToBack' and method 'onViewClicked'");
        target.onToBack = Utils.castView(view, R.id.onToBack, "field 'onToBack'", TextView.class);
        viewOnToBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.onToMain, "field 'onToMain' and method 'onViewClicked'");
        target.onToMain = Utils.castView(view, R.id.onToMain, "field 'onToMain'", TextView.class);
        viewOnToMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_toolbar_arrow_iv, "field 'mCommonToolArrowIv' and method 'onViewClicked'");
        target.mCommonToolArrowIv = Utils.castView(view, R.id.common_toolbar_arrow_iv, "field 'mCommonToolArrowIv'", ImageView.class);
        viewCommonToolbarArrowIv = view;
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
        AgentWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding stops referencing the activity even though
        // the rest of unbind still uses the local copy.
        this.target = null;

        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mCommonToolbarResetIv = null;
        target.mArticleDetailToolbar = null;
        target.mArticleDetailWebView = null;
        target.mCloserPageWebView = null;
        target.error404 = null;
        target.onToBack = null;
        target.onToMain = null;
        target.mCommonToolArrowIv = null;

        // Each anonymous listener captures target, so every listener is removed from its view
        // before the view reference is dropped.
        viewCommonToolbarResetTv.setOnClickListener(null);
        viewCommonToolbarResetTv = null;
        viewCommonToolbarResetIv.setOnClickListener(null);
        viewCommonToolbarResetIv = null;
        viewClosePageForWebview.setOnClickListener(null);
        viewClosePageForWebview = null;
        viewOnToBack.setOnClickListener(null);
        viewOnToBack = null;
        viewOnToMain.setOnClickListener(null);
        viewOnToMain = null;
        viewCommonToolbarArrowIv.setOnClickListener(null);
        viewCommonToolbarArrowIv = null;
    }
}
