/*
 * Finds the four views this activity needs by ID, assigns them to its public fields after a type
 * check, and clears them again in unbind. Each lookup throws with the quoted field name if the
 * layout lacks the ID or the view has another type. unbind throws if it is called a second time.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class FaceInvitationActivity_ViewBinding implements Unbinder {
    public FaceInvitationActivity target;

    @UiThread
    public FaceInvitationActivity_ViewBinding(FaceInvitationActivity target) {
        // Binds against the activity window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceInvitationActivity_ViewBinding(FaceInvitationActivity target, View source) {
        this.target = target;

        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mQRCodeIv = Utils.findRequiredViewAsType(source, R.id.QR_code_iv, "field 'mQRCodeIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after target is set to null.
        FaceInvitationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;
        target.mQRCodeIv = null;
    }
}
