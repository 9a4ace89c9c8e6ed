/*
 * Hosts a mini-game page in an AgentWeb browser placed in a FrameLayout, with an optional
 * on-screen countdown that must run out before play time is reported. Intent extras supply the
 * URL, game id, activity id and whether to count down. initView builds the web view, loads the URL
 * and starts a one-second timer whose ticks stop while the activity is paused. When the count
 * reaches zero, or on a back press after it has, the presenter is asked to record play, and
 * onMiniGameLoaded shows the completion state. Back presses walk the web history first and, while
 * the countdown runs, ask before quitting.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.download.library.Extra;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.ResponsePayment;
import com.zx.a2_melvatec.core.bean.minigame.MiniGameResp;
import com.zx.a2_melvatec.core.bean.register.IsFromWeb;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.CommonConfirmDialog;
import com.zx.a2_melvatec.ui.main.dialog.GoldMemberDialog;
import com.zx.a2_melvatec.ui.main.dialog.minigame.MiniGameWorkCompletedDialog;

import app.api.contract.MiniGameContract;

import androidx.annotation.NonNull;

import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadImpl;

import java.util.Timer;
import java.util.TimerTask;

import presenter.MiniGamePresenter;

import manager.ActivityStack;
import manager.EventBus;

import app.util.BeanFactory;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.EventTracker;
import app.util.CommonUtils;

//小游戏详情
public class MinGameAgentWebActivity extends BaseActivity<MiniGamePresenter> implements MiniGameContract.MiniGameView {

    /**
     * Created in initView; the lifecycle, key and navigation methods below all dereference it, so
     * they assume initView has run.
     */
    public AgentWeb agentWeb;

    /**
     * 游戏地址
     */
    public static final String EXTRA_GAME_URL = "game_url";
    /**
     * 游戏id
     */
    public static final String EXTRA_GAME_ID = "game_id";
    /**
     * 游戏活动
     */
    public static final String EXTRA_GAME_ACTIVITY = "game_activity";
    /**
     * 是否显示倒计时
     */
    public static final String EXTRA_SHOW_COUNTDOWN = "game_show_countdown";
    /**
     * Filled by readIntentExtras when the activity is created and again on each new intent; the
     * four fields below are copied from it.
     */
    public Bundle intentExtras;
    public String gameUrl;
    public int gameId;
    public int gameActivity;
    public boolean showCountdown;

    /**
     * 单位秒
     */
    public long countdownSeconds = 600;
    /**
     * Created only when the countdown is positive, so it stays null otherwise; onDestroy checks
     * for that before cancelling.
     */
    public Timer countdownTimer;
    /**
     * Set to false once onMiniGameLoaded runs, so a later back press after the countdown ends
     * finishes without asking the presenter again.
     */
    public boolean finishOnExit = true;
    /**
     * Set in onPause and cleared in onResume; the timer task skips its tick while this is true, so
     * time in the background does not count.
     */
    public boolean paused;

    @BindView(R.id.agentweb_view_fl)
    public FrameLayout mArticleDetailWebView;

    public WebView webView;

    public WebChromeClient webChromeClient = new WebChromeClient();

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        // Runs after the base handling. Code 10046 opens GoldMemberDialog as an activity. Codes
        // 10079 and 10080 are passed to the page by calling its responsePayment JavaScript
        // function with a JSON ResponsePayment that has the code set. Other codes get only the
        // base handling.
        if (e.getCode() == 10046) {
            Intent intent = new Intent();
            startActivity(intent.setClass(this, GoldMemberDialog.class));
        } else if (e.getCode() == 10079 || e.getCode() == 10080) {
            ResponsePayment vo = BeanFactory.get(ResponsePayment.class);
            vo.setCode(e.getCode());
            agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(vo));
        }
    }

    public void goToNewWebView(NewWebVIew newWebView) {
        Logger.log("AgentWebActivity goToNewWebView");
        // Reuses the existing AgentWeb and loads the URL in place rather than creating another
        // view.
        agentWeb.getUrlLoader().loadUrl(newWebView.getUrl());
    }

    @Override
    public void showMessage(String msg) {
        CommonUtils.runToastOnUi(this, msg);
        // Each message shown is also tracked as a game-finish event with status 0, while
        // onMiniGameLoaded sends status 1.
        EventTracker.trackGameFinish(0, msg);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);


        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(MinGameAgentWebActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.go_on), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Notify the host application that an HTTP error has occurred while loading a
         * resource.  HTTP errors have status codes >= 400.  This callback will be called
         * for any resource (iframe, image, etc.), not just for the main page.  Thus, it is
         * recommended to perform minimum required work in this callback.
         *
         * @param view     The WebView that is initiating the callback.
         * @param request  The originating request.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.log("" + url);
            // URLs containing the APK file name are downloaded with a progress indicator instead
            // of being opened, and returning true keeps the WebView on the current page. Other
            // URLs get the default handling.
            if (url.contains("MelvaTec.apk")) {
                DownloadImpl.with(getApplicationContext()).
                        setEnableIndicator(true).
                        url(url).
                        enqueue(new DownloadListenerAdapter() {
                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                // A toast appears only when the download ends without an error; in
                                // both cases the adapter's default result is returned.
                                if (throwable == null) {
                                    CommonUtils.runToastOnUi(MinGameAgentWebActivity.this, getResources().getString(R.string.Downloaded));
                                }
                                return super.onResult(throwable, path, url, extra);

                            }

                            @Override
                            public void onProgress(String url, long downloadId, long sizeBytes, long speed) {

                            }

                            @Override
                            public void onStart(Uri uri, String path, Extra extra)  {

                            }
                        });
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @NonNull
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }



        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_min_game_web;
    }

    /**
     * gameUrl and showCountdown must already be set by readIntentExtras, since the URL is loaded
     * and the countdown is decided here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        Logger.log("agentweb initEventAndData");
        agentWeb = AgentWeb.with(this).setAgentWebParent(
                mArticleDetailWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.activity_agent_web_error, R.id.error_onclick)
                .createAgentWeb()
                .ready()
                .go(gameUrl);

        // The underlying WebView is taken from AgentWeb so its settings can be adjusted after
        // loading has been started.
        webView = agentWeb.getWebCreator().getWebView();
        if (CommonUtils.isDisabled()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings settings = webView.getSettings();
        //不开启缓存
        settings.setDomStorageEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        //单位秒
        countdownSeconds = showCountdown ? ((long) presenter.getAppConfig().getMiniGameCountDown()) : 0;
        if (countdownSeconds > 0) {
            countdownTimer = new Timer();
            // The first tick fires after one second and then every second on the timer's own
            // thread; each tick removes a second, posts a UI refresh, and cancels the timer at
            // zero. Example: starting at 3, the ticks leave 2, 1 and 0, and the refresh at 0 also
            // triggers reportPlayTime.
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (paused) {
                        return;
                    }
                    countdownSeconds --;
                    refreshCountdown();
                    if (countdownSeconds == 0) {
                        countdownTimer.cancel();
                    }
                }
            }, 1000, 1000);
            // Shows the starting value at once instead of waiting a second for the first tick.
            refreshCountdown();
        } else {
            // Hides the countdown label when there is nothing to count.
            mTvCountdown.setVisibility(View.GONE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    @Override
    public void initData() {
        // The page-view event is tracked only for games opened with a countdown.
        readIntentExtras(getIntent());
        if (showCountdown) {
            EventTracker.trackGameDetailsPv(gameId);
        }
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
        // Marked paused after the web view pauses, which stops countdown ticks until onResume.
        paused = true;

    }

    @Override
    public void onResume() {
        Logger.log("AgentWebActivity onResume");
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
        paused = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("AgentWebActivity onNewIntent");
        // Rereads all extras and loads the new URL in the same web view; the timer and the
        // remaining seconds are left as they were.
        readIntentExtras(intent);
        NewWebVIew newWebVIew = new NewWebVIew();
        newWebVIew.setUrl(gameUrl);
        goToNewWebView(newWebVIew);
    }

    /**
     * 点击继续游戏
     */
    @SensorsDataInstrumented
    public static void onContinueClicked(View view) {
        // Only records the choice to keep playing; nothing here finishes the activity.
        EventTracker.trackGameNotClockInClick(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击结束游戏
     */
    @SensorsDataInstrumented
    private void onQuitClicked(View view) {
        // Quitting during the countdown finishes without calling reportPlayTime, so no play time
        // is recorded.
        EventTracker.trackGameNotClockInClick(1);
        supportFinishAfterTransition();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // Any visible error page is hidden before deciding where back goes.
        View error404View = error404;
        if (null != error404View) {
            error404View.setVisibility(View.GONE);
        }
        // Web history comes first: the activity only closes once the page cannot go back further.
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        } else {
            LoadingDialogManager.getInstance().dismissLoading();

            // Order of checks: with no countdown, finish at once; with time left, ask for
            // confirmation; with the countdown done and completion not yet reported, report and
            // then finish; otherwise just finish. Example: with 120 seconds left the dialog
            // appears; at 0 with finishOnExit still true, loadMiniGame runs before finishing.
            if (!showCountdown) {
                supportFinishAfterTransition();
            } else if (countdownSeconds > 0) {
                new CommonConfirmDialog(this, getResources().getString(R.string.task_record), getResources().getString(R.string.quit_recode_tip),
                        getResources().getString(R.string.continue_game), getResources().getString(R.string.quit_now),
                        MinGameAgentWebActivity::onContinueClicked, this::onQuitClicked).show();
            } else if (finishOnExit) {
                reportPlayTime();
                supportFinishAfterTransition();
            } else {
                supportFinishAfterTransition();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Resets the shared from-web flag and tears down the web view before the base cleanup; the
        // timer is cancelled so no tick posts to a destroyed activity.
        BeanFactory.get(IsFromWeb.class).setFromWeb(false);
        agentWeb.getWebLifeCycle().onDestroy();
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press hides the error page; AgentWeb gets the key first, for example back
        // through web history, and the default handling runs only if AgentWeb does not consume it.
        error404.setVisibility(View.GONE);
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.onToBack, R.id.onToMain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.onToBack:
                error404.setVisibility(View.GONE);
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    agentWeb.back();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.onToMain:

                // Posts a GotoMainPage event, then finishes every stacked activity except
                // MainActivity.
                EventBus.Holder.getInstance().post(new GotoMainPage());

                ActivityStack.Holder.getInstance().finishAllExcept(MainActivity.class);

                break;
            default:
                break;
        }

    }

    public final void readIntentExtras(Intent intent) {
        intentExtras = intent.getExtras();
        // Extras must be present, because the bundle is dereferenced at once. A missing URL leaves
        // gameUrl null, and a missing id, activity or countdown flag defaults to 0, 0 or false.
        gameUrl = (String) intentExtras.get(EXTRA_GAME_URL);
        gameId = intentExtras.getInt(EXTRA_GAME_ID, 0);
        gameActivity = intentExtras.getInt(EXTRA_GAME_ACTIVITY, 0);
        showCountdown = intentExtras.getBoolean(EXTRA_SHOW_COUNTDOWN, false);
    }

    public final String formatTimeUnit(long t) {
        String string = String.valueOf(t);
        return t < 10 ? "" + string : string;
    }

    @Override
    public void onMiniGameLoaded(MiniGameResp result) {
        // 任务完成
        EventTracker.trackGameFinish(1, "");
        // Cleared first, so a back press after this result finishes without reporting play time
        // again.
        finishOnExit = false;
        // Guarded so that a null binding skips showing the completion area.
        if (mCompleted != null) {
            mCompleted.setVisibility(View.VISIBLE);
        }
        // The reward dialog appears only for a non-null result with a positive vipTime, and its
        // text starts with that number.
        if (result != null && result.getVipTime() > 0) {
            EventTracker.trackGameSuccessClick();
            String tmpIegal;
            switch (result.getTimeType()) {
                case 0:
                    tmpIegal = "";
                    break;
                case 5:
                    tmpIegal = "";
                    break;
                case 6:
                    tmpIegal = "";
                    break;
                default:
                    tmpIegal = "";
                    break;
            }
            new MiniGameWorkCompletedDialog(this, result.getVipTime() + tmpIegal + "").show();
        }
    }

    public final void reportPlayTime() {
        // Asks the presenter to record play for this game and activity; onMiniGameLoaded is this
        // view's callback for the loaded result.
        presenter.loadMiniGame(gameId, gameActivity);
    }

    @BindView(R.id.ll_completed)
    public LinearLayout mCompleted;

    @BindView(R.id.tv_countdown)
    public TextView mTvCountdown;

    @BindView(R.id.error_404)
    public RelativeLayout error404;
    private void updateCountdownText() {
        // Reaching zero reports play time here; the timer cancels itself on the same tick, so the
        // timer triggers this once.
        if (countdownSeconds == 0) {
            reportPlayTime();
        }
        // Splits the remaining seconds for the task_time_down text; for example, 125 becomes 2
        // minutes and 5 seconds.
        long minutes = countdownSeconds / 60;
        long seconds = countdownSeconds % 60;
        String text = formatTimeUnit(minutes) + ":" + formatTimeUnit(seconds);
        mTvCountdown.setText(getResources().getString(R.string.task_time_down,text));
    }

    /**
     * 在主线程刷新倒计时
     */
    public final void refreshCountdown() {
        // Ticks run on the Timer thread, so the text update is posted to the UI thread.
        runOnUiThread(this::updateCountdownText);
    }

    /**
     * 显示404
     */
    public void showError404(){
        // Makes the error page visible through the base activity's helper.
        setViewVisibilityById(error404,View.VISIBLE,R.id.error_404);
    }
}
