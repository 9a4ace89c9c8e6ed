/*
 * Drives the screen shown while a speed-up session is active. initData sets labels from the
 * presenter's net mode, app config and current line, and starts a 30-second timer that asks the
 * presenter to load the splash. onResume re-reads the line info. The stop button, after an
 * optional confirmation, ends the session through resetSpeedState and showSplash: these stop
 * SpeedController, post events on the shared EventBus and swap the home container back to
 * SpeedModeFragment. State shared with other screens is read and written through objects fetched
 * from BeanFactory by class, and lastLineName caches the shown line so repeated updates skip
 * unchanged names.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.BaseMvpFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.alive.OtherAlive;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.checkmode.CheckMode;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.event.DissNetError;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.LineDebugConfigActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;
import com.zx.a2_melvatec.ui.main.dialog.ConfirmStopLineDialog;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.presenter.LineUploadPresenter;
import util.QuestionnaireManager;

import app.util.BuyDialogHelper;
import app.util.WebNavigator;
import app.util.BeanFactory;
import app.util.SpeedController;
import app.util.Logger;
import app.util.CommonUtils;

import app.contract.SplashContract;

/**
 * 加速成功
 */

public class SpeedIngFragment extends BaseMvpFragment<LineUploadPresenter> implements SplashContract.SplashView {
    /**
     * Views injected by Butter Knife from fragment_speed_ing; they are null until binding has run.
     */
    @BindView(R.id.speed_ing_stop_iv)
    public ImageView mSpeedIngStopIv;
    @BindView(R.id.speed_ing_line_tv)
    public TextView mSpeedIngLineTv;
    @BindView(R.id.speed_ing_mode_tv)
    public TextView mSpeedIngModeTv;
    @BindView(R.id.speed_ing_signal_iv)
    public ImageView mSpeedIngSignalIv;
    @BindView(R.id.speed_ing_linenum_tv)
    public TextView mSpeedIngLinenumTv;
    @BindView(R.id.speeding_stop_tv)
    public TextView mSpeedIngStoptv;
    @BindView(R.id.speed_ing_upstream_rate_tv)
    public TextView mSpeedIngUpstreamRateKbsTv;
    @BindView(R.id.speed_ing_delay_tv)
    public TextView mSpeedingDelayTv;
    @BindView(R.id.speed_ing_success)
    public TextView mSpeedIngSucTv;
    /**
     * Gets a click listener that opens LineDebugConfigActivity only when CommonUtils.isDisabled()
     * returns true during initData.
     */
    @BindView(R.id.ing_rl)
    public View rl;
    @BindView(R.id.speed_ing_optimization_tv)
    public TextView mSpeedIngOptimizationTv;
    @BindView(R.id.speed_ing_speedWords_tv)
    public TextView mSpeedIngSpeedWordsTv;
    @BindView(R.id.speed_ing_data_show_rl)
    public RelativeLayout mSpeedIngDataShowRl;
    @BindView(R.id.speed_ing_signal_rl)
    public RelativeLayout mSpeedIngSignalRl;
    @BindView(R.id.speed_ing_prevent_drop_iv)
    public ImageView mSpeedIngPreventDropIv;
    @BindView(R.id.speed_ing_delay_unit_tv)
    public TextView mSpeedingDelayUnitTv;
    @BindView(R.id.stop_external_iv)
    public ImageView stopExternalIv;

    /**
     * Main-looper handler for the 30-second splash timeout; onDestroy removes all its callbacks so
     * the timeout cannot fire after the fragment is gone.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Line name last drawn by updateLineInfo. It starts empty, so the first non-empty name is
     * always drawn; a name equal to it (ignoring case) makes updateLineInfo return early.
     */
    public String lastLineName = "";
    /**
     * A separate main-looper handler for the delayed banner event posted by showSplash. onDestroy
     * does not clear it, so that post still runs after the fragment has been replaced.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from arguments in
     * this class.
     */
    public static SpeedIngFragment newInstance() {
        Bundle args = new Bundle();

        SpeedIngFragment fragment = new SpeedIngFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speed_ing;
    }

    /**
     * Runs 30 s after initData unless onDestroy has cleared uiHandler first; it only asks the
     * presenter to load the splash.
     */
    private void onAdTimeout() {
        presenter.loadSplash();
    }

