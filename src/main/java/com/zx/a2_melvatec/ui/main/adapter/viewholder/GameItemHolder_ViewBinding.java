/*
 * Resolves the icon and text views of a GameItemHolder under the row view into its fields. Unbind
 * nulls them again and throws if called twice.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class GameItemHolder_ViewBinding implements Unbinder {
    public GameItemHolder target;

    @UiThread
    public GameItemHolder_ViewBinding(GameItemHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent under source or holds another widget type.
        target.gameItemIconIV = Utils.findRequiredViewAsType(source, R.id.game_item_icon,
                "field 'gameItemIconIV'", ImageView.class);
        target.gameItemContentIV = Utils.findRequiredViewAsType(source, R.id.game_item_content,
                "field 'gameItemContentIV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the binder's own reference first; the holder fields follow.
        this.target = null;
        target.gameItemIconIV = null;
        target.gameItemContentIV = null;
    }
}
