/*
 * Connects PosterActivity's five view fields to the layout and sends clicks on the poster button
 * to its no-argument onViewClicked. The button has no field in the activity, so viewPosterBtn
 * keeps it here for unbind to remove its listener. unbind also clears the activity's fields and
 * throws if run a second time.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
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

public class PosterActivity_ViewBinding implements Unbinder {
    public PosterActivity target;

    public View viewPosterBtn;

    @UiThread
    public PosterActivity_ViewBinding(PosterActivity target) {
        // With only an activity, the window's decor view serves as the lookup source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosterActivity_ViewBinding(final PosterActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws when the id is absent or the view found has another
        // type.
        target.mPosterImage = Utils.findRequiredViewAsType(source, R.id.poster_image, "field 'mPosterImage'", ImageView.class);
        target.mPosterListRecyclerView = Utils.findRequiredViewAsType(source, R.id.poster_list_recycler_view, "field 'mPosterListRecyclerView'", RecyclerView.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.poster_btn, "method 'onViewClicked'");
        viewPosterBtn = view;
        // The debouncing listener ignores repeat taps until the main thread's next pass, so a
        // double tap starts one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPosterImage = null;
        target.mPosterListRecyclerView = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;

        viewPosterBtn.setOnClickListener(null);
        viewPosterBtn = null;
    }
}