    @Override
    public void initData() {
        presenter.setStartTime(System.currentTimeMillis());
        EventBus.Holder.getInstance().post(new VipBottomNoticeBean());
        Logger.log("json_code == 0   EventBus.Holder.getInstance().post(new VipBottomNoticeBean())");
        // OtherAlive is set true while this fragment lives and back to false in onDestroy.
        BeanFactory.get(OtherAlive.class).set(true);
        // 30000 ms is 30 s until onAdTimeout.
        uiHandler.postDelayed(this::onAdTimeout, 30000);
        presenter.setHaveSeenTheAd(false);
        // Modes "2" and "1" get the same success and stop texts. Any other mode, null included
        // since "2".equals(null) is false, gets the connect-success and stop-proxy texts.
        if ("2".equals(presenter.getNetMode())) {
            mSpeedIngSucTv.setText(getString(R.string.accelerate_success));
            mSpeedIngStoptv.setText(getString(R.string.click_stop));
        } else if ("1".equals(presenter.getNetMode())) {
            mSpeedIngSucTv.setText(getString(R.string.accelerate_success));
            mSpeedIngStoptv.setText(getString(R.string.click_stop));
        } else {
            mSpeedIngSucTv.setText(getString(R.string.connectsuccess));
            mSpeedIngStoptv.setText(getString(R.string.stop_proxy));
        }
        if (CommonUtils.isDisabled()) {
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    startActivity(new Intent(hostActivity, LineDebugConfigActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Speed words come only from the keep config, and an empty value (per isEmpty2) becomes
        // "". In mode "3" the words view is hidden instead of filled. With no config, the view
        // keeps its layout text.
        if (presenter.getAppConfig() != null && presenter.getAppConfig().getKeepConfig() != null) {
            String speedWords = presenter.getAppConfig().getKeepConfig().getSpeedWords();
            if (CommonUtils.isEmpty2(speedWords)) {
                speedWords = "";
            }
            //全局模式时，隐藏提示语
            if ("3".equals(presenter.getNetMode())) {
                mSpeedIngSpeedWordsTv.setVisibility(View.INVISIBLE);
            } else {
                mSpeedIngSpeedWordsTv.setText(speedWords);
            }
        }

        //更改字体
        Typeface typeface = Typeface.createFromAsset(hostActivity.getAssets(), "Montserrat-Regular.ttf");
        // The font is loaded from assets on every initData and applied to the optimization and
        // delay text views.
        mSpeedIngOptimizationTv.setTypeface(typeface);
        mSpeedingDelayTv.setTypeface(typeface);

        // 统计
        BaseUserInfo.UserParamBean userParamBean = presenter.getUserConfig();
        // An isSpeed of 0 marks the user's first speed-up. The event is sent once, and the flag is
        // set to 1 on the bean returned by getUserConfig so later runs skip it.
        if (userParamBean.getIsSpeed() == 0) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "eventFirstAccelerate", "首次加速");
            userParamBean.setIsSpeed(1);
        }

        // A networkShow of 0 hides the data panel; any other value leaves it as laid out.
        if (BeanFactory.get(CheckMode.class).getNetworkShow() == 0) {
            mSpeedIngDataShowRl.setVisibility(View.GONE);
        }

        float density = MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density;
        // Screens with density above 2.75 (for example 3.0) shrink both stop images by 30 dp in
        // width and in height; exactly 2.75 keeps the layout size. This needs both images to sit
        // in a RelativeLayout and to have fixed pixel sizes for the subtraction to make sense.
        if (density > 2.75) {
            //设置停止按钮大小
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stopExternalIv.getLayoutParams();
            params.width -= CommonUtils.dpToPx(30f);
            params.height -= CommonUtils.dpToPx(30f);
            stopExternalIv.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mSpeedIngStopIv.getLayoutParams();
            params1.width -= CommonUtils.dpToPx(30f);
            params1.height -= CommonUtils.dpToPx(30f);
            mSpeedIngStopIv.setLayoutParams(params1);
        }
        // Draws line and signal info once at start; onResume repeats this on each return.
        updateLineInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BeanFactory.get(OtherAlive.class).set(false);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uiHandler == null) {
            uiHandler = new Handler();
        }
        Logger.log("---->!!!!!onResume");
        // Re-reads the line on every resume; the lastLineName check keeps an unchanged name from
        // being redrawn.
        updateLineInfo();
    }

