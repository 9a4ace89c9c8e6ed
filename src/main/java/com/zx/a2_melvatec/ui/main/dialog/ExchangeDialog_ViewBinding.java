/*
 * Connects ExchangeDialog's close icon and OK text to its fields and to onViewClicked with
 * ButterKnife helpers, looking up each view once for both uses. The single-argument constructor
 * binds to the window decor view, so the dialog's content must be set first. unbind nulls both
 * fields and detaches both listeners; calling it twice throws IllegalStateException.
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

public class ExchangeDialog_ViewBinding implements Unbinder {
    public ExchangeDialog target;

    /**
     * References kept only so unbind can remove the click listeners after the target fields are
     * cleared.
     */
    public View closeView;
    public View okView;

    @UiThread
    public ExchangeDialog_ViewBinding(ExchangeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeDialog_ViewBinding(final ExchangeDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws an exception naming the field and method if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.close, "field 'undone' and method 'onViewClicked'");
        target.undone = Utils.castView(view, R.id.close, "field 'undone'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'done' and method 'onViewClicked'");
        target.done = Utils.castView(view, R.id.ok, "field 'done'", TextView.class);
        okView = view;
        // Same debounced forwarding as the close view, so both clicks reach the single
        // onViewClicked handler.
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
        ExchangeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.undone = null;
        target.done = null;

        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
