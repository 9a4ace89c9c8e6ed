/*
 * Shows a modal dialog whose contents come from the shared SpeedWaitConfigBean, where fromWait (1,
 * 2 or 3) picks the text, the visible controls and the analytics events. In mode 2 the user can
 * watch an ad. A tap shows a loading indicator, arms a 10-second fallback on the shared
 * main-thread handler and loads a rewarded ad, which is shown as soon as it loads. If the load
 * fails, a cached, downloaded or bundled video is played through VideoPlayActivity instead. When
 * the reward is earned and the ad is dismissed, or when the fallback fires, the dialog posts
 * StartNoMemberVpn or ResumeAnimation depending on VIP status and closes. The handler, the loaded
 * ad and the click timestamp are static and shared by every instance, and UnityAdListener drives
 * the same handler and video path.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.download.library.Extra;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.login.OrderDialogBean;
import com.zx.a2_melvatec.core.bean.reset.VideoBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.core.event.IsCloseAD;
import com.zx.a2_melvatec.core.event.ResumeAnimation;
import com.zx.a2_melvatec.core.event.StartNoMemberVpn;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.core.event.VipPopupNotice;
import com.zx.a2_melvatec.ui.main.activity.ModeSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.VideoPlayActivity;
import com.zx.a2_melvatec.ui.view.RoundCorner;

import manager.ActivityStack;
import manager.EventBus;

import app.analytics.AnalyticsManager;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListener;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import app.util.BeanFactory;
import app.util.BitmapViewTarget;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.GlideProvider;
import app.util.LoadingDialogManager;
import app.util.TokenPrefs;
import app.util.WebNavigator;

public class SpeedWaitDialog extends BaseAlertDialog {
    /**
     * Main-thread handler shared with UnityAdListener. Every removeCallbacksAndMessages(null) on
     * it cancels both the 10-second fallback and any queued video launch, including work posted by
     * other dialog instances.
     */
    final static Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Activity used for analytics calls, ad loading and showing, the loading indicator and video
     * launches.
     */
    Activity context;
    /**
     * Assigned in initView and read later by the click handlers and by UnityAdListener.onReset, so
     * it is null until initView has run.
     */
    SpeedWaitConfigBean speed;

    public SpeedWaitDialog(Activity context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_speed_wait_layout;
    }

    /**
     * Static, so a loaded ad outlives this dialog. It is set on a successful load and cleared on a
     * failed load, a failed show and each dismissal, and showRewardedVideo acts only while it is
     * non-null.
     */
    private static RewardedAd rewardedAd;
    /**
     * Becomes true when the user earns the reward, or is preset in mode 1. When an ad is dismissed
     * without it, the dialog stays open.
     */
    private boolean adIsFinish = false;
    /**
     * Set by the watch-ad tap so that the next successful load shows the ad at once. It is cleared
     * before showing, so a single tap shows at most one ad.
     */
    private boolean goon = false;
    /**
     * Public static unit id passed to RewardedAd.load. It is assigned from outside this class.
     */
    public static String AD_UNIT_ID = "";

    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, and both callbacks run later on the handler's thread via the ad
        // SDK.
        RewardedAd.load(context, AD_UNIT_ID, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_ADLoadSuccess_Event",
                                "\u7edf\u8ba1ad\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u6570\u91cf");
                        // Stored before showRewardedVideo is called, because that method reads the
                        // static field rather than the callback argument.
                        SpeedWaitDialog.rewardedAd = ad;
                        // Loads triggered by an ad dismissal run with goon false, so those ads are
                        // only kept for the next tap.
                        if (goon) {
                            goon = false;
                            showRewardedVideo();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        SpeedWaitDialog.rewardedAd = null;
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_admobFA_Event",
                                "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u70b9\u51fb\u89c2\u770b\u5e7f\u544a\u56de\u8c03\u5931\u8d25\u7684\u4e8b\u4ef6");
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_ADLoadFail_Event",
                                "\u7edf\u8ba1ad\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\u6570\u91cf");
                        // Nothing is launched if the video page is already open or the fallback
                        // has already run. Otherwise the pending fallback is cancelled and the
                        // video path is queued in its place.
                        if (VideoPlayActivity.pageActive || VideoPlayActivity.adFinished)
                            return;
                        HANDLER.removeCallbacksAndMessages(null);
                        HANDLER.post(this::b);
                    }

                    private void b() {
                        praparePlayVideo();
                    }
                });
    }

    //准备并播放视频广告
    final void praparePlayVideo() {
        // Makes sure the video folder exists, then seeds the bundled default.mp4 when it is
        // missing and the folder listing has fewer than three entries. It then plays either the
        // default or the configured ad video, reusing a cached copy found by file name or
        // downloading one first. Every launch passes 15 to VideoPlayActivity.launchFromFile.
        File videoDir = new File(Constants.VIDEO_PATH);
        if (!videoDir.exists())
            videoDir.mkdirs();

        File localFile = new File(Constants.VIDEO_PATH, "default.mp4");
        // When listFiles returns null, the seed copy is skipped. For example, two cached files and
        // no default leads to a copy, while three files do not.
        if (!localFile.exists() && videoDir.listFiles() != null && videoDir.listFiles().length < 3) {
            String s = "default.mp4";
            CommonUtils.copyAssetToFile(s, MelvaTecApplication.getInstance(), localFile);
        }
        // The dialog is stored in the shared VideoBean before any launch below can happen.
        BeanFactory.get(VideoBean.class).setDialog(this);
        SpeedWaitConfigBean config = BeanFactory.get(SpeedWaitConfigBean.class);
        //没有要播放的广告
        if (config.getAdManageDto() == null || CommonUtils.isEmpty2(config.getAdManageDto().getImageUrl())) {
            VideoPlayActivity.launchFromFile(context, localFile, 15);
            return;
        }
        //有要播放的广告
        String url = config.getAdManageDto().getImageUrl();
        // The cache name is the last path segment of the URL, so a URL ending in /ads/clip.mp4 is
        // stored and matched as clip.mp4.
        String file = url.substring(url.lastIndexOf("/") + 1);
        // This listing is taken after the seed copy, so a freshly copied default.mp4 counts toward
        // the size check below.
        File[] files = videoDir.listFiles();
        for (File f2 : files) {
            if (f2.getName().equals(file)) {
                VideoPlayActivity.launchFromFile(context, new File(Constants.VIDEO_PATH, file), 15);
                return;
            }
        }
        // With more than three cached files, the oldest by lastModified is removed before
        // downloading. For example, five files drop to four plus the new download, because only
        // one file is deleted per call.
        if (files.length > 3) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public boolean equals(Object obj) {
                    return true;
                }

                @Override
                public int compare(File f0, File f1) {
                    // Maps the sign of the long difference to -1, 0 or 1 instead of casting it to
                    // int, which could overflow for timestamps far apart.
                    long diff = f0.lastModified() - f1.lastModified();
                    if (diff > 0)
                        return 1;
                    else if (diff == 0)
                        return 0;
                    else
                        return -1;
                }
            });
            files[0].delete();
        }
        // Uses the same name the lookup above matches, so a completed download is reused on later
        // calls.
        File targetFile = new File(Constants.VIDEO_PATH, file);
        // Downloads the URL into targetFile. The callback that receives the Throwable launches
        // targetFile and hides the loading dialog; when an error is passed in, targetFile is
        // deleted and the bundled default.mp4 is launched instead. The other callback shows the
        // loading dialog.
        DownloadImpl
                .with(MelvaTecApplication.getInstance())
                .target(targetFile)
                .url(url)
                .enqueue(new DownloadListener() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri uri, String msg, Extra extra) {
                        if (throwable != null) {
                            // Removing the partial file stops the name match above from reusing a
                            // broken download next time.
                            targetFile.delete();
                            VideoPlayActivity.launchFromFile(context, localFile, 15);
                        } else {
                            VideoPlayActivity.launchFromFile(context, targetFile, 15);
                        }
                        LoadingDialogManager.getInstance().dismissLoading();
                        return false;
                    }

                    @Override
                    public void onStart(String url,
                                  String path,
                                  String cookies,
                                  String type,
                                  long length,
                                  Extra extra) {
                        // The loading indicator is shown when the download starts and hidden in
                        // onResult on both success and failure.
                        LoadingDialogManager.getInstance().showLoading(context);
                    }
                });
    }

    /**
     * Static, so the 2-second tap throttle spans every dialog instance. It starts at 0, so the
     * first tap always passes.
     */
    private static long lastClickTime;

    /**
     * Does nothing when no ad is loaded, when the video page is open, or after the fallback has
     * set adFinished. Otherwise it attaches the full-screen callbacks and shows the ad on the
     * dialog's Activity.
     */
    private void showRewardedVideo() {
        if (rewardedAd != null && !VideoPlayActivity.pageActive && !VideoPlayActivity.adFinished) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    if (adIsFinish) {
                        // The flow only continues here after a reward. It clears the destination
                        // marker, starts the VPN for VIP users or resumes the animation, and
                        // closes the dialog.
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_admobPL_Event",
                                "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u5b8c\u6210\u64ad\u653eADMOB\u5e7f\u544a\u7684\u4e8b\u4ef6");
                        DialogSpeedWaitBean waitBean = BeanFactory.get(DialogSpeedWaitBean.class);
                        waitBean.setGoToWhree("");
                        if (speed.isVipStatus()) {//会员启动vpn
                            EventBus.Holder.getInstance().post(new StartNoMemberVpn());
                        } else {//播放动画
                            EventBus.Holder.getInstance().post(new ResumeAnimation());
                        }
                        dismiss();
                    }
                    // Runs on every dismissal, rewarded or not, so a fresh ad starts loading for a
                    // later tap.
                    SpeedWaitDialog.rewardedAd = null;
                    Log.d("TAG!!!!!!!", "onAdDismissedFullScreenContent");
                    loadRewardedAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_admobFA_Event",
                            "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u70b9\u51fb\u89c2\u770b\u5e7f\u544a\u56de\u8c03\u5931\u8d25\u7684\u4e8b\u4ef6");
                    // No reload or video fallback happens here, so a still-pending 10-second
                    // fallback is what moves the flow on.
                    SpeedWaitDialog.rewardedAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_admobSU_Event",
                            "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u70b9\u51fb\u89c2\u770b\u5e7f\u544a\u56de\u8c03\u6210\u529f\u7684\u4e8b\u4ef6");
                    // Once the ad is visible, the fallback and any queued video launch are
                    // cancelled, so only the ad's own dismissal continues the flow.
                    HANDLER.removeCallbacksAndMessages(null);
                    LoadingDialogManager.getInstance().dismissLoading();
                }
            });
            Activity activityContext = context;
            rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("TAG!!!!!!!!", "The user earned the reward.");
                    // Read by onAdDismissedFullScreenContent to decide whether to continue the
                    // flow.
                    adIsFinish = true;
                }
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Clears the flag a previous fallback may have left set, so showRewardedVideo and the
        // load-failure path are not blocked for this dialog.
        VideoPlayActivity.adFinished = false;
        super.show();
        // The dialog takes the second-level slot only if that slot is empty or already holds this
        // dialog. The first-level dialog, unless it is an UpdateNormalDialog, is then dismissed
        // and shown again. When another dialog holds the slot, nothing is changed.
        OrderDialogBean Bean = BeanFactory.get(OrderDialogBean.class);
        //登记为二级弹窗，并重新显示一级弹窗
        Object secondLevel = Bean.getSecondLevel();
        if (secondLevel == null || secondLevel == SpeedWaitDialog.this) {
            Bean.setSecondLevel(this);
            AlertDialog firstLevel = Bean.getFirstLevel();
            if (firstLevel != null && !(firstLevel instanceof UpdateNormalDialog)) {
                firstLevel.dismiss();
                firstLevel.show();
            }
        }
    }

    @Override
    public void initView(View dialog) {
        speed = BeanFactory.get(SpeedWaitConfigBean.class);
        ClientLogger.log("60%->广告开启");
        if (3 == speed.getFromWait()) {
            dismiss();
        }
        ClientLogger.log("60%->广告init");
        // With cancelling disabled, neither the back key nor an outside touch closes the dialog;
        // only its own buttons and ad callbacks do.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        speed = BeanFactory.get(SpeedWaitConfigBean.class);
        ImageView speedTopIv = dialog.findViewById(R.id.speed_time_top_iv);
        TextView speedLineTv = dialog.findViewById(R.id.speed_time_line_tv);
        TextView speedWaitWarningTv = dialog.findViewById(R.id.speed_time_wait_warnning_tv);
        TextView speedLimitTimeTv = dialog.findViewById(R.id.speed_limit_time_tv);
        TextView speedBt = dialog.findViewById(R.id.speed_time_bt);
        TextView speedAd = dialog.findViewById(R.id.speed_ad_tv);
        TextView speedTitleTv = dialog.findViewById(R.id.show_title_tv);
        TextView speedCancelTv = dialog.findViewById(R.id.speed_cancel_tv);
        ImageView speedCancelIv = dialog.findViewById(R.id.speed_cancel_iv);
        LinearLayout ll = dialog.findViewById(R.id.ll);
        ImageView adclose = dialog.findViewById(R.id.adclose);
        TextView bindbt = dialog.findViewById(R.id.speed_bind_bt);
        // This button is made visible only in mode 3 and opens an article page.
        bindbt.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                WebNavigator.openArticle(context, "", "taskDetailEmailV3");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The time-limit text appears only when the stored user info has showSpecialPop equal to
        // 1.
        if (MelvaTecApplication.getAppComponent().getDataManager().getUserInfo().getShowSpecialPop() == 1) {
            speedLimitTimeTv.setVisibility(View.VISIBLE);
        }
        // Mode 3 writes a VIP end time and shows the bind button and close icon. Mode 2 shows the
        // ad close icon and the watch-ad text. Mode 1 hides ll and presets adIsFinish. Any other
        // value keeps the layout defaults.
        switch (speed.getFromWait()) {
            case 3:
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_SVIPOverTime_PV",
                        "\u8d85\u7ea7VIP\u4f1a\u5458\u8fc7\u671f\u5f39\u7a97");
                // 1000 * 60 * 10 is 600000 ms, so the end time is set ten minutes after now.
                TokenPrefs.Holder.INSTANCE.setVipEndTime(System.currentTimeMillis() + 1000 * 60 * 10);//10分钟
                bindbt.setVisibility(View.VISIBLE);
                EventBus.Holder.getInstance().post(new VipPopupNotice());
                speedCancelIv.setVisibility(View.VISIBLE);
                speedTitleTv.setVisibility(View.VISIBLE);
                speedLineTv.setText(speed.getVipExInfo());
                speedBt.setText(context.getString(R.string.renew_now));
                speedCancelTv.setText(context.getString(R.string.fanhui));
                speedCancelTv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_PV",
                        "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97");
                adclose.setVisibility(View.VISIBLE);
                speedAd.setVisibility(View.VISIBLE);
                speedLineTv.setText(speed.getQueueTitle());
                // The same "out" marker is checked on cancel to decide whether StopSpeed is
                // posted.
                if ("out".equals(BeanFactory.get(DialogSpeedWaitBean.class).getGoToWhree())) {
                    speedCancelTv.setText(context.getString(R.string.cancel));
                }
                break;
            case 1:
                speedLineTv.setText(speed.getVipLineTitle());
                speedBt.setText(context.getResources().getString(R.string.open_now));
                speedCancelTv.setVisibility(View.VISIBLE);
                speedCancelTv.setText(context.getString(R.string.switch_lines));
                speedCancelTv.setTypeface(Typeface.DEFAULT_BOLD);
                ll.setVisibility(View.GONE);
                // Presetting this means any ad dismissed in this mode continues the flow without
                // needing a reward.
                adIsFinish = true;
                break;
        }
        // Loads the configured image as a bitmap with full disk caching and no animation. It shows
        // dialog_bg until the image is ready and applies RoundCorner(context, 15, 15, 0, 0).
        GlideProvider.with(context)
                .asBitmap()
                .load(speed.getImage())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.dialog_bg)
                .apply(
                        com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundCorner(context, 15, 15, 0, 0)))
                .into(new BitmapViewTarget(speedTopIv));
        // The primary button closes route selection, posts GotoMemberPage, finishes any open
        // ModeSettingActivity and logs a click event per mode. Mode 3 also posts IsCloseAD before
        // the dialog closes.
        speedBt.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //（首先要把线路选择页和模式设置页关闭）
                //直接跳转套餐购买页
                ActivityStack.Holder.getInstance().finishActivity(RouteSelectionActivity.class);
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                Activity activity = ActivityStack.Holder.getInstance().getActivity(ModeSettingActivity.class);
                if (activity != null)
                    activity.finish();
                switch (speed.getFromWait()) {
                    case 3:
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_SVIPOverTime_KaiTong_CLick",
                                "\u8d85\u7ea7VIP\u4f1a\u5458\u8fc7\u671f\u5f39\u7a97\uff0c\u7acb\u5373\u7eed\u8d39\u8d85\u7ea7VIP\u6309\u94ae\u7684\u70b9\u51fb");
                        EventBus.Holder.getInstance().post(new IsCloseAD());
                        break;
                    case 2:
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_BuySVIP_Click",
                                "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u8d2d\u4e70\u8d85\u7ea7VIP\u6309\u94ae\u7684\u70b9\u51fb\u91cf");
                        break;
                    case 1:
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuLineBuySVIP_Buy_Click",
                                "\u52a0\u901f\u9875-\u7ebf\u8def\u9009\u62e9\u9875\u8d85\u7ea7VIP\u5f39\u7a97\uff0c\u7acb\u5373\u5f00\u901a\u70b9\u51fb");
                        break;
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Shared by the cancel text, the ad close icon and the cancel icon. The marker is read
        // before it is cleared, so a marker of "out" closes the dialog without posting StopSpeed,
        // while an empty marker posts it.
        View.OnClickListener cancelListener = new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                DialogSpeedWaitBean DialogSpeedWaitBean = BeanFactory.get(DialogSpeedWaitBean.class);
                String goToWhree = DialogSpeedWaitBean.getGoToWhree();
                DialogSpeedWaitBean.setGoToWhree("");
                switch (speed.getFromWait()) {
                    case 3:
                        EventBus.Holder.getInstance().post(new IsCloseAD());
                        break;
                    case 2:
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_Cancel_Click",
                                "\u52a0\u901f\u9875-\u6392\u961f\u5f39\u7a97\uff0c\u53d6\u6d88\u6392\u961f\u70b9\u51fb");
                        break;
                    case 1:
                        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuLineBuySVIP_No_Click",
                                "\u52a0\u901f\u9875-\u7ebf\u8def\u9009\u62e9\u9875\u8d85\u7ea7VIP\u5f39\u7a97\uff0c\u6362\u6761\u7ebf\u8def\u70b9\u51fb");
                        break;
                }
                dismiss();
                if (!"out".equals(goToWhree)) {
                    //广播通知关闭vpn连接
                    EventBus.Holder.getInstance().post(new StopSpeed());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        speedCancelTv.setOnClickListener(cancelListener);
        adclose.setOnClickListener(cancelListener);
        speedCancelIv.setOnClickListener(cancelListener);
        // Built with this dialog; UnityAdListener later reaches the dialog through the listener's
        // dialog field.
        speedAd.setOnClickListener(new WatchAdClickListener(this) {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Taps less than 2000 ms apart are ignored. For example, taps at 0 and 1500 ms
                // give one load, while taps at 0 and 2000 ms give two.
                if (currentTimeMillis - lastClickTime >= 2 * 1000) {
                    lastClickTime = currentTimeMillis;
                    LoadingDialogManager.getInstance().showLoading(context);
                    AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuAD_WatchAD_Click",
                            "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u89c2\u770b\u5e7f\u544a\u6309\u94ae");
                    // Set before loading so that onAdLoaded shows the ad as soon as it arrives.
                    goon = true;
                    //10秒内广告未开始播放则直接继续
                    HANDLER.postDelayed(this::b, 10000);
                    // The fallback posted above runs unless it is removed by
                    // onAdShowedFullScreenContent, onAdFailedToLoad, or UnityAdListener.onOpen or
                    // onClose.
                    loadRewardedAd();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            // Continues the flow without an ad and sets adFinished, so a later load success or
            // failure shows neither the ad nor a video.
            private void b() {
                goOnPlayVideo();
                VideoPlayActivity.adFinished = true;
            }

            // Performs the same steps as the rewarded dismissal path, then closes the dialog.
            private void goOnPlayVideo() {
                DialogSpeedWaitBean DialogSpeedWaitBean = BeanFactory.get(DialogSpeedWaitBean.class);
                DialogSpeedWaitBean.setGoToWhree("");
                if (speed.isVipStatus()) {//会员启动vpn
                    EventBus.Holder.getInstance().post(new StartNoMemberVpn());
                } else {//播放动画
                    EventBus.Holder.getInstance().post(new ResumeAnimation());
                }
                dismiss();
            }
        });
    }
}