    @OnClick({R.id.speed_ing_stop_iv, R.id.speed_ing_signal_rl, R.id.speed_ing_prevent_drop_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.speed_ing_stop_iv:
                CommonUtils.checkEvaluate();
                // Evaluation and questionnaire checks run on every stop tap, before it is known
                // whether the session ends immediately.
                QuestionnaireManager.askAfterSession(hostActivity, presenter.getStartSpeedTime());
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_StopJiaSu_Click", "结束加速按钮");

                // 10 * 1000 ms: after more than 10 s the session ends at once. Within 10 s (for
                // example, started 8000 ms ago) a ConfirmStopLineDialog is shown with
                // resetSpeedState as its callback. Exactly 10000 ms still shows the dialog because
                // the test is strict.
                if (System.currentTimeMillis() - presenter.getStartSpeedTime() > 10 * 1000) {
                    resetSpeedState();
                } else {
                    new ConfirmStopLineDialog(hostActivity, this::resetSpeedState).show();
                }
                break;
            case R.id.speed_ing_prevent_drop_iv:
                WebNavigator.openArticle(hostActivity, "", "tutorial");
                break;
            case R.id.speed_ing_signal_rl:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_SwitchLine_Click", "切换线路点击");
                // Both DefaultSelectLine flags are cleared before a picker opens. Mode "3" (global
                // mode, per the comment) opens GlobalSelectionActivity, and every other mode opens
                // RouteSelectionActivity.
                DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
                defaultSelectLine.set(false);
                defaultSelectLine.setSelectLine(false);
                //全局模式下跳到其他界面
                if ("3".equals(presenter.getNetMode())) {
                    Intent intent = new Intent(hostActivity, GlobalSelectionActivity.class);
                    hostActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(hostActivity, RouteSelectionActivity.class);
                    hostActivity.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Tears the session down in order: posts DissNetError, zeroes the base time if a presenter
     * exists, runs the stop-VPN dialog check, clears the line selection, then calls showSplash to
     * stop the speed and leave this screen.
     */
    public final void resetSpeedState() {
        EventBus.Holder.getInstance().post(new DissNetError());
        if (null != presenter) {
            presenter.setBaseTime(0);
        }
        BuyDialogHelper.checkStopVpnDialog();
        BeanFactory.get(LineSelectStatusBean.class).clean();
        showSplash();
    }

    @Override
    public void showSplash() {
        // Speed status is marked false before SpeedController stops, and StopSpeed is posted
        // afterwards for other listeners.
        BeanFactory.get(SatusSpeed.class).setSpeedStatus(false);
        SpeedController.getInstance().stopSpeed();
        EventBus.Holder.getInstance().post(new StopSpeed());

        ((MainActivity) hostActivity).showFragmentInHome(SpeedModeFragment.newInstance(false));
        // BannerListBean goes out 300 ms later, after the fragment swap has been requested.
        mainHandler.postDelayed(SpeedIngFragment::postBannerList, 300);
    }

    /**
     * 发送事件
     */
    public static void postBannerList() {
        EventBus.Holder.getInstance().post(new BannerListBean());
    }

    /**
     * Returns null when the speed-words view is not bound. Otherwise both labels are made visible
     * and the words view is returned. Only statuses 3, 5 or 6 in mode "2" rewrite the success
     * label: success text, two spaces, then the speed words, at 12 sp. For example, words "X" give
     * "<success text>  X".
     */
    public TextView updateSpeedWords(int vpnStatus) {
        if (mSpeedIngSpeedWordsTv == null) {
            return null;
        }
        if (3 == vpnStatus || 5 == vpnStatus || vpnStatus == 6) {
            String speedWords = "";
            if (presenter.getAppConfig() != null && presenter.getAppConfig().getKeepConfig() != null) {
                speedWords = presenter.getAppConfig().getKeepConfig().getSpeedWords();
                if (CommonUtils.isEmpty2(speedWords)) {
                    speedWords = "";
                }
            }
            if ("2".equals(presenter.getNetMode())) {
                mSpeedIngSucTv.setText(getString(R.string.accelerate_success) + "  " + speedWords);
                mSpeedIngSucTv.setTextSize(12);
            }
        }
        mSpeedIngSucTv.setVisibility(View.VISIBLE);
        mSpeedIngSpeedWordsTv.setVisibility(View.VISIBLE);
        return mSpeedIngSpeedWordsTv;
    }

    public void updateLineInfo() {
        // Fills the mode and line labels and the signal icon from the presenter's default line. An
        // unchanged name returns before either signal icon update below runs, while an empty name
        // skips the labels but still sets the icons.
        DefaultlineBean defaultlineBean = presenter.getDefaultlineBean();
        if (null != defaultlineBean) {
            if (!CommonUtils.isEmpty2(defaultlineBean.getLineName())) {
                if (defaultlineBean.getLineName().equalsIgnoreCase(lastLineName)) {
                    return;
                }
                lastLineName = defaultlineBean.getLineName();
                String modeString;
                if ("2".equals(presenter.getNetMode())) {
                    modeString = getString(R.string.video_mode);
                } else if ("1".equals(presenter.getNetMode())) {
                    modeString = getString(R.string.gamemode);
                } else {
                    // 全局
                    modeString = getString(R.string.globalproxy);
                }
                mSpeedIngModeTv.setText(modeString);
                if(presenter!=null){
                    // Free users see the str_free_line text instead of the name, although
                    // lastLineName still caches the real name.
                    if(presenter.isFreeUser2()){
                        mSpeedIngLineTv.setText(getString(R.string.str_free_line));
                    }else{
                        mSpeedIngLineTv.setText(lastLineName);
                    }
                }else {
                    mSpeedIngLineTv.setText(lastLineName);
                }

                //选中状态，textview跑马灯
                mSpeedIngLineTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                mSpeedIngLineTv.setMarqueeRepeatLimit(-1);
                mSpeedIngLineTv.setFocusable(true);
                mSpeedIngLineTv.setFocusableInTouchMode(true);
                mSpeedIngLineTv.requestFocus();
            }
            // Line grade 1 picks the icon_signal_* set and other grades the signal_* set; this
            // level-4 default may be replaced below.
            mSpeedIngSignalIv.setImageResource(defaultlineBean.getLineGrade() == 1 ? R.mipmap.icon_signal_4 : R.mipmap.signal_4);
        }
        LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
        // Entry stored under key 1 in LineSelectStatusBean. In mode "1", its signal grade 1, 2 or
        // 3 picks the matching icon and any other grade the level-4 one, overriding the icon set
        // above. For example, signal grade 2 with line grade 0 shows signal_2.
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean = lineSelectStatusBean.getMapValue(1);
        if ("1".equals(presenter.getNetMode()) && lineInfoListBean != null) {
            int signalGrade = lineInfoListBean.getSignalGrade();
            if (signalGrade == 1) {
                mSpeedIngSignalIv.setImageResource(lineInfoListBean.getLineGrade() == 1 ? R.mipmap.icon_signal_1 : R.mipmap.signal_1);
            }
            else if (signalGrade == 2) {
                mSpeedIngSignalIv.setImageResource(lineInfoListBean.getLineGrade() == 1 ? R.mipmap.icon_signal_2 : R.mipmap.signal_2);
            }
            else if (signalGrade == 3) {
                mSpeedIngSignalIv.setImageResource(lineInfoListBean.getLineGrade() == 1 ? R.mipmap.icon_signal_3 : R.mipmap.signal_3);
            }
            else {
                mSpeedIngSignalIv.setImageResource(lineInfoListBean.getLineGrade() == 1 ? R.mipmap.icon_signal_4 : R.mipmap.signal_4);
            }
        }

    }

    /**
     * Applies the same rule as initData: the words view is INVISIBLE (space kept) in mode "3" and
     * visible otherwise; the success label is always shown.
     */
    public void updateSpeedWordsVisibility() {
        mSpeedIngSucTv.setVisibility(View.VISIBLE);
        if ("3".equals(presenter.getNetMode())) {
            mSpeedIngSpeedWordsTv.setVisibility(View.INVISIBLE);
        } else {
            mSpeedIngSpeedWordsTv.setVisibility(View.VISIBLE);
        }
    }
}
