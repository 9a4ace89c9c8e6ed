/*
 * Runs the home acceleration screen. A tap on the speed button checks login, membership days, page
 * lists and, in net mode "3", a cached node; then hideLoading loads a loading Lottie animation
 * whose update listener runs a staged connect sequence. At 32%, 42%, 60%, 72% and 100% of that
 * animation the listener calls presenter methods and often pauses, and presenter callbacks
 * (showLineList, setSpeedEnabled, showSpeedConfig, showDefaultLine, hideEmpty) resume it, so
 * progress advances only as each step gets its answer. Every failure path ends in refreshList,
 * which restores the idle button. At 100% the fragment switches the home page to SpeedIngFragment
 * and may show an interstitial ad.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.alive.OtherAlive;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.channel.DefaultPage;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.h5bean.ModeWarning;
import com.zx.a2_melvatec.core.bean.lineconnect.ServiceListUnfold;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.meiqia.FirstOpen;
import com.zx.a2_melvatec.core.bean.savePing.GlobalSpeedLimit;
import com.zx.a2_melvatec.core.bean.savePing.LineConnectError;
import com.zx.a2_melvatec.core.bean.savePing.LineInfoList;
import com.zx.a2_melvatec.core.bean.savePing.LineRequesetPortAndIp;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.core.event.CloseBannerView;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.SupportSpeed;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.sensortrack.speed.AcceleratePV;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.ModeSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.ThemeActivity;
import com.zx.a2_melvatec.ui.main.activity.VideoPlayActivity;
import com.zx.a2_melvatec.ui.main.dialog.CustomConfigurationFailDialog;
import com.zx.a2_melvatec.ui.main.dialog.GameInhibitDialog;
import com.zx.a2_melvatec.ui.main.dialog.LineConnectErrorDialog;
import com.zx.a2_melvatec.ui.main.dialog.ReconnectionDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;

import app.analytics.AnalyticsManager;

import ui.BaseMvpFragment;

import app.contract.LineSelectContract;

import dialog.AdCloseDialog;

import manager.ActivityStack;
import manager.EventBus;

import app.session.BasePresenter;

import app.presenter.MainPresenter;

import app.util.AccountViewHelper;
import util.AnimationHelper;
import app.util.BeanFactory;
import app.util.BuyDialogHelper;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.ConfirmDialog;
import app.util.EventTracker;
import app.util.FloatingViewHelper;
import app.util.GlideProvider;
import app.util.JumpHelper;
import app.util.LineConfigManager;
import app.util.LineProcessor;
import app.util.Logger;
import util.PreloadHelper;
import app.util.SpeedController;
import util.SpeedStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter answers land in the show and hide methods below. Several of them post their view work
 * to the main looper instead of touching views directly, and they share the flags declared here
 * with the progress listener built in startProgressAnimation.
 */
public class SpeedModeFragment extends BaseMvpFragment<MainPresenter> implements LineSelectContract.LineSelectView {

    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    @BindView(R.id.speedmode_smart_tv)
    public TextView speedmodeSmartTv;
    @BindView(R.id.speedmode_button_iv)
    public ImageView speedmodeButtonIv;
    @BindView(R.id.speedmode_title_iv)
    public ImageView speedmodeTitleIv;
    @BindView(R.id.theme_pop_rl)
    public RelativeLayout themePopRl;
    @BindView(R.id.speedmode_spped_rl)
    public RelativeLayout mSpeedmodeSppedRl;
    @BindView(R.id.speedmode_spped_tv)
    public TextView mSpeedmodeSppedTv;
    @BindView(R.id.speedmode_spped_click)
    public TextView mSpeedmodeSpeedClick;
    @BindView(R.id.speedmode_spped_iv)
    public ImageView mSpeedmodeSppedIv;
    @BindView(R.id.speedmode_spped_buttom)
    public ImageView mSpeedmodeSppedButtom;
    @BindView(R.id.speedmode_speed_rl)
    public RelativeLayout mSpeedmodeSpeedRl;
    @BindView(R.id.speedmode_speed_text_tv)
    public TextView mSpeedmodeSppedTextTv;
    @BindView(R.id.speedmode_speed_pro_tv)
    public TextView mSpeedmodeSppedProTv;
    @BindView(R.id.speedmode_speed_pro_rl)
    public RelativeLayout speedmodeSpeedProRl;
    @BindView(R.id.speedmode_empty_animation)
    public LottieAnimationView emptyAnimation;
    @BindView(R.id.speedmode_spped_def)
    public ImageView speedmodeSppedDef;
    /**
     * Spinner on the bottom button. hideLoading creates a new one for each run, and refreshList
     * cancels it.
     */
    public RotateAnimation rotateAnimation;
    /**
     * Set when the global selection screen returns RESULT_OK. While it is set in net mode "3", the
     * 60% line step and the 72% step skip their normal work. refreshList and the 100% step clear
     * it.
     */
    public boolean resultOk = false;
    /**
     * Raised only by setSpeedEnabled(true). At the 72% step, with resultOk set in mode "3", it
     * keeps the animation running instead of pausing. refreshList and the 100% step clear it.
     */
    public boolean busyWaiting = false;
    /**
     * Set by startAutoSpeed. While it is true, every update clears all staged step flags, so no
     * presenter step runs. At fraction 1.0 the listener opens SpeedIngFragment and clears the
     * flag.
     */
    public boolean autoSpeed;
    /**
     * True from the arrival of the line list until its lines are pinged. The 42% step waits for
     * the ping only while it runs; a ping that ended first has already resumed the animation.
     */
    public volatile boolean pingingLines;

