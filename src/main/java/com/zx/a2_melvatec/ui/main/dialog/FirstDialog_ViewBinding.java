/*
 * Fills FirstDialog's close image, info text and button fields, and routes button clicks to
 * onViewClicked through ButterKnife helpers. The close image is bound only as a field, with no
 * listener. unbind nulls the three fields and the button listener, and it throws
 * IllegalStateException if called again.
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

public class FirstDialog_ViewBinding implements Unbinder {
    public FirstDialog target;

    /**
     * Only the button gets a listener, so it is the only view kept for unbind to detach.
     */
    public View iknowView;

    @UiThread
    public FirstDialog_ViewBinding(FirstDialog target) {
        // Binds against the window decor view, so the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstDialog_ViewBinding(final FirstDialog target, View source) {
        this.target = target;

        target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
        target.mFirstDialogInfoTv = Utils.findRequiredViewAsType(source, R.id.first_dialog_info_tv, "field 'mFirstDialogInfoTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.normal_dialog_one_butom, "field 'mIknow' and method 'onViewClicked'");
        target.mIknow = Utils.castView(view, R.id.normal_dialog_one_butom, "field 'mIknow'", TextView.class);
        iknowView = view;
        // The debounced listener forwards the click to onViewClicked.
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
        FirstDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClose = null;
        target.mFirstDialogInfoTv = null;
        target.mIknow = null;

        iknowView.setOnClickListener(null);
        iknowView = null;
    }
}
