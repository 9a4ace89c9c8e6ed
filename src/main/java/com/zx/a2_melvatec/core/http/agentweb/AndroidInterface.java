/*
 * Lets JavaScript in the web page hosted by AgentWeb call into the app, with each
 * @JavascriptInterface method serving as one entry point of that bridge. Most methods parse a JSON
 * string argument with the Gson instance from BeanFactory and then do one of a few things: forward
 * the result to the hosting AgentWebActivity, start another activity, post an EventBus event, or
 * set a flag object held in BeanFactory. Some calls reply to the page by invoking a named
 * JavaScript function through quickCallJs. WebView runs bridge methods on a background thread, so
 * the steps that touch the WebView, the toolbar or dialogs are posted to the main-thread Handler,
 * where they run in the order they were posted.
 */
package com.zx.a2_melvatec.core.http.agentweb;

import app.device.LanguagePrefs;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.WebTitle;
import com.zx.a2_melvatec.core.bean.bind.JumpUserCenter;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateInfo;
import com.zx.a2_melvatec.core.bean.h5bean.AboutBean;
import com.zx.a2_melvatec.core.bean.h5bean.CancelData;
import com.zx.a2_melvatec.core.bean.h5bean.CbName;
import com.zx.a2_melvatec.core.bean.h5bean.ChangeLoading;
import com.zx.a2_melvatec.core.bean.h5bean.CopyData;
import com.zx.a2_melvatec.core.bean.h5bean.H5Title;
import com.zx.a2_melvatec.core.bean.h5bean.JumpNativePage;
import com.zx.a2_melvatec.core.bean.h5bean.JumpOutboundLink;
import com.zx.a2_melvatec.core.bean.h5bean.LineConfigVersionBean;
import com.zx.a2_melvatec.core.bean.h5bean.MiniGame;
import com.zx.a2_melvatec.core.bean.h5bean.Model;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.OrderBean;
import com.zx.a2_melvatec.core.bean.h5bean.Payment;
import com.zx.a2_melvatec.core.bean.h5bean.PointBean;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.bean.h5bean.ToAttention;
import com.zx.a2_melvatec.core.bean.h5bean.ToReceive;
import com.zx.a2_melvatec.core.bean.h5bean.UpdateBean;
import com.zx.a2_melvatec.core.bean.h5bean.WebViewRegister;
import com.zx.a2_melvatec.core.bean.h5bean.jumpWxMiniProgress;
import com.zx.a2_melvatec.core.bean.requestJson.TokenToJsonBean;
import com.zx.a2_melvatec.core.bean.share.Share;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.ExchangeGoods;
import com.zx.a2_melvatec.core.event.ReviceDays;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.UserInfoInMain;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.FaceInvitationActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.PosterActivity;
import com.zx.a2_melvatec.ui.main.activity.ScanActivity;
import com.zx.a2_melvatec.ui.main.dialog.NoUpdateDialog;

import manager.ActivityStack;
import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.WebNavigator;
import app.util.TokenStore;
import app.util.BeanFactory;
import app.util.AccountViewHelper;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.CommonUtils;

public class AndroidInterface {
    private final AgentWeb agent;
    private final AgentWebActivity activity;
    /**
     * Main-looper Handler shared by every method that needs the UI thread, so posted tasks from
     * successive page calls run in call order.
     */
    private final Handler deliver = new Handler(Looper.getMainLooper());

    /**
     * The context must be an AgentWebActivity, because the cast throws ClassCastException for any
     * other Context, and every method relies on the activity's own helpers.
     */
    public AndroidInterface(AgentWeb agent, Context activity) {
        this.agent = agent;
        this.activity = ((AgentWebActivity) activity);
    }

    // ==================== Group 0: Session & Auth ====================

    @JavascriptInterface
    public void backToQF() {
        activity.finish();
    }

    /**
     * Parses the page's JSON into ToReceive and passes its receive value to onAuthCode straight
     * from the bridge thread.
     */
    @JavascriptInterface
    public void receive(String msg) {
        ToReceive toReceive = BeanFactory.get(Gson.class).fromJson(msg, ToReceive.class);
        activity.onAuthCode(toReceive.getReceive());
    }

