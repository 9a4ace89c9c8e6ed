/*
 * Hosts a single web page in an AgentWeb WebView and acts as the native side of its JavaScript
 * bridge. The page calls into Java through the object registered as "android" (AndroidInterface).
 * Java answers by calling named page functions with quickCallJs, passing Gson-serialized beans.
 * Payment, login, profile and update requests go to PayPresenter, and its results return through
 * the MainView callbacks, which update beans shared through BeanFactory before reporting to the
 * page. initView builds the load URL from fields that readIntentExtras fills in initData, so
 * initData has to run first. The toolbar's right-hand button and its dropdown popup are driven by
 * ShowRigitem data pushed by the page.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.download.library.Extra;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.wallet.PaymentData;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.alipay.PayResult;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyBean;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyRequestBean;
import com.zx.a2_melvatec.core.bean.h5bean.H5Title;
import com.zx.a2_melvatec.core.bean.h5bean.ImageSave;
import com.zx.a2_melvatec.core.bean.h5bean.LoginStatus;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.OrderBean;
import com.zx.a2_melvatec.core.bean.h5bean.PayInfoBean;
import com.zx.a2_melvatec.core.bean.h5bean.Payment;
import com.zx.a2_melvatec.core.bean.h5bean.ProxyAuthBean;
import com.zx.a2_melvatec.core.bean.h5bean.ResponsePayment;
import com.zx.a2_melvatec.core.bean.h5bean.SaveImage;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.bean.h5bean.ToAttention;
import com.zx.a2_melvatec.core.bean.h5bean.Uid;
import com.zx.a2_melvatec.core.bean.h5bean.VipType;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoRequestBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.proxystatus.ProxyStatusBean;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;
import com.zx.a2_melvatec.core.bean.register.IsFromWeb;
import com.zx.a2_melvatec.core.bean.share.Share;
import com.zx.a2_melvatec.core.bean.umeng.AlipaySubscriptionBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.event.BackToLasttime;
import com.zx.a2_melvatec.core.event.CancelIntegralPay;
import com.zx.a2_melvatec.core.event.ExchangeGoods;
import com.zx.a2_melvatec.core.event.GotoFuliPage;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.core.event.RefeshMealList;
import com.zx.a2_melvatec.core.event.ReviceDays;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.http.agentweb.AndroidInterface;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessDialog;
import com.zx.a2_melvatec.ui.main.dialog.GoldMemberDialog;
import com.zx.a2_melvatec.ui.main.dialog.NoLoginDialog;
import com.zx.a2_melvatec.ui.main.dialog.PayConfirmDialog;
import com.zx.a2_melvatec.ui.main.dialog.ReceiveSuccessDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateNormalDialog;
import com.zx.a2_melvatec.umeng.UmengHelper;

import app.adapter2.ShowRigItemAdapter;
import app.analytics.AnalyticsManager;
import app.bridge.UrlListener;
import manager.ActivityStack;
import manager.EventBus;
import app.api.contract.MainContract.MainView;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadImpl;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import presenter.PayPresenter;
import permission.PermissionRequester;
import popup.ActionPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AccountViewHelper;
import app.util.AgentStatusPreferences;
import app.util.BeanFactory;
import app.util.CommonUtils;
import util.GooglePayHelper;
import app.util.GoogleSignInHelper;
import app.util.ImageSaver;
import app.util.InputValidator;
import app.util.LoadingDialogManager;
import app.util.Logger;
import util.MemberTypeFormatter;
import app.util.WebNavigator;

/**
 * Implements MainView so PayPresenter can report results here, and UrlListener so the bridge can
 * hand page events back to this activity.
 */
