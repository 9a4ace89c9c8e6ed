/*
 * Extends the NormalDIalog bindings with the two prompt views of BuySuccessDialog, bound after the
 * base views and cleared before them.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog_ViewBinding;

public class BuySuccessDialog_ViewBinding extends NormalDIalog_ViewBinding {

    public BuySuccessDialog target;

    @UiThread
    public BuySuccessDialog_ViewBinding(BuySuccessDialog target) {
        // With no source view given, views are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySuccessDialog_ViewBinding(BuySuccessDialog target, View source) {
        super(target, source);

        this.target = target;

        target.goldMemberPromptLl = Utils.findRequiredViewAsType(source, R.id.gold_member_prompt_ll, "field 'goldMemberPromptLl'", LinearLayout.class);
        target.goldMemberPrompttv = Utils.findRequiredViewAsType(source, R.id.gold_member_prompt_tv, "field 'goldMemberPrompttv'", TextView.class);
    }

    @Override
    public void unbind() {
        BuySuccessDialog target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.goldMemberPromptLl = null;
        target.goldMemberPrompttv = null;
        // Base views are released last, after this class's own fields are cleared.
        super.unbind();
    }
}