    /**
     * The bind string is read from the parsed JSON on the bridge thread, and only the activity
     * callback is moved to the main thread.
     */
    @JavascriptInterface
    public void cancelLogin(String msg) {
        CancelData cancelData = BeanFactory.get(Gson.class).fromJson(msg, CancelData.class);
        deliver.post(() -> activity.onLoginTypeSelected(cancelData.getBind()));
    }

    /**
     * Runs in this order on the main thread: the activity handles the expired session, a
     * CleanUserInfo event goes out, the login screen starts, and MainActivity is finished last.
     */
    @JavascriptInterface
    public void cancelCompleted() {
        deliver.post(() -> {
            activity.onSessionExpired();
            EventBus.Holder.getInstance().post(new CleanUserInfo());
            activity.startActivity(new Intent(activity, LoginActivity.class));
            ActivityStack.Holder.getInstance().finishActivity(MainActivity.class);
        });
    }

    /**
     * Gson returns null for an empty or "null" argument, so a default WebViewRegister is stored in
     * its place, and BeanFactory then always holds a non-null object under that class. Resume
     * refresh is set right after login starts, so the activity knows to refresh when it comes back
     * to the front.
     */
    @JavascriptInterface
    public void jumpLogin(String s) {
        WebViewRegister webViewRegister = BeanFactory.get(Gson.class).fromJson(s, WebViewRegister.class);
        if (webViewRegister == null) {
            webViewRegister = new WebViewRegister();
        }
        BeanFactory.put(WebViewRegister.class, webViewRegister);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.setResumeRefresh(true);
    }

    @JavascriptInterface
    public void toRegister(String s) {
        activity.goToRegister();
    }

    @JavascriptInterface
    public void toBind(String s) {
        activity.goToPersonalCenter();
    }

    /**
     * The token is copied into the TokenToJsonBean on the bridge thread, and the reply goes to the
     * JavaScript function named in the cbName field of the argument.
     */
    @JavascriptInterface
    public void getToken(String cbName) {
        CbName callbackName = BeanFactory.get(Gson.class).fromJson(cbName, CbName.class);
        TokenToJsonBean tokenBean = BeanFactory.get(TokenToJsonBean.class);
        tokenBean.setToken(TokenStore.Holder.INSTANCE.getToken());
        // Only the app's own web host gets the token; a page the view navigated to elsewhere does not.
        deliver.post(() -> {
            // WebView.getUrl has to be read on the UI thread, which is why the host check sits
            // inside the posted task and not before it. If the URL is null or starts with anything
            // other than GeeksApis.WEB_HOST, the callback is never invoked, so the page gets no
            // reply at all.
            String url = agent.getWebCreator().getWebView().getUrl();
            if (url != null && url.startsWith(GeeksApis.WEB_HOST)) {
                agent.getJsAccessEntrace().quickCallJs(callbackName.getCbName(), BeanFactory.get(Gson.class).toJson(tokenBean));
            }
        });
    }

    // ==================== Group 1: Navigation ====================

    @JavascriptInterface
    public void jumpUserCenter(String s) {
        // Sets the JumpUserCenter flag before PersonalCenterActivity starts, so the flag is
        // already set when that screen opens.
        BeanFactory.get(JumpUserCenter.class).setJumpUser(true);
        activity.startActivity(new Intent(activity, PersonalCenterActivity.class));
    }

    @JavascriptInterface
    public void jumpNativePage(String json) {
        JumpNativePage jumpNativePage = BeanFactory.get(Gson.class).fromJson(json, JumpNativePage.class);
        // The page's type value goes unchanged to navigateTabDelayed, which picks the native tab.
        activity.navigateTabDelayed(jumpNativePage.getType());
    }

    /**
     * Opens the page-supplied URL with ACTION_VIEW. When no installed app handles it, the failure
     * is only logged and the page is not told.
     */
    @JavascriptInterface
    public void jumpOutboundLink(String json) {
        JumpOutboundLink outboundLink = BeanFactory.get(Gson.class).fromJson(json, JumpOutboundLink.class);
        deliver.post(() -> {
            Uri uri = Uri.parse(outboundLink.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.log("jumpOutboundLink no activity for " + uri);
            }
        });
    }

