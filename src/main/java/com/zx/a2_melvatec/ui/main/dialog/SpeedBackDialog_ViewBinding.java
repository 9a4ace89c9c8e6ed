/*
 * Binds SpeedBackDialog to its layout. contentTv, speedTimeBt and speedLaterTv are looked up under
 * a root view, and the two button views also send taps to onViewClicked. unbind clears the three
 * fields and both listeners once, using the speedTimeView and speedLaterView references kept for
 * that.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SpeedBackDialog_ViewBinding implements Unbinder {
    public SpeedBackDialog target;

    public View speedTimeView;

    public View speedLaterView;

    @UiThread
    public SpeedBackDialog_ViewBinding(SpeedBackDialog target) {
        // With no source view, the lookup root is the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpeedBackDialog_ViewBinding(final SpeedBackDialog target, View source) {
        this.target = target;

        View view;
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
        // One lookup serves both the field and the click method. castView then requires
        // speed_time_bt to be a TextView before it is stored in speedTimeBt.
        view = Utils.findRequiredView(source, R.id.speed_time_bt, "field 'speedTimeBt' and method 'onViewClicked'");
        target.speedTimeBt = Utils.castView(view, R.id.speed_time_bt, "field 'speedTimeBt'", TextView.class);
        speedTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_later_tv, "field 'speedLaterTv' and method 'onViewClicked'");
        target.speedLaterTv = Utils.castView(view, R.id.speed_later_tv, "field 'speedLaterTv'", TextView.class);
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
        SpeedBackDialog target = this.target;
        // A second unbind finds target null and throws, so each binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        // The dialog's view fields are nulled first. The kept views are then released after their
        // listeners are removed, so they no longer call into the dialog.
        target.speedTimeBt = null;
        target.speedLaterTv = null;

        speedTimeView.setOnClickListener(null);
        speedTimeView = null;
        speedLaterView.setOnClickListener(null);
        speedLaterView = null;
    }
}