public class AgentWebActivity extends BaseActivity<PayPresenter> implements MainView, UrlListener {
    /**
     * Checked in onActivityResult. That branch parses the payment data only on RESULT_OK, but ends
     * the task on any result code.
     */
    public static final int REQUEST_CODE_PAYMENT = 991;
    /**
     * Bound to the main looper and static, so work posted from non-UI callers (tab navigation,
     * image saving, delayed history clearing) runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.common_toolbar_arrow_iv)
    public ImageView mCommonToolArrowIv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.agentweb_view_fl)
    public FrameLayout mArticleDetailWebView;
    @BindView(R.id.close_page_for_webview)
    public ImageView mCloserPageWebView;
    @BindView(R.id.error_404)
    public RelativeLayout error404;
    @BindView(R.id.onToBack)
    public TextView onToBack;
    @BindView(R.id.onToMain)
    public TextView onToMain;
    /**
     * Created in initView. Nearly every method dereferences it, so none of them may run before
     * initView.
     */
    public AgentWeb agentWeb;//H5文章页
    /**
     * When empty, the page loaded is GeeksApis.WEB_HOST + articleLink; otherwise this full URL
     * wins. readIntentExtras overwrites all three fields, including on onNewIntent.
     */
    public String articleUrl;
    public String articleTitle;
    public String articleLink;
    /**
     * Created only when login type "3" is chosen and stays null otherwise, which is why
     * onActivityResult checks it before forwarding.
     */
    public CallbackManager facebookCallbackManager;
    /**
     * Holds the storage-permission subscription from requestStoragePermissionAndSave; disposed in
     * onDestroy.
     */
    public Disposable permissionDisposable;
    public ActionPopup actionPopup;
    /**
     * Rebuilt by every showActionPopup call with the newest item list. onViewClicked and
     * showPayInfo build actionPopup from whichever builder was set last.
     */
    public ActionPopup.ActionPopupBuilder popupBuilder;
    /**
     * Last item pushed by the page through setRigitem; read when the toolbar text button is
     * clicked.
     */
    public ShowRigitem currentRigitem;
    /**
     * Set true when the page reaches the payment-return URL caught in shouldOverrideUrlLoading,
     * and reset in initView for a payment URL. While it is false, leaving a payment page through
     * onBackClicked shows pay_error.
     */
    public boolean paypalPending;
    /**
     * True when the loaded URL is the CCKA host or the configured cckaUrl. onDestroy then posts
     * BackToLasttime, and onResume may step the page back.
     */
    public boolean isCcka = false;
    /**
     * Set through setResumeRefresh. onResume consumes it once, and only for a CCKA page whose
     * account has no saved credentials.
     */
    public boolean needReload = false;
    public Bundle intentExtras;
    public WebView webView;   //H5文章页的
    /**
     * The Callback constructor binds to the looper of the thread creating the activity, so results
     * are handled on the main thread. Each message's obj must be the Map of result fields.
     */
    public final Handler paymentHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            //支付宝支付结果
            payResult.getResult();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                // Reports code 200 plus the remaining integral held in the shared CancelToBuyBean,
                // so the page can update its balance.
                ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
                postPayVip.setCode(200);
                CancelToBuyBean cancelToBuyBean = BeanFactory.get(CancelToBuyBean.class);
                postPayVip.setRemainingIntegral(cancelToBuyBean.getRemainingIntegral());
                agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
            } else {
                // Any other status posts CancelIntegralPay to listeners and asks the user to pay
                // again.
                EventBus.Holder.getInstance().post(new CancelIntegralPay());
                CommonUtils.runToastOnUi(AgentWebActivity.this, "未支付成功，请重新支付");
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing by default.
            return false;
        }
    });

    /**
     * Assigns the size only when width or height differs, which avoids a needless setLayoutParams
     * and relayout. The view must already have layout params.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.height != height || layoutParams.width != width) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        //传递URL地址到WebView
        Logger.log("agentweb initEventAndData");
        // Attaches the WebView inside mArticleDetailWebView at match_parent (-1, -1) with this
        // activity's clients and error layout. For example, articleUrl null and articleLink
        // "agent" load WEB_HOST + "agent".
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mArticleDetailWebView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webClient)
                .setWebChromeClient(chromeClient)
                .setMainFrameErrorView(R.layout.activity_agent_web_error, R.id.error_onclick)
                .createAgentWeb()
                .ready()
                .go((CommonUtils.isEmpty2(articleUrl)) ? GeeksApis.WEB_HOST + articleLink : articleUrl);

        // Opening the agent or apply page turns a stored "true" agent status into "false" and
        // posts UserInfo once; later visits find "false" and post nothing.
        if (!CommonUtils.isEmpty2(articleLink)) {
            if (articleLink.equals("agent") || articleLink.equals("apply")) {
                AgentStatusPreferences preferences = AgentStatusPreferences.Holder.INSTANCE;
                if ("true".equals(preferences.getAgentStatus())) {
                    preferences.setAgentStatus("false");
                    EventBus.Holder.getInstance().post(new UserInfo());
                }
            }
            if (articleLink.equals("notice")) {

            }
        }

        if (!CommonUtils.isEmpty2(articleUrl)) {
            if (articleUrl.contains("paypal")) {
                paypalPending = false;
            }
        }


        // Default back arrow; the support-page and CCKA branches below replace it with listeners
        // that close the activity.
        mArticleDetailToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        //内置一个JS接口，用于JS调用后通信
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(agentWeb,
                this));//新增adnroid作为交互名称，前端通过window.android访问定义的方法
        // Kept so other methods can call loadUrl, postUrl and reload directly on the same WebView
        // that AgentWeb manages.
        webView = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(false);
        webSettings.setDatabaseEnabled(false);
        // LOAD_NO_CACHE makes each load go to the network, so server-side changes to the page show
        // on every visit.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Called after the false setting above, so DOM storage ends up enabled.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode fit the page width to the screen; zoom gestures work
        // while the on-screen zoom buttons stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // For the support-product URL, the page is requested again as a form POST that sends the
        // uid as both nickname and openid; the uid is an empty string when no user config exists.
        if (!CommonUtils.isEmpty2(articleUrl)) {
            if (articleUrl.contains("https://support.qq.com/product")) {
                String qqUrl = articleUrl;
                String uid = "";
                if (presenter.getUserConfig() != null && !CommonUtils.isEmpty2(presenter.getUserConfig().getUid())) {
                    uid = presenter.getUserConfig().getUid();
                }
                String postDataStr = "nickname=" + uid + "&"
                        + "avatar=https://cdn.example/image/logo.png&" + "openid=" + uid;
                byte[] postData = postDataStr.getBytes();
                // The JSHookAop call comes from the analytics SDK; the next line performs the
                // actual POST.
                JSHookAop.postUrl(webView, qqUrl, postData);
                webView.postUrl(qqUrl, postData);
                // On this page the back arrow closes the activity instead of stepping back through
                // the page's history.
                mArticleDetailToolbar.setNavigationOnClickListener(view -> onCloseClicked(view));

            }
        }
        // Either the built-in CCKA host or the URL from app config marks the page as CCKA. The
        // toolbar takes the default colour of a fresh H5Title, and the page's enterCCKA receives
        // the uid as JSON when a user config exists.
        if (GeeksApis.CCKA_HOST.equals(articleUrl) || (!CommonUtils.isEmpty2(articleUrl) && presenter.getAppConfig()!= null && articleUrl.equals(presenter.getAppConfig().getCckaUrl()))) {
            isCcka = true;
            H5Title h5Title = new H5Title();
            mArticleDetailToolbar.setBackgroundColor(Color.parseColor(h5Title.getColor()));
            mArticleDetailToolbar.setNavigationOnClickListener(view -> onCloseCckaClicked(view));
            if (presenter.getUserConfig() != null) {
                Uid uid = BeanFactory.get(Uid.class);
                uid.setUid(presenter.getUserConfig().getUid());
                agentWeb.getJsAccessEntrace().quickCallJs("enterCCKA", BeanFactory.get(Gson.class).toJson(uid));
            }
        }
    }

    /**
     * The WebView's file picker request is passed to the presenter together with filePathCallback.
     * Returning true tells the WebView the app will invoke that callback.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            presenter.openFileChooser(AgentWebActivity.this, filePathCallback);
            return true;
        }
    };


    /**
     * Most overrides defer to the platform defaults. The platform's request-based
     * shouldOverrideUrlLoading delegates to the String overload, so the routing below covers both
     * entry points.
     */
    public WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
        }

        // The user chooses how to handle the SSL error: continue calls proceed, while cancel or
        // the back key calls cancel. The load stays pending until one of these runs.
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AgentWebActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.go_on), (dialog, which) -> {
                handler.proceed();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                handler.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler.cancel();
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
            builder.create().show();
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        // Routes navigations by substring. Returning true keeps the WebView from loading the URL;
        // anything unmatched gets the default handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Logger.log("urrrrrl------->" + s);
            //APP下 下载
            if (s.contains("MelvaTec.apk")) {
                // Initialises the download library with the application context before with()
                // builds the request. A download counts as a success and shows a toast only when
                // onResult gets no Throwable.
                DownloadImpl.getInstance(getApplicationContext());
                DownloadImpl.with(getApplicationContext())
                        .setForceDownload(true)
                        .url(s)
                        .enqueue(new DownloadListenerAdapter() {
                            @Override
                            public void onStart(Uri path, String tag, Extra extra) {

                            }

                            @Override
                            public boolean onResult(Throwable e, Uri path, String tag, Extra extra) {
                                if (e == null) {
                                    CommonUtils.runToastOnUi(AgentWebActivity.this, getResources().getString(R.string.Downloaded));
                                }
                                return super.onResult(e, path, tag, extra);
                            }

                            @Override
                            public void onProgress(String tag, long totalBytes, long currentOffset, long progress) {

                            }

                        });
                return true;
            }
            // The token and subscription_id query parameters are read and passed to
            // presenter.changePassword. A missing parameter is passed as null.
            if (s.contains("www.example.com")) {
                Uri uri = Uri.parse(s);
                String token = uri.getQueryParameter("token");
                String subscription = uri.getQueryParameter("subscription_id");
                presenter.changePassword(token, subscription);
                return true;
            }

            // Payment return URL: records that the flow came back, shows loading, and sends the
            // trade number and order id that onPayPalResult stored in the shared PaypalBean.
            if (s.contains("www.jd.com")) {
                paypalPending = true;
                runOnUiThread(() -> showLoadingDialog());
                PaypalBean paypalBean = BeanFactory.get(PaypalBean.class);
                presenter.updateProfile(paypalBean.getOutTradeNo(), paypalBean.getOrderId(), CommonUtils.getAppVersion());
                return true;
            }
            // This URL marker finishes the activity.
            if (s.contains("www.baidu.com")) {
                finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }

        private void showLoadingDialog() {
            LoadingDialogManager.getInstance().showLoading(AgentWebActivity.this);
        }
    };


    @Override
    public void initData() {
        readIntentExtras(getIntent());
        setToolbarTitleAsync(articleTitle);
        setViewVisibilityById(mCommonToolbarResetTv, View.GONE, R.id.common_toolbar_reset_tv);
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
    }

    @Override
    public void onLogoutDone() {
        EventBus.Holder.getInstance().post(new UserInfo());
    }

    @Override
    public void onLoginRequired() {
        ProxyAuthBean bean = BeanFactory.get(ProxyAuthBean.class);
        ProxyStatusBean proxyStatus = BeanFactory.get(ProxyStatusBean.class);
        bean.setStatus(proxyStatus.getProxyStatus());
        bean.setAreacode(presenter.getLoginAreaCode());
        String accountStr = presenter.getLoginAccount();
        if (InputValidator.isEmail(accountStr)) {
            bean.setEmail(accountStr);
        } else {
            bean.setPhone(accountStr);
        }
        Gson gson = BeanFactory.get(Gson.class);
        String temp = gson.toJson(bean);
        agentWeb.getJsAccessEntrace().quickCallJs("setAgentData", temp);
    }

    @Override
    public void onProxyStatusChanged() {
        PayInfoBean payInfoBean = BeanFactory.get(PayInfoBean.class);
        BaseUserInfo mInfo = BeanFactory.get(BaseUserInfo.class);
        mInfo.setVipInfo(payInfoBean.getVipInfo());
        mInfo.setVipDay(payInfoBean.getVipDay());
        mInfo.setIsSupportGlobal(payInfoBean.getIsSupportGlobal());
        presenter.setUserInfo(mInfo);
        onLogoutDone();
        String info = payInfoBean.getGrade() == 1 ? "白银会员" + payInfoBean.getName() : "黄金会员" + payInfoBean.getName();
        Intent intent = new Intent(this, BuySuccessDialog.class);
        intent.putExtra("memberinfo", info);
        intent.putExtra("grade", payInfoBean.getGrade());
        intent.putExtra("buy_type", payInfoBean.getMealType());
        intent.putExtra("endTime", payInfoBean.getEndTime());
        startActivity(intent);
        webView.reload();
    }


    @Override
    public void onGoogleLoginDone() {
        onProxyStatusChanged();
    }


    /**
     * Shows loading on the UI thread, since callers may be off it, then passes the code to
     * presenter.queryOrder.
     */
    public void onAuthCode(String code) {
        runOnUiThread(() -> showLoadingForLogin());
        presenter.queryOrder(code);
    }

    /**
     * Reports a result to the page's responCancelLogin. Callers pass (true, 200) when payment
     * starts, (false, 2) when it is cancelled, and (false, 0) or (false, 1) for a Facebook cancel
     * or error.
     */
    public final void sendLoginStatus(boolean success, int code) {
        LoginStatus status = new LoginStatus();
        status.setSuccess(success);
        status.setCode(code);
        agentWeb.getJsAccessEntrace().quickCallJs("responCancelLogin", BeanFactory.get(Gson.class).toJson(status));
    }

    /**
     * The checks run in order, so a type 4 or type 3 item wins even when it also has a funcName.
     * Otherwise a "取消" title or type 5 sends the refund click; then a non-empty funcName calls
     * that page function by name; anything else opens the item's url as a new article. Items that
     * get past types 4 and 3 need a non-null title.
     */
    public final void handleRigitemClick(ShowRigitem showRigitem) {
        if (showRigitem.getType() == 4) {
            agentWeb.getJsAccessEntrace().quickCallJs("LinkToAdd");
        } else if (showRigitem.getType() == 3) {
            agentWeb.getJsAccessEntrace().quickCallJs("LinkToWithdrawal");
        } else if (showRigitem.getTitle().equals("取消") || showRigitem.getType() == 5) {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_SVIPRecord_Refund_Click", "会员页-开通记录页，右上角会员退款点击");
            agentWeb.getJsAccessEntrace().quickCallJs("responseClickRefundBtn");
        } else if (!CommonUtils.isEmpty2(showRigitem.getFuncName())) {
            agentWeb.getJsAccessEntrace().quickCallJs(showRigitem.getFuncName());
        } else {
            WebNavigator.openArticle(AgentWebActivity.this, showRigitem.getTitle(), showRigitem.getUrl());
        }
    }

    /*
     * 弹窗动态更新的回调处理
     * */
    public void postPopupUpdate(ShowRigitem rigitem) {
        // Posted through the Handler stored in BeanFactory, so the popup is rebuilt after the
        // current UI work finishes.
        BeanFactory.get(Handler.class).post(() -> showActionPopup(rigitem));
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        error404.setVisibility(View.GONE);
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();//返回上个页面

        } else {
            if (!paypalPending && !CommonUtils.isEmpty2(articleUrl) && articleUrl.contains("paypal")) {
                CommonUtils.runToastOnUi(this, getResources().getString(R.string.pay_error));
            }
            onBackPressed();//退出H5界面
        }
        runOnUiThread(() -> dismissLoading());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void dismissLoading() {
        LoadingDialogManager.getInstance().dismissLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        error404.setVisibility(View.GONE);
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @SensorsDataInstrumented
    private void onCloseCckaClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onDestroy() {
        BeanFactory.get(IsFromWeb.class).setFromWeb(false);
        agentWeb.getWebLifeCycle().onDestroy();
        if (actionPopup != null) actionPopup.dismiss();
        if (permissionDisposable != null) permissionDisposable.dispose();
        if (isCcka) {
            EventBus.Holder.getInstance().post(new BackToLasttime());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        Logger.log("AgentWebActivity onResume");
        agentWeb.getWebLifeCycle().onResume();
        if (isCcka && needReload && AccountViewHelper.hasNoSavedCredentials()) {
            needReload = false;
            agentWeb.back();
        }
        super.onResume();
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("AgentWebActivity onNewIntent");
        readIntentExtras(intent);
        NewWebVIew newWebVIew = new NewWebVIew();
        String url;

        if (CommonUtils.isEmpty2(articleUrl)) {
            url = GeeksApis.WEB_HOST + articleLink;
        } else {
            url = articleUrl;
        }

        newWebVIew.setUrl(url);
        loadNewWebView(newWebVIew);
    }


    /**
     * The share icon calls the page's clickShare. The text button handles a single item directly,
     * or shows the popup from the last built popupBuilder 20 dp below itself. onToMain returns to
     * MainActivity by finishing everything above it. onToBack matches onBackClicked without the
     * payment toast.
     */
    @OnClick({R.id.common_toolbar_reset_iv, R.id.common_toolbar_reset_tv
            , R.id.onToMain, R.id.onToBack, 2131296548})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_toolbar_reset_iv:
                agentWeb.getJsAccessEntrace().quickCallJs("clickShare");
                break;
            case R.id.common_toolbar_reset_tv:
                if (currentRigitem.getList() == null || 0 >= currentRigitem.getList().size()) {
                    handleRigitemClick(currentRigitem);
                } else {
                    actionPopup = popupBuilder
                            .setBackgroundAlpha(0.8f)
                            .build();
                    actionPopup.showAsDropDown(mCommonToolbarResetTv, Gravity.BOTTOM, CommonUtils.dpToPx(20.0F), 0);
                }
                break;
            case R.id.onToMain:
                EventBus.Holder.getInstance().post(new GotoMainPage());
                ActivityStack.Holder.getInstance().finishAbove(MainActivity.class);
                break;
            case R.id.onToBack:
                error404.setVisibility(View.GONE);
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    agentWeb.back();
                } else {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @OnClick(2131296519)
    public void onViewClicked() {
        finish();
    }

    /**
     * History is cleared 1000 ms after the new load starts, giving the new page time to become the
     * current entry, so back leaves the screen instead of returning to the earlier page.
     */
    public void loadNewWebView(NewWebVIew newWebVIew) {
        Logger.log("AgentWebActivity goToNewWebView");
        agentWeb.getUrlLoader().loadUrl(newWebVIew.getUrl());//更新WebView地址
        Handler handle = mainHandler;
        AgentWebActivity claw = this;
        handle.postDelayed(() -> claw.clearWebHistory(), 1000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        popBackOrFinish();
    }

    /**
     * Requires presenter.getAppConfig() to be non-null.
     */
    public int getAuthMode2() {
        return presenter.getAppConfig().getAuthMode();
    }

    /**
     * 清除WebView浏览历史
     */
    private void clearWebHistory() {
        // 清空所有历史记录。
        agentWeb.getWebCreator().getWebView().clearHistory();
    }

    /**
     * Shows loading, then asks the presenter whether an update exists for this build's channel;
     * onUpdateAvailable shows the dialog when it does.
     */
    public void checkForUpdate() {
        runOnUiThread(() -> showLoadingForUpdate());
        String channel = CommonUtils.getChannelFromContext(this);
        presenter.update(channel, "3.23.5", "android");
    }

    //微信支付接口
    @Override
    public void onWechatPayResult(WechatPayBean wechatPayBean) {
        // Tells the page's responsePayment the payment is not finished yet, then marks the shared
        // bean finished for the reports that follow.
        ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
        postPayVip.setFinished(false);
        agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
        postPayVip.setFinished(true);
        PayReq request = new PayReq();//调用微信支付
        // Stored so onLoginTypeSelected can reuse the app id for the login request.
        BeanFactory.put(WechatPayBean.class, wechatPayBean);
        IWXAPI api = WXAPIFactory.createWXAPI(this,
                wechatPayBean.getAppid());
        request.appId = wechatPayBean.getAppid();
        request.partnerId = wechatPayBean.getMch_id();
        request.prepayId = wechatPayBean.getPrepay_id();
        request.nonceStr = wechatPayBean.getNonce_str();
        request.timeStamp = wechatPayBean.getTimestamp();
        // The SDK's PayReq takes this fixed package value; the other fields are copied unchanged
        // from the server's prepay response.
        request.packageValue = "Sign=WXPay";
        request.sign = wechatPayBean.getSign();
        api.sendReq(request);
    }

    @Override
    public void onAliPayResult(AliPayBean aliPayBean) {
        // Same "not finished" notice to the page as the other payment entry points before the
        // payment work starts.
        ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
        postPayVip.setFinished(false);
        agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
        postPayVip.setFinished(true);
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onPayStarted() {
        sendLoginStatus(true, 200);
    }

    @Override
    public void onPaymentCanceled() {
        sendLoginStatus(false, 2);
    }


    @Override
    public void onPayPalResult(PaypalBean paypalBean) {
        ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
        postPayVip.setFinished(false);
        agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
        postPayVip.setFinished(true);
        BeanFactory.put(PaypalBean.class, paypalBean);
        WebView webView = this.webView;
        String redirectUrl = paypalBean.getRedirectUrl();
        JSHookAop.loadUrl(webView, redirectUrl);
        webView.loadUrl(redirectUrl);
    }

    @Override
    public void onRetryPayment() {
        agentWeb.back();
        CommonUtils.runToastOnUi(this, "paypal支付成功");
        ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
        postPayVip.setCode(200);
        CancelToBuyBean cancelToBuyBean = BeanFactory.get(CancelToBuyBean.class);
        postPayVip.setRemainingIntegral(cancelToBuyBean.getRemainingIntegral());
        agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
    }

    @Override
    public void onVipRefresh() {
        CancelToBuyBean cancelToBuyBean = BeanFactory.get(CancelToBuyBean.class);
        ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
        postPayVip.setCode(11000);
        if (cancelToBuyBean.getRemainingIntegral() < 0) {
            postPayVip.setRemainingIntegral(null);
        } else {
            postPayVip.setRemainingIntegral(cancelToBuyBean.getRemainingIntegral());
        }
        agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
    }

    @Override
    public void onPayPalRenewResult(PayPalRenewBean paypalRenwBean) {
        WebView webView = this.webView;
        String url = paypalRenwBean.getUrl();
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
        BeanFactory.get(AlipaySubscriptionBean.class).setSubscription(false);
        startActivity(new Intent(this, PayConfirmDialog.class));
        EventBus.Holder.getInstance().post(new RefeshMealList());
        finish();
    }

    public void onWechatAuthCode(String code) {
    }

    @Override
    public void onSessionExpired() {
        super.onSessionExpired();
    }

    public void fetchProxyStatus() {
        presenter.getProxyStatus();
    }

    @Override
    public void onProxyStopped() {
        ReviceDays reviceDays = BeanFactory.get(ReviceDays.class);
        if (reviceDays.isSuc()) {
            reviceDays.setSuc(false);
        } else {
            ExchangeGoods exchangeGoods = BeanFactory.get(ExchangeGoods.class);
            if (exchangeGoods.isExchangeGoods()) {
                new Handler(getMainLooper()).postDelayed(() -> exchangeGoods.setExchangeGoods(false), 5000);
            } else {
                webView.reload();
            }
        }
    }

    @Override
    public void onUpdateAvailable(UpdateBean updateBean) {
        new UpdateNormalDialog(this, updateBean.getDownloadAddress(), updateBean.getLatestVersion(), false, updateBean.getUpdateInfo()).show();
    }

    @Override
    public void onRedeemResult(RedmptionCodeBean redmptionCodeBean) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startTime = null;
        String endTime;
        try {
            Date date = sdy.parse(redmptionCodeBean.getStartTime());
            startTime = sdf.format(date);
            Date date1 = sdy.parse(redmptionCodeBean.getEndTime());
            endTime = sdf.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            endTime = "";
        }
        String type = MemberTypeFormatter.format(redmptionCodeBean.getType());
        String info;
        // Grade 1 gets the 白银 label and any other grade gets 黄金, each followed by the formatted
        // type and "卡". The page's getReceiveFromClient is then told "true".
        if (redmptionCodeBean.getGrade() == 1) {
            info = "白银会员" + type + "卡";
        } else {
            info = "黄金会员" + type + "卡";
        }
        Intent intent = new Intent(this, ReceiveSuccessDialog.class);
        intent.putExtra("memberinfo", info);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("grade", redmptionCodeBean.getGrade());
        startActivity(intent);
        agentWeb.getJsAccessEntrace().quickCallJs("getReceiveFromClient", "true");
    }

    @Override
    public void onTitleChanged(String title) {
        presenter.googleInfo(title);
    }

    public void requestUserInfoSilently() {
        presenter.requestUserInfo();
    }

    public void onLoginTypeSelected(String loginType) {
        // "0" starts the WeChat auth request using the app id from the stored WechatPayBean. "2"
        // starts Google sign-in, whose result comes back through onActivityResult. "3" starts a
        // Facebook read-permission login. Any other value does nothing.
        switch (loginType) {
            case "0":
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(AgentWebActivity.this, BeanFactory.get(WechatPayBean.class).getAppid());

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "zhys_wxlogin";

                iwxapi.sendReq(req);

                break;
            case "2":
                GoogleSignInHelper.InstanceHolder.INSTANCE.startSignIn(this);
                break;
            case "3":
                // A fresh CallbackManager per attempt; onActivityResult forwards request code
                // 64206 to it. Success passes the access token to presenter.facebookInfo, while
                // cancel and error report codes 0 and 1 to the page.
                facebookCallbackManager = CallbackManager.Factory.create();
                LoginManager.getInstance()
                        .registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                presenter.facebookInfo(loginResult.getAccessToken().getToken());
                            }

                            @Override
                            public void onCancel() {
                                sendLoginStatus(false, 0);
                            }

                            @Override
                            public void onError(FacebookException error) {
                                sendLoginStatus(false, 1);
                            }
                        });
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            default:
                break;
        }
    }

    /**
     * Sorts the VIP entries in place by their natural order and takes the second one when there
     * are at least two, otherwise the only one. Grade 2 sends memberTypeisAg false and any other
     * grade sends true to getVipTypeFromClient. Nothing is sent when the user has no VIP entries.
     */
    public void checkVipType() {
        BaseUserInfo info = presenter.getUserInfo();
        if (info != null && info.getVipInfo() != null && !info.getVipInfo().isEmpty()) {
            List<BaseUserInfo.VipInfoBean> beans = info.getVipInfo();
            Collections.sort(beans);
            BaseUserInfo.VipInfoBean bean = null;
            if (beans.size() > 1) {
                bean = beans.get(1);
            } else {
                bean = beans.get(0);
            }
            VipType vipType = BeanFactory.get(VipType.class);
            if (2 == bean.getGrade()) {
                vipType.setMemberTypeisAg(false);
            } else {
                vipType.setMemberTypeisAg(true);
            }
            Gson gson = BeanFactory.get(Gson.class);
            agentWeb.getJsAccessEntrace().quickCallJs("getVipTypeFromClient", gson.toJson(vipType));
        }
    }

    public void reloadUserInfo() {
        presenter.requestUserInfo();
    }

    /**
     * The goods id is stored in the shared request bean first. Pay type 0 creates a subscription,
     * 1 creates a payment only when WeChat is installed, and 3 creates an order; any other type
     * sends no request.
     */
    public void handlePayment(Payment payment) {
        CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(
                CancelToBuyRequestBean.class);
        cancelToBuyRequestBean.setGoodsId(payment.getGoodsId());
        switch (payment.getPayType()) {
            case 0:
                presenter.createSubscription(payment.getSetMealId(),
                        0.0,
                        0,
                        payment.getOrderTradeNo(),
                        payment.getDiffPrice(),
                        payment.getGoodsId(),
                        payment.getIntegral());
                break;
            case 1:
                if (CommonUtils.isWeChatInstalled(this)) {
                    presenter.createPayment(payment.getSetMealId(),
                            0,
                            0.0,
                            payment.getOrderTradeNo(),
                            payment.getDiffPrice(),
                            payment.getGoodsId(),
                            payment.getIntegral());
                } else {
                    // Runs on the UI thread so it can dismiss the loading dialog and tell the user
                    // to install WeChat or choose another method.
                    runOnUiThread(() -> showWechatNotInstalled());
                }
                break;
            case 3:
                presenter.createOrder(payment.getSetMealId(),
                        0.0,
                        0,
                        payment.getOrderTradeNo(),
                        payment.getDiffPrice(),
                        payment.getGoodsId(),
                        payment.getIntegral());
                break;
        }
    }

    private void showWechatNotInstalled() {
        LoadingDialogManager.getInstance().dismissLoading();
        CommonUtils.runToastOnUi(this, "本机未安装微信，请先安装微信或选择其他支付方式支付");
    }

    public void refreshUserInfoAfterPay() {
        // Shows loading and reloads the user after a payment.
        runOnUiThread(() -> showLoadingForBuy());
        presenter.requestUserInfo();
    }

    /**
     * Third-party users, those whose third status is "true", report their provider type; everyone
     * else reports the regular identity type.
     */
    public String getIdentityType() {
        if ("true".equals(presenter.getThirdStatus())) {
            return presenter.getThirdPartyType();
        }
        return presenter.getIdentityType();
    }

    public void showPayInfo(String payInfo) {
        // Needs a user id or a third status, otherwise the login prompt dialog opens. The parsed
        // PayInfoBean is stored for onProxyStatusChanged, and the popup from the last built
        // popupBuilder is shown at the bottom with 0.5 background alpha.
        if (!CommonUtils.isEmpty2(presenter.getUserId2()) || !CommonUtils.isEmpty2(presenter.getThirdStatus())) {
            Gson gson = BeanFactory.get(Gson.class);
            PayInfoBean bean = gson.fromJson(payInfo, PayInfoBean.class);
            BeanFactory.put(PayInfoBean.class, bean);
            actionPopup = popupBuilder
                    .setBackgroundAlpha(0.5f)
                    .build();
            runOnUiThread(() -> showPopupWindow());
        } else {
            startActivity(new Intent(this, NoLoginDialog.class));
        }
    }

    public void copyWeChatOfficial(ToAttention toAttention) {
        // Copies the official account name to the clipboard, confirms with a toast, then opens
        // WeChat through UmengHelper.wxApi.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", toAttention.getWeChatOfficial()));
        CommonUtils.runToastOnUi(this, "公众号已经复制到剪切板");
        UmengHelper.wxApi.openWXApp();
    }

    public void navigateTabDelayed(int tab) {

        // Posted to the main handler because navigateToTabPage finishes activities and must run on
        // the UI thread.
        mainHandler.post(() -> navigateToTabPage(tab));
    }

    public void hideResetButtons() {
        runOnUiThread(() -> hideToolbarResetViews());
    }


    private void showLoadingForBuy() {
        LoadingDialogManager.getInstance().showLoading(this);
    }

    public void scheduleSaveImage(String json) {
        mainHandler.post(() -> requestStoragePermissionAndSave(json));
    }

    /**
     * 0 posts the member page event, 1 the main page event and 2 the fuli page event. Activities
     * above MainActivity are finished for any value, including ones that post nothing.
     */
    public static void navigateToTabPage(int tabPosition) {
        if (tabPosition == 0) {
            EventBus.Holder.getInstance().post(new GotoMemberPage());
        } else if (tabPosition == 1) {
            EventBus.Holder.getInstance().post(new GotoMainPage());
        } else if (tabPosition == 2) {
            EventBus.Holder.getInstance().post(new GotoFuliPage());
        }
        ActivityStack.Holder.getInstance().finishAbove(MainActivity.class);
    }

    public void setRigitem(ShowRigitem rigitem) {
        // Stored before the UI update so a later toolbar click reads this item.
        currentRigitem = rigitem;
        runOnUiThread(() -> updateToolbarReset(rigitem));
    }

    /*
     * 动态显示隐藏右上角图标
     * */
    private void updateToolbarReset(ShowRigitem showRigitem) {
        if (showRigitem.getList() == null || 0 >= showRigitem.getList().size()) {
            if (showRigitem.getType() == 1) {
                mCommonToolbarResetTv.setVisibility(View.GONE);
                setViewVisibilityById(mCommonToolbarResetIv, View.VISIBLE, R.id.common_toolbar_reset_iv);
            } else {
                setViewVisibilityById(mCommonToolbarResetIv, View.GONE, R.id.common_toolbar_reset_iv);
                mCommonToolbarResetTv.setText(showRigitem.getTitle());
                mCommonToolbarResetTv.setVisibility(View.VISIBLE);
            }
        } else {
            setViewVisibilityById(mCommonToolbarResetIv, View.GONE, R.id.common_toolbar_reset_iv);
            mCommonToolbarResetTv.setText(showRigitem.getTitle());
            mCommonToolbarResetTv.setVisibility(View.VISIBLE);
        }
        postPopupUpdate(showRigitem);
    }

    /**
     * The arrow shows only when there are sub-items. The popup is only built here, not shown;
     * onViewClicked shows it when the text button is tapped.
     */
    public final void showActionPopup(ShowRigitem showRigitem) {
        if (showRigitem.getList() == null || 0 >= showRigitem.getList().size()) {
            setViewVisibilityById(mCommonToolArrowIv, View.GONE, R.id.common_toolbar_arrow_iv);
        } else {
            setViewVisibilityById(mCommonToolArrowIv, View.VISIBLE, R.id.common_toolbar_arrow_iv);
        }
        View contentView = getLayoutInflater()
                .inflate(R.layout.popwindow_action_layout, null, false);
        RecyclerView mRlvShow = contentView.findViewById(R.id.rlv_pop);
        ShowRigItemAdapter itemAdapter = new ShowRigItemAdapter(R.layout.pop_action_item_layout,
                showRigitem.getList(),
                this);
        //点击事件
        itemAdapter.setOnItemClickListener((AdapterView, view, position) ->
                onPopupItemClicked(showRigitem, AdapterView, view, position));

        mRlvShow.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,
                R.drawable.item_line_grey_lr20));
        mRlvShow.addItemDecoration(dividerItemDecoration);
        mRlvShow.setAdapter(itemAdapter);
        popupBuilder = new ActionPopup.ActionPopupBuilder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true);
        mCommonToolbarResetTv.setText(showRigitem.getTitle());

    }

    /*
     * 点击弹窗中的item
     * */
    private void onPopupItemClicked(ShowRigitem showRigitem, BaseQuickAdapter AdapterView, View view, int position) {
        ShowRigitem rigitem = (ShowRigitem) showRigitem.getList().get(position);
        handleRigitemClick(rigitem);
        actionPopup.dismiss();
    }

    public void setResumeRefresh(boolean resumeRefresh) {
        needReload = resumeRefresh;
    }

    public void show404Ui() {
        runOnUiThread(() -> show404Page());
    }

    private void show404Page() {
        setViewVisibilityById(error404, View.VISIBLE, R.id.error_404);
    }

    /*
     * 设置H5的标题栏样式
     * */
    public void applyTitle(H5Title title) {

        runOnUiThread(() -> applyTitleStyle(title));
    }

    /*
     * 控制WebView中的关闭按钮显示与不显示
     * */
    public void setCloseButtonVisibleUi(boolean visible) {
        runOnUiThread(() -> setCloseButtonVisible(visible));
    }

    /*
     * 控制WebView中的加粗标题文字 and 关闭按钮显示与不显示
     * */
    public void setTitleBold(boolean visible) {
        if (mCloserPageWebView != null && null != mCommonToolbarTitleTv) {
            if (visible) {
                mCloserPageWebView.setVisibility(View.VISIBLE);
                mCommonToolbarTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mCloserPageWebView.setVisibility(View.GONE);
                mCommonToolbarTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /*
     * 拿到WebView传过来的分享信息并分享
     * */
    public void shareWithAnalytics(Share share) {
        // The share sheet opens on the UI thread, while the share analytics event is recorded
        // right away from the calling thread.
        runOnUiThread(() -> shareContent(share));
        AnalyticsManager.Holder.INSTANCE.init(this, "share", "分享");
    }

    public void goToRegister() {
        startActivity(new Intent(this, RegisteredActivity.class));
        finish();
    }

    public void goToPersonalCenter() {
        startActivity(new Intent(this, PersonalCenterActivity.class));
        finish();
    }

    /**
     * Copies grade, name and meal type into the shared PayInfoBean so BuySuccessDialog can label
     * the purchase later. Pay type 2 closes the loading dialog and shows type_wrong.
     */
    public void goPay(OrderBean bean) {
        AnalyticsManager.Holder.INSTANCE.init(this, "goPay", "订单支付");
        runOnUiThread(() -> showLoadingForPayment());
        Logger.log("orderBean!!" + bean);
        PayInfoBean payInfoBean = BeanFactory.get(PayInfoBean.class);
        payInfoBean.setGrade(bean.getGrade());
        payInfoBean.setName(bean.getName());
        payInfoBean.setMealType(bean.getMealType());
        BeanFactory.put(PayInfoBean.class, payInfoBean);
        if (bean.getPayType() != 0 && bean.getPayType() != 1) {
            bean.getPayType();
        }
        if (bean.getPayType() == 2) {
            runOnUiThread(() -> showWrongTypeError());
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermissionAndSave(String json) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionDisposable = new PermissionRequester(this).request(permissions.toArray(new String[0]))
                    .subscribe(isGranted -> saveImageFromJs(json, isGranted));
        } else {
            SaveImage image = BeanFactory.get(Gson.class).fromJson(json, SaveImage.class);
            ImageSaver.startImageSave(this,
                    image.getUrl(),
                    agentWeb);
        }

    }

    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        if (e.getCode() == 10046) {
            startActivity(new Intent().setClass(this, GoldMemberDialog.class));
        } else if (e.getCode() == 10079 || e.getCode() == 10080) {
            ResponsePayment postPayVip = BeanFactory.get(ResponsePayment.class);
            postPayVip.setCode(e.getCode());
            agentWeb.getJsAccessEntrace().quickCallJs("responsePayment", BeanFactory.get(Gson.class).toJson(postPayVip));
        }
    }

    /**
     * A denied permission shows a toast and reports success false to the page's
     * writeImgToPhotosFromClient, so the page is not left waiting for a result.
     */
    private void saveImageFromJs(String json, Boolean isGranted) throws Exception {
        if (isGranted) {
            SaveImage image = BeanFactory.get(Gson.class).fromJson(json, SaveImage.class);
            ImageSaver.startImageSave(this,
                    image.getUrl(),
                    agentWeb);
        } else {
            CommonUtils.runToastOnUi(this, "图片保存失败，请允许文件读写权限");
            ImageSave image = BeanFactory.get(ImageSave.class);
            image.setSuccess(false);
            agentWeb.getJsAccessEntrace().quickCallJs("writeImgToPhotosFromClient", BeanFactory.get(Gson.class).toJson(image));
        }
    }

    /**
     * Sends the code and openId held in the shared ThirdInfoRequestBean to the presenter.
     */
    private void requestWechatInfo() {
        ThirdInfoRequestBean bean = BeanFactory.get(ThirdInfoRequestBean.class);
        presenter.getWXInfo(bean.getCode(), bean.getOpenId());
    }

    public void requestWechatInfoUi() {
        runOnUiThread(() -> requestWechatInfo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("AgentWebActivity onActivityResult");
        switch (requestCode) {
            case REQUEST_CODE_PAYMENT:
                if (resultCode == RESULT_OK) {
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    GooglePayHelper.handleResult(paymentData);
                }
                finishAndRemoveTask();
                break;
            case 100:
                presenter.handleActivityResult(requestCode, resultCode, data);
                break;
            case 9001:
                GoogleSignInHelper.InstanceHolder.INSTANCE
                        .onActivityResult(this, requestCode, requestCode, data, this);
                break;
            case 64206:
                if (facebookCallbackManager != null) {
                    facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    /**
     * With more than one fragment on the back stack, only the top one is popped; otherwise the
     * activity finishes after its shared-element transition.
     */
    public void popBackOrFinish() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            supportFinishAfterTransition();
        }
    }

    private void showLoadingForUpdate() {
        LoadingDialogManager.getInstance().showLoading(this);
    }

    /*
     * 动态更新标题
     * */
    public void setToolbarTitleAsync(String title) {

        runOnUiThread(() -> setToolbarTitle(title));
    }

    /**
     * The intent must carry extras, since getExtras() is used without a check. Each extra is cast
     * to String, so a value stored under these keys with another type throws ClassCastException.
     */
    public final void readIntentExtras(Intent intent) {
        intentExtras = intent.getExtras();
        articleTitle = (String) intentExtras.get("article_title");
        articleLink = (String) intentExtras.get("article_link");
        articleUrl = (String) intentExtras.get("article_URL");
    }

    private void showLoadingForPayment() {
        LoadingDialogManager.getInstance().showLoading(this);
    }

    private void showWrongTypeError() {
        LoadingDialogManager.getInstance().dismissLoading();
        CommonUtils.runToastOnUi(this, getResources().getString(R.string.type_wrong));
    }

    private void showPopupWindow() {
        actionPopup.showAtLocation(mArticleDetailWebView, Gravity.BOTTOM, 0, 0);
    }

    private void setToolbarTitle(String title) {
        if (mCommonToolbarTitleTv != null) {
            mCommonToolbarTitleTv.setText(title);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse. A
     * visible value of 1 shows the close button, and any other value hides it.
     */
    private void applyTitleStyle(H5Title h5Title) {
        mArticleDetailToolbar.setBackgroundColor(Color.parseColor(h5Title.getColor()));
        setViewVisibilityById(mCloserPageWebView, h5Title.getVisible() == 1 ? View.VISIBLE : View.GONE, R.id.close_page_for_webview);
    }

    private void shareContent(Share share) {
        CommonUtils.showShareReward(this,
                share.getTitle(),
                share.getDescription(),
                share.getUrl(),
                share.getFrom());
    }

    private void hideToolbarResetViews() {
        setViewVisibilityById(mCommonToolbarResetIv, View.GONE, R.id.common_toolbar_reset_iv);
        setViewVisibilityById(mCommonToolbarResetTv, View.GONE, R.id.common_toolbar_reset_tv);
    }

    private void setCloseButtonVisible(boolean visible) {
        setViewVisibilityById(mCloserPageWebView,
                visible ? View.VISIBLE : View.GONE,
                R.id.close_page_for_webview);
    }

    private void showLoadingForLogin() {
        LoadingDialogManager.getInstance().showLoading(this);
    }

}
