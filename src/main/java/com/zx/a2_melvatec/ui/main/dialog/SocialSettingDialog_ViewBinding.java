/*
 * Binds SocialSettingDialog to its layout. The constructor sets contentTv from the content view
 * and sends taps on speed_time_bt and speed_later_tv to the one onViewClicked, which tells them
 * apart by id. The two views are kept only so unbind can detach their listeners; unbind also
 * clears contentTv and the target.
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

public class SocialSettingDialog_ViewBinding implements Unbinder {
    public SocialSettingDialog target;

    public View speedTimeView;

    public View speedLaterView;

    @UiThread
    public SocialSettingDialog_ViewBinding(SocialSettingDialog target) {
        // The window's decor view is the search root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialSettingDialog_ViewBinding(final SocialSettingDialog target, View source) {
        this.target = target;

        View view;
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.speed_time_bt, "method 'onViewClicked'");
        speedTimeView = view;
        // Taps pass through DebouncingOnClickListener, which filters rapid repeat clicks before
        // onViewClicked runs.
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
        SocialSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind fails at the null check instead of calling
        // setOnClickListener on fields that are already null.
        this.target = null;

        target.contentTv = null;

        speedTimeView.setOnClickListener(null);
        speedTimeView = null;
        speedLaterView.setOnClickListener(null);
        speedLaterView = null;
    }
}
