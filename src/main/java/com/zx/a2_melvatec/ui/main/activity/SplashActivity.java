/*
 * Runs the launch screen and ends by opening MainActivity. On the first run a protocol dialog is
 * shown and the splash waits for an AgreeToTheAgreement event. Later runs wait for the region
 * check, then show a config-driven rewarded ad or a timed start image. Every exit except the image
 * tap and a null ad goes through launchMainActivity. That method also waits until the
 * BaseNetWorkCheckCompleted subscription has set networkCheckCompleted, so the event-bus
 * subscriptions made in init must exist before any exit runs.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.ad.AdClickable;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.meiqia.FirstOpen;
import com.zx.a2_melvatec.core.event.AgreeToTheAgreement;
import com.zx.a2_melvatec.core.event.BaseNetWorkCheckCompleted;
import com.zx.a2_melvatec.ui.main.dialog.ProtocolDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import manager.EventBus;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.GlideProvider;
import app.util.JumpHelper;
import app.util.Logger;
import app.util.StatusBarHelper;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created lazily by addDisposable and disposed in onDestroy, so the event-bus callbacks stop
     * reaching a destroyed splash.
     */
    public CompositeDisposable disposables;

    /**
     * Assigned only on the start-image branch of setupStartScreen and null on every other path,
     * hence the null check in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Flipped to true by the BaseNetWorkCheckCompleted subscription and never reset;
     * launchMainActivity keeps polling until it is true.
     */
    public boolean networkCheckCompleted = false;
    /**
     * Set to true once launchMainActivity passes its finishing check, including while it is still
     * waiting for the network check.
     */
    public boolean mainLaunchRequested = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /**
         * 设置状态栏透明
         */
        StatusBarHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);

        // 被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning before setContentView and init means this instance creates no
            // subscriptions, dialog or timers.
            finish();
            return;
        }

        setContentView(R.layout.activity_start_sreen);
        init();
    }

    /**
     * Subscribes before deciding the path, so an agreement or network-check event sent while the
     * dialog is open is not missed. The agreement path passes fast = true, which shortens the
     * no-image fallback delay to 1000 ms.
     */
    public final void init() {
        addDisposable(EventBus.Holder.getInstance().toObservable(AgreeToTheAgreement.class).subscribe(agreeToTheAgreement -> {
            // Moves to the UI thread because setupStartScreen looks up and changes views.
            runOnUiThread(this::setupStartScreenFast);
        }));
        addDisposable(EventBus.Holder.getInstance().toObservable(BaseNetWorkCheckCompleted.class).subscribe(baseNetWorkCheckCompleted -> {
            networkCheckCompleted = true;
        }));
        boolean protocolEmpty = CommonUtils.isProtocolEmpty();
        // When the protocol is empty, this path goes no further; it waits for the agreement event,
        // and FirstOpen is flagged for code elsewhere to read.
        if (protocolEmpty) {
            ProtocolDialog protocolDialog = new ProtocolDialog(this);
            protocolDialog.show();
            FirstOpen firstOpen = BeanFactory.get(FirstOpen.class);
            firstOpen.setIs(true);
        } else {
            // The returning-user path waits for the checkRegionAndInit callback, then runs on the
            // UI thread because the ad or image setup touches the activity.
            CommonUtils.checkRegionAndInit(() -> {
                runOnUiThread(this::setupStartAdFromConfig);
            });
        }
    }

    private void setupStartAdFromConfig() {
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_StartAd_PV", "开屏广告浏览量");
        ConfigVersionBean appConfig = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();
        // A missing config or a start-ad type of 0 selects the start-image path with the slower
        // 2000 ms fallback. Any other type loads a rewarded ad with getStartAdKey.
        if (appConfig == null || appConfig.getStartAdType() == 0) {
            setupStartScreen(false);
            return;
        }
        loadRewardedAd(appConfig.getStartAdKey());
    }

    private void setupStartScreenFast() {
        setupStartScreen(true);
    }

    /**
     * Shows the configured start image with a countdown when keepConfig carries a startAd.
     * Otherwise it only waits a fixed delay before navigating.
     */
    public final void setupStartScreen(boolean fast) {
        ImageView startScreenIv = findViewById(R.id.start_screen_iv);
        TextView startScreenTv = findViewById(R.id.start_screen_tv);
        // The skip listener is attached in both branches, but only the image branch makes the
        // label visible and sets its text.
        startScreenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsManager.Holder.INSTANCE.init(SplashActivity.this, "APP_StartAd_Jump_Click", "跳过点击数");
                navigateToMain();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ConfigVersionBean appConfig = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();

        if (appConfig != null && appConfig.getKeepConfig() != null && appConfig.getKeepConfig().getStartAd() != null) {
            ConfigVersionBean.KeepConfigBean.StartAdBean startAd = appConfig.getKeepConfig().getStartAd();
            int startAdTime = appConfig.getStartAdTime();
            // A configured time of 0 means the default of 5 seconds, e.g. 0 gives a CountDownTimer
            // of 5000 ms with 1000 ms ticks and a label that starts at 5.
            if (appConfig.getStartAdTime() == 0) {
                startAdTime = 5;
            }

            countDownTimer = new CountDownTimer(startAdTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick at 4990 ms remaining shows 4.
                    String msg = String.format(getResources().getString(R.string.skip_time), millisUntilFinished / 1000);
                    startScreenTv.setText(msg);
                }

                @Override
                public void onFinish() {
                    navigateToMain();
                }
            };
            startScreenTv.setText(String.format(getResources().getString(R.string.skip_time), startAdTime));
            startScreenTv.setVisibility(View.VISIBLE);

            // The bundled startscreen drawable is shown until the remote image arrives, and the
            // image is cached on disk for later launches.
            GlideProvider.with(this).load(startAd.getImageUrl()).placeholder(getDrawable(R.drawable.startscreen)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().into(startScreenIv);
            countDownTimer.start();
            startScreenIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    AdClickable adClickable = BeanFactory.get(AdClickable.class);
                    adClickable.setClickable(true);
                    AnalyticsManager.Holder.INSTANCE.init(SplashActivity.this, "APP_StartAd_Click", "广告图点击数");
                    // Tapping the image starts MainActivity directly instead of through
                    // launchMainActivity. This path neither waits for the network check nor
                    // forwards notice extras, and the jump target is opened on top of it.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    String link = startAd.getLinkUrl();
                    JumpHelper.jumpByType(SplashActivity.this, link, appConfig.getStartAdJump(), startAd.getOriginalId(), startAd.getInnerLink(), startAd.getIsWithUid());
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // The agreement path (fast) waits 1000 ms and the others 2000 ms.
            long delay = fast ? 1000 : 2000;
            new Handler(getMainLooper()).postDelayed(this::navigateToMain, delay);
        }
    }

    /**
     * The skip button, countdown end, fixed delay and an ad that fails to load or show or is
     * dismissed all leave through here.
     */
    private void navigateToMain() {
        launchMainActivity();
    }

    /**
     * A load failure goes straight to main. A loaded ad is shown at once, and main follows when it
     * is dismissed or fails to show.
     */
    public final void loadRewardedAd(String key) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, key, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                navigateToMain();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                showRewardedAd(ad);
            }
        });
    }

    /**
     * A null ad finishes the splash without starting MainActivity. A shown ad leaves only through
     * the content callback below.
     */
    public final void showRewardedAd(RewardedAd mRewardedAd) {
        if (mRewardedAd == null) {
            finish();
            return;
        }
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                navigateToMain();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                navigateToMain();
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
        mRewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            }
        });
    }

    public void addDisposable(Disposable disposable) {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its onFinish cannot call navigateToMain after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * 最终跳转方法
     */
    public final void launchMainActivity() {
        // Polls every 50 ms on the main looper with no retry cap. The splash stays until the
        // network check event arrives. A splash that is finishing has left already (or no longer
        // hears the event), so a second caller, such as the countdown after a skip, stops here.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Set before the network wait, so it is already true while the poll is pending.
        mainLaunchRequested = true;
        if (!networkCheckCompleted) {
            new Handler(getMainLooper()).postDelayed(this::launchMainActivity, 50);
            return;
        }

        Intent intent = new Intent(this, MainActivity.class);
        Intent launchIntent = getIntent();
        Logger.debug("msg----->launchApp", "launchIntent = " + launchIntent);
        // A launch carrying click_notice = true passes that flag and the notice_arg bundle on to
        // MainActivity. Any other launch starts it with no extras.
        boolean fromNotice = launchIntent.getBooleanExtra("click_notice", false);
        if (fromNotice) {
            synchronized (Logger.class) {
            }
            intent.putExtra("click_notice", true);
            intent.putExtra("notice_arg", launchIntent.getBundleExtra("notice_arg"));
        }
        startActivity(intent);
        // After finish, further callers (timer, delayed posts, ad callbacks) stop at the
        // isFinishing check.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
