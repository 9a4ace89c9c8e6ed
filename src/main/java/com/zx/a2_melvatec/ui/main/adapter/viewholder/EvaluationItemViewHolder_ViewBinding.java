/*
 * Binds the two views of an EvaluationItemViewHolder from the row layout and releases them on
 * unbind, which may run only once.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EvaluationItemViewHolder_ViewBinding implements Unbinder {
    public EvaluationItemViewHolder target;

    @UiThread
    public EvaluationItemViewHolder_ViewBinding(EvaluationItemViewHolder target, View source) {
        // Kept so unbind can find the holder; a null value later means the bindings are gone.
        this.target = target;
        // Throws if evaluation_item_content is missing or not a TextView, quoting the field name
        // in the message.
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.evaluation_item_content,
                "field 'itemContent'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.evaluation_item_ll, "field 'll'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemContent = null;
        target.ll = null;
    }
}
