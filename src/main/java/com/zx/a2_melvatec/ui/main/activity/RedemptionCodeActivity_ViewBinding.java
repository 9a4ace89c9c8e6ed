/*
 * Looks up the redemption screen's toolbar title and reset texts, toolbar, code input and action
 * button under a root view and stores them in the activity's fields. Clicks on the action button
 * go through a debouncing listener to the activity's no-argument onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and the
 * listener, and it works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class RedemptionCodeActivity_ViewBinding implements Unbinder {
    public RedemptionCodeActivity target;
    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    public View actionButton;

    @UiThread
    public RedemptionCodeActivity_ViewBinding(RedemptionCodeActivity target) {
        // Views are found under the decor view, so the activity's layout must already be set; a
        // missing id makes the required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        RedemptionCodeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;
        target.mRedemptionCodeInputEt = null;
        target.mRedemptionCodeActionBt = null;

        actionButton.setOnClickListener(null);
        actionButton = null;
    }

    @UiThread
    public RedemptionCodeActivity_ViewBinding(RedemptionCodeActivity bindingTarget, View bindingSource) {
        target = bindingTarget;
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(bindingSource, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(bindingSource, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(bindingSource, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mRedemptionCodeInputEt = Utils.findRequiredViewAsType(bindingSource, R.id.redemption_code_input_et, "field 'mRedemptionCodeInputEt'", EditText.class);
        // The button is looked up once without a type, then cast for the field and kept uncast for
        // the listener.
        View view = Utils.findRequiredView(bindingSource, R.id.redemption_code_action_bt, "field 'mRedemptionCodeActionBt' and method 'onViewClicked'");
        target.mRedemptionCodeActionBt = Utils.castView(view, R.id.redemption_code_action_bt, "field 'mRedemptionCodeActionBt'", Button.class);
        actionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                bindingTarget.onViewClicked();
            }
        });
    }
}
