/*
 * Injects TechnicalSupportActivity's annotated view fields by resource id and routes the copy
 * button's clicks to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listener, and can run only once per binding instance.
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

public class TechnicalSupportActivity_ViewBinding implements Unbinder {
    public TechnicalSupportActivity target;

    /**
     * Kept separately from the activity field so unbind can detach the click listener after the
     * target's fields are cleared.
     */
    public View copyWechatAccountView;

    @UiThread
    public TechnicalSupportActivity_ViewBinding(TechnicalSupportActivity target) {
        // With no explicit root, views are searched from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TechnicalSupportActivity_ViewBinding(final TechnicalSupportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type. The quoted text names the field in that error.
        target.mClosePageForWebview = Utils.findRequiredViewAsType(source, R.id.close_page_for_webview, "field 'mClosePageForWebview'", ImageView.class);
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mArticleDetailGroup = Utils.findRequiredViewAsType(source, R.id.article_detail_group, "field 'mArticleDetailGroup'", LinearLayout.class);
        target.mWechatNum = Utils.findRequiredViewAsType(source, R.id.wechat_num, "field 'mWechatNum'", TextView.class);
        // The view is looked up once and shared by the field and the click listener, and the
        // message names both users.
        view = Utils.findRequiredView(source, R.id.copy_wechat_account_bt, "field 'mCopyWechatAccountBt' and method 'onViewClicked'");
        target.mCopyWechatAccountBt = Utils.castView(view, R.id.copy_wechat_account_bt, "field 'mCopyWechatAccountBt'", Button.class);
        copyWechatAccountView = view;
        // The debouncing listener collapses rapid repeat taps, so onViewClicked does not copy and
        // open the dialog twice from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalSupportActivity target = this.target;
        // A second unbind throws, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClosePageForWebview = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mCommonToolbarResetIv = null;
        target.mArticleDetailToolbar = null;
        target.mArticleDetailGroup = null;
        target.mWechatNum = null;
        target.mCopyWechatAccountBt = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        copyWechatAccountView.setOnClickListener(null);
        copyWechatAccountView = null;
    }
}