    @JavascriptInterface
    public void jumpToScanQR(String json) {
        // Users with no saved credentials get the login screen in place of the scanner.
        if (AccountViewHelper.hasNoSavedCredentials()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            activity.startActivity(new Intent(activity, ScanActivity.class));
        }
    }

    @JavascriptInterface
    public void jumpWxMiniProgress(String json) {
        // Only the username and path fields of the parsed bean reach the mini-program launcher.
        jumpWxMiniProgress bean = BeanFactory.get(Gson.class).fromJson(json, jumpWxMiniProgress.class);
        CommonUtils.launchWeChatMiniProgram(bean.getUsername(), bean.getPath());
    }

    @JavascriptInterface
    public void h5404() {
        deliver.post(() -> activity.show404Ui());
    }

    @JavascriptInterface
    public void reloadWebView() {
        deliver.post(() -> activity.onProxyStopped());
    }

    // ==================== Group 2: WebView Control ====================

    @JavascriptInterface
    public void setTitle(String s) {
        WebTitle webTitle = BeanFactory.get(Gson.class).fromJson(s, WebTitle.class);
        deliver.post(() -> {
            activity.setToolbarTitleAsync(webTitle.getTitle());
            activity.setTitleBold(webTitle.isClose());
        });
    }

    /**
     * This overload and the no-argument one below both only hide the reset buttons, so the page
     * may call hiddenRightItem with or without an argument.
     */
    @JavascriptInterface
    public void hiddenRightItem(String json) {
        deliver.post(() -> activity.hideResetButtons());
    }

    @JavascriptInterface
    public void showRightItem(String json) {
        ShowRigitem rigitem = BeanFactory.get(Gson.class).fromJson(json, ShowRigitem.class);
        deliver.post(() -> activity.setRigitem(rigitem));
    }

    @JavascriptInterface
    public void setClientHeader(String json) {
        H5Title h5Title = BeanFactory.get(Gson.class).fromJson(json, H5Title.class);
        deliver.post(() -> activity.applyTitle(h5Title));
    }

    /**
     * Takes a plain boolean from JavaScript rather than JSON and calls the activity directly,
     * without posting to the main thread.
     */
    @JavascriptInterface
    public void setHeaderClose(boolean isShow) {
        activity.setCloseButtonVisibleUi(isShow);
    }

    @JavascriptInterface
    public void hiddenRightItem() {
        deliver.post(() -> activity.hideResetButtons());
    }

    @JavascriptInterface
    public void goBackWebView(String json) {
        // History navigation comes first: if the WebView can go back, it steps back one page, and
        // only at the first page does the activity's back handling run.
        deliver.post(() -> {
            if (agent.getWebCreator().getWebView().canGoBack()) {
                agent.back();
            } else {
                activity.onBackPressed();
            }
        });
    }

    @JavascriptInterface
    public void changeLoading(String json) {
        ChangeLoading changeLoading = BeanFactory.get(Gson.class).fromJson(json, ChangeLoading.class);
        deliver.post(() -> {
            // Only the exact string "true" shows the loading dialog. Any other state, including a
            // missing one (null), dismisses it.
            if ("true".equals(changeLoading.getState())) {
                LoadingDialogManager.getInstance().showLoading(activity);
            } else {
                LoadingDialogManager.getInstance().dismissLoading();
            }
        });
    }

    @JavascriptInterface
    public void goToNewWebView(String json) {
        Logger.log("AgentWebActivity interface goToNewWebView");
        NewWebVIew webVIew = BeanFactory.get(Gson.class).fromJson(json, NewWebVIew.class);
        // A URL containing "http" anywhere opens with openArticleWithTitle(url, name). Anything
        // else goes to openArticle, which takes its arguments in the other order, (name, url).
        if (webVIew.getUrl().contains("http")) {
            WebNavigator.openArticleWithTitle(activity, webVIew.getUrl(), webVIew.getName());
        } else {
            WebNavigator.openArticle(activity, webVIew.getName(), webVIew.getUrl());
        }
    }

