/*
 * Binds views from a SetPasswordActivity layout onto the activity's fields and sends taps on the
 * password display icon and the reset button to the activity's onViewClicked. The constructor
 * looks up each view by id in the source view and checks that it has the field's widget type. It
 * keeps the two clickable views so that unbind can detach their listeners. unbind clears those
 * listeners and the target's fields, and it can run only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared for the guard there.
     */
    public SetPasswordActivity target;
    /**
     * Kept only so unbind can remove the click listener it set.
     */
    public View viewDisplayIv;
    public View viewPhoneresetBtn;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set or required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
        target.mSetNewPasswordInputEt = Utils.findRequiredViewAsType(source, R.id.set_new_password_input_et, "field 'mSetNewPasswordInputEt'", EditText.class);
        target.mSetNewPasswordInputRl = Utils.findRequiredViewAsType(source, R.id.set_new_password_input_rl, "field 'mSetNewPasswordInputRl'", RelativeLayout.class);
        // Looked up untyped first because the same view is both a field and a click source;
        // castView then checks its type.
        View view = Utils.findRequiredView(source, R.id.set_new_password_display_iv, "field 'mSetNewPasswordDisplayIv' and method 'onViewClicked'");
        target.mSetNewPasswordDisplayIv = Utils.castView(view, R.id.set_new_password_display_iv, "field 'mSetNewPasswordDisplayIv'", ImageView.class);
        this.viewDisplayIv = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the main
        // thread. Both listeners call the same onViewClicked, which must tell the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSetNewPasswordAgainRl = Utils.findRequiredViewAsType(source, R.id.set_new_password_again_rl, "field 'mSetNewPasswordAgainRl'", RelativeLayout.class);
        target.mSetNewPasswordInvitationEt = Utils.findRequiredViewAsType(source, R.id.set_new_password_invitation_et, "field 'mSetNewPasswordInvitationEt'", EditText.class);
        target.mSetNewPasswordInvitationRl = Utils.findRequiredViewAsType(source, R.id.set_new_password_invitation_rl, "field 'mSetNewPasswordInvitationRl'", RelativeLayout.class);
        // Same pattern as the display icon: bind the field, keep the view, attach a debounced
        // click.
        View view2 = Utils.findRequiredView(source, R.id.phonereset_btn, "field 'mPhoneresetBtn' and method 'onViewClicked'");
        target.mPhoneresetBtn = Utils.castView(view2, R.id.phonereset_btn, "field 'mPhoneresetBtn'", Button.class);
        this.viewPhoneresetBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later call hits the guard above.
        this.target = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mCommonToolbarResetIv = null;
        target.mArticleDetailToolbar = null;
        target.mArticleDetailGroup = null;
        target.mSetNewPasswordInputEt = null;
        target.mSetNewPasswordInputRl = null;
        target.mSetNewPasswordDisplayIv = null;
        target.mSetNewPasswordAgainRl = null;
        target.mSetNewPasswordInvitationEt = null;
        target.mSetNewPasswordInvitationRl = null;
        target.mPhoneresetBtn = null;
        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // capture target.
        this.viewDisplayIv.setOnClickListener(null);
        this.viewDisplayIv = null;
        this.viewPhoneresetBtn.setOnClickListener(null);
        this.viewPhoneresetBtn = null;
    }
}
