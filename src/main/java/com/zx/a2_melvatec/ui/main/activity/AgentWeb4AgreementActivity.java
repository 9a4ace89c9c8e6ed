/*
 * Shows one web page in an embedded AgentWeb browser, with a toolbar for the title, back
 * navigation and an action menu. onCreate binds the views and reads the title and address extras
 * from the launch intent. It then builds the browser and loads either the full URL extra or, when
 * that is empty, the link extra appended to GeeksApis.WEB_HOST; onNewIntent makes the same choice
 * and loads into the existing browser. Resume, pause and destroy are forwarded to the browser. Key
 * presses and the back buttons step back through web history before leaving the screen. URLs
 * containing the app's APK name are sent to a download queue, and certificate errors are put to
 * the user in a dialog.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.download.library.Extra;
import com.just.agentweb.AgentWeb;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import androidx.annotation.Nullable;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;

import app.adapter2.ShowRigItemAdapter;
import app.analytics.AnalyticsManager;
import manager.ActivityStack;
import manager.EventBus;
import popup.ActionPopup;
import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.WebNavigator;

public class AgentWeb4AgreementActivity extends AppCompatActivity {

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.agentweb_view_fl)
    public FrameLayout mArticleDetailWebView;
    @BindView(R.id.error_404)
    public RelativeLayout error404;
    @BindView(R.id.common_toolbar_arrow_iv)
    public ImageView mCommonToolArrowIv;

    /**
     * Holds the ButterKnife binding so onDestroy can release the view references; it is nulled
     * after unbinding so a second release is skipped.
     */
    public Unbinder unbinder;

    /**
     * A path relative to GeeksApis.WEB_HOST, used only when articleUrl is empty.
     */
    public String articleLink;
    public String articleUrl;
    public String articleTitle;
    /**
     * The extras bundle of the intent most recently read by readArticleExtras.
     */
    public Bundle intentExtras;

    /**
     * The link extra is always empty, so the page opens at linkURL as given; if linkURL is empty,
     * the address falls back to WEB_HOST plus an empty link, which is the host root.
     */
    public static void start(Context context, String linkURL, String title) {
        Intent intent = new Intent(context, AgentWeb4AgreementActivity.class);

        intent.putExtra("article_title", title);
        intent.putExtra("article_link", "");
        intent.putExtra("article_URL", linkURL);

        context.startActivity(intent);
    }

    /**
     * Replaced on each showActionPopup call; popupWindow is dismissed after an action item is
     * picked.
     */
    public ActionPopup.ActionPopupBuilder popupBuilder;
    public ActionPopup popupWindow;
    /**
     * Created in initAgentWeb; webView is the browser's underlying view, fetched after the first
     * load has been started.
     */
    public AgentWeb agentWeb;
    public WebView webView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_web);
        // Binding must come first, because initData and initAgentWeb both use bound views such as
        // the toolbar, the reset text and the frame container.
        unbinder = ButterKnife.bind(this);
        // initData reads the extras that initAgentWeb needs to choose the first address, so the
        // two calls must stay in this order.
        initData();

        initAgentWeb();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("AgentWebActivity onActivityResult");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("AgentWebActivity onNewIntent");
        // Extras from the new intent overwrite the stored fields, and the page loads in the same
        // browser instead of a new screen.
        readArticleExtras(intent);
        NewWebVIew newWebView = new NewWebVIew();

        newWebView.setUrl(CommonUtils.isEmpty2(articleUrl) ? GeeksApis.WEB_HOST + articleLink : articleUrl);
        goToNewWebView(newWebView);
    }

    /**
     * Loads the given address into the current AgentWeb instance.
     */
    public void goToNewWebView(NewWebVIew newWebView) {
        Logger.log("AgentWebActivity goToNewWebView");
        agentWeb.getUrlLoader().loadUrl(newWebView.getUrl());
    }

    /**
     * Defers showActionPopup to the Handler that BeanFactory supplies, so it runs later instead of
     * inside the caller's stack.
     */
    public void postShowActionPopup(ShowRigitem item) {
        Handler handler = BeanFactory.get(Handler.class);
        handler.post(() -> showActionPopup(item));
    }

    private void refreshActionPopup(ShowRigitem item) {
        showActionPopup(item);
    }

    /**
     * Static, because it only dismisses the shared loading dialog and needs no activity state.
     */
    public static void clearSession() {
        LoadingDialogManager.getInstance().dismissLoading();
    }

    /**
     * Precondition: the intent must carry an extras bundle. A missing key leaves the matching
     * field null.
     */
    public final void readArticleExtras(Intent intent) {
        intentExtras = intent.getExtras();
        articleTitle = (String) intentExtras.get("article_title");
        articleLink = (String) intentExtras.get("article_link");
        articleUrl = (String) intentExtras.get("article_URL");
    }

    /**
     * onResume acts only when both flags are true; needReload is cleared once it acts, so the step
     * back happens one time.
     */
    public boolean hasPaused = false;
    public boolean needReload = false;

    @Override
    public void onResume() {
        Logger.log("AgentWebActivity onResume");
        // The resume is forwarded to the browser before the base class runs.
        agentWeb.getWebLifeCycle().onResume();
        if (hasPaused) {
            if (needReload) {
                // The browser goes back a page only when no credentials are saved; otherwise
                // needReload stays set and is checked again on the next resume.
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    needReload = false;
                    agentWeb.back();

                }
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unbinder.EMPTY is the placeholder returned when nothing was bound, so it is not unbound.
        if ((unbinder != null) && (unbinder != Unbinder.EMPTY)) {
            unbinder.unbind();
            unbinder = null;
        }
        // Guards against onCreate having failed before initAgentWeb created the browser.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initAgentWeb() {
        Logger.log("agentweb initEventAndData");

        // The browser fills the bound frame, shows the default progress bar, and uses the two
        // client fields below, which already exist because field initialisers run before onCreate.
        // Main-frame errors show the error layout, whose error_onclick view acts as retry. go()
        // starts loading at once: for example, an empty URL extra with link "a/b.html" loads
        // WEB_HOST + "a/b.html".
        agentWeb = AgentWeb.with(AgentWeb4AgreementActivity.this)
                .setAgentWebParent(mArticleDetailWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(chromeClient)
                .setMainFrameErrorView(R.layout.activity_agent_web_error, R.id.error_onclick)
                .createAgentWeb()
                .ready()
                .go(CommonUtils.isEmpty2(articleUrl) ? GeeksApis.WEB_HOST + articleLink : articleUrl);

        // A tap on the navigation icon goes through onToolbarBackClick, which also dismisses the
        // loading dialog.
        mArticleDetailToolbar.setNavigationOnClickListener(view -> onToolbarBackClick(view));
        webView = agentWeb.getWebCreator().getWebView();
        // These settings are changed after go() has already started the first load.
        WebSettings webSettings = webView.getSettings();

        // DOM storage is set twice, and the later call wins, so it ends up enabled; LOAD_NO_CACHE
        // makes every load skip the HTTP cache.
        webSettings.setDomStorageEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // Pinch zoom works, but no on-screen zoom buttons are drawn.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Honours the page's viewport tag and zooms out so the page fits the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Closes the screen at once, whatever web history exists.
     */
    @OnClick(R.id.close_page_for_webview)
    public void onViewClicked() {
        finish();
    }

    /**
     * The reset text and the arrow icon are bound here too, but they reach the default branch and
     * do nothing.
     */
    @OnClick({R.id.common_toolbar_reset_tv, R.id.common_toolbar_reset_iv, R.id.onToMain, R.id.onToBack, R.id.common_toolbar_arrow_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_toolbar_reset_iv:
                // Calls the page's JavaScript function clickShare with no arguments.
                agentWeb.getJsAccessEntrace().quickCallJs("clickShare");
                break;
            case R.id.onToBack:
                // Hides the error overlay first, then goes back in web history; with no history,
                // it falls through to onBackPressed.
                error404.setVisibility(View.GONE);
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    agentWeb.back();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.onToMain:
                // Posts the event, then finishes every activity above MainActivity so that screen
                // is shown.
                EventBus.Holder.getInstance().post(new GotoMainPage());
                ActivityStack.Holder.getInstance().finishAbove(MainActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Answers every file-chooser request with true, so WebView shows no chooser of its own.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            return true;
        }
    };

    /**
     * Only the String URL overload and the certificate-error handler add behaviour; the other
     * overrides pass straight to the base class.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.log("urrrrrl------->" + url);

            // A case-sensitive substring match anywhere in the URL. A match is queued for download
            // with the progress indicator, and returning true keeps WebView from navigating to it.
            if (url.contains("MelvaTec.apk")) {
                DownloadImpl.with(getApplicationContext())
                        .setEnableIndicator(true)
                        .url(url)
                        .enqueue(new DownloadListenerAdapter() {
                            @Override
                            public void onProgress(String s, long l, long l1, long l2) {

                            }

                            @Override
                            public boolean onResult(Throwable e, Uri downloadUri, String path, Extra extra) {
                                // A toast appears only when the download finished without a
                                // throwable, and it goes through runToastOnUi instead of relying
                                // on the callback's thread.
                                if (e == null) {
                                    CommonUtils.runToastOnUi(AgentWeb4AgreementActivity.this, AgentWeb4AgreementActivity.this.getResources().getString(R.string.Downloaded));
                                }
                                return super.onResult(e, downloadUri, path, extra);
                            }

                            @Override
                            public void onStart(Uri downloadUri, String path, Extra extra) {

                            }
                        });
                return true;
            }

            // Other URLs keep the default behaviour, so WebView loads them.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The platform base class forwards the request's URL to the String overload above, so
            // APK links are caught on this path too.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The user decides: the positive button proceeds with the load, the negative button
            // cancels it, and each click is also reported to the analytics helper.
            AlertDialog.Builder builder = new AlertDialog.Builder(AgentWeb4AgreementActivity.this);
            builder.setMessage(AgentWeb4AgreementActivity.this.getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(AgentWeb4AgreementActivity.this.getResources().getString(R.string.go_on), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setNegativeButton(AgentWeb4AgreementActivity.this.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });

            // Releasing Back cancels the handler and closes the dialog, so the load still gets an
            // answer without a button press. Only ACTION_UP acts, so the key-down event does not
            // cancel a second time.
            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler.cancel();
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press hides the error overlay; AgentWeb consumes Back when it can step back in
        // web history, and then true is returned.
        error404.setVisibility(View.GONE);
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SensorsDataInstrumented
    private void onToolbarBackClick(View view) {
        // Uses the same back logic as the onToBack button, then dismisses the loading dialog and
        // records the click.
        error404.setVisibility(View.GONE);
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        } else {
            onBackPressed();
        }

        runOnUiThread(() -> clearSession());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void onActionItemClick(ShowRigitem item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list that showActionPopup handed to the adapter.
        ShowRigitem showRigitem = (ShowRigitem) item.getList().get(position);

        handleActionItem(showRigitem);

        popupWindow.dismiss();
    }

    /**
     * Checks run in a fixed order: type 4, type 3, then the title "取消" or type 5, then the rest.
     * For example, a type 3 item titled "取消" calls LinkToWithdrawal, because the type check comes
     * first. The title must be non-null for items of any type other than 3 or 4.
     */
    public final void handleActionItem(final ShowRigitem showRigitem) {
        if (showRigitem.getType() == 4) {
            agentWeb.getJsAccessEntrace().quickCallJs("LinkToAdd");
        } else if (showRigitem.getType() == 3) {
            agentWeb.getJsAccessEntrace().quickCallJs("LinkToWithdrawal");
        } else if (showRigitem.getTitle().equals("取消") || showRigitem.getType() == 5) {
            //会员退款
            AnalyticsManager.Holder.INSTANCE.init(AgentWeb4AgreementActivity.this, "APP_SVIPRecord_Refund_Click", "会员页-开通记录页，右上角会员退款点击");
            agentWeb.getJsAccessEntrace().quickCallJs("responseClickRefundBtn");
        } else {
            // A non-empty function name is called as page JavaScript; otherwise the item's title
            // and URL open as a new article screen.
            if (!CommonUtils.isEmpty2(showRigitem.getFuncName())) {
                agentWeb.getJsAccessEntrace().quickCallJs(showRigitem.getFuncName());
            } else {
                WebNavigator.openArticle(AgentWeb4AgreementActivity.this, showRigitem.getTitle(), showRigitem.getUrl());
            }
        }
    }

    private void setToolbarTitle(String title) {
        // The null check covers calls made after onDestroy has unbound the views.
        if (mCommonToolbarTitleTv != null)
            mCommonToolbarTitleTv.setText(title);
    }

    public final void showActionPopup(ShowRigitem old) {

        // The arrow icon shows only when the item has a non-empty list.
        if (old.getList() != null && old.getList().size() > 0) {
            mCommonToolArrowIv.setVisibility(View.VISIBLE);
        } else {
            mCommonToolArrowIv.setVisibility(View.GONE);
        }

        View contentView = getLayoutInflater().inflate(
                R.layout.popwindow_action_layout, null, false);
        RecyclerView rlv_pop = (RecyclerView) contentView.findViewById(R.id.rlv_pop);

        final ShowRigitem item = old;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = new ShowRigItemAdapter(R.layout.pop_action_item_layout, item.getList(), AgentWeb4AgreementActivity.this);
        adapter.setOnItemClickListener((itemAdapter, itemView, position) -> onActionItemClick(item, itemAdapter, itemView, position));
        LinearLayoutManager manager = new LinearLayoutManager(AgentWeb4AgreementActivity.this, RecyclerView.VERTICAL, false);
        DividerItemDecoration divider = new DividerItemDecoration(AgentWeb4AgreementActivity.this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(AgentWeb4AgreementActivity.this, R.drawable.item_line_grey_lr20));
        rlv_pop.setLayoutManager(manager);
        rlv_pop.addItemDecoration(divider);
        rlv_pop.setAdapter(adapter);

        // Stores a focusable, content-sized popup builder that wraps the inflated list.
        this.popupBuilder = new ActionPopup.ActionPopupBuilder(AgentWeb4AgreementActivity.this).setContentView(contentView).setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setFocusable(true);

        mCommonToolbarResetTv.setText(old.getTitle());
    }

    /**
     * Reads the launch extras, sets the title, hides the reset text and sets the back icon.
     */
    public void initData() {
        readArticleExtras(getIntent());
        setTitleSafely(articleTitle);
        mCommonToolbarResetTv.setVisibility(View.GONE);

        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
    }

    public void setTitleSafely(final String title) {
        // runOnUiThread runs at once on the UI thread and posts from any other thread.
        runOnUiThread(() -> setToolbarTitle(title));
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment only when more than one entry is on the back stack. With 2 entries it
        // pops to 1; with 1 or 0 entries the activity finishes with its exit transition.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            supportFinishAfterTransition();
        }

    }

}
