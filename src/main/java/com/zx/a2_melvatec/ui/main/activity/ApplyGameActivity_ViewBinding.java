/*
 * Butter Knife binding for ApplyGameActivity: the constructor looks up each annotated view in the
 * source tree, assigns it to the activity's field and wires the clear icon's click to
 * onViewClicked. unbind nulls those fields and detaches the listener, and may run only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class ApplyGameActivity_ViewBinding implements Unbinder {
    public ApplyGameActivity target;

    public View clickView;

    @UiThread
    public ApplyGameActivity_ViewBinding(ApplyGameActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyGameActivity_ViewBinding(final ApplyGameActivity target, View source) {
        this.target = target;

        target.gameMoreRv = Utils.findRequiredViewAsType(source, R.id.game_more_rv, "field 'gameMoreRv'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.game_more_et, "field 'editText'", EditText.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        View view;
        // One lookup serves both the editCancelIv field and the click handler, so the view is
        // fetched once and cast afterwards.
        view = Utils.findRequiredView(source, R.id.edit_cancel_iv, "field 'editCancelIv' and method 'onViewClicked'");
        target.editCancelIv = Utils.castView(view, R.id.edit_cancel_iv, "field 'editCancelIv'", ImageView.class);
        clickView = view;
        // Butter Knife's debouncing listener drops a repeated click that arrives before the
        // previous one has been handled.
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
        ApplyGameActivity target = this.target;
        // A second unbind call fails here, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameMoreRv = null;
        target.editText = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;
        target.editCancelIv = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
