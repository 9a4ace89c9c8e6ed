/*
 * Wires IpDetectionActivity's annotated fields to views in its layout and routes the copy button's
 * clicks to onViewClicked. The constructors look up every view once. unbind reverses that,
 * clearing each field and detaching the click listener; a second unbind throws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class IpDetectionActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields. It is set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    public IpDetectionActivity target;

    /**
     * Kept separately because the click listener is set on it and must be removed in unbind.
     */
    public View copyWechatAccountView;

    @UiThread
    public IpDetectionActivity_ViewBinding(IpDetectionActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IpDetectionActivity_ViewBinding(final IpDetectionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted string names the field in that error.
        target.mClosePageForWebview = Utils.findRequiredViewAsType(source, R.id.close_page_for_webview, "field 'mClosePageForWebview'", ImageView.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
        target.mLocalIpTv = Utils.findRequiredViewAsType(source, R.id.local_ip_tv, "field 'mLocalIpTv'", TextView.class);
        target.mBackIpTv = Utils.findRequiredViewAsType(source, R.id.back_ip_tv, "field 'mBackIpTv'", TextView.class);
        // Found as a plain View first because it serves both the button field and the click
        // binding; castView then checks that it is a Button.
        copyWechatAccountView = Utils.findRequiredView(source, R.id.copy_wechat_account_bt, "field 'mCopyWechatAccountBt' and method 'onViewClicked'");
        target.mCopyWechatAccountBt = Utils.castView(copyWechatAccountView, R.id.copy_wechat_account_bt, "field 'mCopyWechatAccountBt'", Button.class);
        // Repeated clicks within the same main-thread frame are ignored, so a fast double tap
        // triggers onViewClicked once.
        copyWechatAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mIpDetailWarningLl = Utils.findRequiredViewAsType(source, R.id.ip_detail_warning_ll, "field 'mIpDetailWarningLl'", LinearLayout.class);
        target.mIpDetailNormalLl = Utils.findRequiredViewAsType(source, R.id.ip_detail_normal_ll, "field 'mIpDetailNormalLl'", LinearLayout.class);
        target.mIpDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.ip_detail_title_tv, "field 'mIpDetailTitleTv'", TextView.class);
        target.mIpDetailContentTv = Utils.findRequiredViewAsType(source, R.id.ip_detail_content_tv, "field 'mIpDetailContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IpDetectionActivity target = this.target;
        // A null target means unbind has already run; calling it twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClosePageForWebview = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mCommonToolbarResetIv = null;
        target.mArticleDetailToolbar = null;
        target.mArticleDetailGroup = null;
        target.mLocalIpTv = null;
        target.mBackIpTv = null;
        target.mCopyWechatAccountBt = null;
        target.mIpDetailWarningLl = null;
        target.mIpDetailNormalLl = null;
        target.mIpDetailTitleTv = null;
        target.mIpDetailContentTv = null;

        // Detaches the listener so the view no longer holds the activity through the anonymous
        // class.
        copyWechatAccountView.setOnClickListener(null);
        copyWechatAccountView = null;
    }
}
