/*
 * Binds a MoreSettingActivity's views into its fields and sends clicks on four of them to its
 * onViewClicked method, using ButterKnife's helpers. The constructor looks up every id under one
 * root view. Each required lookup fails with an exception naming the field if the view is missing
 * or has the wrong type. The four clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind nulls the activity's bound fields and may run only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null here marks the bindings as cleared.
     */
    public MoreSettingActivity target;
    /**
     * These four view references exist only so that unbind can remove the click listeners later;
     * they are set during construction.
     */
    public View viewLocalDnsIv;
    public View viewSmartSaveTv;
    public View viewSettingExceptionIv;
    public View viewQuestionMarkIv;

    @UiThread
    public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
        this.target = target;

        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        // One lookup serves both the field and the click binding; the description names both so
        // that a failure message points at each of them.
        View view = Utils.findRequiredView(source, R.id.local_dns_iv, "field 'localDnsIv' and method 'onViewClicked'");
        target.localDnsIv = Utils.castView(view, R.id.local_dns_iv, "field 'localDnsIv'", ImageView.class);
        viewLocalDnsIv = view;
        // ButterKnife's debouncing listener drops a rapid repeat click before forwarding the event
        // to the activity's shared onViewClicked, which tells sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartUnsaveTv = Utils.findRequiredViewAsType(source, R.id.smart_unsave_tv, "field 'smartUnsaveTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.smart_save_tv, "field 'smartSaveTv' and method 'onViewClicked'");
        target.smartSaveTv = Utils.castView(view, R.id.smart_save_tv, "field 'smartSaveTv'", TextView.class);
        viewSmartSaveTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.settingApp = Utils.findRequiredViewAsType(source, R.id.setting_app, "field 'settingApp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_exception_iv, "field 'settingExceptionIv' and method 'onViewClicked'");
        target.settingExceptionIv = Utils.castView(view, R.id.setting_exception_iv, "field 'settingExceptionIv'", ImageView.class);
        viewSettingExceptionIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSettingExlistview = Utils.findRequiredViewAsType(source, R.id.setting_exlistview, "field 'mSettingExlistview'", ExpandableListView.class);
        target.settingPushIv = Utils.findRequiredViewAsType(source, R.id.setting_push_iv, "field 'settingPushIv'", ImageView.class);
        target.settingPushRl = Utils.findRequiredViewAsType(source, R.id.setting_push_rl, "field 'settingPushRl'", RelativeLayout.class);
        target.pushTv = Utils.findRequiredViewAsType(source, R.id.push_tv, "field 'pushTv'", TextView.class);
        // The question-mark view has a click binding but no activity field, so viewQuestionMarkIv
        // is the only reference this object keeps to it.
        view = Utils.findRequiredView(source, R.id.question_mark_iv, "method 'onViewClicked'");
        viewQuestionMarkIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreSettingActivity target = this.target;
        // A second unbind call lands here and throws, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so that any later call is caught by the check
        // above.
        this.target = null;

        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mCommonToolbarResetIv = null;
        target.mArticleDetailToolbar = null;
        target.localDnsIv = null;
        target.smartUnsaveTv = null;
        target.smartSaveTv = null;
        target.settingApp = null;
        target.settingExceptionIv = null;
        target.mSettingExlistview = null;
        target.settingPushIv = null;
        target.settingPushRl = null;
        target.pushTv = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable after unbind.
        viewLocalDnsIv.setOnClickListener(null);
        viewLocalDnsIv = null;
        viewSmartSaveTv.setOnClickListener(null);
        viewSmartSaveTv = null;
        viewSettingExceptionIv.setOnClickListener(null);
        viewSettingExceptionIv = null;
        viewQuestionMarkIv.setOnClickListener(null);
        viewQuestionMarkIv = null;
    }
}
