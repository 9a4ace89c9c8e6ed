/*
 * ButterKnife binder for HowToBuyDialog. It finds the advisory and ok views in the dialog's view
 * tree and routes their clicks to target.onViewClicked through debouncing listeners. It keeps both
 * views so unbind can detach those listeners.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class HowToBuyDialog_ViewBinding implements Unbinder {
    public HowToBuyDialog target;

    /**
     * Kept only so unbind can remove the listener; the next field serves the same role for the ok
     * view.
     */
    public View view2131296367;

    public View view2131297290;

    @UiThread
    public HowToBuyDialog_ViewBinding(HowToBuyDialog target) {
        // Searches the window's decor view, so the dialog content must already be in place when
        // binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HowToBuyDialog_ViewBinding(final HowToBuyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the tree; the string names the bound method
        // in that error.
        view = Utils.findRequiredView(source, R.id.advisory_service_tv, "method 'onViewClicked'");
        view2131296367 = view;
        // DebouncingOnClickListener drops a repeat click that comes before its reset runs, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
        view2131297290 = view;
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
        // target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131297290.setOnClickListener(null);
        view2131297290 = null;
    }
}