    @JavascriptInterface
    public void goToMiniGameView(String json) {
        MiniGame miniGame = BeanFactory.get(Gson.class).fromJson(json, MiniGame.class);
        // Logs the raw JSON before the four parsed fields are passed on to openMiniGame.
        Logger.log("game info = " + json);
        WebNavigator.openMiniGame(activity, miniGame.getUrl(), miniGame.getMiniGameId(),
                miniGame.getActivityId(), miniGame.isShowDownTime());
    }

    @JavascriptInterface
    public void reloadMemberi(String json) {
        // The ReviceDays flag is set before UserInfoInMain is posted, so it is already true when
        // the event goes out.
        BeanFactory.get(ReviceDays.class).setSuc(true);
        EventBus.Holder.getInstance().post(new UserInfoInMain());
    }

    @JavascriptInterface
    public void share(String json) {
        Share share = BeanFactory.get(Gson.class).fromJson(json, Share.class);
        activity.shareWithAnalytics(share);
    }

    @JavascriptInterface
    public void toJoin(String s) {
        // When openQqQrCode returns false, a toast with the qq_not_install_version text is shown
        // on the UI thread.
        if (!CommonUtils.openQqQrCode(activity, "QQ_GROUP_KEY_PLACEHOLDER")) {
            CommonUtils.runToastOnUi(activity, activity.getResources().getString(R.string.qq_not_install_version));
        }
    }

    @JavascriptInterface
    public void toAttention(String json) {
        ToAttention toAttention = BeanFactory.get(Gson.class).fromJson(json, ToAttention.class);
        activity.copyWeChatOfficial(toAttention);
    }

    @JavascriptInterface
    public void face2faceInvite() {
        activity.startActivity(new Intent(activity, FaceInvitationActivity.class));
    }

    @JavascriptInterface
    public void poster() {
        activity.startActivity(new Intent(activity, PosterActivity.class));
    }

    // ==================== Group 3: Data Query ====================

    @JavascriptInterface
    public void getVipType() {
        activity.checkVipType();
    }

    @JavascriptInterface
    public void refreshVip(String json) {
        deliver.post(() -> activity.refreshUserInfoAfterPay());
    }

    /**
     * Replies to setUid with an empty string when there is no user config or when its uid is
     * empty, so the page always gets a string.
     */
    @JavascriptInterface
    public void getUid() {
        DataManager dataManager = MelvaTecApplication.getAppComponent()
                .getDataManager();
        BaseUserInfo.UserParamBean userConfig = dataManager.getUserConfig();
        String uid = "";
        if (userConfig != null && !CommonUtils.isEmpty2(userConfig.getUid())) {
            uid = userConfig.getUid();
        }
        agent.getJsAccessEntrace().quickCallJs("setUid", uid);
    }

    @JavascriptInterface
    public void getCancelData() {
        DataManager dataManager = MelvaTecApplication.getAppComponent()
                .getDataManager();
        CancelData cancelData = new CancelData();
        // Each bound account adds one digit, always in the order 0 WeChat, 1 QQ, 2 Google, 3
        // Facebook. For example, WeChat plus Google gives "02", and no bound accounts gives "".
        String bind = "";
        if (!CommonUtils.isEmpty2(dataManager.getBindWeChat())) {
            cancelData.setWx(dataManager.getBindWeChat());
            bind += "0";
        }
        if (!CommonUtils.isEmpty2(dataManager.getBindQQ())) {
            cancelData.setQq(dataManager.getBindQQ());
            bind += "1";
        }
        if (!CommonUtils.isEmpty2(dataManager.getBindGoogle())) {
            cancelData.setGoogle(dataManager.getBindGoogle());
            bind += "2";
        }
        if (!CommonUtils.isEmpty2(dataManager.getBindFaceBook())) {
            cancelData.setFacebook(dataManager.getBindFaceBook());
            bind += "3";
        }
        cancelData.setBind(bind);
        if (dataManager.getUserConfig() != null) {
            cancelData.setUid(dataManager.getUserConfig().getUid());
        }
        // getIsSetPwd must return a decimal integer string, since Integer.parseInt throws
        // NumberFormatException on anything else and then responGetCancelData is never called.
        cancelData.setPassword(Integer.parseInt(dataManager.getIsSetPwd()));
        agent.getJsAccessEntrace().quickCallJs("responGetCancelData", BeanFactory.get(Gson.class).toJson(cancelData));
    }

