/*
 * Drives the home acceleration page. It hosts one child page chosen by net mode: "1" shows
 * GameLibraryFragment, any other mode shows SpeedModeFragment. It also fills the vertical banner
 * carousel and toggles the bottom notices. Presenter callbacks arrive through the
 * HomeContract.HomeView methods, and many of them post to the main looper before touching views.
 * While the page is resumed, a ping broadcast goes out and is resent every five seconds. A
 * non-exported ControlReceiver, registered in onAttach, turns incoming result codes into view
 * changes, event bus posts or SpeedController calls. The shared delayHandler retries view work
 * until the views are ready, and onDestroy drops its callbacks.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsManager;

import ui.BaseMvpFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.alive.GameAlive;
import com.zx.a2_melvatec.core.bean.alive.OtherAlive;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.freeversion.ThemeRefresh;
import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.CleanUserInfoFirst;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.ResumeAnimation;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.SupportSpeed;
import com.zx.a2_melvatec.core.event.UserInfoInMain;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.dialog.ModeChangeDialog;
import com.zx.a2_melvatec.ui.main.dialog.ReopenDialog;
import com.zx.a2_melvatec.ui.view.ModeSelectVIewOut;
import com.zx.a2_melvatec.ui.view.announcement.AdBannerAdapterV2;
import com.zx.a2_melvatec.ui.view.announcement.VerticalBannerView;

import manager.EventBus;
import manager.ActivityStack;

import app.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

import app.presenter.VipPresenter;

import util.BannerTimer;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.Logger;
import app.util.SpeedController;
import app.util.WebNavigator;

/**
 * 加速页面
 *
 */
