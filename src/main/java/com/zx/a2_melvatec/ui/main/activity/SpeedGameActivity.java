/*
 * Runs the acceleration flow for one selected app: it resolves which app is chosen, shows its
 * name, icon, region and line, and on start plays a Lottie progress animation whose fraction
 * thresholds trigger each step in turn (line refresh, config load, line request, VPN start,
 * success). Presenter callbacks such as showLineList, showEmptyList, showError and showMessage
 * feed back into the same views, and several of them resume the paused animation so the next step
 * can fire. State is shared through the packInfo field, the vpnStarting and areaRefreshing flags,
 * and global beans from BeanFactory, mainly SatusSpeed and Manual. Once speeding, onSpeedStarted
 * switches to the running layout and broadcasts a ping request every five seconds, and
 * SpeedReceiver turns the replies into delay and warning updates. refreshList returns the screen
 * to idle; the receiver is registered in initView and unregistered in onDestroy.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.info.GameApp;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.lineconnect.ServiceListUnfold;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineDebugConfigJson;
import com.zx.a2_melvatec.core.bean.ping.GameAndVideoList;
import com.zx.a2_melvatec.core.bean.savePing.LineInfoList;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.event.CloseBannerView;
import com.zx.a2_melvatec.core.event.CustomerService;
import com.zx.a2_melvatec.core.event.ResumeAnimation;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.AreaNoUseDialog;
import com.zx.a2_melvatec.ui.main.dialog.ConfirmStopLineDialog;
import com.zx.a2_melvatec.ui.main.dialog.CustomConfigurationFailDialog;
import com.zx.a2_melvatec.ui.main.dialog.GameAreaDialogBottom;
import com.zx.a2_melvatec.ui.main.dialog.GameConnectDialog;
import com.zx.a2_melvatec.ui.main.dialog.ReconnectionDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedBackDialog;
import com.zx.a2_melvatec.ui.view.RoundCorner;
import com.zx.a2_melvatec.ui.view.announcement.AdBannerAdapter;
import com.zx.a2_melvatec.ui.view.announcement.VerticalBannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.VipContract;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import app.presenter.GameLinePresenter;

import util.TrafficStats;
import util.VipNoticeHelper;
import util.QuestionnaireManager;
import app.util.BeanFactory;
import app.util.GlideProvider;
import app.util.BuyDialogHelper;
import app.util.SpeedController;
import app.util.LineProcessor;
import app.util.LineConfigManager;
import util.LineSyncHelper;
import app.util.Logger;
import app.util.ClientLogger;
import app.util.EventTracker;
import app.util.CommonUtils;
import app.util.AccountViewHelper;
import app.analytics.AnalyticsManager;
import manager.ActivityStack;
import manager.EventBus;

public class SpeedGameActivity extends BaseActivity<GameLinePresenter> implements VipContract.VipView {
    /**
     * One intent object is reused by every timer tick, which sets its package and the ping extra
     * again before each broadcast.
     */
    public final Intent controlIntent = new Intent("MelvaTec.Json.Control");

    @BindView(R.id.mode_switch_iv)
    public ImageView modeSwitch;

    @BindView(R.id.game_top_icon)
    public ImageView gameTopIcon;

    @BindView(R.id.game_mode_tv)
    public TextView gameName;

    @BindView(R.id.local_delay_tv)
    public TextView localDelayTv;

    @BindView(R.id.line_delay_tv)
    public TextView lineDelayTv;

    @BindView(R.id.line_name_tv)
    public TextView lineNameTv;

    @BindView(R.id.speedmode_speed_rl)
    public RelativeLayout speedmodeSpeedRl;

    @BindView(R.id.game_spped_button)
    public TextView gameSpeedButton;

    @BindView(R.id.game_suc_button)
    public TextView gameSpeedSucButton;

    @BindView(R.id.net_error_warning)
    public RelativeLayout netErrorWarning;

    @BindView(R.id.bottom_banner)
    public RelativeLayout bottomBanner;

    @BindView(R.id.speedmode_empty_animation)
    public LottieAnimationView emptyAnimation;

    @BindView(R.id.gamemode_speed_tv)
    public TextView mSpeedmodeSppedProTv;

    @BindView(R.id.gamemode_text_tv)
    public TextView mSpeedmodeSppedTextTv;

    @BindView(R.id.gamemode_speed_rl)
    public RelativeLayout gamemodeSpeedRl;

    @BindView(R.id.gamemode_mask_tv)
    public TextView maskTv;

    @BindView(R.id.speeding_bottom_tv)
    public TextView mSpeedIngBottomTv;

    @BindView(R.id.speeding_bottom_close)
    public ImageView mSpeedIngBottomClose;

    @BindView(R.id.speeding_bottom_banner_close)
    public ImageView mSpeedIngBottomBannerClose;

    @BindView(R.id.ad_banner)
    public VerticalBannerView mVerticalBannerView;

    @BindView(R.id.speeding_bottom_rl)
    public View speedingBottomRl;

    @BindView(R.id.area_status_ll)
    public RelativeLayout areaStatusLl;


    @BindView(R.id.area_name_iv)
    public ImageView areaNameIv;

    @BindView(R.id.area_name_tv)
    public TextView areaNameTv;


    /**
     * Set true in onSpeedStarted and false in refreshList.
     */
    public boolean isSpeeding;
    /**
     * Raised by startSpeedFromNet; while true, the animation listener skips every phase step and
     * only waits for the end of the animation, then clears this flag.
     */
    public boolean vpnStarting;

    /**
     * Both timers are cancelled and recreated by onSpeedStarted; only pingTimer gets a task
     * scheduled here.
     */
    public Timer pingTimer;

    public Timer statusTimer;

    public SpeedReceiver speedReceiver;

    /**
     * Returned by VipNoticeHelper.show and kept so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Lets the timer thread hand view updates to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The pattern "0" prints whole numbers only, so 1.6 becomes "2".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0");

    /**
     * Once the user closes the network warning, showNetError does nothing until clearNetErrorFlag
     * resets this.
     */
    public boolean netErrorDismissed = false;

    /**
     * The app being accelerated; filled lazily by loadPackInfo, and most later methods dereference
     * it without a null check.
     */
    public PackInfoList packInfo;

    /**
     * Message 1 is posted with a 30 second delay in the 60% phase; if no path removes it first,
     * this tracks a timeout, resets the UI through refreshList and opens ReconnectionDialog.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            EventTracker.trackAccelerateClick(0, "启动vpn超时");
            refreshList();
            Intent intent = new Intent(SpeedGameActivity.this, ReconnectionDialog.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }
    });

    /**
     * Static receiver holding an explicit activity reference; it parses broadcasts for the
     * "MelvaTec.Json.Info" action registered in initView.
     */
    public static class SpeedReceiver extends BroadcastReceiver {
        public String extKey2 = "MelvaTec.Intent.Ext2";
        public String extKey1 = "MelvaTec.Intent.Ext1";
        public SpeedGameActivity activity;

        public SpeedReceiver(SpeedGameActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String info = intent.getStringExtra(extKey1);
            String info2 = intent.getStringExtra(extKey2);
            Logger.info("-----json_ext1--->" + info);
            int sleepTime = -1;
            // Falls back to -1 when the broadcast carries no code.
            int code = intent.getIntExtra("MelvaTec.Intent.Code", -1);

            // Code 666 is handled on its own and returns early: in net mode type 1 it resumes the
            // paused animation through showEmpty, otherwise it posts ResumeAnimation on the event
            // bus.
            if (666 == code) {
                if (CommonUtils.getNetModeType() == 1) {
                    if (activity != null) {
                        activity.showEmpty();
                    }
                } else {
                    EventBus.Holder.getInstance().post(new ResumeAnimation());
                }
                return;
            }
            // A ping payload is dash separated: the first field is the delay in ms and an optional
            // third field is a check state, so "120-x-1" gives sleepTime 120 and checkState 1,
            // which shows the network warning.
            if ("ping".equals(info) && !TextUtils.isEmpty(info2)) {
                int checkState = 0;
                try {
                    ClientLogger.log("speed----->" + info2);
                    String[] delays = info2.split("-");
                    sleepTime = Integer.parseInt(delays[0]);
                    if (delays.length > 2) {
                        checkState = Integer.parseInt(delays[2]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.showPing(sleepTime);

                if (checkState == 0) {
                    activity.hideNetError();
                } else {
                    activity.showNetError();
                }
            }
            // Checked after the ping branch, so an 11001 code stops acceleration whatever the
            // extras hold.
            if (code == 11001) {
                ClientLogger.log("game error---->11001, info :" + info);
                activity.stopSpeed();
            }
        }
    }

    /**
     * Clears the selected app before launching, so loadPackInfo falls back to the cached speeding
     * app and shows the running state. NEW_TASK allows the call from a non-activity context.
     */
    public static void start2(Context context) {
        SelectAPPs selectAPPs = new SelectAPPs();
        selectAPPs.setSelectApp(null);
        BeanFactory.put(SelectAPPs.class, selectAPPs);
        Intent intent = new Intent(context, SpeedGameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speed_game_mode;
    }

    @Override
    public void initData() {

    }

    /**
     * The presenter's loading callback is used here to start acceleration.
     */
    @Override
    public void showDefaultLoading() {
        startSpeed();
    }

    /**
     * The presenter's hide callback leads to the same exit logic as the back button.
     */
    @Override
    public void hideLoading() {
        exitOrConfirm();
    }

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        // Code 11075 additionally opens AreaNoUseDialog; the banner close event is posted for
        // every server exception after base handling.
        if (e.getCode() == 11075) {
            startActivity(new Intent(this, AreaNoUseDialog.class));
        }

        EventBus.Holder.getInstance().post(new CloseBannerView());
    }

    @Override
    public void showError() {
        // Only net mode "1" restarts: startSpeedFromNet sets vpnStarting so the new animation run
        // skips all phase steps.
        if (presenter.getNetMode().equals("1")) {
            runOnUiThread(() -> {
                startSpeedFromNet();
            });
        }
    }

    private void startSpeedFromNet() {
        vpnStarting = true;
        startSpeed();
    }

    /**
     * Resumes the progress animation on the UI thread; presenter results call this to let the next
     * phase threshold be reached.
     */
    @Override
    public void showEmpty() {
        runOnUiThread(() -> {
            pauseEmptyAnimation();
        });
    }

    private void pauseEmptyAnimation() {
        // Resumes only when not already running, so repeated calls do not restart playback.
        if (emptyAnimation != null && !emptyAnimation.isAnimating()) {
            emptyAnimation.resumeAnimation();
        }
    }

    /**
     * Phases call this to hold progress until a presenter result resumes it.
     */
    private void stopEmptyAnimation() {
        if (emptyAnimation != null) {
            emptyAnimation.pauseAnimation();
        }
    }

    @Override
    public void showAd(AdBean bean) {
        Logger.info("----@@@@@@@@---------" + bean);
        // A null or empty ad list hides the banner with INVISIBLE, which keeps its layout space.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            bottomBanner.setVisibility(View.INVISIBLE);
        } else {
            // The rotating view is stopped before its adapter is replaced and started again only
            // if it is not already running.
            mVerticalBannerView.stop();
            AdBannerAdapter adapter = buildAdAdapter(bean);
            mVerticalBannerView.setAdapter(adapter);
            if (!mVerticalBannerView.isStarted()) {
                mVerticalBannerView.start();
            }
            bottomBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 基于 AdBean 列表构建可滚动的公告列表适配器
     * 将广告数据转换为轮播控件使用的 BannerListBean 列表并设置必要标记
     *
     * @param bean 广告数据（不可为空）
     * @return 配置完毕的 AdBannerAdapter 实例
     */
    @NonNull
    public final AdBannerAdapter buildAdAdapter(AdBean bean) {
        // Entries keep the order of the ad list, and each is flagged as a game ad.
        ArrayList < BannerListBean > list = new ArrayList < > ();
        for(AdBean.ListBean item : bean.getList()) {
            BannerListBean banner = new BannerListBean();
            banner.setContent(item.getName());
            banner.setUrl(item.getLinkUrl());
            banner.setJumpType(item.getJumpType());
            banner.setOriginalId(item.getOriginalId());
            banner.setInnerLink(item.getInnerLink());
            banner.setIsWithUid(item.getIsWithUid());
            banner.setClickTracking(item.getClickTracking());
            banner.setGameAd(true);
            list.add(banner);
        }
        return new AdBannerAdapter(list, this);
    }

    public void hideNetError() {
        netErrorWarning.setVisibility(View.GONE);
    }

    public void showNetError() {
        // Honours the user's earlier dismissal for as long as the flag stays set.
        if (netErrorDismissed) {
            return;
        }
        netErrorWarning.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Clears the stored default line under key 1, so showCountdown shows the automatic line
        // label when net mode type 1 is read.
        presenter.getUserCacheConfig().getDefaultLines().put(1, null);
        lineNameTv.setClickable(false);
        loadPackInfo();
        // loadPackInfo has already called finish when no app could be found; returning keeps the
        // rest from dereferencing null.
        if (packInfo == null) {
            return;
        }
        // Names longer than 15 characters are cut, so a 20 character name shows its first 15
        // characters plus "...".
        if (packInfo.getName().length() > 15) {
            String app_name = packInfo.getName().substring(0, 15);
            gameName.setText(app_name + "...");
        } else {
            gameName.setText(packInfo.getName());
        }


        float density = MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density;
        // On screens with density above 2.75 the icon's width and height each shrink by 30dp
        // converted to pixels.
        if (density > 2.75) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gameTopIcon.getLayoutParams();
            layoutParams.width = layoutParams.width - CommonUtils.dpToPx(30);
            layoutParams.height = layoutParams.height - CommonUtils.dpToPx(30);
            gameTopIcon.setLayoutParams(layoutParams);
        }

        // The same radius is used for all four corners of the rounded icon.
        float arc = 90;
        GlideProvider.with(this)
                .asBitmap()
                .load(packInfo.getIconImage())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .dontAnimate()
                .fitCenter()
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundCorner(this, arc, arc, arc, arc)))
                .into(gameTopIcon);

        SelectAPPs selectAPPs = BeanFactory.get(SelectAPPs.class);
        // Auto speed starts at once in automatic line mode and then clears the flag, so a later
        // pass does not start again; loadPackInfo ran with the flag still set and so skipped
        // loadCountdown.
        boolean autoSpeed = selectAPPs.isAutoSpeed();
        if (autoSpeed) {
            Manual manual = BeanFactory.get(Manual.class);
            manual.setManual(false);
            startSpeed();
            selectAPPs.setAutoSpeed(false);
        }
        presenter.setToken("1");
        refreshAreaUi();

        speedReceiver = new SpeedReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("MelvaTec.Json.Info");
        // From API 33 a runtime receiver must declare its export state; RECEIVER_NOT_EXPORTED
        // accepts only broadcasts from this app.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(speedReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(speedReceiver, filter);
        }
        presenter.selectTab(packInfo.getAppId());
    }

    /**
     * 懒加载获取 PackInfoList
     * 从缓存恢复 APP 选择信息并在不存在时初始化
     */
    public final void loadPackInfo() {
        // Returns at once after the first successful load, so the call in onResume does nothing
        // once initView has run.
        if (packInfo != null) return;

        SelectAPPs selectAPPs = BeanFactory.get(SelectAPPs.class);
        packInfo = selectAPPs.getSelectApp();
        UserCacheConfigBean userCacheConfig = presenter.getUserCacheConfig();

        // A fresh selection is saved as the speeding app in the user cache config, which is where
        // the start2 entry later recovers it, and the UI starts idle.
        if (packInfo != null) {
            userCacheConfig.setSpeedingPackinfo(packInfo);
            presenter.setUserCacheConfig(userCacheConfig);
            refreshList();
            if (!selectAPPs.isAutoSpeed()) {
                presenter.loadCountdown();
            }
        } else {
            // With no fresh selection the cached speeding app is used, and the screen goes
            // straight to the running state.
            packInfo = userCacheConfig.getSpeedingPackinfo();
            if (packInfo == null) {
                onSuccess("数据异常");
                finish();
                return;
            }
            onSpeedStarted();
        }
        if (packInfo == null) {
            onSuccess("数据异常");
            finish();
        }
    }

    @OnClick(
            {
                    R.id.game_toolbar_iv,
                    R.id.toolbar_customer_rl,
                    R.id.game_setting_iv,
                    R.id.game_spped_button,
                    R.id.game_suc_button,
                    R.id.speeding_bottom_close,
                    R.id.speeding_bottom_banner_close,
                    R.id.speedmode_speed_rl,
                    R.id.mode_switch_iv,
                    R.id.line_name_tv,
                    R.id.warring_bottom_close,
                    R.id.area_status_ll,
                    2131297216,
            }
    )
    public void onViewClicked(View view) {
        // SatusSpeed is the global speeding flag shared with the presenter, the dialogs and the
        // speed controller.
        SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
        switch (view.getId()) {
            case R.id.game_toolbar_iv:
                // While speeding, leaving goes through SpeedBackDialog instead of finishing
                // directly.
                if (satusSpeed.isSpeedStatus()) {
                    startActivity(new Intent(this, SpeedBackDialog.class));
                    return;
                }
                refreshList();
                finish();
                break;
            case R.id.toolbar_customer_rl:
                EventBus.Holder.getInstance().post(new CustomerService());
                break;
            case R.id.game_setting_iv:
                startActivity(new Intent(this, ModeSettingActivity.class));
                break;
            case R.id.game_spped_button:
                AnalyticsManager.Holder.INSTANCE
                        .init(this, "AGa_" + packInfo.getAppId() + "_JSY_JS_Click",
                                "游戏模式加速页：游戏加速按钮点击");
                // The app id is stored in the shared GameApp bean and automatic line mode is set
                // before starting.
                GameApp gameApp = BeanFactory.get(GameApp.class);
                gameApp.setID(packInfo.getAppId());
                EventBus.Holder.getInstance().post(new IsDeleteLine());
                Manual manual = BeanFactory.get(Manual.class);
                manual.setManual(false);
                startSpeed();
                break;
            case R.id.game_suc_button:
                // Elapsed time since the presenter's start time decides the flow: over 10000 ms
                // stops at once, so 4000 ms shows ConfirmStopLineDialog, which calls stopSpeed on
                // confirm. The questionnaire is offered first in both cases.
                long currentSpeedTime = System.currentTimeMillis() - presenter.getStartSpeedTime();
                QuestionnaireManager.askAfterSession(this, presenter.getStartSpeedTime());
                if (currentSpeedTime > 10000) {
                    stopSpeed();
                } else {
                    new ConfirmStopLineDialog(this, this::stopSpeed).show();
                }
                break;
            case R.id.warring_bottom_close:
                // Closing the warning also sets the flag, so ping replies cannot show it again.
                netErrorDismissed = true;
                netErrorWarning.setVisibility(View.GONE);
                break;
            case R.id.speeding_bottom_close:
                speedingBottomRl.setVisibility(View.GONE);
                break;
            case R.id.speeding_bottom_banner_close:
                bottomBanner.setVisibility(View.INVISIBLE);
                break;
            case R.id.speedmode_speed_rl:
                // Opens the debug line config screen only when CommonUtils.isDisabled() holds and
                // a debug config JSON exists.
                if (CommonUtils.isDisabled()) {
                    LineDebugConfigJson lineDebugConfigJson = BeanFactory.get(LineDebugConfigJson.class);
                    if (!CommonUtils.isEmpty2(lineDebugConfigJson.getLineConfigJson())) {
                        startActivity(new Intent(this, LineDebugConfigActivity.class));
                    }
                }
                break;
            case R.id.mode_switch_iv:
            case R.id.line_name_tv:
                // Both the mode icon and the line name clear the two default line flags before
                // opening route selection.
                DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
                defaultSelectLine.set(false);
                defaultSelectLine.setSelectLine(false);
                startActivity(new Intent(this, RouteSelectionActivity.class));
                break;
            case R.id.area_status_ll:
                showAreaDialog();
                break;
        }
    }

    // 多区域时显示选择弹窗
    public final void showAreaDialog() {
        // The picked region is passed to onRegionPicked.
        new GameAreaDialogBottom(this, packInfo, (regionListDTO) -> {
            //设置选中区域
            onRegionPicked(regionListDTO);
        }).show();
    }

    //选中了一个区域
    private void onRegionPicked(PackInfoList.RegionListDTO regionListDTO) {
        // While speeding, picking a region does not restart acceleration; GameConnectDialog is
        // opened instead.
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            // 当前正在加速时跳转到游戏连接页面
            startActivity(new Intent(this, GameConnectDialog.class));
        } else {
            // performClick runs the same path as a user tap on the speed button, including
            // analytics and automatic line mode.
            gameSpeedButton.performClick();
            refreshAreaUi();
        }
    }

    public final void refreshAreaUi() {
        // With no selected region and more than one region, the picker opens unless
        // filterOtherRegions is running this refresh.
        if (packInfo.getSelectArea() != null) {
            areaNameTv.setText(packInfo.getSelectArea().getRegionName());
        } else {
            // 有区域但没有选中状态 需要展示弹窗
            if (packInfo.getRegionList().size() > 1) {
                if (!areaRefreshing) {
                    showAreaDialog();
                }
            }
        }
        //只有一个区域时 只显示区域名称 不需要点击
        if (packInfo.getRegionList().size() == 1) {
            areaStatusLl.setClickable(false);
            areaNameIv.setVisibility(View.GONE);
        } else {
            areaStatusLl.setClickable(true);
            areaNameIv.setVisibility(View.VISIBLE);
        }
        // Text colours follow the global speeding flag: white while speeding, the area colour when
        // idle.
        if (!BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            areaNameTv.setTextColor(getColor(R.color.colorAreaText));
            lineNameTv.setTextColor(getColor(R.color.colorAreaText));
        } else {
            areaNameTv.setTextColor(getColor(R.color.white));
            lineNameTv.setTextColor(getColor(R.color.white));
        }
    }

    public static boolean isDifferentRegion(PackInfoList.RegionListDTO selectArea, PackInfoList.RegionListDTO regionListDTO) {
        // True when the two regions have different ids.
        return regionListDTO.getId() != selectArea.getId();
    }

    /**
     * Raised by filterOtherRegions around its refreshAreaUi call, so that refresh does not open
     * the picker itself.
     */
    public boolean areaRefreshing = false;//是否正在刷新区域

    /**
     * 筛选区域列表
     * 并且切换默认区域
     */
    private void filterOtherRegions() {
        //找到不一样的区域
        List<PackInfoList.RegionListDTO> newRegionList;
        // Drops the selected region, whose lines came back empty. With regions A, B and C and A
        // selected, B and C remain and the selection is cleared; with A and B, B is selected
        // automatically.
        PackInfoList.RegionListDTO selectArea = packInfo.getSelectArea();
        // Streams need API 24; the loop below gives the same filtered list on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newRegionList = packInfo.getRegionList().stream().filter(regionListDTO -> isDifferentRegion(selectArea, regionListDTO)).collect(Collectors.toList());
        } else {
            newRegionList = new ArrayList<>();
            for (PackInfoList.RegionListDTO regionListDTO : packInfo.getRegionList()) {
                if (regionListDTO.getId() != selectArea.getId()) {
                    newRegionList.add(regionListDTO);
                }
            }
        }
        if (newRegionList.size() == 1) {
            //区域只剩一个了 那么就是选中他
            packInfo.setSelectArea(newRegionList.get(0));
        } else {
            //需要弹出
            packInfo.setSelectArea(null);
            areaNameTv.setText(getString(R.string.area));
        }
        // The shrunken list replaces the app's region list, so a dropped region stays out for this
        // packInfo.
        packInfo.setRegionList(newRegionList);
        areaRefreshing = true;
        refreshAreaUi();
        areaRefreshing = false;
    }

    @Override
    public void showEmptyList() {
        // 当前区域无线路 筛选出其他可用区域
        new Handler(Looper.getMainLooper()).post(this::filterOtherRegions);
    }

    private void showNoLineDialog() {
        // The "defaultpackinfo" package name, or no app at all, gets a toast; any other app gets
        // AreaNoUseDialog. Both reset the screen.
        if (packInfo == null || "defaultpackinfo".equals(packInfo.getAndroidPackageName())) {
            CommonUtils.showToastMessage("当前线路分配遇到问题，请联系客服寻求帮助");
        } else {
            startActivity(new Intent(this, AreaNoUseDialog.class));
        }
        refreshList();
        EventTracker.trackAccelerateClick(0, "当前线路分配遇到问题");
    }

    @Override
    public void showLineList(SocksDefaultListBean sockslinebean) {
        ClientLogger.log("32%->线路列表获取成功");
        BaseUserInfo userInfo = presenter.getUserInfo();
        // The VIP days from the response are copied into the stored user info before the lines are
        // saved.
        userInfo.setVipDay(sockslinebean.getUserInfo().getVipDay());
        presenter.setUserInfo(userInfo);
        List<SocksDefaultListBean.LineListBean> lineList = sockslinebean.getLineList();
        // The same line list is stored in the ServiceListUnfold singleton and in the presenter.
        ServiceListUnfold.getInstance().setDefaultlineBeanList(lineList);
        presenter.setDefaultlineBeanList(lineList);


        for(SocksDefaultListBean.LineListBean bean : lineList) {
            // Any line of type 1 or 5 with no regions aborts the whole list: the no-line dialog is
            // posted to the main thread and the animation is not resumed.
            if ((bean.getTypeId() == 1 && (bean.getRegionNameList() == null || bean.getRegionNameList().size() == 0)) || (bean.getTypeId() == 5 && (bean.getRegionNameList() == null || bean.getRegionNameList().size() == 0))) {
                new Handler(Looper.getMainLooper()).post(this::showNoLineDialog);
                return;
            }

        }


        ClientLogger.log("32%->ping线路");

        // Resumes the animation, then processes lines off the UI thread; saveLineList resumes it
        // again when done.
        showEmpty();
        new Thread(() -> {
            saveLineList(lineList);
        }).start();
    }

    @Override
    public void showDefaultLine(DefaultlineBean bean) {
        // Resumes the paused animation so the next phase can run.
        showEmpty();
    }

    public final void clearManualLine() {
        Manual manual = BeanFactory.get(Manual.class);
        // In manual line mode the label is left as it is; otherwise showCountdown refreshes it.
        if (manual.isManual()) {
            return;
        }
        showCountdown();
    }


    @Override
    public void showMessage(String tip) {
        // Errors are ignored while speeding. Otherwise the screen resets and the pending 30 second
        // timeout is removed, so ReconnectionDialog does not also appear.
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            return;
        }
        CommonUtils.runToastOnUi(this, tip);
        refreshList();
        EventTracker.trackAccelerateClick(0, "加速过程网络请求出错");
        timeoutHandler.removeMessages(1);
    }

    @Override
    public void showBanners(List<BannerListBean> bannerList) {
        Logger.info("----@@@@@@@@---------" + bannerList);
        // The stored banner bean is reset first, so it only carries a type 6 banner when this list
        // has one.
        BeanFactory.put(BannerListBean.class, new BannerListBean());
        for (int i = 0; i < bannerList.size(); i++) {
            BannerListBean bannerListBean = bannerList.get(i);
            // Only the first type 6 banner is taken: it is marked to show, stored, removed from
            // the caller's list, and the loop stops.
            if (bannerListBean.getType() == 6) {
                bannerListBean.setNeedToshow(true);
                BeanFactory.put(BannerListBean.class, bannerListBean);
                bannerList.remove(i);
                break;
            }
        }

        if (bannerList.size() <= 0) {
            bottomBanner.setVisibility(View.INVISIBLE);
        } else {
            mVerticalBannerView.stop();
            AdBannerAdapter adapter = new AdBannerAdapter(bannerList, this);
            mVerticalBannerView.setAdapter(adapter);
            if (!mVerticalBannerView.isStarted()) {
                mVerticalBannerView.start();
            }
            bottomBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVipNotice(VipBottomNoticeBean vipBottomNoticeBean) {
        try {
            // The returned timer is kept for onDestroy; a notice with both content and click text
            // hides the ad banner, and exceptions are only printed.
            countDownTimer = VipNoticeHelper.show(vipBottomNoticeBean, this, mSpeedIngBottomTv, presenter, speedingBottomRl);
            if (!CommonUtils.isEmpty2(vipBottomNoticeBean.getContent()) && !CommonUtils.isEmpty2(vipBottomNoticeBean.getClickContent())) {
                bottomBanner.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideBanner() {
        // Clears the speeding flag, stops the speed controller and closes the screen.
        BeanFactory.get(SatusSpeed.class).setSpeedStatus(false);
        ClientLogger.log("游戏模式，收到停止加速信号");
        SpeedController.getInstance().stopSpeed();
        finish();
    }

    public final void saveLineList(List<SocksDefaultListBean.LineListBean> lineList) {
        // Called on a worker thread from showLineList; showEmpty then posts the resume to the UI
        // thread.
        LineProcessor.processLineList(lineList, presenter);

        showEmpty();
    }

    public final void stopEmptyAnimationOnUi() {
        // runOnUiThread runs the pause at once when already on the UI thread.
        runOnUiThread(() -> {
            stopEmptyAnimation();
        });
    }

    private void onSpeedTimeout() {
        // Runs 30 seconds after each onSpeedStarted and asks the presenter to load the default
        // line.
        if (presenter != null) {
            presenter.loadDefault();
        }
    }

    public void startSpeed() {
        // Without saved credentials the user goes to login and this screen closes.
        if (AccountViewHelper.hasNoSavedCredentials()) {
            EventTracker.trackAccelerateClick(0, "未登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        // The button stays disabled for the run to block double starts; refreshList or the missing
        // region path enables it again.
        gameSpeedButton.setClickable(false);
        if (packInfo.getSelectArea() == null) {
            showAreaDialog();
            gameSpeedButton.setClickable(true);
            return;
        }
        maskTv.setVisibility(View.VISIBLE);
        mSpeedmodeSppedTextTv.setText(getString(R.string.preparing_resources));
        // Loads the progress animation from the "temporary.json" asset.
        emptyAnimation.setAnimation("temporary.json");
        gamemodeSpeedRl.setVisibility(View.VISIBLE);
        // A new listener is added on every start; resetAnimation in refreshList and onSpeedStarted
        // removes it with all other update listeners.
        emptyAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // One-shot flags for each step; they live in this listener, so each run starts with
            // all of them set, and the else-if chain below lets at most one step fire per frame.
            private boolean firstPhase = true;
            private boolean secondPhase = true;
            private boolean thirdPhase = true;
            private boolean fourthPhase = true;
            private boolean fifthPhase = true;
            private boolean finalPhase = true;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // In the vpnStarting path every step is disabled; at the end of the animation the
                // speeding flag is set and the running layout shown.
                if (vpnStarting) {
                    firstPhase = false;
                    secondPhase = false;
                    thirdPhase = false;
                    fourthPhase = false;
                    fifthPhase = false;
                    finalPhase = false;
                    if (animation.getAnimatedFraction() >= 1) {
                        BeanFactory.get(SatusSpeed.class).setSpeedStatus(true);
                        onSpeedStarted();
                        vpnStarting = false;
                    }
                }
                // Up to 0.85 the label shows the fraction as a truncated percentage, so 0.5 shows
                // "50"; after that it shows 100 and a finishing text, with a separate text in net
                // mode "3".
                if (animation.getAnimatedFraction() <= 0.85) {
                    mSpeedmodeSppedProTv.setText(String.valueOf((int) (100 * animation.getAnimatedFraction())));
                } else {
                    if ("3".equals(presenter.getNetMode())) {
                        mSpeedmodeSppedTextTv.setText("代理连接成功");
                    } else {
                        mSpeedmodeSppedTextTv.setText(getString(R.string.back_to));
                    }
                    mSpeedmodeSppedProTv.setText("100");
                }
                // At 32% line sync starts in the background, lines and the VIP notice are
                // requested, and the animation pauses until a result calls showEmpty.
                if (animation.getAnimatedFraction() >= 0.32 && firstPhase) {
                    new Thread(LineSyncHelper::sync).start();
                    firstPhase = false;
                    presenter.refreshLines();
                    presenter.loadVipNotice();
                    mSpeedmodeSppedTextTv.setText(getText(R.string.speed_pre));
                    stopEmptyAnimationOnUi();
                } else if (animation.getAnimatedFraction() >= 0.42 && secondPhase) {
                    secondPhase = false;
                    stopEmptyAnimationOnUi();
                } else if(animation.getAnimatedFraction() >= 0.6 && thirdPhase){
                    thirdPhase = false;
                    ClientLogger.log("60%->游戏下载配置文件");
                    stopEmptyAnimationOnUi();
                    presenter.loadCountdown();
                }else if (animation.getAnimatedFraction() >= 0.6 && fourthPhase) {

                    // 60%处理线路数据
                    ClientLogger.log(">>>>>60%->游戏模式-配置文件下载完成-开始处理线路数据");
                    // A 30 second timeout is armed before the line and config checks. It is
                    // removed when both checks pass and on each early return.
                    timeoutHandler.sendEmptyMessageDelayed(1, 30000);

                    // 重新设置缓存数据
                    LineInfoList lineInfoList = BeanFactory.get(LineInfoList.class);
                    List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeans = lineInfoList.getLineInfoListBeans();
                    // An empty cache means no usable line, and the run ends.
                    if (lineInfoListBeans.isEmpty()) {
                        ClientLogger.log(">>>>>60%->没有线路");
                        EventTracker.trackAccelerateClick(0, "没有线路");
                        timeoutHandler.removeMessages(1);
                        refreshList();
                        return;
                    }
                    SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean = lineInfoListBeans.get(0);
                    // A Gson round trip copies the first line's fields with matching JSON names
                    // into a DefaultlineBean, which is stored globally and in the presenter.
                    String gson = BeanFactory.get(Gson.class).toJson(lineInfoListBean);
                    DefaultlineBean defaultlineBean = BeanFactory.get(Gson.class).fromJson(gson, DefaultlineBean.class);
                    BeanFactory.put(DefaultlineBean.class, defaultlineBean);
                    presenter.setDefaultlineBean(defaultlineBean);

                    // When isExist is 1, both user custom configs are required; otherwise the
                    // config for the net mode is used: "1" game, "2" video, anything else global.
                    int isExist = presenter.getIsExist();
                    LineConfigInfo lineConfigInfo;
                    if ("1".equals(presenter.getNetMode())) {
                        lineConfigInfo = presenter.getGameLineConfig();
                    } else if("2".equals(presenter.getNetMode())){
                        lineConfigInfo = presenter.getVideoLineConfig();
                    }else {
                        lineConfigInfo = presenter.getGlobalLineConfig();
                    }

                    stopEmptyAnimationOnUi();

                    // 做一次判空
                    if (isExist == 1) {
                        LineConfigInfo userGameLineConfig = presenter.getUserGameLineConfig();
                        LineConfigInfo userVideoLineConfig = presenter.getUserVideoLineConfig();
                        if (userGameLineConfig == null || userVideoLineConfig == null) {
                            // 游戏或电影自定义配置为空 弹窗提醒
                            new CustomConfigurationFailDialog(SpeedGameActivity.this).show();
                            ClientLogger.log(">>>>>60%->配置空,弹窗提醒");
                            EventTracker.trackAccelerateClick(0, "配置空,弹窗提醒");
                            timeoutHandler.removeMessages(1);
                            refreshList();
                            return;
                        }
                    } else if (lineConfigInfo == null) {
                        ClientLogger.log(">>>>>60%->配置空");
                        EventTracker.trackAccelerateClick(0, "配置空");
                        timeoutHandler.removeMessages(1);
                        refreshList();
                        return;
                    }
                    // Both checks passed, so the timeout is cancelled and this step is marked
                    // done.
                    timeoutHandler.removeMessages(1);
                    fourthPhase = false;
                    Logger.info("!!@@@@@@@@@" + lineInfoList.getUploadListBeans());
                    ArrayList<LineConfigRequeset.LineIds> lineIds = LineConfigManager.getLineIds();
                    // Net mode "3" sends no line ids with the request.
                    if ("3".equals(presenter.getNetMode())) {
                        lineIds = null;
                    }
                    // Same bean stored above, now updated with the chosen line and pool ids before
                    // the line request.
                    DefaultlineBean defaultlineBean1 = BeanFactory.get(DefaultlineBean.class);
                    defaultlineBean1.setLineId(lineInfoListBean.getLineId());
                    defaultlineBean1.setLinePoolId(lineInfoListBean.getLinePoolId());
                    presenter.loadLineList(lineInfoListBean.getLinePoolId(), "default", "", lineInfoList.getUploadListBeans(), lineIds);
                } else if (animation.getAnimatedFraction() >= 0.72 && fifthPhase) {
                    ClientLogger.log("72%---->开始调用最后的接口判断是否线路池是否拥有可用线路");
                    BuyDialogHelper.checkStartVpnDialog();
                    Logger.info("游戏模式 72 1111");
                    if(presenter.getAppConfig().getAuthMode() == 1 || !"huawei".equals(CommonUtils.getChannel2())){
                        stopEmptyAnimationOnUi();
                        SpeedController.getInstance().startVpnGame(SpeedGameActivity.this);
                    }
                    fifthPhase = false;
                } else if (animation.getAnimatedFraction() >= 1.0 && finalPhase) {
                    finalPhase = false;
                    EventTracker.trackAccelerateClick(1, "");
                    ClientLogger.log("100%---->游戏模式-加速成功");
                    onSpeedStarted();
                }
            }
        });
        emptyAnimation.playAnimation();

        // The analytics mode event follows the net mode: "2" is movie mode, anything else game
        // mode.
        if ("2".equals(presenter.getNetMode())) {
            AnalyticsManager.Holder.INSTANCE
                    .init(this, "MOVIE_MODE",
                            "电影模式");
        } else {
            AnalyticsManager.Holder.INSTANCE
                    .init(this, "GAME_MODE",
                            "游戏模式");
        }
    }

    public void onSpeedStarted() {
        // Clears the progress animation and its listener before showing the running layout.
        resetAnimation(emptyAnimation);
        presenter.setStartTime(System.currentTimeMillis());
        presenter.loadCountdown();
        gameSpeedButton.setVisibility(View.INVISIBLE);
        gameSpeedSucButton.setVisibility(View.VISIBLE);
        gamemodeSpeedRl.setVisibility(View.GONE);
        maskTv.setVisibility(View.GONE);
        // 加速成功 网络延迟速度 置为“-”
        localDelayTv.setText("-");
        lineDelayTv.setText("-");
        isSpeeding = true;
        lineNameTv.setClickable(true);
        presenter.getVipBottomNotice();
        // Each call posts another onSpeedTimeout 30 seconds later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> onSpeedTimeout(), 30 * 1000);
        DefaultlineBean defaultlineBean = presenter.getDefaultlineBean();
        if (defaultlineBean != null && !CommonUtils.isEmpty2(defaultlineBean.getLineName())) {
            lineNameTv.setText(defaultlineBean.getLineName());
        }
        modeSwitch.setVisibility(View.VISIBLE);
        refreshAreaUi();
        // Old timers are cancelled before new ones are made, so repeated calls do not stack ping
        // tasks.
        if (pingTimer != null) {
            pingTimer.cancel();
            pingTimer = null;
        }
        pingTimer = new Timer();

        if (statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
        statusTimer = new Timer();
        TimerTask task = new TimerTask() {
            // Runs on the timer's thread: the ping broadcast goes to this app's package and its
            // reply comes back through SpeedReceiver; view work is posted to mainHandler.
            // Exceptions are swallowed, since a TimerTask that throws ends its Timer.
            @Override
            public void run() {
                try {
                    controlIntent.setPackage(getPackageName());
                    controlIntent.putExtra("MelvaTec.Json.Control.Ext", "ping");
                    sendBroadcast(controlIntent);
                    mainHandler.post(() -> {
                        TrafficStats trafficStats = TrafficStats.getInstance();
                        trafficStats.reset();
                        double downloadSpeedBps = trafficStats.getTrafficSpeed();
                        showTrafficText(downloadSpeedBps, localDelayTv);
                    });
                } catch (Exception e) {
                }
            }
        };

        // The first tick runs at once, then every 5000 ms.
        pingTimer.schedule(task, 0, 5 * 1000);
    }

    public final void showTrafficText(double downloadSpeedBps, TextView textView) {
        if (textView == null) return;
        // Values of at least 1048576 show in MB, smaller ones in KB: 1572864 gives 1.5, shown as
        // "2", and 512000 gives 500.
        if (downloadSpeedBps >= 1_048_576) {
            double mb = downloadSpeedBps / (1024 * 1024);
            textView.setText(
                    decimalFormat.format(mb) + getResources().getString(R.string.mbs));
        } else {
            double kb = downloadSpeedBps / 1024;
            textView.setText(
                    decimalFormat.format(kb) + getResources().getString(R.string.kbs));
        }
    }

    public void showPing(int time) {
        // A ping of 500 ms or more, or exactly 0, shows timeout in both delay fields.
        if (time >= 500 || time == 0) {
            localDelayTv.setText(getString(R.string.time_out));
            lineDelayTv.setText(getString(R.string.time_out));
        } else {

            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList = BeanFactory.get(GameAndVideoList.class).getGameServerList();
            SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean = null;
            // With no first game server, a default entry of config type 1 and time 10 is used, so
            // a 120 ms ping shows "130ms".
            if (gameServerList != null && !gameServerList.isEmpty() && gameServerList.get(0) != null) {
                lineInfoListBean = gameServerList.get(0);
            } else {
                lineInfoListBean = new SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean();
                lineInfoListBean.setLineConfigType(1);
                lineInfoListBean.setTime(10);
            }
            Logger.info("---a-a-a-a-a" + time);
            int time2 = (int) lineInfoListBean.getTime();
            // Type 0 shows the raw ping; any other type adds the server's stored time.
            if (lineInfoListBean.getLineConfigType() == 0) {
                lineDelayTv.setText((time) + "ms");
                ClientLogger.log("getLineConfigType() == 0, ping = " + time);
            } else {
                lineDelayTv.setText((time + time2) + "ms");
                ClientLogger.log("getLineConfigType() == 1, ping = " + time + " + time = " + time2 + " = " + (time + time2));
            }
        }
    }


    public void exitOrConfirm() {
        // While speeding, leaving needs confirmation in SpeedBackDialog; otherwise the screen
        // finishes.
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            startActivity(new Intent(this, SpeedBackDialog.class));
        } else {
            finish();
        }
    }

    @Override
    public void showCountdown() {
        // The stored line for the current net mode type sets the label: missing or offline shows
        // the automatic line, deleted shows the name with a suffix, otherwise the name.
        LineSelectStatusBean defaultLine = presenter.getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
        if (defaultLine == null) {
            lineNameTv.setText(getString(R.string.automatic_line));
        } else {
            if (defaultLine.isOffline()) {
                lineNameTv.setText(getString(R.string.automatic_line));
            } else if (defaultLine.isDelete()) {
                lineNameTv.setText(defaultLine.getLineName() + getString(R.string.now_un_give));
            } else {
                lineNameTv.setText(defaultLine.getLineName());
            }
        }

        // While speeding, the active default line's name overrides the stored label when present.
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            DefaultlineBean defaultlineBean = presenter.getDefaultlineBean();
            if (defaultlineBean != null && !CommonUtils.isEmpty2(defaultlineBean.getLineName())) {
                lineNameTv.setText(defaultlineBean.getLineName());
            }
        }
    }

    public final void resetAnimation(LottieAnimationView animationView) {
        // Cancels, rewinds to 0 and drops every update listener, so a later start begins with a
        // clean animation; null views are ignored.
        if (null != animationView) {
            animationView.cancelAnimation();
            animationView.setProgress(0);
            animationView.removeAllUpdateListeners();
        }
    }

    public final void stopSpeed() {
        Logger.info("game call stopVPN");

        // The UI reset runs first and clears the speeding flag, then the controller stops and
        // StopSpeed is posted.
        refreshList();
        SpeedController.getInstance().stopSpeed();
        EventBus.Holder.getInstance().post(new StopSpeed());
        clearManualLine();
        // Sets the line label with the same rules as showCountdown, without the speeding override.
        LineSelectStatusBean defaultLine = presenter.getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
        if (defaultLine == null) {
            lineNameTv.setText(getString(R.string.automatic_line));
        } else {
            if (defaultLine.isOffline()) {
                lineNameTv.setText(getString(R.string.automatic_line));
            } else if (defaultLine.isDelete()) {
                lineNameTv.setText(defaultLine.getLineName() + getString(R.string.now_un_give));
            } else {
                lineNameTv.setText(defaultLine.getLineName());
            }
        }
    }

    public void clearNetErrorFlag() {
        netErrorDismissed = false;
    }

    @Override
    public void refreshList() {
        // The flag is cleared and the animation reset even when views are not bound, which is when
        // the method returns early.
        BeanFactory.get(SatusSpeed.class).setSpeedStatus(false);
        resetAnimation(emptyAnimation);
        if (gamemodeSpeedRl == null) {
            return;
        }
        gamemodeSpeedRl.setVisibility(View.GONE);
        maskTv.setVisibility(View.GONE);
        gameSpeedButton.setVisibility(View.VISIBLE);
        gameSpeedSucButton.setVisibility(View.GONE);
        isSpeeding = false;
        lineNameTv.setClickable(false);
        clearManualLine();
        modeSwitch.setVisibility(View.GONE);
        refreshAreaUi();

        // Timers are cancelled and delay fields reset only when a ping timer was ever created.
        if (pingTimer != null) {
            pingTimer.cancel();
            statusTimer.cancel();
            lineDelayTv.setText("-");
            localDelayTv.setText("-");
        }

        speedingBottomRl.setVisibility(View.GONE);
        netErrorWarning.setVisibility(View.GONE);
        // The app's tab is selected again when an app is loaded.
        if (packInfo != null) {
            presenter.selectTab(packInfo.getAppId());
        }
        gameSpeedButton.setClickable(true);
        CommonUtils.checkEvaluate();
    }

    @Override
    public void onBackPressed() {
        // When idle, the default back runs and exitOrConfirm also finishes; while speeding, only
        // the confirmation dialog opens.
        if (!BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            super.onBackPressed();
        }
        exitOrConfirm();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing after the first load; the call is there for a resume without a loaded app.
        loadPackInfo();
        // When not speeding, manual mode is cleared, so only a running manual session takes the
        // branch below.
        if (!BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            Manual manual = BeanFactory.get(Manual.class);
            manual.setManual(false);
        }

        Manual manual = BeanFactory.get(Manual.class);
        // A manual session still speeding gets the running layout and its line label again;
        // otherwise only the label is refreshed.
        if (manual.isManual()) {
            onSpeedStarted();
            showCountdown();
        } else {
            clearManualLine();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver, stops the ping timer and the VIP notice countdown, and leaves
        // automatic line mode for the next screen.
        if (speedReceiver != null) {
            unregisterReceiver(speedReceiver);
        }
        if (pingTimer != null) {
            pingTimer.cancel();
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        Manual manual = BeanFactory.get(Manual.class);
        manual.setManual(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to MainActivity when ActivityStack still holds it; otherwise only
        // a log line is written.
        MainActivity activity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        if (activity != null) {
            activity.onActivityResult(requestCode, resultCode, data);
        } else {
            ClientLogger.log("MainActivity 被回收了");
        }
    }
}
