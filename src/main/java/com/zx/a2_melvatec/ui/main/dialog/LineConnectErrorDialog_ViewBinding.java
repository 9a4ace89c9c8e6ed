/*
 * ButterKnife binder that fills LineConnectErrorDialog's close and errorTv fields from the
 * dialog's view tree, and sets them back to null on unbind.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class LineConnectErrorDialog_ViewBinding implements Unbinder {
    public LineConnectErrorDialog target;

    @UiThread
    public LineConnectErrorDialog_ViewBinding(LineConnectErrorDialog target) {
        // The window's decor view is the search root for both views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineConnectErrorDialog_ViewBinding(LineConnectErrorDialog target, View source) {
        this.target = target;

        // Throws if either id is missing or the view found is not a TextView.
        target.close = Utils.findRequiredViewAsType(source, R.id.tv, "field 'close'", TextView.class);
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled; a
        // second unbind throws.
        LineConnectErrorDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.errorTv = null;
    }
}
