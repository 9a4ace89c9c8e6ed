/*
 * Binds GameAreaDialogBottom's region RecyclerView field through ButterKnife's required lookup; no
 * click listeners are attached, since region clicks are set up on the adapter. The one-argument
 * form uses the dialog window's decor view. unbind nulls the field and throws
 * IllegalStateException on a second call.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class GameAreaDialogBottom_ViewBinding implements Unbinder {
    public GameAreaDialogBottom target;

    @UiThread
    public GameAreaDialogBottom_ViewBinding(GameAreaDialogBottom target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameAreaDialogBottom_ViewBinding(GameAreaDialogBottom target, View source) {
        this.target = target;

        // Throws if the layout has no select_area_rv view, naming the field in the message.
        target.selectAreaRv = Utils.findRequiredViewAsType(source, R.id.select_area_rv, "field 'selectAreaRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameAreaDialogBottom target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectAreaRv = null;
    }
}