    /**
     * Created by showSpeedConfig when a wait is required. hideEmpty dismisses it and then either
     * resumes the animation or shows the dialog again.
     */
    public SpeedWaitDialog waitDialog;
    /**
     * Opens GlobalSelectionActivity from showSpeed and from the click handler. Results arrive in
     * onActivityResultReceived.
     */
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Holds the interstitial from its load until it is dismissed. A failed load also leaves it
     * null.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void initData() {
        BeanFactory.get(OtherAlive.class).set(false);
        // This font is applied only to the percentage digits. The mode and line labels keep their
        // layout fonts.
        Typeface typeFace = Typeface.createFromAsset(hostActivity.getAssets(), "Montserrat-Regular.ttf");
        mSpeedmodeSppedProTv.setTypeface(typeFace);
        // refreshModeText returns at once when no presenter is attached yet. onResume calls it
        // again, so the labels still fill in later.
        refreshModeText();

        // Lets the floating theme popup be dragged inside the speed area.
        FloatingViewHelper.Holder.INSTANCE.setupDrag(mSpeedmodeSpeedRl, themePopRl);
        EventBus.Holder.getInstance().post(new BannerListBean());

        // Screens with a density above 2.75, for example 3.0, shrink the width and height of the
        // three button images by 40 dp each. Lower densities such as 2.0 keep the layout sizes.
        float density = MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density;
        if (density > 2.75) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSpeedmodeSppedButtom
                    .getLayoutParams();
            params.width -= CommonUtils.dpToPx(40.0F);
            params.height -= CommonUtils.dpToPx(40.0F);
            mSpeedmodeSppedButtom.setLayoutParams(params);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) speedmodeSppedDef
                    .getLayoutParams();
            params1.width -= CommonUtils.dpToPx(40.0F);
            params1.height -= CommonUtils.dpToPx(40.0F);
            speedmodeSppedDef.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) speedmodeButtonIv
                    .getLayoutParams();
            params2.width -= CommonUtils.dpToPx(40.0F);
            params2.height -= CommonUtils.dpToPx(40.0F);
            speedmodeButtonIv.setLayoutParams(params2);
        }

        ((MainActivity) hostActivity).showGiveQualificationFloat();
        presenter.loadAd("12");
        refreshLineText();
    }

    /**
     * 注册选择全球加速节点页面的回调
     */
    @Override
    public void initViews() {
        // AndroidX only accepts this registration while the fragment is still being created; a
        // later call throws IllegalStateException. showSpeed and the click handler rely
        // on this launcher existing.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultReceived);
    }

    /**
     * -1 is Activity.RESULT_OK. It marks resultOk and starts a run, and with resultOk set the 60%
     * and 72% steps in mode "3" do not repeat the node work. Other result codes change nothing
     * here.
     */
    private void onActivityResultReceived(ActivityResult result) {
        if (result.getResultCode() == -1) {
            resultOk = true;
            hideLoading();
        }
    }

    /**
     * Stores the flag in the arguments bundle under "autospeed". The autoSpeed field itself is set
     * only by startAutoSpeed.
     */
    public static SpeedModeFragment newInstance(boolean autoSpeed) {
        SpeedModeFragment speedModeFragment = new SpeedModeFragment();
        Bundle args = new Bundle();
        args.putBoolean("autospeed", autoSpeed);
        speedModeFragment.setArguments(args);
        return speedModeFragment;
    }

    /**
     * The presenter's answer to ReStartSpeed, which the line selection posts once it has restarted
     * the VPN on the new line: the progress plays without its steps and ends on the accelerating
     * page.
     */
    @Override
    public void showLoading() {
        if (presenter == null) {
            return;
        }
        // Net mode "1" never auto-starts from this callback. Every other mode starts the run on
        // the UI thread.
        if (!presenter.getNetMode().equals("1")) {
            hostActivity.runOnUiThread(this::startAutoSpeed);
        }
    }

    /**
     * The flag is set before hideLoading, so every update of the new run takes the auto path and
     * skips the staged presenter calls.
     */
    private void startAutoSpeed() {
        autoSpeed = true;
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // Releases the registration made in initViews. The null check covers a fragment destroyed
        // before initViews ran.
        if (launcher != null) {
            launcher.unregister();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speed_mode;
    }

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        // After the base handling, posts a CloseBannerView event on the app bus.
        EventBus.Holder.getInstance().post(new CloseBannerView());
    }

    @Override
    public void showMessage(String errorMsg) {
        // This is the request-error path during acceleration. refreshList returns the button to
        // idle, the pending reconnect message is removed so its dialog does not follow the error,
        // and the mode row hidden by the click is shown again.
        super.showMessage(errorMsg);
        refreshList();
        EventTracker.trackAccelerateClick(0, "加速过程请求接口失败");
        reconnectHandler.removeMessages(1);
        mSpeedmodeSppedRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpeedConfig(SpeedWaitConfigBean speedWaitConfigBean) {
        // Copies the VIP status already stored onto the new config before the new config replaces
        // it. This keeps the false value that the 60% step wrote just before loadAdsConfig.
        speedWaitConfigBean.setVipStatus(BeanFactory.get(SpeedWaitConfigBean.class).isVipStatus());
        BeanFactory.put(SpeedWaitConfigBean.class, speedWaitConfigBean);
        SpeedWaitConfigBean savedConfig = BeanFactory.get(SpeedWaitConfigBean.class);
        ClientLogger.log("60%->广告流程");
        Logger.info("60%-> getIsBusyTime = " + speedWaitConfigBean.getIsBusyTime() + ",  getFreeFlag = "
                + speedWaitConfigBean.getFreeFlag());
        // The wait dialog appears only when the busy time is nonzero and the free flag is not 1.
        // For example, busy 0 resumes at once, and busy 5 with flag 0 shows the dialog, leaving
        // the animation paused at 60% until hideEmpty resumes it.
        if (speedWaitConfigBean.getIsBusyTime().doubleValue() != 0.0 && speedWaitConfigBean.getFreeFlag() != 1) {
            savedConfig.setFromWait(2);
            SpeedWaitDialog.AD_UNIT_ID = speedWaitConfigBean.getAdId();
            waitDialog = new SpeedWaitDialog(hostActivity);
            BeanFactory.get(DialogSpeedWaitBean.class).setGoToWhree("member");
            ClientLogger.log("60%->广告弹窗");
            waitDialog.show();
        } else {
            if (emptyAnimation != null) {
                emptyAnimation.resumeAnimation();
            }
            ClientLogger.log("60%->不需要广告弹窗 getIsBusyTime = " + speedWaitConfigBean.getIsBusyTime()
                    + ",  getFreeFlag = " + speedWaitConfigBean.getFreeFlag());
        }
    }

    @Override
    public void showSpeed(int code) {
        // Codes 0 and 2 reset the button and open the global selection screen; a RESULT_OK from
        // that screen later starts the run. Any other code resets the speed state and starts the
        // run at once.
        if (code != 0 && code != 2) {
            SpeedStateHelper.reset();
            hideLoading();
        } else {
            refreshList();
            // Clears both selection flags before the selection screen opens, the same way the
            // click handler does.
            DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
            defaultSelectLine.set(false);
            defaultSelectLine.setSelectLine(false);
            // Assumes initViews has already run. Unlike the click handler, this path has no
            // null check.
            launcher.launch(new Intent(hostActivity, GlobalSelectionActivity.class));
        }
    }


    /**
     * 更新线路列表数据
     *
     * @param socksDefaultListBean
     */
    @Override
    public void showLineList(SocksDefaultListBean socksDefaultListBean) {
        // Read only for the log line. It is 0 when the animation view is gone.
        float realProgress = emptyAnimation != null ? emptyAnimation.getProgress() : 0f;
        ClientLogger.log("realProgress = " + realProgress + ",32%->线路列表获取成功");
        // Copies the VIP days from the list response into the stored user info. The click handler
        // and hideEmpty later parse this value.
        BaseUserInfo userInfo = presenter.getUserInfo();
        userInfo.setVipDay(socksDefaultListBean.getUserInfo().getVipDay());
        presenter.setUserInfo(userInfo);
        List<SocksDefaultListBean.LineListBean> defaultlineBeanList = socksDefaultListBean.getLineList();
        // The same list object goes to the shared ServiceListUnfold holder and to the presenter.
        ServiceListUnfold.getInstance().setDefaultlineBeanList(defaultlineBeanList);

        presenter.setDefaultlineBeanList(defaultlineBeanList);

        int modeType = CommonUtils.getNetModeType();
        //没有可用线路时显示线路错误弹窗
        for (SocksDefaultListBean.LineListBean defaultlineBean : defaultlineBeanList) {
            // Aborts on the first line that has an empty region list and either type 2, or type 1
            // while the net mode type is 1. For example, in mode type 2 a type-1 line without
            // regions passes. An abort leaves the animation paused at 32% until showLineError's
            // refreshList cancels it.
            if ((defaultlineBean.getTypeId() == 2 && defaultlineBean.getRegionNameList().size() <= 0) || (modeType == 1 && defaultlineBean.getTypeId() == 1 && defaultlineBean.getRegionNameList().size() <= 0)) {
                new Handler(Looper.getMainLooper()).post(this::showLineError);
                return;
            }
        }

        ClientLogger.log("32%->开始ping线路，并排序线路");
        // false leaves busyWaiting unchanged. The call only posts stopAnimation, which resumes the
        // animation paused at the 32% step so it can move on toward 42%.
        setSpeedEnabled(false);
        // Set on this thread before the worker starts, so an update reaching 42% cannot see false
        // before the ping has begun.
        pingingLines = true;
        // The ping and sort run on a separate thread, and their completion returns to the main
        // looper through finishProgress.
        new Thread(() -> pingLinesAsync(defaultlineBeanList)).start();
    }

    /**
     * Runs on the main looper. It reports the failure by toast, log and tracking, resets the
     * button, marks error mode 1 on the shared LineConnectError, and opens the error screen in a
     * new task.
     */
    private void showLineError() {
        CommonUtils.runToastOnUi(hostActivity, "线路接口访问失败，请切换网络再次尝试，或联系客服进行解决");
        ClientLogger.log("32%->线路接口访问失败，请切换网络再次尝试，或联系客服进行解决");
        EventTracker.trackAccelerateClick(0, "线路接口访问失败，请切换网络再次尝试，或联系客服进行解决");
        refreshList();
        BeanFactory.get(LineConnectError.class).setErrorMode(1);
        Intent intent = new Intent(hostActivity, LineConnectErrorDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 异步对线路进行ping
     * @param defaultlineBeanList
     */
    public final void pingLinesAsync(List<SocksDefaultListBean.LineListBean> defaultlineBeanList) {
        // Clears any manual line choice before LineProcessor works through the list with the
        // presenter.
        BeanFactory.get(Manual.class).setManual(false);
        LineProcessor.processLineList(defaultlineBeanList, (BasePresenter) presenter);
        // Cleared before finishProgress is posted. A 42% step reached in between then does not
        // pause, because the resume is already queued.
        pingingLines = false;
        new Handler(Looper.getMainLooper()).post(this::finishProgress);
    }

    @Override
    public void setSpeedEnabled(boolean enabled) {
        // Only true raises busyWaiting. Either value posts stopAnimation.
        if (enabled) {
            busyWaiting = true;
        }
        new Handler(Looper.getMainLooper()).post(this::stopAnimation);
    }

    /**
     * Resumes the animation paused at 42% when the ping took longer than the run up to that step.
     */
    private void finishProgress() {
        if (emptyAnimation != null) {
            ClientLogger.log("realProgress = " + emptyAnimation.getProgress() + ",42%->ping线路成功");
            emptyAnimation.resumeAnimation();
        }
    }

    private void stopAnimation() {
        // Resumes a paused animation. A running one is left as it is.
        if (emptyAnimation != null && !emptyAnimation.isAnimating()) {
            emptyAnimation.resumeAnimation();
        }
    }

    @Override
    public void hideLoading() {
        // Starts a run rather than hiding anything. It resets speed stats, hides the tap text,
        // spins the bottom button, blocks further taps and loads the loading animation.
        SpeedController.getInstance().resetStats();
        mSpeedmodeSpeedClick.setVisibility(View.GONE);
        rotateAnimation = AnimationHelper.createRotateAnimation();
        mSpeedmodeSppedButtom.startAnimation(rotateAnimation);
        mSpeedmodeSppedButtom.setVisibility(View.VISIBLE);
        speedmodeSppedDef.setVisibility(View.GONE);
        speedmodeButtonIv.setClickable(false);
        // Replaces whatever the view was showing. Playback starts in startProgressAnimation, not
        // here.
        emptyAnimation.setAnimation("loading.json");
        // Closes the route selection screen if it is still on the activity stack.
        Activity routeSelectionActivity = ActivityStack.Holder.getInstance().getActivity(RouteSelectionActivity.class);
        if (routeSelectionActivity != null) {
            routeSelectionActivity.finish();
        }
        // startProgressAnimation runs 200 ms later on the main looper. It adds the staged listener
        // and calls playAnimation.
        new Handler(Looper.getMainLooper()).postDelayed(this::startProgressAnimation, 200L);
    }

    public final void cancelAnimation(Animation animation) {
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * removeAllAnimatorListeners does not remove update listeners. refreshList removes those
     * separately.
     */
    public final void releaseAnimation(LottieAnimationView animationView) {
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.clearAnimation();
            animationView.removeAllAnimatorListeners();
        }
    }

    /***
     * 重置加速按钮状态
     */
    @Override
    public void refreshList() {
        // Flags are cleared and animations stopped before the null check, so they reset even when
        // the views are not bound.
        resultOk = false;
        busyWaiting = false;
        cancelAnimation(rotateAnimation);
        releaseAnimation(emptyAnimation);
        if (speedmodeButtonIv == null) {
            return;
        }
        speedmodeButtonIv.setImageResource(R.mipmap.speed_bottom);
        // Removes the staged update listener. Without this, the next run would add a second
        // listener, and the old one's pending steps would fire as well.
        if (emptyAnimation != null) {
            emptyAnimation.removeAllUpdateListeners();
        }

        mSpeedmodeSpeedClick.setVisibility(View.VISIBLE);
        mSpeedmodeSppedTextTv.setVisibility(View.GONE);
        speedmodeSpeedProRl.setVisibility(View.GONE);
        speedmodeButtonIv.setClickable(true);
        // Shows again the mode row that the click handler hid.
        mSpeedmodeSppedRl.setVisibility(View.VISIBLE);
        speedmodeSppedDef.setVisibility(View.VISIBLE);
    }


    @Override
    public void showEmpty() {
    }

    @Override
    public void showDefaultLine(DefaultlineBean defaultlineBean) {
        // The presenter's answer after the 60% line step calls loadLines. Resuming lets the run
        // continue toward 72%.
        ClientLogger.log("60%->配置文件装配成功");
        if (emptyAnimation != null) {
            emptyAnimation.resumeAnimation();
        }
    }


    public final void startProgressAnimation() {
        if (presenter == null) {
            return;
        }

        // In mode "3" the status text is env_pre; every other mode shows speed_pre.
        if ("3".equals(presenter.getNetMode())) {
            mSpeedmodeSppedTextTv.setText(getString(R.string.env_pre));
        } else {
            mSpeedmodeSppedTextTv.setText(getString(R.string.speed_pre));
        }

        //显示百分比
        mSpeedmodeSppedTextTv.setVisibility(View.VISIBLE);
        speedmodeSpeedProRl.setVisibility(View.VISIBLE);
        speedmodeButtonIv.setImageResource(R.mipmap.btn_speedup);
        Logger.info("userInfo.vipDay = " + presenter.getUserInfo().getVipDay());
        if (emptyAnimation != null) {
            // Each run gets a new listener whose step flags start true, so each threshold fires at
            // most once per run. The else-if chain handles one step per update: an update jumping
            // from 0.30 to 0.45 runs only the 32% step, which pauses, and 42% is handled after the
            // resume.
            emptyAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                boolean progressStep32 = true;
                boolean progressStep42 = true;
                boolean progressStep60Line = true;
                boolean progressStep72 = true;
                boolean progressStep100 = true;
                boolean progressStep60Config = true;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The auto path clears every flag on each update, so none of the presenter
                    // steps below run. Only the percentage text keeps updating.
                    if (autoSpeed) {
                        progressStep32 = false;
                        progressStep42 = false;
                        progressStep60Line = false;
                        progressStep72 = false;
                        progressStep100 = false;
                        progressStep60Config = false;
                        // Reaching the end marks the speed status true and shows SpeedIngFragment
                        // through the MainActivity found on the activity stack.
                        if (animation.getAnimatedFraction() >= 1.0) {
                            BeanFactory.get(SatusSpeed.class).setSpeedStatus(true);
                            MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                            if (mainActivity != null) {
                                mainActivity.showFragmentInHome(SpeedIngFragment.newInstance());
                            }
                            autoSpeed = false;
                            // Only free users with the ad-after-speed setting get the
                            // interstitial.
                            if (presenter.isFreeUser2() && presenter.isAdAfterSpeed2()) {
                                showInterstitialAd();
                            }
                        }
                    }
                    // Up to 0.85 the digits follow the fraction: 0.5 shows "50" and 0.853 shows
                    // "85". Above 0.85 the digits jump to "100" and the text switches to the
                    // connected string.
                    if (animation.getAnimatedFraction() <= 0.85) {
                        float progress = animation.getAnimatedFraction() * 100;
                        mSpeedmodeSppedProTv.setText(String.valueOf((int) progress));

                    } else {
                        if ("3".equals(presenter.getNetMode())) {
                            mSpeedmodeSppedTextTv.setText(getResources().getText(R.string.proxy_connected));
                        } else {
                            mSpeedmodeSppedTextTv.setText(getString(R.string.back_to));
                        }
                        mSpeedmodeSppedProTv.setText("100");
                    }

                    // 32% step. It starts a background preload and refreshes the lines. Outside
                    // mode "3" it also loads the VIP state and pauses; showLineList logs itself as
                    // this step and resumes the run through stopAnimation.
                    if (animation.getAnimatedFraction() >= 0.32 && progressStep32) {
                        new Thread(PreloadHelper::preload).start();
                        progressStep32 = false;
                        presenter.refreshLines();

                        if ("3".equals(presenter.getNetMode())) {
                            mSpeedmodeSppedTextTv.setText(getText(R.string.env_pre));
                        } else {
                            presenter.loadVipState();
                            mSpeedmodeSppedTextTv.setText(getText(R.string.speed_pre));
                            if (emptyAnimation != null) {
                                emptyAnimation.pauseAnimation();
                            }
                        }
                    } else if (animation.getAnimatedFraction() >= 0.42 && progressStep42) {
                        ClientLogger.log("42%->ping线路");
                        progressStep42 = false;

                        if ("3".equals(presenter.getNetMode())) {
                            mSpeedmodeSppedTextTv.setText(getText(R.string.env_pre));
                        } else {
                            if (emptyAnimation != null && pingingLines) {
                                emptyAnimation.pauseAnimation();
                            }
                        }
                    } else if (animation.getAnimatedFraction() >= 0.60 && progressStep60Config) {
                        progressStep60Config = false;
                        ClientLogger.log("60%->配置文件装配addStep");
                        Logger.info("60%->配置文件装配addStep");
                        if (emptyAnimation != null) {
                            // Paused first. Each path below either resumes or leaves the resume to
                            // the ads config callbacks.
                            emptyAnimation.pauseAnimation();
                        }

                        boolean adCheck = false;
                        // A free user without ad-after-speed who has not yet seen the ad stays
                        // paused while loadAdsConfig runs. showSpeedConfig or hideEmpty then
                        // resumes the run. Everyone else resumes immediately below.
                        if (presenter.isFreeUser2() && !presenter.isAdAfterSpeed2()) {
                            ClientLogger.log("60%->看广告，getHaveSeenTheAd = " + presenter.getHaveSeenTheAd() + ", 广告后移 = " + presenter.isAdAfterSpeed2());
                            if (!presenter.getHaveSeenTheAd()) {
                                ClientLogger.log("60%->准备装配广告1");
                                BeanFactory.get(SpeedWaitConfigBean.class).setVipStatus(false);
                                VideoPlayActivity.pageActive = false;
                                ClientLogger.log("60%->准备装配广告2");
                                presenter.loadAdsConfig();
                                return;
                            }
                        }
                        if (!adCheck) {
                            if (emptyAnimation != null) {
                                emptyAnimation.resumeAnimation();
                            }
                        }
                    } else if (animation.getAnimatedFraction() >= 0.60 && progressStep60Line) {
                        // After a RESULT_OK from global selection, mode "3" marks this step done
                        // without loading any line.
                        if (resultOk && "3".equals(presenter.getNetMode())) {
                            progressStep60Line = false;
                            return;
                        }
                        ClientLogger.log("60%->配置文件装配");
                        reconnectHandler.sendEmptyMessageDelayed(1, 30 * 1000); // 启动30秒重连计数，线路装配成功或弹窗之后会移除该计数
                        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean;
                        LineInfoList socketLineInfos = null;
                        //如果是全球加速，使用缓存的全球线路
                        if (CommonUtils.getNetModeType() == 3) {
                            // Global mode uses the node cached under key 3 as the only upload
                            // entry, and records that node's endpoint IP and UDP port on the
                            // shared LineRequesetPortAndIp.
                            lineInfoListBean = (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean) presenter.getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
                            socketLineInfos = new LineInfoList();
                            ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> uploadListBeans = new ArrayList<>();
                            uploadListBeans.add(lineInfoListBean);
                            socketLineInfos.setUploadListBeans(uploadListBeans);
                            LineRequesetPortAndIp lineRequesetPortAndIp = BeanFactory.get(LineRequesetPortAndIp.class);
                            lineRequesetPortAndIp.setIp(lineInfoListBean.getEndpointIp());
                            lineRequesetPortAndIp.setPort(lineInfoListBean.getUdp());
                        } else {
                            // Other modes take the first entry of the pinged list held in the
                            // shared LineInfoList.
                            socketLineInfos = BeanFactory.get(LineInfoList.class);
                            // 取第一个线路
                            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoList = socketLineInfos.getLineInfoListBeans();
                            // An empty pinged list ends the run here. The step flag stays set, but
                            // refreshList has already stopped the animation.
                            if (lineInfoList.size() <= 0) {
                                reconnectHandler.removeMessages(1);
                                refreshList();
                                EventTracker.trackAccelerateClick(0, "用户没有可用的线路");
                                return;
                            }
                            lineInfoListBean = lineInfoList.get(0);
                        }

                        // Serializes the line bean to JSON and back, which copies every field
                        // whose JSON name matches into a new DefaultlineBean.
                        Gson gson = BeanFactory.get(Gson.class);
                        String defualtLineBoj = gson.toJson(lineInfoListBean);
                        DefaultlineBean defaultlineBean = gson.fromJson(defualtLineBoj, DefaultlineBean.class);
                        BeanFactory.put(DefaultlineBean.class, defaultlineBean);

                        presenter.setDefaultlineBean(defaultlineBean);
                        // 1 means the user has extra config. Any other value is treated as having
                        // none.
                        int isExist = presenter.getIsExist();
                        ClientLogger.log("60%->是否有额外配置 isExist = " + isExist);

                        LineConfigInfo lineConfigInfo = null;
                        // Picks the default config for mode "1" or "2"; every other mode value
                        // uses the global config.
                        if ("1".equals(presenter.getNetMode())) {
                            lineConfigInfo = presenter.getGameLineConfig();
                        } else if ("2".equals(presenter.getNetMode())) {
                            lineConfigInfo = presenter.getVideoLineConfig();
                        } else {
                            lineConfigInfo = presenter.getGlobalLineConfig();
                        }
                        mSpeedmodeSppedTextTv.setText(getString(R.string.sooner));
                        //判断用户是否有额外配置
                        if (isExist == 1) {
                            //有配置就看配置是否存有用户对应的模式线路配置
                            LineConfigInfo gameLineConfig = presenter.getUserGameLineConfig();
                            LineConfigInfo videoLineConfig = presenter.getUserVideoLineConfig();
                            // With extra config, both the user game and user video configs must
                            // exist, whatever the current mode. If either is missing, a failure
                            // dialog opens and the run ends.
                            if (gameLineConfig == null || videoLineConfig == null) {
                                CustomConfigurationFailDialog customConfigurationFailDialog = new CustomConfigurationFailDialog(hostActivity);
                                customConfigurationFailDialog.show();
                                reconnectHandler.removeMessages(1);
                                refreshList();
                                EventTracker.trackAccelerateClick(0, "用户配置文件为空");
                                return;
                            }
                        } else {
                            //没有额外配置，只看当前模式是否具有默认的配置
                            if (lineConfigInfo == null) {
                                // Without extra config, the current mode's default config must
                                // exist, or the run ends.
                                ClientLogger.log("60%->用户无额外配置，并且没有线路配置数据");
                                EventTracker.trackAccelerateClick(0, "用户无额外配置，并且没有线路配置数据");
                                reconnectHandler.removeMessages(1);
                                refreshList();
                                return;
                            }
                        }

                        // Reached only after every check has passed. Every earlier return keeps
                        // progressStep60Line set and removes message 1.
                        reconnectHandler.removeMessages(1);
                        progressStep60Line = false;
                        Logger.info("!!@@@@@@@@@" + socketLineInfos.getUploadListBeans());
                        // Only non-global modes send line IDs. Mode "3" passes null.
                        ArrayList<com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset.LineIds> lineIdList = null;
                        if (!"3".equals(presenter.getNetMode())) {
                            lineIdList = LineConfigManager.getLineIds();
                        }
                        // Writes the chosen line ID and pool ID into the stored DefaultlineBean
                        // before loadLines runs with the same pool ID.
                        DefaultlineBean defaultlineBean1 = BeanFactory.get(DefaultlineBean.class);
                        defaultlineBean1.setLineId(lineInfoListBean.getLineId());
                        defaultlineBean1.setLinePoolId(lineInfoListBean.getLinePoolId());
                        ((MainPresenter) presenter).loadLines(lineInfoListBean.getLinePoolId(), "default", ""
                                , socketLineInfos.getUploadListBeans(), lineIdList);
                    } else if (animation.getAnimatedFraction() >= 0.72 && progressStep72) {
                        // With a RESULT_OK global selection in mode "3", this step only pauses,
                        // and skips even the pause while busyWaiting is set. Then it is marked
                        // done.
                        if (resultOk && "3".equals(presenter.getNetMode())) {
                            if (!busyWaiting) {
                                if (emptyAnimation != null) {
                                    emptyAnimation.pauseAnimation();
                                }
                            }
                            progressStep72 = false;
                            return;
                        }
                        ClientLogger.log("72%->开始调用最后的接口判断是否线路池是否拥有可用线路");
                        // Otherwise it checks for a dialog before the VPN starts.
                        BuyDialogHelper.checkStartVpnDialog();

                        // The VPN starts here, and the run pauses, when auth mode is 1 or the
                        // channel differs from the one named in the condition. Otherwise the step
                        // ends with the animation still running.
                        if (presenter.getAppConfig().getAuthMode() == 1 || !"huawei".equals(CommonUtils.getChannel2())) {
                            SpeedController.getInstance().startVpn((MainActivity) SpeedModeFragment.this.hostActivity);
                            if (emptyAnimation != null) {
                                emptyAnimation.pauseAnimation();
                            }
                        }
                        progressStep72 = false;
                    } else if (animation.getAnimatedFraction() >= 1 && progressStep100) {
                        // 100% step. It clears the run flags so a later tap starts from a clean
                        // state, tracks the success, and swaps in the accelerating page 200 ms
                        // later.
                        busyWaiting = false;
                        progressStep100 = false;
                        resultOk = false;

                        ClientLogger.log("加速--->100--->成功回国");
                        EventTracker.trackAccelerateClick(1, "");
                        // 延迟显示加速中页面
                        BeanFactory.get(Handler.class).postDelayed(this::showSpeedIng, 200L);
                        // Same rule as the auto path: only free users with the ad-after-speed
                        // setting see the interstitial.
                        if (presenter.isFreeUser2() && presenter.isAdAfterSpeed2()) {
                            showInterstitialAd();
                        }
                    }
                }

                private void showSpeedIng() {
                    // The check guards the cast, because hostActivity is only declared as an
                    // Activity.
                    if (hostActivity instanceof MainActivity) {
                        ((MainActivity) hostActivity).showFragmentInHome(SpeedIngFragment.newInstance());
                    }
                }
            });
            if (emptyAnimation != null) {
                emptyAnimation.playAnimation();
            }
        }
        mSpeedmodeSpeedClick.setVisibility(View.GONE);
        if ("2".equals(presenter.getNetMode())) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "MOVIE_MODE", "电影模式");
        } else {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "GAME_MODE", "游戏模式");
        }
    }

    //显示插屏广告
    public boolean showInterstitialAd() {
        // Returns false only when no ad ID is configured. Otherwise the result comes from
        // loadInterstitialAd.
        String interstitialAdId = presenter.getAppConfig().getInterstitialAdId();
        if (TextUtils.isEmpty(interstitialAdId)) {
            return false;
        }
        return loadInterstitialAd(interstitialAdId);
    }


    public boolean loadInterstitialAd(String adId) {
        // Builds a default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(hostActivity, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                // Keeps the loaded ad so the dismissal callback can clear it.
                interstitialAd = interstitialAd1;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Logger.debug("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Logger.debug("TAG", "Ad dismissed fullscreen content.");
                        // Cleared after dismissal so the same ad is not shown twice. AdCloseDialog
                        // follows a dismissal and also a failed load, so the user sees it in both
                        // cases.
                        interstitialAd = null;
                        //显示关闭广告弹窗
                        new AdCloseDialog(hostActivity).showDialog();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Logger.debug("TAG", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Logger.debug("TAG", "Ad showed fullscreen content.");
                    }
                });
                // Shows the ad as soon as it loads; the null branch only logs.
                if (interstitialAd != null) {
                    interstitialAd.show(hostActivity);
                } else {
                    Logger.debug("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                interstitialAd = null;
                Logger.info("Callback=====> show close dialog");
                //显示关闭广告弹窗
                new AdCloseDialog(hostActivity).showDialog();
            }
        });
        // true only means a load request was sent. Whether the ad appears is decided later in the
        // callbacks.
        return true;
    }


    public final void refreshModeText() {
        if (presenter == null) {
            return;
        }
        // Resets the settings icon each time the labels are refreshed.
        mSpeedmodeSppedIv.setImageResource(R.mipmap.btn_speedup_setting);

        // In mode "3", calls setToken with "2" when there are no saved credentials, no user info,
        // or no global support flag of 1. This happens before the mode label below is chosen.
        if ("3".equals(presenter.getNetMode()) && (AccountViewHelper.hasNoSavedCredentials() || presenter.getUserInfo() == null || presenter.getUserInfo().getIsSupportGlobal() != 1)) {
            presenter.setToken("2");
        }

        // Mode "2" and mode "1" show their own mode strings with the same tap text. Other modes
        // show the global proxy string, and append the region name to the tap text only when the
        // name is non-empty.
        if ("2".equals(presenter.getNetMode())) {
            mSpeedmodeSppedTv.setText(getString(R.string.homecoming_video_mode));
            mSpeedmodeSpeedClick.setText(getString(R.string.click_acceleration));
        } else if ("1".equals(presenter.getNetMode())) {
            mSpeedmodeSppedTv.setText(getString(R.string.homecoming_game_mode));
            mSpeedmodeSpeedClick.setText(getString(R.string.click_acceleration));
        } else {
            mSpeedmodeSppedTv.setText(getString(R.string.globalproxy));
            if (!CommonUtils.isEmpty2(presenter.getRegionName())) {
                mSpeedmodeSpeedClick.setText(getString(R.string.proxy_to) + presenter.getRegionName());
            }
        }
    }

    public final void refreshLineText() {
        // Looks up the cached default line for the current net mode type.
        LineSelectStatusBean lineInfoListBean = presenter.getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
        marqueeView.setVisibility(View.GONE);
        speedmodeSmartTv.setVisibility(View.VISIBLE);
        // With no cached line, or an offline one, mode type 2 shows intelligent_line and other
        // types show manual_line. A deleted line shows its name plus the now_un_give suffix, and
        // any other cached line shows its name.
        if (lineInfoListBean == null) {
            if (CommonUtils.getNetModeType() == 2) {
                speedmodeSmartTv.setText(getString(R.string.intelligent_line));
            } else {
                speedmodeSmartTv.setText(getString(R.string.manual_line));
            }
        } else {
            if (lineInfoListBean.isOffline()) {
                if (CommonUtils.getNetModeType() == 2) {
                    speedmodeSmartTv.setText(getString(R.string.intelligent_line));
                } else {
                    speedmodeSmartTv.setText(getString(R.string.manual_line));
                }
            } else if (lineInfoListBean.isDelete()) {
                String mNowText = lineInfoListBean.getLineName() + getString(R.string.now_un_give);
                speedmodeSmartTv.setText(mNowText);
            } else {
                speedmodeSmartTv.setText(lineInfoListBean.getLineName());
            }
        }
        // 判断文本是否超出控件宽度，超出则显示跑马灯
        String mShowText;
        // An empty label stops here, so neither the static text nor the marquee is updated.
        if (speedmodeSmartTv == null || speedmodeSmartTv.getText() == null || CommonUtils.isEmpty2(speedmodeSmartTv.getText().toString())) {
            return;
        }

        //免费用户显示免费线路文案
        if(presenter!=null&&presenter.isFreeUser2()){
            // Free users see the free-line string in place of the computed label.
            mShowText=getString(R.string.str_free_line);
        }else {
            // Posted to the view, so the ellipsis check in showSmartText runs after layout has
            // measured the text.
            mShowText = speedmodeSmartTv.getText().toString();
        }
        // 等View渲染完成再执行
        speedmodeSmartTv.post(() -> showSmartText(mShowText));
    }

    /**
     * 根据文本是否超出控件宽度，切换普通文本和跑马灯展示
     * @param mShowText 要展示的文本内容
     */
    private void showSmartText(String mShowText) {
        // Returns when the label view is no longer bound.
        if (speedmodeSmartTv == null) {
            return;
        }
        // 判断文本是否被截断
        if (CommonUtils.isTextEllipsized(speedmodeSmartTv)) {
            // 文本超出宽度 → 显示跑马灯
            speedmodeSmartTv.setVisibility(View.GONE);
            // Text cut off by the view width moves into the marquee, which is made non-clickable;
            // otherwise the static label shows it and the marquee is hidden.
            marqueeView.setVisibility(View.VISIBLE);
            marqueeView.setClickable(false); // 禁止跑马灯点击
            marqueeView.setContent(mShowText);
        } else {
            // 文本未超出宽度 → 显示普通静态文本
            speedmodeSmartTv.setText(mShowText);
            speedmodeSmartTv.setVisibility(View.VISIBLE);
            marqueeView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.speedmode_button_iv, R.id.speedmode_spped_rl, R.id.theme_pop_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Speed button. The checks below run in order, and each failing one ends the tap
            // before a run can start.
            case R.id.speedmode_button_iv:
                // Posts IsDeleteLine before any check, so it goes out even when the user ends up
                // on the login screen.
                EventBus.Holder.getInstance().post(new IsDeleteLine());
                // While AccountViewHelper.hasNoSavedCredentials() is true, acceleration is not
                // started and the login screen opens instead.
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_UnLoginStartJiaSu_Click", "未登录开始加速按钮");
                    LoginActivity.start(hostActivity, 1);
                } else {

                    // Modes "1" and "3" need VIP days that are non-empty and at least 0. For
                    // example, "-1" opens the inhibit screen, while "0" passes; mode "3" also
                    // flags a global warning first.
                    if (("1".equals(presenter.getNetMode()) || "3".equals(presenter.getNetMode())) && (CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay()) || Integer.parseInt(presenter.getUserInfo().getVipDay()) < 0)) {
                        if ("3".equals(presenter.getNetMode())) {
                            BeanFactory.get(ModeWarning.class).setWarning("global");
                        }
                        hostActivity.startActivity(new Intent(hostActivity, GameInhibitDialog.class));
                        return;
                    }

                    // A confirmation dialog shown here ends the tap. The user must tap again after
                    // it closes.
                    if (ConfirmDialog.showIfNeeded(hostActivity)) {
                        return;
                    }

                    AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_LoginStartJiaSu_Click", "已登录开始加速按钮");
                    // Resets the presenter's base time to zero for the new attempt.
                    presenter.setBaseTime(0L);
                    // Tracks the first-click event once. The stored click status keeps later taps
                    // from repeating it.
                    if (!presenter.getOnclickStatus()) {
                        presenter.setOnclickStatus(true);
                        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "event_first_click", "第一次点击");
                    }
                    // Users from CN without the speed support flag get a toast and no run.
                    if (!BeanFactory.get(SupportSpeed.class).is() && BeanFactory.get(FromCN.class).isFromCN()) {
                        CommonUtils.runToastOnUi(hostActivity, getResources().getString(R.string.not_support_acceleration));
                        return;
                    }

                    UserCacheConfigBean userCacheConfigBean = presenter.getUserCacheConfig();
                    List<String> videoPageList = userCacheConfigBean.getVideoPageList();
                    List<String> globalPageList = userCacheConfigBean.getGlobalPageList();
                    // Empty video or global page lists are filled from the default pages and saved
                    // back, so later reads see complete lists.
                    if (videoPageList.size() == 0 || globalPageList.size() == 0) {
                        DefaultPage defaultPage = BeanFactory.get(DefaultPage.class);
                        if (videoPageList.size() == 0) {
                            userCacheConfigBean.setVideoPageList(defaultPage.getVideoPageList());
                        }
                        if (globalPageList.size() == 0) {
                            userCacheConfigBean.setGlobalPageList(defaultPage.getGlobalPageList());
                        }
                        //保存补全后的页面列表
                        presenter.setUserCacheConfig(userCacheConfigBean);
                    }

                    //全球加速需要已缓存的全球加速节点
                    if ("3".equals(presenter.getNetMode())) {
                        // Mode "3" needs a node cached under key 3. Without one, the selection
                        // screen opens and the run waits for its result.
                        LineSelectStatusBean globallineInfoBean = presenter.getUserCacheConfig().getDefaultLines().get(Integer.parseInt(presenter.getNetMode()));
                        if (globallineInfoBean == null) {
                            //本地没有缓存的全球加速节点，拉起选择界面
                            DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
                            defaultSelectLine.set(false);
                            defaultSelectLine.setSelectLine(false);
                            if (launcher != null) {
                                launcher.launch(new Intent(hostActivity, GlobalSelectionActivity.class));
                            }
                            return;
                        } else {
                            // An existing node is copied into GlobalSpeedLimit for the steps that
                            // follow.
                            BeanFactory.get(GlobalSpeedLimit.class).setLineInfoListBean(globallineInfoBean);
                        }
                    }

                    //重置手动选择
                    BeanFactory.get(Manual.class).setManual(false);
                    // Mode "3" asks the server first, and the button reacts in
                    // showSpeed. Other modes start the animation immediately.
                    if ("3".equals(presenter.getNetMode())) {
                        presenter.refreshSpeed();
                    } else {
                        hideLoading();
                    }
                    // Hides the mode row during a run. refreshList and showMessage show it again.
                    mSpeedmodeSppedRl.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.speedmode_spped_rl:
                // The mode row opens mode settings when credentials are saved, or login otherwise.
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_SelelctModel_Click", "加速页，模式选择控件点击");
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 1);
                } else {
                    startActivity(new Intent(hostActivity, ModeSettingActivity.class));
                }
                break;
            case R.id.theme_pop_rl:
                // Opening the theme screen also hides the floating popup.
                startActivity(new Intent(hostActivity, ThemeActivity.class));
                themePopRl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 显示广告数据
     *
     * @param adBean
     */
    @Override
    public void showAd(AdBean adBean) {
        // A null or empty ad list shows the default logo, and the previous click listener stays in
        // place.
        if (adBean.getList() == null || adBean.getList().isEmpty()) {
            speedmodeTitleIv.setImageResource(R.mipmap.pic_speedup_logo);
        } else {
            // Only the first entry is used. Its exposure tracking is sent as soon as it is shown.
            AdBean.ListBean listBean = adBean.getList().get(0);
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, listBean.getExposureTracking(), listBean.getExposureTracking());
            // URLs containing ".webp" load with optionalFitCenter. Others load with fitCenter,
            // full disk caching and encode quality 100.
            if (listBean.getImageUrl().contains(".webp")) {
                GlideProvider.with(this).load(listBean.getImageUrl()).optionalFitCenter().into(speedmodeTitleIv);
            } else {
                GlideProvider.with(this).load(listBean.getImageUrl()).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).encodeQuality(100).into(speedmodeTitleIv);
            }
            Logger.info("banner url = " + listBean.getImageUrl());
            //加速广告位点击事件
            speedmodeTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A click sends the entry's click tracking, then jumps by the entry's type and
                    // link fields.
                    AnalyticsManager.Holder.INSTANCE.init(hostActivity, listBean.getClickTracking(), listBean.getClickTracking());
                    JumpHelper.jumpByType(hostActivity, listBean.getLinkUrl(), listBean.getJumpType(), listBean.getOriginalId(), listBean.getInnerLink(), listBean.getIsWithUid());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void hideEmpty() {
        // Dismisses any wait dialog first, whichever branch follows.
        DialogSpeedWaitBean dialogSpeedWaitBean = BeanFactory.get(DialogSpeedWaitBean.class);
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        // Only a wait dialog opened for the member target is handled further.
        if ("member".equals(dialogSpeedWaitBean.getGoToWhree()) && waitDialog != null) {
            // VIP days that parse above 0 resume the paused run. For example, "3" resumes, while
            // "0" or an empty value reopens the dialog.
            if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay()) && Integer.parseInt(presenter.getUserInfo().getVipDay()) > 0) {
                if (emptyAnimation != null) {
                    emptyAnimation.resumeAnimation();
                }
                return;
            }
            // Shows the same dialog again, so the run stays paused at 60%.
            waitDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("speedmodefragment onresume");
        // Labels are rebuilt on every resume, so mode or line changes made on other screens show
        // up here.
        refreshModeText();
        refreshLineText();
        // The guide page view is tracked only while this fragment is visible.
        if (!isHidden()) {
            EventTracker.trackFxGuidePv();
        }
        FirstOpen firstOpen = BeanFactory.get(FirstOpen.class);
        //发送埋点，加速页面的pv
        AcceleratePV acceleratePV = new AcceleratePV();
        // Login is reported as 2 when there are no saved credentials, and 1 otherwise.
        acceleratePV.setLogin(AccountViewHelper.hasNoSavedCredentials() ? 2 : 1);
        // Reports 1 only on the first open and only before any page view has been sent. Setting
        // hasPV below makes every later resume report 2.
        acceleratePV.setFirstOpen(firstOpen.isIs() && !firstOpen.isHasPV() ? 1 : 2);
        acceleratePV.setQuickenType(CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("accelerate_pv", acceleratePV);
        firstOpen.setHasPV(true);
    }


    /**
     * Handles every message the same way, though only what == 1 is ever sent. The 60% line step
     * posts it with a 30 s delay, and line success or showMessage removes it.
     */
    public final Handler reconnectHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //超时后显示重连弹窗
            Intent intent = new Intent(hostActivity, ReconnectionDialog.class);
            // Opens the reconnection screen in a new task and then returns the button to idle.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            hostActivity.startActivity(intent);
            refreshList();
        }
    };
}
