/*
 * Connects the annotated fields of VIPMemberDialog to views found under a root view and routes
 * both button clicks to its onViewClicked; unbind reverses this. The constructor needs the layout
 * to exist already, and unbind may run only once.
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

public class VIPMemberDialog_ViewBinding implements Unbinder {
    public VIPMemberDialog target;

    public View yesView;

    public View noView;

    @UiThread
    public VIPMemberDialog_ViewBinding(VIPMemberDialog target) {
        // With no explicit root, views are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VIPMemberDialog_ViewBinding(final VIPMemberDialog target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired helpers throw IllegalStateException, quoting the field
        // description, when the id is missing or the view has the wrong type.
        target.vipFirstTv = Utils.findRequiredViewAsType(source, R.id.vip_first_tv, "field 'vipFirstTv'", TextView.class);
        target.vipSecondTv = Utils.findRequiredViewAsType(source, R.id.vip_second_tv, "field 'vipSecondTv'", TextView.class);
        target.vipThirdTv = Utils.findRequiredViewAsType(source, R.id.vip_third_tv, "field 'vipThirdTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
        // The view is kept so that unbind can remove its listener after the field has been
        // cleared.
        yesView = view;
        // Further clicks are ignored until the debouncing listener is re-enabled on the main
        // thread, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VIPMemberDialog target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipFirstTv = null;
        target.vipSecondTv = null;
        target.vipThirdTv = null;
        target.yes = null;
        target.no = null;
        target.vipTimeTv = null;

        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
