/*
 * Bottom panel for picking game, movie or global acceleration mode. initView posts IsDeleteLine
 * and decides whether the global row and the movie label show. onClick records the choice for
 * analytics, then checks gates in order: a user who is not logged in gets LoginActivity; a missing
 * or negative VIP day count blocks game and global with GameInhibitDialog; an unsupported region
 * gets a toast. Only a click that passes every gate writes the net mode, posts ClickSpeedButton
 * and starts ModeChangeToast. Every path dismisses the panel and tracks the click.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import dialog.BottomDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.h5bean.ModeWarning;
import com.zx.a2_melvatec.core.bean.info.GameApp;
import com.zx.a2_melvatec.core.event.ClickSpeedButton;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.SupportSpeed;
import com.zx.a2_melvatec.sensortrack.speed.ModePanelClick;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;
import app.util.AccountViewHelper;
import app.util.ClientLogger;
import app.util.CommonUtils;

public class ModeSelectDialogBottom extends BottomDialog {

    @BindView(R.id.bottom_movie_ll)
    public RelativeLayout bottomMovieLl;
    @BindView(R.id.bottom_game_ll)
    public RelativeLayout bottomGameLl;
    @BindView(R.id.bottom_global_ll)
    public RelativeLayout bottomGlobalLl;
    @BindView(R.id.movie_logo_tv)
    public TextView movieLogoTv;
    /**
     * Fetched once in the constructor; user info and net mode are read from it on each use.
     */
    public DataManager dataManager;
    public Activity activity;

    public ModeSelectDialogBottom(Activity context) {
        super(context);
        dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        this.activity = context;
    }

    /**
     * 记录不显示全球模式的原因
     */
    public final void showGlobalModeReason() {
        // Builds one log line stating why global mode is hidden: not logged in, isSupportGlobal
        // not equal to 1, or otherwise the channel name. The branches follow the order of the
        // checks in initView.
        StringBuilder sb = new StringBuilder();
        if (AccountViewHelper.hasNoSavedCredentials()) {
            sb.append("不显示全球模式原因");
            sb.append("用户未登录");
        } else {
            if (dataManager.getUserInfo().getIsSupportGlobal() != 1) {
                sb.append("不显示全球模式原因");
                sb.append("getIsSupportGlobal != 1");
            } else {
                sb.append("不显示全球模式原因");
                sb.append("应用渠道名 = ").append(CommonUtils.getChannel2());
            }
        }
        ClientLogger.log(sb.toString());
    }
    /**
     * Returns true when SupportSpeed reports support. Otherwise it returns false only if FromCN is
     * set, and in that case it shows a toast on the UI thread. Any other case returns true.
     */
    public boolean checkSpeedSupported() {
        SupportSpeed support = BeanFactory.get(SupportSpeed.class);
        if (support.is()) {
            return true;
        }
        FromCN fromCN = BeanFactory.get(FromCN.class);
        if (fromCN.isFromCN()) {
            CommonUtils.runToastOnUi(activity,
                    activity.getResources().getString(R.string.not_support_acceleration));
            return false;
        }
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_global_selection_layout;
    }

    @Override
    public void initView(View view) {
        //删除路线
        EventBus.Holder.getInstance().post(new IsDeleteLine());
        // The global row is shown only for a logged-in user with isSupportGlobal equal to 1 on a
        // channel other than xiaomi, baidu or oppo. In every other case it keeps the visibility
        // set by the layout.
        if (!AccountViewHelper.hasNoSavedCredentials()
                && dataManager.getUserInfo().getIsSupportGlobal() == 1) {
            if (!CommonUtils.getChannel2().equals("xiaomi")
                    && !CommonUtils.getChannel2().equals("baidu")
                    && !CommonUtils.getChannel2().equals("oppo")) {
                bottomGlobalLl.setVisibility(View.VISIBLE);
            }
        }
        // The movie label shows when the VIP day count is a number above 0. For example, "0" hides
        // it, yet 0 still passes the VIP gate in onClick.
        if (!CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay())
                && Integer.parseInt(dataManager.getUserInfo().getVipDay()) > 0) {
            movieLogoTv.setVisibility(View.VISIBLE);
        } else {
            movieLogoTv.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    @OnClick({R.id.bottom_game_ll, R.id.bottom_global_ll, R.id.bottom_movie_ll})
    public void onClick(View view) {
        ModePanelClick panelClick = BeanFactory.get(ModePanelClick.class);
        switch (view.getId()) {
            case R.id.bottom_game_ll://游戏
                AnalyticsManager.Holder.INSTANCE.init(activity, "APP_JiaSuSelelctModel_Game_Click", "加速页，模式选择面板，回国游戏模式点击");
                // The analytics mode types are 2 for game, 1 for movie and 3 for global, which
                // differ from the net mode codes written further down.
                panelClick.setModeType(2);
                break;
            case R.id.bottom_movie_ll://影视
                AnalyticsManager.Holder.INSTANCE.init(activity, "APP_JiaSuSelelctModel_Movie_Click", "加速页，模式选择面板，回国影音模式点击");
                panelClick.setModeType(1);
                break;
            case R.id.bottom_global_ll://全球
                AnalyticsManager.Holder.INSTANCE.init(activity, "APP_JiaSuSelelctModel_World_Click", "加速页，模式选择面板，全球代理模式点击");
                panelClick.setModeType(3);
                break;

        }
        app.analytics.AnalyticsManager.Holder.INSTANCE.trackEvent("modepanel_click", panelClick);
        GameApp gameApp = BeanFactory.get(GameApp.class);
        // The game app id is cleared on every click, before any gate is checked.
        gameApp.setID(null);
        //未登录
        if (AccountViewHelper.hasNoSavedCredentials()) {
            // No mode is saved. Login opens with 1, and the panel closes.
            LoginActivity.start(activity, 1);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if ((view.getId() == R.id.bottom_game_ll || view.getId() == R.id.bottom_global_ll)) {
            // Only game and global are gated here. An empty day count or a negative one, e.g.
            // "-1", opens GameInhibitDialog, and the global case first sets the warning to
            // "global". Movie skips this check entirely.
            if (CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay()) || !(Integer.parseInt(dataManager.getUserInfo().getVipDay()) >= 0)) {
                if (view.getId() == R.id.bottom_global_ll)
                    BeanFactory.get(ModeWarning.class).setWarning("global");
                activity.startActivity(new Intent(activity, GameInhibitDialog.class));
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        // Region gate; checkSpeedSupported shows its own toast before returning false.
        if (!checkSpeedSupported()) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Net mode codes are "3" for global, "1" for game and "2" for movie, the same codes
        // ModeChangeToast reads to choose its label.
        switch (view.getId()) {
            case R.id.bottom_global_ll://全球
                MelvaTecApplication.getAppComponent().getDataManager().setNetMode("3");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
                break;
            case R.id.bottom_game_ll://游戏
                dataManager.setNetMode("1");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
                break;
            case R.id.bottom_movie_ll://影音
                dataManager.setNetMode("2");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
                break;
        }
        // The toast screen is started after the mode is stored, so it reads the new value.
        activity.startActivity(new Intent(activity, ModeChangeToast.class));
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
