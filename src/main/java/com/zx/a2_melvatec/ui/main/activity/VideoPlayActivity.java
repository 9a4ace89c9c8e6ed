/*
 * Plays a full-screen video ad with a countdown label that becomes a close control once the
 * countdown ends. Callers start it through launch or launchFromFile, which put the video path and
 * the countdown seconds into the intent and set the static launched flag, so further launches are
 * ignored until onDestroy clears it. onCreate starts the player and a CountDownTimer. onPause
 * cancels the timer and onResume rebuilds it from remainingSeconds, which onTick keeps current.
 * Tapping the video, or tapping the label after the countdown, dismisses a shared dialog, posts
 * events and finishes; tapping the label earlier opens CloseVideoDialog.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.reset.VideoBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.core.event.ResumeAnimation;
import com.zx.a2_melvatec.core.event.StartNoMemberVpn;
import com.zx.a2_melvatec.ui.main.dialog.CloseVideoDialog;
import com.zx.a2_melvatec.ui.view.PlayerView;

import app.analytics.AnalyticsManager;

import app.device.ContextWrapperHelper;

import app.util.BeanFactory;
import app.util.JumpHelper;

import manager.ActivityStack;
import manager.EventBus;

import java.io.File;

/**
 * 播放视频广告
 */
public final class VideoPlayActivity extends ComponentActivity
        implements PlayerView.onGoBackListener {

    /**
     * Replaced by a fresh timer on every resume that follows a pause, since a cancelled
     * CountDownTimer is not restarted here.
     */
    public CountDownTimer countDownTimer;
    /**
     * Static, so it is shared by all instances; launch sets it and onDestroy clears it.
     */
    public static boolean launched;
    public static boolean pageActive;
    public PlayerView playerView;
    /**
     * Set in onPause and not reset here, so every resume after the first pause rebuilds the timer.
     */
    public boolean paused;
    public TextView videoCountView;
    /**
     * Decides what a tap on the countdown label does: close the ad when true, or open
     * CloseVideoDialog when false.
     */
    public boolean adWatched = false;
    /**
     * Seconds left, refreshed on every tick, from which onResume restarts the countdown.
     */
    public int remainingSeconds = 0;
    //广告看完了
    public static boolean adFinished = false;

    public final CountDownTimer createCountDownTimer(final int seconds) {
        // The countdown lasts seconds * 1000 ms and ticks each second; for example, 15 gives 15000
        // ms.
        return new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14600 ms left shows as 14 and stores 14, and a
                // pause at that point resumes with a full 14-second countdown.
                long s = millisUntilFinished / 1000;
                String time = s + getResources().getString(R.string.close);
                remainingSeconds = (int) s;
                videoCountView.setText(time);
            }

            @Override
            public void onFinish() {
                // Finishing the countdown enables closing through the label and reports through
                // the app's data manager that the ad was seen.
                adWatched = true;
                MelvaTecApplication.getAppComponent().getDataManager().setHaveSeenTheAd(true);
                videoCountView.setText(getString(R.string.close_ad));
                adFinished = true;
            }
        };
    }

    public static void launchFromFile(Context context, File file, int duration) {
        if (launched) {
            return;
        }
        // Only an existing regular file is played; a null file or a directory starts nothing.
        if (file != null && file.isFile()) {
            String video = file.getPath();
            launch(context, video, duration);
            launched = true;
        }
    }

    public static void launch(Context context, String videoUrl, int duration) {
        // A null or empty URL, or a pending launch, returns before any intent is sent or analytics
        // call is made.
        if (launched || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", videoUrl);
        // The countdown seconds travel under the key "videotitle" and are read back in onCreate,
        // with 15 as the default.
        intent.putExtra("videotitle", duration);
        context.startActivity(intent);
        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JLAD_Pv", "安卓旧包激励广告展示量");
        launched = true;
    }

    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // These flags hide both the status bar and the navigation bar, and lay content out behind
        // them. With immersive mode, the bars come back only when the user swipes in from an edge.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public final void showSystemUi() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);
        ActivityStack.Holder.getInstance().register(this);
        playerView = findViewById(R.id.pv_video_play_view);
        videoCountView = findViewById(R.id.video_count);
        playerView.setOnGoBackListener(this);
        playerView.setGestureEnabled(true);
        pageActive = true;
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加速页：广告播放页，用户点击广告的点击
                AnalyticsManager.Holder.INSTANCE.init(VideoPlayActivity.this, "APP_JiaSu_Qplay_Click",
                        "加速页：QuickFox广告播放页，用户点击广告的点击");
                Dialog dialog = BeanFactory.get(VideoBean.class).getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                BeanFactory.get(DialogSpeedWaitBean.class).setGoToWhree("");
                SpeedWaitConfigBean.AdManage adManage = BeanFactory.get(SpeedWaitConfigBean.class).getAdManageDto();
                // Without ad management config, a GotoMemberPage event is posted; otherwise the
                // jump uses the config's link, type and ids.
                if (adManage == null) {
                    EventBus.Holder.getInstance().post(new GotoMemberPage());
                } else {
                    JumpHelper.jumpByType(VideoPlayActivity.this, adManage.getLinkUrl(), adManage.getJumpType(),
                            adManage.getOriginalId(), adManage.getInnerLink(), adManage.getIsWithUid());
                }
                EventBus.Holder.getInstance().post(new ResumeAnimation());
                EventBus.Holder.getInstance().post(new StartNoMemberVpn());
                // A click on the ad counts as finished even if the countdown has not ended.
                adFinished = true;
                //安卓激励广告点击
                AnalyticsManager.Holder.INSTANCE.init(VideoPlayActivity.this, "APP_JLAD_Clinck", "安卓旧包激励广告点击");
                finish();
            }
        });
        // getExtras() must be non-null, which launch ensures. The assignment also seeds
        // remainingSeconds, so a pause before the first tick resumes with the full length.
        countDownTimer = createCountDownTimer(remainingSeconds = getIntent().getExtras().getInt("videotitle", 15));
        countDownTimer.start();
        playerView.setVideoSource(getIntent().getExtras().getString("video"));
        playerView.start();
        videoCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until onFinish sets adWatched, the label only opens CloseVideoDialog and the
                // activity stays open.
                if (adWatched){
                    /***
                     * 事件名：APP_JiaSuAD_QPlay_Event
                     * 事件含义：加速广告弹窗：用户完成播放QuickFox广告的事件
                     * ***/
                    AnalyticsManager.Holder.INSTANCE.init(VideoPlayActivity.this, "APP_JiaSuAD_QPlay_Event","加速广告弹窗，用户完成播放QuickFox广告的事件");
                    BeanFactory.get(DialogSpeedWaitBean.class).setGoToWhree("");
                    // Unlike a tap on the video, which posts both events, this path posts only one
                    // of them, chosen by VIP status.
                    if (BeanFactory.get(SpeedWaitConfigBean.class).isVipStatus()){
                        EventBus.Holder.getInstance().post(new StartNoMemberVpn());
                    }else {
                        EventBus.Holder.getInstance().post(new ResumeAnimation());
                    }
                    Dialog dialog = BeanFactory.get(VideoBean.class).getDialog();
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    finish();
                }else {
                    startActivity(new Intent(VideoPlayActivity.this, CloseVideoDialog.class));
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Clearing the static flag allows the next launch or launchFromFile call to start a new
        // instance.
        launched = false;
        pageActive = false;
        playerView.onDestroy();
        // Cancelling stops a pending onTick or onFinish from touching views after destroy.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        paused = true;
        playerView.onPause();
        // The countdown must not run while the ad is paused; remainingSeconds keeps the value from
        // the last tick so onResume can rebuild the timer.
        countDownTimer.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Skipped on the first resume, because onCreate has already started the player and the
        // timer.
        if (paused) {
            playerView.onResume();
            countDownTimer = createCountDownTimer(remainingSeconds);
            countDownTimer.start();
        }
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied whenever focus returns, for example after CloseVideoDialog closes, since the
        // system bars may be showing again.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public void onClickGoBack(PlayerView playerView) {
        // The timer is cancelled before going back, so no tick or finish runs while the activity
        // is closing.
        countDownTimer.cancel();
        onBackPressed();
    }
}
