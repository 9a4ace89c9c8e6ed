/*
 * Looks up the three views of an AuthorityItemHolder by resource id, stores them in its public
 * fields, and later clears them. ButterKnife.bind in the holder's constructor creates this binder.
 * Unbind releases the views and may run only once.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AuthorityItemHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    public AuthorityItemHolder target;

    @UiThread
    public AuthorityItemHolder_ViewBinding(AuthorityItemHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing under source or the view has another type, and
        // the message names the quoted field.
        target.authorityIv = Utils.findRequiredViewAsType(source, R.id.authority_iv, "field 'authorityIv'",
                ImageView.class);
        target.authorityTv = Utils.findRequiredViewAsType(source, R.id.authority_tv, "field 'authorityTv'",
                TextView.class);
        target.authorityRL = Utils.findRequiredViewAsType(source, R.id.authority_rl, "field 'authorityRL'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorityItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.authorityIv = null;
        target.authorityTv = null;
        target.authorityRL = null;
    }
}
