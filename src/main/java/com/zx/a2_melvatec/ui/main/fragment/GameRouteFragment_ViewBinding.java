/*
 * Binds GameRouteFragment's single RecyclerView from its layout and clears it again in unbind,
 * which throws on a second call.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class GameRouteFragment_ViewBinding implements Unbinder {
    
    public GameRouteFragment target;
    
    /**
     * Throws when game_recyclerview is missing or is not a RecyclerView.
     */
    @UiThread
    public GameRouteFragment_ViewBinding(final GameRouteFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.game_recyclerview, "field 'mGameRecyclerview'");
                target.mGameRecyclerview = Utils.castView(view, R.id.game_recyclerview, "field 'mGameRecyclerview'", RecyclerView.class);
                }

    @Override
    @CallSuper
    public void unbind() {
                GameRouteFragment target = this.target;
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                // Cleared first, so a repeated unbind hits the check above.
                this.target = null;

                target.mGameRecyclerview = null;
                }
}
