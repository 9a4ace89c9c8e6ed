/*
 * ButterKnife binder for LineSettingDialog. It finds the speed_time_bt view, forwards its
 * debounced clicks to onViewClicked, and keeps the view so unbind can remove the listener.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class LineSettingDialog_ViewBinding implements Unbinder {
    public LineSettingDialog target;

    /**
     * Kept only for unbind.
     */
    public View view2131297695;

    @UiThread
    public LineSettingDialog_ViewBinding(LineSettingDialog target) {
        // The window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineSettingDialog_ViewBinding(final LineSettingDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks speed_time_bt.
        view = Utils.findRequiredView(source, R.id.speed_time_bt, "method 'onViewClicked'");
        view2131297695 = view;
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
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297695.setOnClickListener(null);
        view2131297695 = null;
    }
}
