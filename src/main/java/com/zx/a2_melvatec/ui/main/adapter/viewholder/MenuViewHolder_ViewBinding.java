/*
 * Resolves the six views of a MenuViewHolder from its row view into the holder's public fields and
 * releases them on unbind. Lookups run in field declaration order. Unbind clears the binder's
 * reference before the fields, so it can succeed only once.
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

public class MenuViewHolder_ViewBinding implements Unbinder {
    public MenuViewHolder target;

    @UiThread
    public MenuViewHolder_ViewBinding(MenuViewHolder target, View source) {
        this.target = target;
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.menu_item,
                "field 'mRelativeLayout'", RelativeLayout.class);
        // Logo, link and hot must be ImageViews; a different widget under any of those ids makes
        // its lookup throw.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mLink = Utils.findRequiredViewAsType(source, R.id.link, "field 'mLink'", ImageView.class);
        target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'mMsgCountTv'",
                TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mHot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'mHot'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuViewHolder target = this.target;
        if (target == null) {
            // Reached on a second unbind, since the first one nulled the target field.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRelativeLayout = null;
        target.mLogo = null;
        target.mLink = null;
        target.mMsgCountTv = null;
        target.mText = null;
        target.mHot = null;
    }
}
