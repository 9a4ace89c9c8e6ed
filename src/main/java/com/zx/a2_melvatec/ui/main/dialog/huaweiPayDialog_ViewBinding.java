/*
 * Connects the four fields of huaweiPayDialog to views found under a root view and sends clicks on
 * both buttons to its onViewClicked. Unbind clears the fields and listeners, and it may run only
 * once.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class huaweiPayDialog_ViewBinding implements Unbinder {
    public huaweiPayDialog target;

    public View undoneView;

    public View doneView;

    @UiThread
    public huaweiPayDialog_ViewBinding(huaweiPayDialog target) {
        // With no explicit root, views are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public huaweiPayDialog_ViewBinding(final huaweiPayDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes ButterKnife's helper throw
        // IllegalStateException with the quoted field description.
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.undone, "field 'undone' and method 'onViewClicked'");
        target.undone = Utils.castView(view, R.id.undone, "field 'undone'", TextView.class);
        // Kept so that unbind can detach the listener after the field has been cleared.
        undoneView = view;
        // Further clicks are ignored until the debouncing listener is re-enabled on the main
        // thread, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
        target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        huaweiPayDialog target = this.target;
        // Stops a second unbind from running on cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.dialogContent = null;
        target.undone = null;
        target.done = null;

        undoneView.setOnClickListener(null);
        undoneView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
