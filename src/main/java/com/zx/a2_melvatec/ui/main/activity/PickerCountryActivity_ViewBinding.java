/*
 * Connects PickerCountryActivity's fields to views found in a layout and sends clicks on four of
 * them to its onViewClicked. The constructor looks up each required view by id and casts it into
 * the activity's field. Each clickable view is also kept in a field here, so that unbind can later
 * remove its listener. unbind may run once; it clears the activity's view fields and detaches
 * every listener set here.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.SideBar;

public class PickerCountryActivity_ViewBinding implements Unbinder {
    public PickerCountryActivity target;

    public View viewEtSearch;

    public View viewRvPick;

    public View viewSide;

    public View viewArticleDetailToolbar;

    @UiThread
    public PickerCountryActivity_ViewBinding(PickerCountryActivity target) {
        // With only an activity, the lookup source is the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PickerCountryActivity_ViewBinding(final PickerCountryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source, using the quoted text to
        // name the field and method in the message; castView likewise throws if the view is not an
        // EditText.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        viewEtSearch = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main
        // thread's next pass, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_pick, "field 'rvPick' and method 'onViewClicked'");
        target.rvPick = Utils.castView(view, R.id.rv_pick, "field 'rvPick'", RecyclerView.class);
        viewRvPick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.side, "field 'side' and method 'onViewClicked'");
        target.side = Utils.castView(view, R.id.side, "field 'side'", SideBar.class);
        viewSide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three views take no click handler, so only their fields are set and no view is
        // kept for unbind.
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar' and method 'onViewClicked'");
        target.mArticleDetailToolbar = Utils.castView(view, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        viewArticleDetailToolbar = view;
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
        PickerCountryActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvPick = null;
        target.side = null;
        target.tvLetter = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;

        // The kept views drop their listeners so they no longer call into the activity.
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewRvPick.setOnClickListener(null);
        viewRvPick = null;
        viewSide.setOnClickListener(null);
        viewSide = null;
        viewArticleDetailToolbar.setOnClickListener(null);
        viewArticleDetailToolbar = null;
    }
}
