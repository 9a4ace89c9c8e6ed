/*
 * Fills the text and container fields of a GameAreaItemHolder from its row view and later releases
 * them; unbind works only once.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class GameAreaItemHolder_ViewBinding implements Unbinder {
    public GameAreaItemHolder target;

    @UiThread
    public GameAreaItemHolder_ViewBinding(GameAreaItemHolder target, View source) {
        // Stored first so unbind can reach the holder; a lookup failure below leaves it set with
        // the fields partly filled.
        this.target = target;
        target.gameAreaTv = Utils.findRequiredViewAsType(source, R.id.game_area_tv, "field 'gameAreaTv'",
                TextView.class);
        target.gameAreaRl = Utils.findRequiredViewAsType(source, R.id.game_area_rl, "field 'gameAreaRl'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameAreaItemHolder target = this.target;
        if (target == null) {
            // A second unbind call lands here because the field was nulled on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.gameAreaTv = null;
        target.gameAreaRl = null;
    }
}
