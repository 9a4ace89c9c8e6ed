/*
 * Binds the views of BuySuccessNewDialog and routes clicks on the close icon and the confirm text
 * to its onViewClicked. The two clickable views are kept in fields, so unbind can remove their
 * listeners after setting every injected field on the dialog to null.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class BuySuccessNewDialog_ViewBinding implements Unbinder {
    public BuySuccessNewDialog target;

    /**
     * Held only so unbind can detach the click listeners set in the constructor.
     */
    public View closeView;
    public View confirmView;

    @UiThread
    public BuySuccessNewDialog_ViewBinding(BuySuccessNewDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySuccessNewDialog_ViewBinding(BuySuccessNewDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.buy_new_title, "field 'title'", TextView.class);
        target.newTime = Utils.findRequiredViewAsType(source, R.id.buy_new_time, "field 'newTime'", TextView.class);
        // findRequiredView fails with the given description if the id is absent, so every id bound
        // here must exist in the dialog's layout.
        view = Utils.findRequiredView(source, R.id.normal_dialog_cancel_iv, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.normal_dialog_cancel_iv, "field 'close'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_confirm_tv, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.dialog_confirm_tv, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewnow = Utils.findRequiredViewAsType(source, R.id.view_now, "field 'viewnow'", TextView.class);
        target.promoteTextTv = Utils.findRequiredViewAsType(source, R.id.promoteText_tv, "field 'promoteTextTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuySuccessNewDialog target = this.target;
        // Unbinding twice throws because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.title = null;
        target.newTime = null;
        target.close = null;
        target.confirm = null;
        target.viewnow = null;
        target.promoteTextTv = null;

        // Removing the listeners stops the views from calling back into the released dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
