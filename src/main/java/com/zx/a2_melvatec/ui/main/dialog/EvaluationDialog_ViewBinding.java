/*
 * Binds EvaluationDialog's annotated views and routes clicks on the commit button and the cancel
 * icon to onViewClicked, using ButterKnife's helpers. The one-argument constructor binds against
 * the dialog window's decor view, so the dialog's content must already be set. unbind clears the
 * bound fields and both listeners, and it can run only once; a second call throws
 * IllegalStateException.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class EvaluationDialog_ViewBinding implements Unbinder {
    public EvaluationDialog target;

    /**
     * Kept only so unbind can detach the click listeners after the target's fields are nulled.
     */
    public View commitView;
    public View cancelView;

    @UiThread
    public EvaluationDialog_ViewBinding(EvaluationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationDialog_ViewBinding(final EvaluationDialog target, View source) {
        this.target = target;

        target.mEvaluationSelectListRV = Utils.findRequiredViewAsType(source, R.id.evaluation_select_list, "field 'mEvaluationSelectListRV'", RecyclerView.class);
        target.mEvaluationSpeedApp = Utils.findRequiredViewAsType(source, R.id.evaluation_speed_app, "field 'mEvaluationSpeedApp'", TextView.class);
        // The commit view is both a field and a click source, so it is looked up once, cast for
        // the field and given the listener. A missing id makes the lookup throw with this
        // description.
        View view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        commitView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        // The cancel icon has no field in the dialog; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.normal_dialog_cancel_iv, "method 'onViewClicked'");
        cancelView = view;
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
        EvaluationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mEvaluationSelectListRV = null;
        target.mEvaluationSpeedApp = null;
        target.commit = null;
        target.edit = null;

        commitView.setOnClickListener(null);
        commitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
