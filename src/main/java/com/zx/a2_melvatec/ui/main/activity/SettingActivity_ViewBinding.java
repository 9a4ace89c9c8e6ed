/*
 * Connects the settings screen's layout to fields on SettingActivity, sends taps on twelve views
 * to the activity's single onViewClicked method, and undoes all of it in unbind. The constructor
 * searches a source view by resource id for each view, casts it to the field's declared type, and
 * keeps its own reference to every clickable view so the listener can be removed later. Every
 * lookup is required, so the binding must be built after the activity's layout is in place. unbind
 * may run once; a second call throws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Binding for one SettingActivity instance; it holds both the activity and the clickable views
 * until unbind releases them.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    public SettingActivity target;
    /**
     * Each view field keeps a clickable view only so unbind can detach its listener.
     * viewSettingCheckupdata, viewSettingDevice and viewSettingExceptionQuestionIv have no
     * matching activity field, so this object holds the only reference to them.
     */
    public View viewCommonToolbarResetTv;
    public View viewSettingAbout;
    public View viewSettingKeep;
    public View viewTroubleShootingRl;
    public View viewSettingFaceverifyIv;
    public View viewSettingExceptionIv;
    public View viewLocalDnsIv;
    public View viewSettingQuestionIv;
    public View viewSettingPushIv;
    public View viewSettingCheckupdata;
    public View viewSettingDevice;
    public View viewSettingExceptionQuestionIv;

    /**
     * Convenience form that searches the activity's whole window through its decor view. If the
     * content layout has not been inflated yet, the first required lookup throws
     * IllegalStateException.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity settingActivity) {
        this(settingActivity, settingActivity.getWindow().getDecorView());
    }

    /**
     * Assigns fields and listeners in one pass. Because each step is a required lookup, a missing
     * id or wrong view type stops construction at that view, and the fields after it stay
     * unassigned.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException that names the field if the id is
        // absent from source, and it also throws when the found view cannot be cast to TextView.
        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        // The view is fetched untyped first so the same object can serve both the typed field and
        // the click listener. The description names both the field and the method, so an error
        // message identifies both bindings.
        View requiredView = Utils.findRequiredView(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv' and method 'onViewClicked'");
        target.mCommonToolbarResetTv = Utils.castView(requiredView, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        this.viewCommonToolbarResetTv = requiredView;
        // DebouncingOnClickListener ignores further clicks until the main thread posts its
        // re-enable. A fast double tap therefore reaches onViewClicked once.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same method with the tapped view, so the activity
                // must tell them apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        // The expandable list is bound only as a field, and no listener is attached here.
        target.mSettingExlistview = Utils.findRequiredViewAsType(source, R.id.setting_exlistview, "field 'mSettingExlistview'", ExpandableListView.class);
        View requiredView2 = Utils.findRequiredView(source, R.id.setting_about, "field 'mSettingabout' and method 'onViewClicked'");
        target.mSettingabout = Utils.castView(requiredView2, R.id.setting_about, "field 'mSettingabout'", RelativeLayout.class);
        this.viewSettingAbout = requiredView2;
        requiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView3 = Utils.findRequiredView(source, R.id.setting_keep, "field 'mSettingkeep' and method 'onViewClicked'");
        target.mSettingkeep = Utils.castView(requiredView3, R.id.setting_keep, "field 'mSettingkeep'", RelativeLayout.class);
        this.viewSettingKeep = requiredView3;
        requiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView4 = Utils.findRequiredView(source, R.id.trouble_shooting_rl, "field 'mTroubleshootingRl' and method 'onViewClicked'");
        target.mTroubleshootingRl = Utils.castView(requiredView4, R.id.trouble_shooting_rl, "field 'mTroubleshootingRl'", RelativeLayout.class);
        this.viewTroubleShootingRl = requiredView4;
        requiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout id is spelled verions_num_tv, so a search for the correctly spelled id will
        // not find this binding.
        target.mVersionNumTv = Utils.findRequiredViewAsType(source, R.id.verions_num_tv, "field 'mVersionNumTv'", TextView.class);
        target.pushTv = Utils.findRequiredViewAsType(source, R.id.push_tv, "field 'pushTv'", TextView.class);
        View requiredView5 = Utils.findRequiredView(source, R.id.setting_faceverify_iv, "field 'settingFaceverifyIv' and method 'onViewClicked'");
        target.settingFaceverifyIv = Utils.castView(requiredView5, R.id.setting_faceverify_iv, "field 'settingFaceverifyIv'", ImageView.class);
        this.viewSettingFaceverifyIv = requiredView5;
        requiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView6 = Utils.findRequiredView(source, R.id.setting_exception_iv, "field 'settingExceptionIv' and method 'onViewClicked'");
        target.settingExceptionIv = Utils.castView(requiredView6, R.id.setting_exception_iv, "field 'settingExceptionIv'", ImageView.class);
        this.viewSettingExceptionIv = requiredView6;
        requiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView7 = Utils.findRequiredView(source, R.id.local_dns_iv, "field 'localDnsIv' and method 'onViewClicked'");
        target.localDnsIv = Utils.castView(requiredView7, R.id.local_dns_iv, "field 'localDnsIv'", ImageView.class);
        this.viewLocalDnsIv = requiredView7;
        requiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView8 = Utils.findRequiredView(source, R.id.setting_question_iv, "field 'mSettingQuestionIv' and method 'onViewClicked'");
        target.mSettingQuestionIv = Utils.castView(requiredView8, R.id.setting_question_iv, "field 'mSettingQuestionIv'", ImageView.class);
        this.viewSettingQuestionIv = requiredView8;
        requiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // settingPushRl is bound without a listener, while settingPushIv on the next lines gets
        // one.
        target.settingPushRl = Utils.findRequiredViewAsType(source, R.id.setting_push_rl, "field 'settingPushRl'", RelativeLayout.class);
        View requiredView9 = Utils.findRequiredView(source, R.id.setting_push_iv, "field 'settingPushIv' and method 'onViewClicked'");
        target.settingPushIv = Utils.castView(requiredView9, R.id.setting_push_iv, "field 'settingPushIv'", ImageView.class);
        this.viewSettingPushIv = requiredView9;
        requiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for its click only: the description mentions just the method, and nothing on the
        // activity receives this view.
        View requiredView10 = Utils.findRequiredView(source, R.id.setting_checkupdata, "method 'onViewClicked'");
        this.viewSettingCheckupdata = requiredView10;
        requiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView11 = Utils.findRequiredView(source, R.id.setting_device, "method 'onViewClicked'");
        this.viewSettingDevice = requiredView11;
        requiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView12 = Utils.findRequiredView(source, R.id.setting_exception_question_iv, "method 'onViewClicked'");
        this.viewSettingExceptionQuestionIv = requiredView12;
        requiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Detaches the activity from its views. The anonymous listeners capture target, so leaving
     * them on the views would keep the activity reachable for as long as the views live.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity settingActivity = this.target;
        // A second unbind finds target already null and fails here instead of dereferencing
        // cleared view fields.
        if (settingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field work, so the object counts as unbound even if a later
        // step throws.
        this.target = null;
        // Nulling the activity's fields means any code that reads them after unbind gets null, not
        // a view from a discarded layout.
        settingActivity.mCommonToolbarTitleTv = null;
        settingActivity.mCommonToolbarResetTv = null;
        settingActivity.mArticleDetailToolbar = null;
        settingActivity.mSettingExlistview = null;
        settingActivity.mSettingabout = null;
        settingActivity.mSettingkeep = null;
        settingActivity.mTroubleshootingRl = null;
        settingActivity.mVersionNumTv = null;
        settingActivity.pushTv = null;
        settingActivity.settingFaceverifyIv = null;
        settingActivity.settingExceptionIv = null;
        settingActivity.localDnsIv = null;
        settingActivity.mSettingQuestionIv = null;
        settingActivity.settingPushRl = null;
        settingActivity.settingPushIv = null;
        // Each clickable view has its listener removed before the reference is dropped. The local
        // field is the only way to reach the three views that have no activity field.
        this.viewCommonToolbarResetTv.setOnClickListener(null);
        this.viewCommonToolbarResetTv = null;
        this.viewSettingAbout.setOnClickListener(null);
        this.viewSettingAbout = null;
        this.viewSettingKeep.setOnClickListener(null);
        this.viewSettingKeep = null;
        this.viewTroubleShootingRl.setOnClickListener(null);
        this.viewTroubleShootingRl = null;
        this.viewSettingFaceverifyIv.setOnClickListener(null);
        this.viewSettingFaceverifyIv = null;
        this.viewSettingExceptionIv.setOnClickListener(null);
        this.viewSettingExceptionIv = null;
        this.viewLocalDnsIv.setOnClickListener(null);
        this.viewLocalDnsIv = null;
        this.viewSettingQuestionIv.setOnClickListener(null);
        this.viewSettingQuestionIv = null;
        this.viewSettingPushIv.setOnClickListener(null);
        this.viewSettingPushIv = null;
        this.viewSettingCheckupdata.setOnClickListener(null);
        this.viewSettingCheckupdata = null;
        this.viewSettingDevice.setOnClickListener(null);
        this.viewSettingDevice = null;
        this.viewSettingExceptionQuestionIv.setOnClickListener(null);
        this.viewSettingExceptionQuestionIv = null;
    }
}
