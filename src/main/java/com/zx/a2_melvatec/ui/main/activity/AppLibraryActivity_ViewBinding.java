/*
 * Binds each required view of the AppLibraryActivity layout to the activity's fields. Clicks on
 * the save button and the search-clear icon go to onViewClicked. The binding keeps its own
 * reference to those two clickable views, so unbind can strip their listeners after nulling the
 * activity's fields. unbind may run only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AppLibraryActivity_ViewBinding implements Unbinder {
    public AppLibraryActivity target;

    public View viewGameSppedButton;
    public View viewEditCancelIv;

    @UiThread
    public AppLibraryActivity_ViewBinding(AppLibraryActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppLibraryActivity_ViewBinding(final AppLibraryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the quoted field, if its id is
        // absent from the layout.
        target.gameMoreRv = Utils.findRequiredViewAsType(source, R.id.game_more_rv, "field 'gameMoreRv'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.game_more_et, "field 'editText'", EditText.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.smartUnsaveTv = Utils.findRequiredViewAsType(source, R.id.smart_unsave_tv, "field 'smartUnsaveTv'", TextView.class);
        // The save button's view is found untyped for its listener and cast to TextView for the
        // smartSaveTv field.
        view = Utils.findRequiredView(source, R.id.game_spped_button, "field 'smartSaveTv' and method 'onViewClicked'");
        target.smartSaveTv = Utils.castView(view, R.id.game_spped_button, "field 'smartSaveTv'", TextView.class);
        viewGameSppedButton = view;
        // Debounced, so repeated taps while one is pending do not run onViewClicked twice; this
        // matters because that handler can finish activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.edit_cancel_iv, "field 'editCancelIv' and method 'onViewClicked'");
        target.editCancelIv = Utils.castView(view, R.id.edit_cancel_iv, "field 'editCancelIv'", ImageView.class);
        viewEditCancelIv = view;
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
        AppLibraryActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameMoreRv = null;
        target.editText = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.smartUnsaveTv = null;
        target.smartSaveTv = null;
        target.mArticleDetailToolbar = null;
        target.editCancelIv = null;

        // The listeners capture the activity, so each is removed from its view before the view
        // reference is dropped.
        viewGameSppedButton.setOnClickListener(null);
        viewGameSppedButton = null;
        viewEditCancelIv.setOnClickListener(null);
        viewEditCancelIv = null;
    }
}