    @JavascriptInterface
    public void getVersion() {
        // When isProtocolEmpty is true the method returns early, and getVersionFromClient is not
        // called at all.
        if (CommonUtils.isProtocolEmpty()) {
            return;
        }
        // The AboutBean from BeanFactory is given the Android ID and the fixed version "3.23.5",
        // then serialized as the reply.
        AboutBean aboutBean = BeanFactory.get(AboutBean.class);
        aboutBean.setEquipment(CommonUtils.getAndroidId());
        aboutBean.setVersion("3.23.5");
        agent.getJsAccessEntrace().quickCallJs("getVersionFromClient", BeanFactory.get(Gson.class).toJson(aboutBean));
    }

    @JavascriptInterface
    public void getIdModel() {
        // Writes the activity's identity type into the Model bean from BeanFactory and sends it as
        // JSON to getIdModelFromClient.
        Model two = BeanFactory.get(Model.class);
        two.setIdModel(activity.getIdentityType());
        agent.getJsAccessEntrace().quickCallJs("getIdModelFromClient", BeanFactory.get(Gson.class).toJson(two));
    }

    @JavascriptInterface
    public void getSDKVersion() {
        Logger.log("getSDKVersion!!!!!!-----");
        // Sends the LineConfigVersionBean from BeanFactory as it is, with no fields set here.
        LineConfigVersionBean bean = BeanFactory.get(LineConfigVersionBean.class);
        agent.getJsAccessEntrace().quickCallJs("getSDKVersionFromClient", BeanFactory.get(Gson.class).toJson(bean));
    }

    @JavascriptInterface
    public void getIsReview() {
        int authMode2 = activity.getAuthMode2();
        Logger.log("-------ffffff" + authMode2);
        // Auth mode 0 maps to review mode and is sent as "1". Every other value, such as 2, is
        // sent as "0".
        boolean isReview = authMode2 == 0;
        agent.getJsAccessEntrace().quickCallJs("isReviewMode", String.valueOf(isReview ? 1 : 0));
    }

    @JavascriptInterface
    public void getAgentData() {
        activity.fetchProxyStatus();
    }

    @JavascriptInterface
    public void checkUpdate(String version) {
        UpdateBean updateBean = BeanFactory.get(Gson.class).fromJson(version, UpdateBean.class);
        // Only a compareVersion result of exactly 1 starts the update check. Every other result,
        // equal versions included, opens NoUpdateDialog.
        if (CommonUtils.compareVersion(updateBean.getVersion(), CommonUtils.getAppVersion()) == 1) {
            activity.checkForUpdate();
        } else {
            activity.startActivity(new Intent(activity, NoUpdateDialog.class));
        }
    }

    /**
     * Same logic as checkUpdate, exposed under this second name for pages that call it.
     */
    @JavascriptInterface
    public void checkAndriodUpdate(String version) {
        UpdateBean updateBean = BeanFactory.get(Gson.class).fromJson(version, UpdateBean.class);
        if (CommonUtils.compareVersion(updateBean.getVersion(), CommonUtils.getAppVersion()) == 1) {
            activity.checkForUpdate();
        } else {
            activity.startActivity(new Intent(activity, NoUpdateDialog.class));
        }
    }

    @JavascriptInterface
    public void refreshWxpayStatus(String json) {
        // Posts through a new main-looper Handler, not through deliver. Both run on the same main
        // thread, but tasks posted through different Handlers are not ordered by this class. It
        // stores isWxSign as 2, saves the user info back, posts a UserInfo event, and then
        // finishes MainActivity.
        new Handler(Looper.getMainLooper()).post(() -> {
            DataManager dataManager = MelvaTecApplication.getAppComponent()
                    .getDataManager();
            BaseUserInfo userInfo = dataManager.getUserInfo();
            userInfo.setIsWxSign(2);
            dataManager.setUserInfo(userInfo);
            EventBus.Holder.getInstance().post(new UserInfo());
            ActivityStack.Holder.getInstance().finishActivity(MainActivity.class);
        });
    }