public class HomePagerFragment extends BaseMvpFragment<VipPresenter>
        implements HomeContract.HomeView {

    /**
     * Set true when the user closes the network error warning, which keeps onNetError silent
     * afterwards. ControlReceiver resets it to false when a plain result code arrives.
     */
    public boolean warningDismissed = false;
    /**
     * The package and the "ping" extra are filled in by onResume before the first send. setPackage
     * keeps the broadcast inside this app.
     */
    public final Intent pingIntent = new Intent("MelvaTec.Json.Control");
    /**
     * Runs the ping loop and the posted UI updates. onDestroy removes only pingRunnable from it,
     * not every callback.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.home_fragment_group)
    public FrameLayout mHomeFrameGroup;
    @BindView(R.id.ad_rl)
    public View mVerticalRl;
    @BindView(R.id.ad_banner)
    public VerticalBannerView mVerticalBannerView;

    @BindView(R.id.view_mode_select_out)
    public ModeSelectVIewOut mModeSelectViewOut;

    @BindView(R.id.speeding_bottom_rl)
    public View speedingBottomRl;
    @BindView(R.id.speeding_bottom_close)
    public ImageView mSpeedIngBottomClose;
    @BindView(R.id.speeding_bottom_tv)
    public TextView mSpeedIngBottomTv;
    /**
     * Static, so one flag is shared by every instance of this fragment. While it is true, a new
     * instance will not register its own receiver.
     */
    public static boolean receiverRegistered = false;
    public ControlReceiver controlReceiver;
    public IntentFilter receiverFilter;
    @BindView(R.id.net_error_warning)
    public View netErrorWarning;
    @BindView(R.id.peedmode_mode_select_china_warning)
    public View mSpeedmodeCNWarning;
    @BindView(R.id.warring_bottom_close)
    public ImageView warringBottomClose;
    @BindView(R.id.bottom_banner)
    public View bottomBanner;
    /**
     * Holds the timer returned by BannerTimer.start for notice types 3, 5 and 6. It is cancelled
     * in onDestroy.
     */
    public CountDownTimer rewardTimer;
    /**
     * Records the last fragment committed by showFragment.
     */
    public Fragment currentFragment;
    @BindView(R.id.homepage_ll)
    public RelativeLayout homepageLl;
    @BindView(R.id.iv_share)
    public ImageView mIvShare;
    //用于存储缓存的view
    public static View cachedView;
    /**
     * Only assigned when showFragment receives a SpeedIngFragment. showVipNotice keeps waiting
     * until it is set.
     */
    public SpeedIngFragment speedIngFragment;
    @BindView(R.id.toolbar_customer_rl)
    public LinearLayout mJoinQQ;

    /**
     * Returns a fragment with an empty argument bundle, so the arguments are never null.
     */
    public static HomePagerFragment newInstance() {
        HomePagerFragment fragment = new HomePagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set true by hideNotice and false by showLoadError. While it is true, showBannerEmpty does
     * nothing.
     */
    public boolean supportSpeedActive = false;

    @Override
    public void showBannerEmpty() {
        if (!supportSpeedActive) {
            showNotice();
            // Posted so the view change runs on the main thread even if the presenter calls back
            // from elsewhere.
            mainHandler.post(this::showCnWarning);
        }
    }

    private void showCnWarning() {
        setViewVisibility(mSpeedmodeCNWarning, View.VISIBLE, R.id.peedmode_mode_select_china_warning);
    }

    @Override
    public void showNotice() {
        // A fresh main-looper Handler is used here, so onDestroy's callback removal does not reach
        // this post.
        new Handler(Looper.getMainLooper()).post(this::hideSpeedingAndError);
    }

    private void hideSpeedingAndError() {
        setViewVisibility(speedingBottomRl, View.GONE, R.id.speeding_bottom_rl);
        setViewVisibility(netErrorWarning, View.GONE, R.id.net_error_warning);
    }

    @Override
    public void hideNotice() {
        supportSpeedActive = true;
        // Mirrors the flag into the shared SupportSpeed bean so other code reading BeanFactory
        // sees the same state.
        BeanFactory.get(SupportSpeed.class).set(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Records the page-view analytics event each time the fragment attaches.
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_PV", "加速页");
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("MelvaTec.Json.Info"); // 只有持有相同的action的接受者才能接收此广播
        // The receiver keeps a direct reference to this fragment and calls back into it.
        controlReceiver = new ControlReceiver(this);
        registerControlReceiver();
    }

    @Override
    public void showTitle(String title) {
        // Only the exact title "401" acts. It clears user info and stops the running line. Any
        // other title is ignored.
        if ("401".equals(title)) {
            clearUserInfo();
            EventBus.Holder.getInstance().post(new StopRunningLine());
        }



    }

    /**
     * Synchronized, and the static flag is set before registering, so repeated calls register at
     * most once. On Android 13 and later the platform call takes RECEIVER_NOT_EXPORTED directly.
     * Older versions go through ContextCompat with the same flag.
     */
    public synchronized void registerControlReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hostActivity.registerReceiver(controlReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(hostActivity, controlReceiver, receiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }



    /**
     * Only unregisters when a presenter exists, the net mode is "1" and the receiver is non-null.
     * In any other case it returns with the receiver still registered and the flag unchanged.
     * ControlReceiver calls this after passing a result code on.
     */
    public void unregisterControlReceiver() {
        if (receiverRegistered) {
            VipPresenter loginPresenter = presenter;
            if (loginPresenter == null) {
                return;
            }
            String netModeStr = loginPresenter.getNetMode();
            if (!"1".equals(netModeStr)) {
                return;
            }
            if (controlReceiver == null) {
                return;
            }
            receiverRegistered = false;
            hostActivity.unregisterReceiver(controlReceiver);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The previous root view is detached from its old parent before a new one is inflated, so
        // the static field never points at a view that is still attached elsewhere.
        if (cachedView != null) {
            ViewGroup parent = (ViewGroup) cachedView.getParent();
            if (parent != null) {
                parent.removeView(cachedView);
            }
        }
        cachedView = super.onCreateView(inflater, container, savedInstanceState);
        return cachedView;
    }

    @Override
    public void onDestroy() {
        // Unlike unregisterControlReceiver, this path ignores net mode and always unregisters if
        // the flag is set.
        if (receiverRegistered) {
            if (null != controlReceiver) {
                receiverRegistered = false;
                hostActivity.unregisterReceiver(controlReceiver);
            }
        }
        if (rewardTimer != null) {
            rewardTimer.cancel();
        }
        // Stops the five-second ping loop so no ping is sent after destruction.
        mainHandler.removeCallbacks(pingRunnable);
        // Clears every pending retry on delayHandler: showFragment, showVipNotice, banner
        // scheduling and resetNetState.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Static nested class, so it holds the fragment only through the explicit field passed to the
     * constructor.
     */
    public static class ControlReceiver extends BroadcastReceiver {

        public final String extAction = "MelvaTec.Json.Control.Ext";
        public final HomePagerFragment fragment;

        public ControlReceiver(HomePagerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context2, Intent intent) {
            // 处理接收到的广播
            PushAutoTrackHelper.onBroadcastReceiver(this, context2, intent);
            // A missing code reads as -1. Code 0 is dropped while the main process is in the
            // background.
            int json_code = intent.getIntExtra("MelvaTec.Intent.Code", -1);
            if (json_code == 0) {
                if (!MelvaTecApplication.getInstance().isMainProcessForeground()) {
                    Logger.info("退入后台，不执行代码");
                    return;
                }
            }
            String extraInfo = intent.getStringExtra("MelvaTec.Intent.Ext1");
            String ping = intent.getStringExtra("MelvaTec.Intent.Ext2");
            Logger.info("-----json_code--->" + json_code);
            // Code 666 returns before any ping handling. In game mode it shows the empty state on
            // a running SpeedGameActivity. In other modes it posts ResumeAnimation(true).
            if (666 == json_code) {
                if (CommonUtils.getNetModeType() == 1) {
                    SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                    if (speedGameActivity != null) {
                        speedGameActivity.showEmpty();
                    }
                } else {
                    EventBus.Holder.getInstance().post(new ResumeAnimation(true));
                }
                return;
            }
            // The ping text is split on "-" and the third field is read as an error code. For
            // example, "a-b-3" gives 3, which shows the network error. "a-b" or a non-numeric
            // third field leaves 0, which hides it.
            if ("ping".equals(extraInfo) && !TextUtils.isEmpty(ping)) {
                int wrongCode = 0;
                try {
                    String[] strings = ping.split("-");
                    if (strings.length > 2) {
                        wrongCode = Integer.parseInt(strings[2]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (wrongCode == 0) {
                    if (CommonUtils.getNetModeType() == 1) {
                        SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                        if (speedGameActivity != null) {
                            speedGameActivity.hideNetError();
                        }
                    } else {
                        // In non-game mode a zero code hides the fragment's network warning
                        // through hideBanner.
                        fragment.hideBanner();
                    }
                } else {
                    if (CommonUtils.getNetModeType() == 1) {
                        SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                        if (speedGameActivity != null) {
                            speedGameActivity.showNetError();
                        }
                    } else {
                        fragment.onNetError();
                    }
                }
            }
            // Only acts while the fragment is added. The alive flag for the current mode makes
            // repeated code-0 broadcasts do the work once.
            if (json_code == 0) {
                if (fragment.isAdded()) {
                    GameAlive gameAlive = BeanFactory.get(GameAlive.class);
                    OtherAlive otherAlive = BeanFactory.get(OtherAlive.class);
                    String netMode = MelvaTecApplication.getAppComponent().getDataManager().getNetMode();
                    if ("1".equals(netMode)) {
                        if (gameAlive.is()) {
                            return;
                        }
                    } else {
                        if (otherAlive.is()) {
                            return;
                        }
                    }
                    // The work is posted to the main thread because it may start an activity.
                    new Handler(Looper.getMainLooper()).post(() -> ControlReceiver.handleJsonCode(netMode, context2, gameAlive, otherAlive));

                }

            } else {
                // Code 11007 opens ReopenDialog as a new task, stops speeding and stops the
                // running line.
                if (json_code == 11007) {
                    ClientLogger.log("error---->11007");
                    final Intent intent2 = new Intent(context2, ReopenDialog.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context2.startActivity(intent2);
                    SpeedController.getInstance().stopSpeed();
                    EventBus.Holder.getInstance().post(new StopRunningLine());
                    return;
                }
                // Code 11001 stops speeding and asks the main screen to refresh user info.
                if (json_code == 11001) {
                    ClientLogger.log("error---->11001, info = " + extraInfo);
                    SpeedController.getInstance().stopSpeed();
                    EventBus.Holder.getInstance().post(new StopRunningLine());
                    EventBus.Holder.getInstance().post(new UserInfoInMain());
                    return;
                }
                // Both codes stop speeding. 401 then clears user info in two events, while 12001
                // only refreshes it.
                if (json_code == 12001 || json_code == 401) {
                    ClientLogger.log("error---->12001 || 401json_code=" + json_code);
                    SpeedController.getInstance().stopSpeed();
                    EventBus.Holder.getInstance().post(new StopRunningLine());
                    if (json_code == 401) {
                        EventBus.Holder.getInstance().post(new CleanUserInfoFirst());
                        EventBus.Holder.getInstance().post(new CleanUserInfo());
                    } else {
                        EventBus.Holder.getInstance().post(new UserInfoInMain());
                    }
                    return;
                }
                // Any other code, including -1 when none was sent, reaches this point after any
                // ping handling above. The dismissed warning is re-armed, the game activity's
                // error flag is cleared, and the code is passed to SpeedController.
                fragment.warningDismissed = false;
                if (CommonUtils.getNetModeType() == 1) {
                    SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                    if (speedGameActivity != null) {
                        speedGameActivity.clearNetErrorFlag();
                    }
                }
                SpeedController.getInstance().onSpeedResult(extraInfo, json_code);
                fragment.unregisterControlReceiver();

            }
        }

        /**
         * In mode "1" it starts SpeedGameActivity if none is on the activity stack, then marks the
         * game as alive. Other modes only mark otherAlive. Either flag blocks later code-0
         * handling in onReceive.
         */
        public static void handleJsonCode(String netMode, Context context, GameAlive gameAlive, OtherAlive otherAlive) {
            if ("1".equals(netMode)) {
                SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                if (speedGameActivity == null) {
                    SpeedGameActivity.start2(context);
                }
                Logger.info("json_code == 0  reStartVpnUi");
                gameAlive.set(true); // 更新 gameAlive 状态
            } else {
                Logger.info("json_code == 0  homePagerFragment.switchFragment");
                otherAlive.set(true);
            }
        }
    }

    /**
     * Passed to AdBannerAdapterV2 as a callback so the adapter can hide the bottom banner.
     */
    private void hideBottomBanner() {
        setViewVisibility(bottomBanner, View.GONE, R.id.bottom_banner);
    }


    @Override
    public void initData() {
        // The child page is requested first. showFragment retries on delayHandler until the
        // fragment is visible, so this is safe to call before layout.
        showGameOrSpeedMode();
        presenter.loadData();
        final String appVersion = CommonUtils.getAppVersion();
        // Hands the platform name "android" and the current app version to the presenter.
        presenter.saveCredentials("android", appVersion);
        mSpeedIngBottomClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setViewVisibility(speedingBottomRl, View.GONE, R.id.speeding_bottom_rl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        warringBottomClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Remembering the dismissal stops later ping errors from reopening the warning
                // until ControlReceiver resets it.
                warningDismissed = true;
                setViewVisibility(netErrorWarning, View.GONE, R.id.net_error_warning);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mIvShare.setOnClickListener(this::onShareClick);
        mJoinQQ.setOnClickListener(this::onServiceClick);
    }


    @SensorsDataInstrumented
    private void onShareClick(View v) {
        // The share-config request returns a disposable, which is handed to the presenter to keep.
        presenter.addDisposable(CommonUtils.requestShareConfig(hostActivity, this, 1));
        EventTracker.trackShareIconClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onServiceClick(View v) {
        // Logs the service-click analytics event before opening the customer service page.
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_JiaSu_Service_Click", "客服点击");
        WebNavigator.openCustomerService(hostActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public boolean isModeSelectVisible() {
        return mModeSelectViewOut != null && mModeSelectViewOut.getVisibility() == View.VISIBLE;
    }

    /**
     * While speeding is active, ModeChangeDialog opens instead of the inline selector.
     */
    public void showModeSelect() {
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            final Intent dialogChange = new Intent(hostActivity, ModeChangeDialog.class);
            startActivity(dialogChange);
        } else {
            if (mModeSelectViewOut != null) {
                mModeSelectViewOut.show();
            }
        }
    }

    /**
     * Does nothing unless the selector exists and is currently showing.
     */
    public void dismissModeSelect(boolean noAnimation) {
        if (mModeSelectViewOut != null && mModeSelectViewOut.isShowing()) {
            mModeSelectViewOut.dismiss(noAnimation);
        }
    }

    public void hideVideoMode() {
        setViewVisibility(mVerticalRl, View.GONE, R.id.ad_rl);
        // INVISIBLE rather than GONE, so the bottom banner keeps its layout space.
        setViewVisibility(bottomBanner, View.INVISIBLE, R.id.bottom_banner);
    }

    @Override
    public void showLoadError() {
        // Clears the shared SupportSpeed flag so a later showBannerEmpty can show notices again.
        // The China warning only appears when FromCN is set.
        BeanFactory.get(SupportSpeed.class).set(false);
        supportSpeedActive = false;
        if (BeanFactory.get(FromCN.class).isFromCN()) {
            showNotice();
            setViewVisibility(mSpeedmodeCNWarning, View.VISIBLE, R.id.peedmode_mode_select_china_warning);
        }
    }

    @Override
    public void showContent() {
        // Goes through delayHandler so onDestroy can cancel it.
        delayHandler.post(this::resetNetState);
    }

    private void resetNetState() {
        presenter.loadData();
        setViewVisibility(netErrorWarning, View.GONE, R.id.net_error_warning);
        setViewVisibility(speedingBottomRl, View.GONE, R.id.speeding_bottom_rl);
    }

    @Override
    public void showBanners(List<BannerListBean> bannerListBean) {
        // The caller's list is changed in place: its first type-6 entry is removed, and sometimes
        // re-added at index 0. If a second build runs within 2 s of the last one, beanList stays
        // empty and the current adapter keeps running.
        Logger.info("----@@@@@@@@--------- size = " + bannerListBean.size() + ", list = " + bannerListBean.toString());
        // Resets the stored floating banner before the search, so a list without a type-6 entry
        // leaves an empty bean behind.
        BeanFactory.put(BannerListBean.class, new BannerListBean());
        ((MainActivity) hostActivity).dismissFloatingView();
        BannerListBean floatingBean = null;
        for (int i = 0; i < bannerListBean.size(); i++) {
            BannerListBean bean = bannerListBean.get(i);
            if (bean.getType() == 6) {
                // Throttles exposure tracking for the floating banner to once per 2 s.
                // lastExposureTime holds the next allowed time in milliseconds.
                if (lastExposureTime < System.currentTimeMillis()) {
                    lastExposureTime = System.currentTimeMillis() + 2 * 1000;
                    AnalyticsManager.Holder.INSTANCE.init(hostActivity, bean.getExposureTracking(), bean.getExposureTracking());
                }
                bean.setNeedToshow(true);
                BeanFactory.put(BannerListBean.class, bean);
                ((MainActivity) hostActivity).showBannerFloat();
                // Removing at i and then breaking means only the first type-6 entry becomes the
                // floating banner.
                bannerListBean.remove(i);
                floatingBean = bean;
                break;
            }
        }

        List<BannerListBean> beanList = new ArrayList<>();
        // With no regular banners left, a single type-100 share-reward item is shown. Its content
        // stays unset when there is no share config.
        if (bannerListBean.isEmpty()) {
            ConfigVersionBean.ShareRewardDto shareRewardDto = presenter.getAppConfig().getShareRewardDto();
            BannerListBean bannerListBean1 = new BannerListBean();
            bannerListBean1.setType(100);
            if (shareRewardDto != null) {
                bannerListBean1.setContent(shareRewardDto.getShareRewardContent());
            }
            beanList.add(bannerListBean1);
        } else {
            ConfigVersionBean.ShareRewardDto shareRewardDto = presenter.getAppConfig().getShareRewardDto();
            // Without share-reward config, the same list, with the floating banner put back, is
            // handed back to showBanners after 100 ms, and the method returns.
            if (shareRewardDto == null) {
                if (floatingBean != null) {
                    bannerListBean.add(0, floatingBean);
                }
                scheduleBanners(bannerListBean);
                return;
            } else {
                if (lastShareRewardTime < System.currentTimeMillis()) {
                    lastShareRewardTime = System.currentTimeMillis() + (2 * 1000);
                    int size = bannerListBean.size();
                    int shareRewardFrequency = shareRewardDto.getShareRewardFrequency();
                    int lcm = 0;
                    // Share items go after every shareRewardFrequency banners, and the list
                    // repeats to lcm(size, frequency) so the pattern cycles evenly. For size 3 and
                    // frequency 2, lcm is 6: b0 b1 R b2 b0 R b1 b2 R. When frequency is at least
                    // the size, for example size 2 and frequency 5, the result is b0 b1 R.
                    if (shareRewardFrequency >= size) {
                        shareRewardFrequency = size;
                        lcm = shareRewardFrequency;
                    } else {
                        lcm = CommonUtils.lcm(size, shareRewardFrequency);
                    }
                    for (int i = 0; i < lcm; i++) {
                        BannerListBean bannerListBean1 = bannerListBean.get(i % size);
                        // Exposure tracking fires once per real banner, on the first pass only.
                        if (i < size) {
                            AnalyticsManager.Holder.INSTANCE.init(hostActivity, bannerListBean1.getExposureTracking(), bannerListBean1.getExposureTracking());
                        }
                        beanList.add(bannerListBean1);
                        if (shareRewardFrequency > 0) {
                            if ((i + 1) % shareRewardFrequency == 0) {
                                BannerListBean bannerListBean2 = new BannerListBean();
                                bannerListBean2.setType(100);
                                bannerListBean2.setContent(shareRewardDto.getShareRewardContent());
                                beanList.add(bannerListBean2);
                            }
                        }
                    }

                }

            }
        }
        // The adapter is replaced and the carousel restarted only when a new list was built.
        if (!beanList.isEmpty()) {
            final AdBannerAdapterV2 bannerAdapterV2 = new AdBannerAdapterV2(beanList, hostActivity, this::hideBottomBanner, this);
            mVerticalBannerView.setAdapter(bannerAdapterV2);
            mVerticalBannerView.stop();
            mVerticalBannerView.start();
        }

        // The bottom banner stays hidden in game mode "1".
        if (!"1".equals(presenter.getNetMode())) {
            setViewVisibility(bottomBanner, View.VISIBLE, R.id.bottom_banner);
        }
        setViewVisibility(speedingBottomRl, View.GONE, R.id.speeding_bottom_rl);
    }

    /**
     * Both are the next allowed time in milliseconds, so 0 lets the first call through.
     */
    public long lastExposureTime = 0;
    public long lastShareRewardTime = 0;


    @Override
    public void showEmpty() {
        EventBus.Holder.getInstance().post(new ThemeRefresh());
        // Posted so the fragment swap runs on the main thread after ThemeRefresh is posted.
        new Handler(Looper.getMainLooper()).post(this::showDefaultFragment);

    }

    /**
     * Same mode choice as showGameOrSpeedMode, except SpeedModeFragment receives true here.
     */
    private void showDefaultFragment() {
        if (presenter != null && presenter.getNetMode().equals("1")) {
            GameLibraryFragment gameFragment = new GameLibraryFragment();
            showFragment(gameFragment);
        } else {
            SpeedModeFragment speedModeFragment = SpeedModeFragment.newInstance(true);
            showFragment(speedModeFragment);
        }
    }

    public final void showGameOrSpeedMode() {
        if (presenter != null && presenter.getNetMode().equals("1")) {
            GameLibraryFragment gameFragment = new GameLibraryFragment();
            showFragment(gameFragment);
        } else {
            SpeedModeFragment speedModeFragment = SpeedModeFragment.newInstance(false);
            showFragment(speedModeFragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    public void reset() {
    }

    /**
     * Only starts the carousel if it is not already running.
     */
    private void startVerticalBanner() {
        if (mVerticalBannerView != null) {
            if (!mVerticalBannerView.isStarted()) {
                Logger.info("----@@@@@@@@--------- call startVerticalBanner 333");
                mVerticalBannerView.start();
            }
        }
    }


    /**
     * Carries every deferred retry in this class. onDestroy clears it completely.
     */
    public final Handler delayHandler = new Handler(Looper.getMainLooper());


    public Runnable verticalBannerRunnable;
    public Runnable bannerUpdateRunnable;

    /**
     * Works as a debounce: each call restarts the 200 ms delay, so a burst of calls starts the
     * banner only once.
     */
    public final void scheduleVerticalBanner() {
        synchronized (this) {
            Logger.info("----@@@@@@@@--------- call startVerticalBanner 111");
            if (verticalBannerRunnable == null) {
                verticalBannerRunnable = this::startVerticalBanner;
                delayHandler.postDelayed(verticalBannerRunnable, 200);
            } else {
                delayHandler.removeCallbacks(verticalBannerRunnable);
                delayHandler.postDelayed(verticalBannerRunnable, 200);
            }
        }
    }

    /**
     * Each call replaces any pending list, so only the latest list is shown, 100 ms later.
     */
    public final void scheduleBanners(List<BannerListBean> bannerList) {
        if (bannerUpdateRunnable != null) {
            delayHandler.removeCallbacks(bannerUpdateRunnable);
        }
        bannerUpdateRunnable = () -> showBanners(bannerList);
        delayHandler.postDelayed(bannerUpdateRunnable, 100);
    }

    public void showVideoMode() {
        setViewVisibility(mVerticalRl, View.VISIBLE, R.id.ad_rl);

        Logger.info("videoModeinit==============");
        setViewVisibility(bottomBanner, View.VISIBLE, R.id.bottom_banner);
    }


    @Override
    public void showVipNotice(VipBottomNoticeBean vipBottomNoticeBean) {
        // Reschedules itself every 50 ms until speedIngFragment is set and shown and
        // updateSpeedWords returns non-null. Types 3, 5 and 6 start a reward timer on the speeding
        // bottom bar. Other types only refresh the word visibility. Any exception is printed and
        // swallowed.
        Gson gson = new Gson();
        String s1 = gson.toJson(vipBottomNoticeBean);
        Logger.info("vipBottomNoticeBean = " + s1);
        int type = vipBottomNoticeBean.getType();
        try {
            if (speedIngFragment == null || speedIngFragment.isHidden() || speedIngFragment.updateSpeedWords(type) == null) {//防止加速页没加载完成
                delayHandler.postDelayed(() -> showVipNotice(vipBottomNoticeBean), 50);
                return;
            }
            if (type == 3 || type == 5 || type == 6) {
                rewardTimer = BannerTimer.start(vipBottomNoticeBean, hostActivity, speedIngFragment.updateSpeedWords(type), presenter, speedingBottomRl);
                if (!CommonUtils.isEmpty2(vipBottomNoticeBean.getContent())) {
                    CommonUtils.isEmpty2(vipBottomNoticeBean.getClickContent());
                }
            } else {
                speedIngFragment.updateSpeedWordsVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showFragment(Fragment fragment) {
        // The close flag is set before the visibility check, so it follows the latest request even
        // while that request is still being retried.
        BeanFactory.get(DialogSpeedWaitBean.class).setClose(!(fragment instanceof SpeedIngFragment));
        // Retries every 200 ms until this fragment is visible and attached to a host, because
        // child transactions need that.
        if (!isVisible() || getHost() == null) {
            delayHandler.postDelayed(() -> showFragment(fragment), 200);
            return;
        }
        if (fragment instanceof SpeedIngFragment) {
            speedIngFragment = (SpeedIngFragment) fragment;
        }
        FragmentManager rfm = getChildFragmentManager();
        FragmentTransaction pageTransaction = rfm.beginTransaction();
        final List<Fragment> list = rfm.getFragments();
        // Every other child fragment is hidden and then removed in the same transaction, leaving
        // only the requested one.
        for (Fragment fragment1 : list) {
            if (fragment1 == fragment) {
                continue;
            }
            if (fragment1.isAdded()) {
                if (!fragment1.isHidden() || fragment1.isVisible()) {
                    pageTransaction.hide(fragment1);
                }
                pageTransaction.remove(fragment1);
            }
        }
        // Fragments that are not yet added go into home_fragment_group.
        if (!fragment.isAdded()) {
            pageTransaction.remove(fragment);
            pageTransaction.add(R.id.home_fragment_group, fragment);
        }
        pageTransaction.show(fragment);
        // Allowing state loss avoids an exception after state is saved, but the change may not
        // survive a restore.
        pageTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The intent must be addressed before sendPing broadcasts it.
        pingIntent.setPackage(hostActivity.getPackageName());
        pingIntent.putExtra("MelvaTec.Json.Control.Ext", "ping");
        presenter.checkState();
        // If a retry is already queued, pingPending makes this call a no-op, so resuming never
        // starts a second loop.
        sendPing();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * While true, sendPing returns at once and the loop stops.
     */
    public boolean pingDisabled = false;
    /**
     * Set when a ping is sent and cleared only by retryPing just before it resends.
     */
    public boolean pingPending = false;

    public Runnable pingRunnable = this::retryPing;

    private void retryPing() {
        pingPending = false;
        sendPing();
    }

    /**
     * Sends one ping and queues pingRunnable for five seconds later. That runnable calls back
     * here, so pings repeat every five seconds until onDestroy removes it.
     */
    public final void sendPing() {
        if (pingDisabled) {
            return;
        }
        if (pingPending) {
            return;
        }
        pingPending = true;
        Logger.info("call ping");
        hostActivity.sendBroadcast(pingIntent);
        mainHandler.postDelayed(pingRunnable, 5000);
    }

    public void onNetError() {
        // Once the user has closed the warning, network errors stay silent until ControlReceiver
        // re-arms it.
        if (warningDismissed) {
            return;
        }
        mainHandler.post(this::showNetError);
    }

    private void showNetError() {
        setViewVisibility(netErrorWarning, View.VISIBLE, R.id.net_error_warning);
    }

    @Override
    public void hideBanner() {
        mainHandler.post(this::hideNetError);
    }

    private void hideNetError() {
        setViewVisibility(netErrorWarning, View.GONE, R.id.net_error_warning);
    }

}
