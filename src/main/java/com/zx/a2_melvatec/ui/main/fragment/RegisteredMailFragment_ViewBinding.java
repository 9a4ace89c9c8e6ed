/*
 * Connects RegisteredMailFragment's annotated fields to views found in the inflated layout, and
 * sends clicks on the get-code text and the eye icon to onViewClicked through debouncing
 * listeners. The constructor throws at once when a required view is missing or has the wrong type.
 * unbind reverses every assignment and may be called only once per binding.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Keeps the two clickable views so that unbind can detach their listeners after the target's
 * fields are cleared.
 */
public class RegisteredMailFragment_ViewBinding implements Unbinder {
    private RegisteredMailFragment target;

    private View getVerificationView;
    private View passwordDisplayView;

    /**
     * Looks up each view by id inside source. The description string passed with each lookup names
     * the field, and the method where there is one, and appears in the error thrown when the view
     * is absent.
     */
    @UiThread
    public RegisteredMailFragment_ViewBinding(final RegisteredMailFragment target, View source) {
        this.target = target;

        target.mRegisteredMailEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_edit, "field 'mRegisteredMailEdit'", EditText.class);
        target.mRegisteredMailVerificationEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_verification_edit, "field 'mRegisteredMailVerificationEdit'", EditText.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps a plain
        // View reference for setOnClickListener here and in unbind.
        View view = Utils.findRequiredView(source, R.id.registered_mail_getverification_tv, "field 'mRegisteredMailGetverificationTv' and method 'onViewClicked'");
        target.mRegisteredMailGetverificationTv = Utils.castView(view, R.id.registered_mail_getverification_tv, "field 'mRegisteredMailGetverificationTv'", TextView.class);
        getVerificationView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it, so a very fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mRegisteredMailPasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_password_edit, "field 'mRegisteredMailPasswordEdit'", EditText.class);
        View displayView = Utils.findRequiredView(source, R.id.registered_mail_password_display_iv, "field 'mRegisteredMailPasswordDisplayIv' and method 'onViewClicked'");
        target.mRegisteredMailPasswordDisplayIv = Utils.castView(displayView, R.id.registered_mail_password_display_iv, "field 'mRegisteredMailPasswordDisplayIv'", ImageView.class);
        passwordDisplayView = displayView;
        displayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRegisteredMailInvitationcodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_mail_invitationcode_edit, "field 'mRegisteredMailInvitationcodeEdit'", EditText.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call nulls target and the
     * check at the top sees that.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisteredMailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRegisteredMailEdit = null;
            target.mRegisteredMailVerificationEdit = null;
            target.mRegisteredMailGetverificationTv = null;
            target.mRegisteredMailPasswordEdit = null;
            target.mRegisteredMailPasswordDisplayIv = null;
            target.mRegisteredMailInvitationcodeEdit = null;
            // The listeners are removed before the references are dropped, so the views no longer
            // hold the fragment through the anonymous listeners.
            getVerificationView.setOnClickListener(null);
            getVerificationView = null;
            passwordDisplayView.setOnClickListener(null);
            passwordDisplayView = null;
        }
    }
}
