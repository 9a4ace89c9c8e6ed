/*
 * Wires SpeedSettingDialog's two buttons, speed_time_bt and speed_later_tv, to its onViewClicked,
 * without setting any view fields on the dialog. The views are kept in speedTimeView and
 * speedLaterView only so unbind can detach their listeners; it does so once, and a second call
 * throws.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SpeedSettingDialog_ViewBinding implements Unbinder {
    public SpeedSettingDialog target;

    public View speedTimeView;

    public View speedLaterView;

    @UiThread
    public SpeedSettingDialog_ViewBinding(SpeedSettingDialog target) {
        // With no source view, the lookup root is the window's decor view, so binding needs the
        // layout already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpeedSettingDialog_ViewBinding(final SpeedSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at once if the layout lacks either id, instead of leaving a
        // button without a click handler.
        view = Utils.findRequiredView(source, R.id.speed_time_bt, "method 'onViewClicked'");
        speedTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_later_tv, "method 'onViewClicked'");
        speedLaterView = view;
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
        SpeedSettingDialog target = this.target;
        // target is cleared before the listeners are removed, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        speedTimeView.setOnClickListener(null);
        speedTimeView = null;
        speedLaterView.setOnClickListener(null);
        speedLaterView = null;
    }
}