    @JavascriptInterface
    public void H5Monitor(String s) {
        PointBean bean = BeanFactory.get(Gson.class).fromJson(s, PointBean.class);
        // Forwards the page's type and event to AnalyticsManager.init with this activity as
        // context.
        AnalyticsManager.Holder.INSTANCE.init(activity, bean.getType(), bean.getEvent());
    }

    // ==================== Group 4: Payment ====================

    @JavascriptInterface
    public void orderPay(String orderBean) {
        OrderBean orderBean1 = BeanFactory.get(Gson.class).fromJson(orderBean, OrderBean.class);
        activity.goPay(orderBean1);
    }

    @JavascriptInterface
    public void payment(String payment) {
        Payment payment1 = BeanFactory.get(Gson.class).fromJson(payment, Payment.class);
        activity.handlePayment(payment1);
    }

    /**
     * Does the same as getAgentData: both fetch the proxy status through the activity.
     */
    @JavascriptInterface
    public void applyAgentState() {
        activity.fetchProxyStatus();
    }

    /**
     * Ignores its argument and opens the customer-service screen.
     */
    @JavascriptInterface
    public void callMeiqia(String s) {
        WebNavigator.openCustomerService(activity);
    }

    @JavascriptInterface
    public void webCopy(String msg) {
        CopyData copyData = BeanFactory.get(Gson.class).fromJson(msg, CopyData.class);
        // Copies the page's text to the clipboard as plain text with the label "text", replacing
        // the current primary clip.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyData.getCopyData());
        clipboardManager.setPrimaryClip(clip);
    }

    @JavascriptInterface
    public void comment() {
        // Tries the store app first through the market scheme. The flags start it as its own
        // document task and keep it out of the back history.
        Uri uri = Uri.parse("market://details?id=" + "com.elvevio.melvatec");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + "com.elvevio.melvatec")));
        }
    }

    @JavascriptInterface
    public void writeImgToPhotos(String s) {
        // Passes the raw string on unparsed; the activity decides how to save the image.
        activity.scheduleSaveImage(s);
    }

    @JavascriptInterface
    public void exchangeGoodsSuc() {
        EventBus.Holder.getInstance().post(new UserInfoInMain());
    }

    @JavascriptInterface
    public void clickExchange() {
        // Only sets the ExchangeGoods flag and posts no event, unlike exchangeGoodsSuc above.
        BeanFactory.get(ExchangeGoods.class).setExchangeGoods(true);
    }

    @JavascriptInterface
    public void initiateAReview(String s) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Marks the EvaluateInfo bean as coming from the web before posting it on EventBus
            // from the main thread.
            EvaluateInfo evaluateInfo = BeanFactory.get(EvaluateInfo.class);
            evaluateInfo.setWeb(true);
            EventBus.Holder.getInstance().post(evaluateInfo);
        });
    }

    @JavascriptInterface
    public void requestLang() {
        // Language setting 1 gives zh_CN, 3 gives vi_VN and 2 gives zh_HK. Any other value,
        // including 0, gives en_US. getLanguageSelect is read again for each comparison.
        String lang = LanguagePrefs.getInstance(activity).getLanguageSelect() == 1 ? "zh_CN"
                : LanguagePrefs.getInstance(activity).getLanguageSelect() == 3 ? "vi_VN"
                : (LanguagePrefs.getInstance(activity).getLanguageSelect() == 2 ? "zh_HK"
                : "en_US");
        agent.getJsAccessEntrace().quickCallJs("responseLang", lang);
    }

    @JavascriptInterface
    public void requestMarketPlace() {
        // Always answers with the fixed marketplace id "google_new".
        agent.getJsAccessEntrace().quickCallJs("responseMarketPlace", "google_new");
    }

    @JavascriptInterface
    public void signal(String s) {
        // empty
    }

    @JavascriptInterface
    public void connect(String s) {
        // empty
    }

    @JavascriptInterface
    public void refundSuccess() {
        // The user-info reload runs on the main thread after a refund.
        deliver.post(() -> activity.reloadUserInfo());
    }

    @JavascriptInterface
    public void switchRefundMode(String s) {
        // empty
    }
}
