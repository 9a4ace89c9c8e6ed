/*
 * Binds the one text field of a HotItemHolder from its row view and clears it on unbind, which may
 * run only once.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HotItemHolder_ViewBinding implements Unbinder {
    public HotItemHolder target;

    @UiThread
    public HotItemHolder_ViewBinding(HotItemHolder target, View source) {
        this.target = target;
        // Fails construction if the id is missing or its view is not a TextView.
        target.hothelp = Utils.findRequiredViewAsType(source, R.id.mine_hothelp_item_content,
                "field 'hothelp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so any later unbind throws above.
        this.target = null;
        target.hothelp = null;
    }
}
