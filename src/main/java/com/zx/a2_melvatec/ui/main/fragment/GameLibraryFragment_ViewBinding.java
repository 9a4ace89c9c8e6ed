/*
 * Binds GameLibraryFragment's recycler list, search box, clear button and refresh layout from its
 * inflated layout. Taps on the clear button go through a debounced listener to onViewClicked.
 * unbind clears those four fields and removes that listener, and it throws if called a second
 * time.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zx.a2_melvatec.R;

public class GameLibraryFragment_ViewBinding implements Unbinder {
    
    public GameLibraryFragment target;
    
    /**
     * Kept only so that unbind can detach the clear button's listener.
     */
    public View editCancelView;
    
    /**
     * Runs on the main thread; a missing id or a view of the wrong class throws, so the layout
     * must provide all four views.
     */
    @UiThread
    public GameLibraryFragment_ViewBinding(final GameLibraryFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.game_more_rv, "field 'gameMoreRv'");
                target.gameMoreRv = Utils.castView(view, R.id.game_more_rv, "field 'gameMoreRv'", RecyclerView.class);
                view = Utils.findRequiredView(source, R.id.game_more_et, "field 'editText'");
                target.editText = Utils.castView(view, R.id.game_more_et, "field 'editText'", EditText.class);
                view = Utils.findRequiredView(source, R.id.edit_cancel_iv, "field 'editCancelIv' and method 'onViewClicked'");
                target.editCancelIv = Utils.castView(view, R.id.edit_cancel_iv, "field 'editCancelIv'", ImageView.class);
                editCancelView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.game_refresh_view, "field 'mRefreshLayout'");
                target.mRefreshLayout = Utils.castView(view, R.id.game_refresh_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
                }

    @Override
    @CallSuper
    public void unbind() {
                GameLibraryFragment target = this.target;
                // target also serves as the bound flag: null means unbind has already run.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.gameMoreRv = null;
                target.editText = null;
                target.editCancelIv = null;
                target.mRefreshLayout = null;

                // After this, taps on the clear button no longer reach the fragment, whose
                // editText is now null as well.
                editCancelView.setOnClickListener(null);
                editCancelView = null;
                }
}
