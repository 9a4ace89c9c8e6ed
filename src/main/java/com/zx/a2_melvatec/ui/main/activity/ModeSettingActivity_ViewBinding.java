/*
 * Connects ModeSettingActivity's fields to views in its layout and routes clicks on six views to
 * the activity's onViewClicked(View). The constructor looks up each view by id under a root view,
 * casts it to the field's declared type and assigns it onto the activity. Views that also take
 * clicks are kept in this object's own fields so that unbind can detach their listeners. unbind
 * may run only once; afterwards the activity's bound fields and this object's view references are
 * all null.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ModeSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public ModeSettingActivity target;

    /**
     * Kept only so that unbind can remove the click listener; the activity also holds the same
     * view as smartEditTv.
     */
    public View smartEditTvView;

    public View smartGobackRlView;

    public View smartSaveTvView;

    public View smartAppRlView;

    /**
     * The more and line rows have no field on the activity, so these references are the only ones
     * kept, and unbind uses them to drop the listeners.
     */
    public View smartMoreRlView;

    public View smartLineRlView;

    @UiThread
    public ModeSettingActivity_ViewBinding(ModeSettingActivity modeSettingActivity) {
        // Uses the window's decor view as the search root, so every id below must exist in the
        // activity's content when this runs, which means the content must already be set.
        this(modeSettingActivity, modeSettingActivity.getWindow().getDecorView());
    }

    @UiThread
    public ModeSettingActivity_ViewBinding(ModeSettingActivity modeSettingActivity, View view) {
        this.target = modeSettingActivity;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        modeSettingActivity.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(view, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        modeSettingActivity.mCommonToolbarResetTv = Utils.findRequiredViewAsType(view, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        // Views that are both fields and click targets are fetched untyped first and cast
        // separately, and the untyped reference is kept for unbind.
        View editView = Utils.findRequiredView(view, R.id.smart_edit_tv, "field 'smartEditTv' and method 'onViewClicked'");
        modeSettingActivity.smartEditTv = Utils.castView(editView, R.id.smart_edit_tv, "field 'smartEditTv'", TextView.class);
        this.smartEditTvView = editView;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has finished dispatching, so a quick double tap reaches onViewClicked once. Every
        // listener here forwards to that same method, which tells the views apart by id.
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                modeSettingActivity.onViewClicked(v);
            }
        });
        // Views bound only as fields get no listener; unbind just clears the activity field.
        modeSettingActivity.smartFollowappRL = Utils.findRequiredViewAsType(view, R.id.smart_followapp_rl, "field 'smartFollowappRL'", RelativeLayout.class);
        View gobackView = Utils.findRequiredView(view, R.id.smart_goback_rl, "field 'smartGobackRl' and method 'onViewClicked'");
        modeSettingActivity.smartGobackRl = Utils.castView(gobackView, R.id.smart_goback_rl, "field 'smartGobackRl'", RelativeLayout.class);
        this.smartGobackRlView = gobackView;
        gobackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                modeSettingActivity.onViewClicked(v);
            }
        });
        modeSettingActivity.smartWayTv = Utils.findRequiredViewAsType(view, R.id.smart_way_tv, "field 'smartWayTv'", TextView.class);
        modeSettingActivity.smartRecommendTv = Utils.findRequiredViewAsType(view, R.id.smart_recommend_tv, "field 'smartRecommendTv'", TextView.class);
        modeSettingActivity.smartLineTv = Utils.findRequiredViewAsType(view, R.id.smart_line_tv, "field 'smartLineTv'", TextView.class);
        modeSettingActivity.marqueeView = Utils.findRequiredViewAsType(view, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        modeSettingActivity.smartUnsaveTv = Utils.findRequiredViewAsType(view, R.id.smart_unsave_tv, "field 'smartUnsaveTv'", TextView.class);
        View saveView = Utils.findRequiredView(view, R.id.smart_save_tv, "field 'smartSaveTv' and method 'onViewClicked'");
        modeSettingActivity.smartSaveTv = Utils.castView(saveView, R.id.smart_save_tv, "field 'smartSaveTv'", TextView.class);
        this.smartSaveTvView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                modeSettingActivity.onViewClicked(v);
            }
        });
        modeSettingActivity.smartCheckTv = Utils.findRequiredViewAsType(view, R.id.smart_check_tv, "field 'smartCheckTv'", TextView.class);
        modeSettingActivity.smartAppCheckTv = Utils.findRequiredViewAsType(view, R.id.smart_appcheck_tv, "field 'smartAppCheckTv'", TextView.class);
        modeSettingActivity.mCommonToolbarResetIv = Utils.findRequiredViewAsType(view, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
        modeSettingActivity.mArticleDetailToolbar = Utils.findRequiredViewAsType(view, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        modeSettingActivity.gobackNameTv = Utils.findRequiredViewAsType(view, R.id.goback_name_tv, "field 'gobackNameTv'", TextView.class);
        modeSettingActivity.gobackContentTv = Utils.findRequiredViewAsType(view, R.id.goback_content_tv, "field 'gobackContentTv'", TextView.class);
        modeSettingActivity.appNameTv = Utils.findRequiredViewAsType(view, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
        modeSettingActivity.appContentTv = Utils.findRequiredViewAsType(view, R.id.app_content_tv, "field 'appContentTv'", TextView.class);
        modeSettingActivity.questionMarkIv = Utils.findRequiredViewAsType(view, R.id.question_mark_iv, "field 'questionMarkIv'", ImageView.class);
        View appView = Utils.findRequiredView(view, R.id.smart_app_rl, "field 'smartAppRl' and method 'onViewClicked'");
        modeSettingActivity.smartAppRl = Utils.castView(appView, R.id.smart_app_rl, "field 'smartAppRl'", RelativeLayout.class);
        this.smartAppRlView = appView;
        appView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                modeSettingActivity.onViewClicked(v);
            }
        });
        // Bound for clicks only, so the error description names just the method, because the
        // activity has no field for this view.
        View moreView = Utils.findRequiredView(view, R.id.smart_more_rl, "method 'onViewClicked'");
        this.smartMoreRlView = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                modeSettingActivity.onViewClicked(v);
            }
        });
        View lineView = Utils.findRequiredView(view, R.id.smart_line_rl, "method 'onViewClicked'");
        this.smartLineRlView = lineView;
        lineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                modeSettingActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModeSettingActivity modeSettingActivity = this.target;
        // A null target means unbind has already run, and throwing here makes a double unbind fail
        // instead of passing silently.
        if (modeSettingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call fails the state check above.
        this.target = null;
        modeSettingActivity.mCommonToolbarTitleTv = null;
        modeSettingActivity.mCommonToolbarResetTv = null;
        modeSettingActivity.smartEditTv = null;
        modeSettingActivity.smartFollowappRL = null;
        modeSettingActivity.smartGobackRl = null;
        modeSettingActivity.smartWayTv = null;
        modeSettingActivity.smartRecommendTv = null;
        modeSettingActivity.smartLineTv = null;
        modeSettingActivity.marqueeView = null;
        modeSettingActivity.smartUnsaveTv = null;
        modeSettingActivity.smartSaveTv = null;
        modeSettingActivity.smartCheckTv = null;
        modeSettingActivity.smartAppCheckTv = null;
        modeSettingActivity.mCommonToolbarResetIv = null;
        modeSettingActivity.mArticleDetailToolbar = null;
        modeSettingActivity.gobackNameTv = null;
        modeSettingActivity.gobackContentTv = null;
        modeSettingActivity.appNameTv = null;
        modeSettingActivity.appContentTv = null;
        modeSettingActivity.questionMarkIv = null;
        modeSettingActivity.smartAppRl = null;
        // Detaching the listeners removes the anonymous listeners' references to the activity from
        // views that may outlive it. Each reference is nulled right after its listener is removed.
        this.smartEditTvView.setOnClickListener(null);
        this.smartEditTvView = null;
        this.smartGobackRlView.setOnClickListener(null);
        this.smartGobackRlView = null;
        this.smartSaveTvView.setOnClickListener(null);
        this.smartSaveTvView = null;
        this.smartAppRlView.setOnClickListener(null);
        this.smartAppRlView = null;
        this.smartMoreRlView.setOnClickListener(null);
        this.smartMoreRlView = null;
        this.smartLineRlView.setOnClickListener(null);
        this.smartLineRlView = null;
    }
}
