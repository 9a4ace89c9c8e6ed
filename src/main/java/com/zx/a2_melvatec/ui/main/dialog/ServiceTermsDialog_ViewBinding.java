/*
 * Connects ServiceTermsDialog to its layout. The constructor finds the content TextView and the
 * advisory_service_tv view under a root view and sends taps on the latter to onViewClicked. unbind
 * undoes this once, clearing the dialog's field and the listener.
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

public class ServiceTermsDialog_ViewBinding implements Unbinder {
    public ServiceTermsDialog target;

    public View advisoryServiceView;

    @UiThread
    public ServiceTermsDialog_ViewBinding(ServiceTermsDialog target) {
        // With no root given, lookups start at the window's decor view, so the dialog's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceTermsDialog_ViewBinding(final ServiceTermsDialog target, View source) {
        this.target = target;

        View view;
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.advisory_service_tv, "method 'onViewClicked'");
        advisoryServiceView = view;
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
        ServiceTermsDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        advisoryServiceView.setOnClickListener(null);
        advisoryServiceView = null;
    }
}
