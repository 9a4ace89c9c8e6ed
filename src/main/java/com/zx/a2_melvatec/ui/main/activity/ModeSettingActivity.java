/*
 * Shows and edits the speed-up settings for the current network mode: which line is used
 * (automatic or a chosen one) and whether all traffic or only selected apps are proxied. initView
 * fills the labels for the mode and reads the stored per-app flag. onResume then picks the line to
 * display from, in order, a pick just handed back by the line picker, the line already held here,
 * or the stored default line. Clicks mark the page as changed, open the pickers or toggle the
 * proxy choice, and the save button stores both choices. Line-removal results from the event bus
 * rerun the default-line lookup, and onDestroy resets the shared pick state.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.AbstractSimpleActivity;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteResult;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.ui.main.dialog.LineSettingDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedSettingDialog;

import app.analytics.AnalyticsManager;
import app.device.ContextWrapperHelper;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.StatusBarHelper;
import app.util.UserConfigStore;

import manager.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 模式设置
 */
public class ModeSettingActivity extends AbstractSimpleActivity {

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.smart_save_tv)
    public TextView smartSaveTv;
    @BindView(R.id.smart_unsave_tv)
    public TextView smartUnsaveTv;
    @BindView(R.id.smart_way_tv)
    public TextView smartWayTv;
    @BindView(R.id.smart_recommend_tv)
    public TextView smartRecommendTv;
    @BindView(R.id.smart_line_tv)
    public TextView smartLineTv;
    @BindView(R.id.question_mark_iv)//问号
    public ImageView questionMarkIv;
    @BindView(R.id.goback_name_tv)
    public TextView gobackNameTv;
    @BindView(R.id.goback_content_tv)
    public TextView gobackContentTv;
    @BindView(R.id.smart_goback_rl)
    public RelativeLayout smartGobackRl;
    @BindView(R.id.smart_edit_tv)
    public TextView smartEditTv;
    @BindView(R.id.smart_check_tv)
    public TextView smartCheckTv;
    @BindView(R.id.smart_app_rl)
    public RelativeLayout smartAppRl;
    @BindView(R.id.smart_appcheck_tv)
    public TextView smartAppCheckTv;
    @BindView(R.id.smart_followapp_rl)
    public RelativeLayout smartFollowappRL;
    @BindView(R.id.app_name_tv)
    public TextView appNameTv;//应用加速名称
    @BindView(R.id.app_content_tv)
    public TextView appContentTv;//加速内容
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;

    /**
     * Set by every handled click; onResume uses it to reveal the save button after returning from
     * a picker.
     */
    public boolean userChanged = false;

    //线路模式，0：未选择，1：自动选线，2：手动选线
    public int lineModeNone = 0;
    public int lineModeAuto = 1;
    public int lineModeManual = 2;
    /**
     * Only compared against lineModeAuto in isAutoLine, so the none state acts like manual:
     * isAutoLine is false, and the line ids are sent to a picker only if selectedLine is set.
     */
    public int lineMode = lineModeNone;

    //选择的线路
    public LineSelectStatusBean selectedLine;
    /**
     * True means per-app proxy; it is stored only on save, together with the line.
     */
    public boolean appProxySelected;
    /**
     * Created on the first addDisposable and cleared in onDestroy; holds the IsDeleteResult
     * subscription.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_setting;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the base class attaches it, so resources read through
        // this activity come from the wrapped context.
        newBase = ContextWrapperHelper.wrap(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void initView() {
        // Asks over the event bus whether lines were removed; the IsDeleteResult reply reaches
        // onIsDeleteResult, which calls refreshLineStatus.
        EventBus.Holder.getInstance().post(new IsDeleteLine());
        addDisposable(EventBus.Holder.getInstance().toObservable(IsDeleteResult.class).subscribe(isDeleteResult -> onIsDeleteResult(isDeleteResult)));

        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        // A social config value of 1 selects the app-list wording with the social apps; any other
        // value selects the alternative wording.
        if (dataManager.getAppConfig().getShowSocialConfig() == 1) {
            appContentTv.setText(getString(R.string.only_the_selected));
        } else {
            appContentTv.setText(getString(R.string.only_the_selected_noqq));
        }
        // Net mode "1" hides the way label, the global-proxy row and the per-app row, leaving only
        // the line choice. "2" changes only the title. Any other value relabels the page for
        // global proxy and hides the recommend badge.
        if ("1".equals(dataManager.getNetMode())) {//游戏
            mCommonToolbarTitleTv.setText(getString(R.string.game_mode_set));
            smartWayTv.setVisibility(View.GONE);
            smartGobackRl.setVisibility(View.GONE);
            smartFollowappRL.setVisibility(View.GONE);
        } else if ("2".equals(dataManager.getNetMode())) {//视频
            mCommonToolbarTitleTv.setText(getString(R.string.video_mode_set));
        } else {//全球代理
            mCommonToolbarTitleTv.setText(getString(R.string.global_mode_set));
            smartRecommendTv.setVisibility(View.GONE);
            smartLineTv.setText(getString(R.string.manual_line));
            gobackNameTv.setText(getString(R.string.globalproxy));
            if (dataManager.getAppConfig().getShowSocialConfig() == 1) {
                appContentTv.setText(getString(R.string.only_selected));
            } else {
                appContentTv.setText(getString(R.string.only_selected_noqq));
            }
            appNameTv.setText(getString(R.string.speed_apps));

        }
        // The per-app flag is looked up by the numeric net mode, so a mode string that is not a
        // number throws NumberFormatException here; a missing or false entry falls back to global
        // proxy.
        Boolean b = dataManager.getUserCacheConfig().getAppProxy().get(Integer.parseInt(dataManager.getNetMode()));
        if (b != null && b) {
            //按应用
            selectAppProxy();
        } else {
            // 全局
            selectGlobalProxy();
        }

        // The question mark opens LineSettingDialog, which is started as an activity.
        questionMarkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(ModeSettingActivity.this, LineSettingDialog.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
        mCommonToolbarResetTv.setVisibility(View.GONE);
        // Back in the toolbar closes the page without storing anything; only the save button
        // stores choices.
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void attachPresenter() {
        StatusBarHelper.setTransparentStatusBar(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any earlier click means the user touched the settings, so coming back from a picker
        // shows the save button.
        if (userChanged) {
            showSaveButton();
        }
        // Resets to the plain label first; postLineText at the end switches back to the marquee if
        // the chosen name is long.
        smartLineTv.setVisibility(View.VISIBLE);
        marqueeView.setVisibility(View.GONE);
        // Stored default line for the current mode type; used only when there is neither a fresh
        // pick nor a selectedLine.
        LineSelectStatusBean defaultLine = MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
        // A pick just made in the line picker takes priority; the flag is cleared again on
        // smart_line_rl clicks and in onDestroy.
        if (BeanFactory.get(DefaultSelectLine.class).isSelectLine()) {
            Logger.log("isSelectLine 1111");
            //加载当前选中的线路信息
            smartRecommendTv.setVisibility(View.GONE);
            LineSelectStatusBean lineInfoListBean = BeanFactory.get(LineSelectStatusBean.class).getMapValue(CommonUtils.getNetModeType());
            // With no pick stored for this mode, the page falls back to automatic. Mode type 3
            // labels this as manual line without the recommend badge, and other modes as
            // intelligent line with the badge. Returning here skips postLineText, so the marquee
            // stays hidden.
            if (lineInfoListBean == null) {//没有选中的线路就切换到自动选线
                lineMode = lineModeAuto;
                selectedLine = null;
                if (CommonUtils.getNetModeType() == 3) {
                    smartLineTv.setText(getString(R.string.manual_line));
                    smartRecommendTv.setVisibility(View.GONE);
                } else {
                    smartLineTv.setText(getString(R.string.intelligent_line));
                    smartRecommendTv.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A pick counts only with a non-zero type id and a non-empty name; otherwise lineMode
            // and the label stay as they were.
            if (lineInfoListBean.getTypeId() != 0 && !CommonUtils.isEmpty2(lineInfoListBean.getLineName())) {
                synchronized (Logger.class) {
                }
                lineMode = lineModeManual;
                selectedLine = lineInfoListBean;
                smartLineTv.setText(lineInfoListBean.getLineName());
            }
        } else if (selectedLine != null) {
            //之前选中的线路不为空
            if (!isAutoLine() && !selectedLine.isOffline()) {
                // Reached only for a manual line that is not offline; a deleted line stays
                // selected but gets the unavailable suffix.
                if (selectedLine.isDelete()) {//已下线
                    lineMode = lineModeManual;
                    smartLineTv.setText(selectedLine.getLineName() + getString(R.string.now_un_give));
                } else {
                    Logger.log("isSelectLine 4444");
                    lineMode = lineModeManual;
                    smartLineTv.setText(selectedLine.getLineName());
                }
            } else {
                // Automatic mode or an offline line both end in automatic selection with the
                // recommend badge shown.
                lineMode = lineModeAuto;
                selectedLine = null;
                smartLineTv.setText(getString(R.string.automatic_line));
                smartRecommendTv.setVisibility(View.VISIBLE);
            }
        } else if (defaultLine != null) {
            Logger.log("isSelectLine 55555");
            smartRecommendTv.setVisibility(View.GONE);
            // Same rules as for selectedLine, but here the default line also becomes selectedLine,
            // so a later save writes it back unchanged unless the user picks another.
            if (!isAutoLine() && !defaultLine.isOffline()) {
                if (defaultLine.isDelete()) {//已下线
                    lineMode = lineModeManual;
                    selectedLine = defaultLine;
                    smartLineTv.setText(defaultLine.getLineName() + getString(R.string.now_un_give));
                } else {
                    synchronized (Logger.class) {
                    }
                    lineMode = lineModeManual;
                    selectedLine = defaultLine;
                    smartLineTv.setText(defaultLine.getLineName());
                }
            } else {
                lineMode = lineModeAuto;
                selectedLine = null;
                smartLineTv.setText(getString(R.string.automatic_line));
                smartRecommendTv.setVisibility(View.VISIBLE);
            }
        }
        // Only a non-empty label goes through postLineText, which may replace it with the marquee.
        if (smartLineTv != null && smartLineTv.getText() != null && !CommonUtils.isEmpty2(smartLineTv.getText().toString())) {
            postLineText(smartLineTv.getText().toString());
        }

    }

    /**
     * Any result, whatever its content, reruns the default-line lookup.
     */
    private void onIsDeleteResult(IsDeleteResult isDeleteResult) throws Exception {
        refreshLineStatus();
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    private void updateLineText(String lineText) {
        // Without a layout the label has not been laid out yet; the update is dropped, not
        // retried.
        if (smartLineTv == null || smartLineTv.getLayout() == null) {
            return;
        }

        // Names at or above the limit in characters go to the marquee. For example, a 20-character
        // name stays plain with the limit of 25 but scrolls when useShortMarqueeLimit lowers the
        // limit to 15.
        int maxTextEllipsizedIndex = 25;
        if (CommonUtils.useShortMarqueeLimit()) {
            maxTextEllipsizedIndex = 15;
        }
        smartLineTv.setText(lineText);
        // 名称过长时改用跑马灯显示
        int lineCount = lineText.length();
        if (lineCount >= maxTextEllipsizedIndex) {
            smartLineTv.setVisibility(View.GONE);
            marqueeView.setVisibility(View.VISIBLE);
            marqueeView.setClickable(false);
            marqueeView.setContent(lineText);
        } else {
            smartLineTv.setVisibility(View.VISIBLE);
            marqueeView.setVisibility(View.GONE);
        }
    }

    public final void postLineText(String lineText) {
        // Posting to the label's own queue runs the update on the UI thread after pending layout
        // work, so getLayout is usually available by then.
        smartLineTv.post(() -> updateLineText(lineText));
    }

    public final boolean isAutoLine() {
        return lineMode == lineModeAuto;
    }


    public final void refreshLineStatus() {
        // Defers refreshDefaultLine to the shared Handler from BeanFactory instead of running it
        // inside the event bus callback.
        BeanFactory.get(Handler.class).post(this::refreshDefaultLine);
    }

    private void refreshDefaultLine() {
        // The recommend badge is hidden even when no default line exists; in that case lineMode,
        // selectedLine and the label are left unchanged.
        smartRecommendTv.setVisibility(View.GONE);
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        LineSelectStatusBean defaultLine = dataManager.getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
        if (defaultLine != null) {
            // Offline is checked before deleted, so a line flagged as both ends in automatic mode.
            if (defaultLine.isOffline()) {
                lineMode = lineModeAuto;
                selectedLine = null;
                smartLineTv.setText(getString(R.string.automatic_line));
            } else if (defaultLine.isDelete()) {//已下线
                lineMode = lineModeManual;
                selectedLine = defaultLine;
                smartLineTv.setText(defaultLine.getLineName() + getString(R.string.now_un_give));
            } else {
                lineMode = lineModeManual;
                selectedLine = defaultLine;
                smartLineTv.setText(defaultLine.getLineName());
            }
        }
    }

    public final void selectAppProxy() {
        // The two checkbox views are exclusive: the chosen one gets the selected image and the
        // other the plain circle, and selectGlobalProxy mirrors this.
        appProxySelected = true;
        smartAppCheckTv.setBackground(getDrawable(R.mipmap.btn_setting_checkbox_select));
        smartCheckTv.setBackground(getDrawable(R.drawable.bg_blue_circle));
    }

    public final void selectGlobalProxy() {
        appProxySelected = false;
        smartCheckTv.setBackground(getDrawable(R.mipmap.btn_setting_checkbox_select));
        smartAppCheckTv.setBackground(getDrawable(R.drawable.bg_blue_circle));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picked line and the selection flag live in shared BeanFactory objects, so they are
        // reset here so that the next visit to this page does not treat an old pick as new.
        LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
        lineSelectStatusBean.setLineId(0);
        lineSelectStatusBean.setTypeId(0);
        lineSelectStatusBean.setLineGrade(0);
        lineSelectStatusBean.clean();
        BeanFactory.get(DefaultSelectLine.class).setSelectLine(false);
        // Clearing stops the IsDeleteResult subscription from calling back into the destroyed
        // activity.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void showSaveButton() {
        // Swaps the inactive save label for the active one.
        smartSaveTv.setVisibility(View.VISIBLE);
        smartUnsaveTv.setVisibility(View.GONE);
    }


    @OnClick({R.id.smart_line_rl, R.id.smart_save_tv, R.id.smart_more_rl, R.id.smart_edit_tv, R.id.smart_goback_rl, R.id.smart_app_rl})
    public void onViewClicked(View view) {
        // Set before the switch, so every handled click, save included, counts as a change.
        userChanged = true;
        switch (view.getId()) {
            case R.id.smart_line_rl:
                DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
                // Clearing isSelectLine before the picker opens means onResume sees no new pick
                // until the picker sets the flag again.
                defaultSelectLine.set(true);
                defaultSelectLine.setSelectLine(false);
                // Mode type 3 opens GlobalSelectionActivity and other modes open
                // RouteSelectionActivity. Both receive whether automatic mode is active and, for a
                // held manual line, its line id and pool id.
                if (CommonUtils.getNetModeType() == 3) {//全球代理
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_GaSettings_SLine_Click", "游戏模式设置页：智能选线切换按钮点击");
                    Intent intent = new Intent(this, GlobalSelectionActivity.class);
                    intent.putExtra("is_hand_mode", isAutoLine());
                    if (!isAutoLine() && selectedLine != null) {
                        intent.putExtra("line_id", selectedLine.getLineId());
                        intent.putExtra("line_pool_id", selectedLine.getLinePoolId());
                    }
                    startActivity(intent);
                } else {
                    if (CommonUtils.getNetModeType() == 2) {
                        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MoSettings_SLine_Click", "影音模式设置页：智能选线切换按钮点击");
                    } else {
                        AnalyticsManager.Holder.INSTANCE.init(this, "APP_WoSettings_SLine_Click", "全球代理模式设置页：手动选线切换按钮点击");
                    }
                    Intent intent = new Intent(this, RouteSelectionActivity.class);
                    intent.putExtra("is_smart", isAutoLine());
                    if (!isAutoLine() && selectedLine != null) {
                        intent.putExtra("line_id", selectedLine.getLineId());
                        intent.putExtra("line_pool_id", selectedLine.getLinePoolId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.smart_save_tv:
                // A fresh pick from the picker is saved before selectedLine is considered; with
                // neither, the stored default line is left as it was. The proxy choice is saved
                // either way.
                if (BeanFactory.get(DefaultSelectLine.class).isSelectLine()) {
                    LineSelectStatusBean lineInfoListBean = BeanFactory.get(LineSelectStatusBean.class).getMapValue(CommonUtils.getNetModeType());
                    UserConfigStore.setDefaultLine(lineInfoListBean);
                } else if (selectedLine != null) {
                    UserConfigStore.setDefaultLine(selectedLine);
                }
                UserConfigStore.setAppProxyEnabled(appProxySelected);
                // While speeding is active, SpeedSettingDialog is opened and this page stays open;
                // otherwise the page closes.
                if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
                    Intent intent = new Intent(ModeSettingActivity.this, SpeedSettingDialog.class);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.smart_more_rl:
                if (CommonUtils.getNetModeType() == 2) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MoSettings_MSettings_Click", "影音模式设置页：更多设置按钮点击");
                } else if (CommonUtils.getNetModeType() == 1) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_GaSettings_MSettings_Click", "游戏模式设置页：更多设置按钮点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_WoSettings_MSettings_Click", "全球代理模式设置页：更多设置按钮点击");
                }
                startActivity(new Intent(this, MoreSettingActivity.class));
                break;
            case R.id.smart_app_rl:
                // Setting appProxySelected here repeats what selectAppProxy does. This row only
                // changes the choice, while smart_edit_tv also opens AppLibraryActivity.
                appProxySelected = true;
                if (CommonUtils.getNetModeType() == 2) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MoSettings_YYJS_Click", "影音模式设置页：加速方式-按应用加速选项点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_WoSettings_YYJS_Click", "全球代理模式设置页：按应用加速选项点击");
                }
                selectAppProxy();
                showSaveButton();
                break;
            case R.id.smart_edit_tv:
                appProxySelected = true;
                selectAppProxy();
                if (CommonUtils.getNetModeType() == 2) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MoSettings_YYJS_Click", "影音模式设置页：加速方式-按应用加速选项点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_WoSettings_YYJS_Click", "全球代理模式设置页：按应用加速选项点击");
                }
                // The app list opens on top, and the save button is shown at once because the
                // proxy choice has already changed.
                startActivity(new Intent(ModeSettingActivity.this, AppLibraryActivity.class));
                showSaveButton();
                break;
            case R.id.smart_goback_rl:
                if (CommonUtils.getNetModeType() == 2) {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_MoSettings_ZNJS_Click", "影音模式设置页：加速方式-智能回国加速选项点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(this, "APP_WoSettings_QJDL_Click", "全球代理模式设置页：全局代理选项点击");
                }
                // Switches to proxying all traffic and marks the page as needing a save.
                appProxySelected = false;
                selectGlobalProxy();
                showSaveButton();
                break;
        }
    }
}
