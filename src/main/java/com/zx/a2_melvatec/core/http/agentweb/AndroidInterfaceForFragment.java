/*
 * Exposes native operations to the JavaScript of a page hosted in AgentWeb, for use inside
 * FuliPagerAcitivity. Each annotated method is a bridge entry point. Most parse a JSON string
 * argument into a bean with the Gson instance from BeanFactory. They then do one of four things:
 * hand the bean to the WebBridge, start an activity, post an EventBus event, or answer the page by
 * calling a named JavaScript function through quickCallJs. JavascriptInterface methods run on a
 * WebView background thread, so steps that touch the WebView, back handling or bridge UI are
 * posted to the main-looper handler; the rest run directly on the calling thread.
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
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.WebTitle;
import com.zx.a2_melvatec.core.bean.bind.JumpUserCenter;
import com.zx.a2_melvatec.core.bean.connect.Connect;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateInfo;
import com.zx.a2_melvatec.core.bean.h5bean.AboutBean;
import com.zx.a2_melvatec.core.bean.h5bean.CbName;
import com.zx.a2_melvatec.core.bean.h5bean.CopyData;
import com.zx.a2_melvatec.core.bean.h5bean.JumpNativePage;
import com.zx.a2_melvatec.core.bean.h5bean.JumpOutboundLink;
import com.zx.a2_melvatec.core.bean.h5bean.LineConfigVersionBean;
import com.zx.a2_melvatec.core.bean.h5bean.Model;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.OrderBean;
import com.zx.a2_melvatec.core.bean.h5bean.PointBean;
import com.zx.a2_melvatec.core.bean.h5bean.SaveImage;
import com.zx.a2_melvatec.core.bean.h5bean.ScrollTopZero;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.bean.h5bean.ToAttention;
import com.zx.a2_melvatec.core.bean.h5bean.ToReceive;
import com.zx.a2_melvatec.core.bean.h5bean.UpdateBean;
import com.zx.a2_melvatec.core.bean.h5bean.jumpWxMiniProgress;
import com.zx.a2_melvatec.core.bean.requestJson.TokenToJsonBean;
import com.zx.a2_melvatec.core.bean.share.Share;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.core.event.CustomerService;
import com.zx.a2_melvatec.core.event.GotoFuliPage;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.ui.main.activity.FaceInvitationActivity;
import com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.PosterActivity;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.bridge.WebBridge;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.ImageSaver;
import app.util.Logger;
import app.util.SpeedController;
import app.util.TokenStore;

/**
 * AndroidInterface for Fragment
 */
public class AndroidInterfaceForFragment {
    private final WebBridge mInterfaceWeb;
    private final AgentWeb agent;
    private final FuliPagerAcitivity activity;

    /**
     * Main-thread handler. WebView calls such as canGoBack and getUrl must be made on the UI
     * thread, so any step that needs them is posted here rather than run on the JavaScript thread.
     */
    private final Handler deliver = new Handler(android.os.Looper.getMainLooper());

    /**
     * All three references are kept for the bridge's lifetime. The activity is the Context used
     * for intents, the clipboard and language preferences.
     */
    public AndroidInterfaceForFragment(AgentWeb agent, WebBridge mInterfaceWeb, FuliPagerAcitivity activity) {
        this.agent = agent;
        this.activity = activity;
        this.mInterfaceWeb = mInterfaceWeb;
    }

    /**
     * 应用加载成功
     */
    @JavascriptInterface
    public void webPageLoadFinished() { }

    // 圖片保存到相冊
    @JavascriptInterface
    public void writeImgToPhotos(String connect) {
        // Only the url field of the payload is used; ImageSaver does the saving, given the
        // activity and the agent.
        SaveImage saveImage= BeanFactory.get(Gson.class).fromJson(connect,SaveImage.class);
        ImageSaver.startImageSave(activity, saveImage.getUrl(),agent);
    }

    @JavascriptInterface
    public void connect(String connect) {
        // Stops SpeedController's ping thread first, then parses the payload. The Connect is
        // registered in BeanFactory under its class, so a later BeanFactory.get(Connect.class)
        // finds it. The toast shows only the line ID.
        SpeedController.getInstance().stopPingThread();
        Connect net = BeanFactory.get(Gson.class).fromJson(connect, Connect.class);
        BeanFactory.put(Connect.class, net);
        Logger.log("connect--->" + net.toString());
        mInterfaceWeb.showToast(String.valueOf(net.getLineID()));
    }

    @JavascriptInterface
    public void signal(String code) {
    }

    @JavascriptInterface
    public void goBackWebView(String backType) {
        // backType is not read. The check runs on the main thread. With history, the WebView goes
        // back one page; with none, the activity's own back handling runs, which by default
        // finishes it.
        deliver.post(() -> {

            if (agent.getWebCreator().getWebView().canGoBack()) {
                agent.back();
            } else {
                activity.onBackPressed();
            }
        });
    }

    @JavascriptInterface
    public void getServerlist() {
        mInterfaceWeb.getServerlist();

    }

    @JavascriptInterface
    public void getIdModel() {
        // Sets the identity type from the bridge on the Model held by BeanFactory, then sends that
        // Model as JSON to the page's getIdModelFromClient function.
        Model model = BeanFactory.get(Model.class);
        model.setIdModel(mInterfaceWeb.getIdentityType());
        agent.getJsAccessEntrace().quickCallJs( "getIdModelFromClient", BeanFactory.get(Gson.class).toJson(model));
    }

    @JavascriptInterface
    public void H5Monitor(String pointData) {
        PointBean pointBean = BeanFactory.get(Gson.class).fromJson(pointData, PointBean.class);
        // The event type and name from the page are passed to the analytics singleton's init, with
        // the activity as context.
        AnalyticsManager.Holder.INSTANCE.init(activity, pointBean.getType(), pointBean.getEvent());
    }

    // js 从 app 获取 Token
    @JavascriptInterface
    public void getToken(String cbName) {
        // The payload's cbName field names the JavaScript function to call back. The token is read
        // on the calling thread, before anything is posted.
        CbName name=BeanFactory.get(Gson.class).fromJson(cbName,CbName.class);
        TokenToJsonBean tokenToJsonBean=BeanFactory.get(TokenToJsonBean.class);
        tokenToJsonBean.setToken(TokenStore.Holder.INSTANCE.getToken());
        // Only the app's own web host gets the token; a page the view navigated to elsewhere does not.
        deliver.post(() -> {
            // getUrl is read inside the posted block because it needs the UI thread. A null URL,
            // as before any page has loaded, gets no reply, so the page's callback never fires.
            String url = agent.getWebCreator().getWebView().getUrl();
            if (url != null && url.startsWith(GeeksApis.WEB_HOST)) {
                agent.getJsAccessEntrace().quickCallJs(name.getCbName(),BeanFactory.get(Gson.class).toJson(tokenToJsonBean));
            }
        });
    }

    @JavascriptInterface
    public void responseListenScrollTop(String scrollTopZero){
        // Handed straight to the bridge on the JavaScript thread, without posting.
        ScrollTopZero scrollTop=BeanFactory.get(Gson.class).fromJson(scrollTopZero,ScrollTopZero.class);
        mInterfaceWeb.scrollToTop(scrollTop);
    }

    @JavascriptInterface
    public void showRightItem(String showRigitem){
        ShowRigitem rigitem=BeanFactory.get(Gson.class).fromJson(showRigitem,ShowRigitem.class);
        // The bean is parsed on the calling thread, then applied to the UI on the main thread.
        deliver.post(() -> mInterfaceWeb.showRightItem(rigitem));
    }

    @JavascriptInterface
    public void hiddenRightItem(){
        deliver.post(() -> mInterfaceWeb.finishPage());
    }

    @JavascriptInterface
    public void goToNewWebView(String newWebVIew){
        Logger.log("AndroidInterfaceForFragment goToNewWebView");
        NewWebVIew newWebView=BeanFactory.get(Gson.class).fromJson(newWebVIew, NewWebVIew.class);
        // Unlike most UI requests here, openWebView is called directly on the JavaScript thread.
        mInterfaceWeb.openWebView(newWebView);
    }

    /**
     * Overload for pages that send a string. The text is ignored, and the effect is the same as
     * the no-argument version.
     */
    @JavascriptInterface
    public void hiddenRightItem(String text){
        deliver.post(() -> mInterfaceWeb.finishPage());
    }

    @JavascriptInterface
    public void setTitle(String s) {
        WebTitle webTitle=BeanFactory.get(Gson.class).fromJson(s,WebTitle.class);
        // Both steps run together on the main thread. The title goes to openLink, and the close
        // flag drives setRefreshEnabled, so true enables refresh.
        deliver.post(() -> {
            mInterfaceWeb.openLink(webTitle.getTitle());
            mInterfaceWeb.setRefreshEnabled(webTitle.isClose());
        });
    }

    @JavascriptInterface
    public void changeLoading(String changeLoading) {
    }

    @JavascriptInterface
    public void reloadWebView() {
        deliver.post(() -> mInterfaceWeb.showLoading());
    }


    @JavascriptInterface
    public void jumpNativePage(String jumpNativePage) {
        JumpNativePage data = BeanFactory.get(Gson.class).fromJson(jumpNativePage, JumpNativePage.class);
        deliver.post(() -> {
            // Type 0 posts the member page event, 1 the main page, 2 the Fuli page, and 3 customer
            // service. Any other type posts nothing, yet the activity still finishes. For example,
            // type 2 posts GotoFuliPage and then finishes this screen.
            if (data.getType() == 0) {
                EventBus.Holder.getInstance().post(new GotoMemberPage());
            } else if (data.getType() == 1) {
                EventBus.Holder.getInstance().post(new GotoMainPage());
            } else if (data.getType() == 2) {
                EventBus.Holder.getInstance().post(new GotoFuliPage());
            }else if(data.getType() == 3){
                EventBus.Holder.getInstance().post(new CustomerService());
            }
            if (activity != null)
                activity.finish();
        });
    }

    @JavascriptInterface
    public void applyAgentState() {
        // Calls goBack on the calling thread; getAgentData below does exactly the same.
        mInterfaceWeb.goBack();
    }

    @JavascriptInterface
    public void getUid() {
        BaseUserInfo.UserParamBean userParamBean = MelvaTecApplication.getAppComponent().getDataManager().getUserConfig();
        String uid = "";
        // With no user config, or a uid that isEmpty2 rejects, the page still gets a setUid call,
        // with an empty string.
        if (userParamBean != null && !CommonUtils.isEmpty2(userParamBean.getUid())) {
            uid = userParamBean.getUid();
        } else {
            uid = "";
        }
        agent.getJsAccessEntrace().quickCallJs("setUid", uid);
    }

    @JavascriptInterface
    public void getVersion() {
        AboutBean aboutBean = BeanFactory.get(AboutBean.class);
        // The equipment value is the Android ID from CommonUtils. The version is a fixed literal,
        // whereas checkUpdate reads the installed version from CommonUtils.getAppVersion.
        aboutBean.setEquipment(CommonUtils.getAndroidId());
        aboutBean.setVersion("3.23.5");
        agent.getJsAccessEntrace().quickCallJs("getVersionFromClient", BeanFactory.get(Gson.class).toJson(aboutBean));
    }

    @JavascriptInterface
    public void payment(String sucess) {
        // The payment string is handed unchanged to copyText on the main thread.
        deliver.post(() -> mInterfaceWeb.copyText(sucess));
    }

    @JavascriptInterface
    public void jumpUserCenter(String jumpUserCenter) {
        // Sets jumpUser on the JumpUserCenter held by BeanFactory before the personal center
        // starts. The argument is not read.
        JumpUserCenter bean = BeanFactory.get(JumpUserCenter.class);
        bean.setJumpUser(true);
        activity.startActivity(new Intent(activity, PersonalCenterActivity.class));
    }

    @JavascriptInterface
    public void jumpOutboundLink(String jumpOutboundLink) {
        JumpOutboundLink link = BeanFactory.get(Gson.class).fromJson(jumpOutboundLink, JumpOutboundLink.class);
        deliver.post(() -> {
            // The page's URL is opened with ACTION_VIEW. If no installed app handles it, the
            // ActivityNotFoundException is logged and nothing else happens.
            Uri uri = Uri.parse(link.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.log("jumpOutboundLink no activity for " + uri);
            }
        });
    }

    @JavascriptInterface
    public void face2faceInvite() {
        activity.startActivity(new Intent(activity, FaceInvitationActivity.class));
    }

    //    orderPay 付款调用接口
    @JavascriptInterface
    public void orderPay(String orderPay) {
        // The order is parsed and passed to the bridge on the JavaScript thread.
        OrderBean orderBean=BeanFactory.get(Gson.class).fromJson(orderPay,OrderBean.class);
        mInterfaceWeb.showOrder(orderBean);
    }

    @JavascriptInterface
    public void webCopy(String connect) {
        CopyData data=BeanFactory.get(Gson.class).fromJson(connect,CopyData.class);
        // Replaces the current primary clip with a plain-text clip labelled text.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", data.getCopyData());
        cm.setPrimaryClip(mClipData);
    }

    @JavascriptInterface
    public void share(String share) {
        Share shareDate=BeanFactory.get(Gson.class).fromJson(share, Share.class);
        mInterfaceWeb.shareContent(shareDate);
    }

    @JavascriptInterface
    public void requestLang() {
        String systemLang = "";
        // Selection 1 maps to zh_CN, 2 to zh_HK and 3 to vi_VN; any other value gives en_US. For
        // example, selection 3 sends vi_VN to responseLang. The preference is read again in each
        // branch test.
        if (LanguagePrefs.getInstance(activity).getLanguageSelect() == 1) {
            systemLang = "zh_CN";
        } else if (LanguagePrefs.getInstance(activity).getLanguageSelect() == 3) {
            systemLang = "vi_VN";
        } else if (LanguagePrefs.getInstance(activity).getLanguageSelect() == 2) {
            systemLang = "zh_HK";
        } else  {
            systemLang = "en_US";
        }
        agent.getJsAccessEntrace().quickCallJs("responseLang", systemLang);
    }

    @JavascriptInterface
    public void requestMarketPlace() {
        // A fixed string, sent regardless of device or language.
        String responseMarketPlace = "google_new";
        agent.getJsAccessEntrace().quickCallJs("responseMarketPlace", responseMarketPlace);
    }

    @JavascriptInterface
    public void checkUpdate(String checkUpdate) {
        UpdateBean updateBean = BeanFactory.get(Gson.class).fromJson(checkUpdate, UpdateBean.class);
        String version = CommonUtils.getAppVersion();
        // Only a compareVersion result of exactly 1, for the page's version against the installed
        // one, calls showLoginPage; any other result does nothing.
        if (CommonUtils.compareVersion(updateBean.getVersion(), version) == 1) {
            mInterfaceWeb.showLoginPage();
        }
    }

    // 打开应用商店评分页，没有商店应用时改用网页打开
    @JavascriptInterface
    public void comment() {
        Uri uri = Uri.parse("market://details?id=com.example.app");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
        }
    }

    @JavascriptInterface
    public void getAgentData() {
        mInterfaceWeb.goBack();
    }

    @JavascriptInterface
    public void receive(String s){
        // Only the receive field is forwarded, to openUrl.
        ToReceive toReceive=BeanFactory.get(Gson.class).fromJson(s,ToReceive.class);
        mInterfaceWeb.openUrl(toReceive.getReceive());
    }

    @JavascriptInterface
    public void toBind(String s){
        // The argument is not read. toBind refreshes the page, while toRegister below reloads it.
        mInterfaceWeb.refreshPage();
    }

    @JavascriptInterface
    public void toRegister(String s){
        mInterfaceWeb.reloadPage();
    }

    @JavascriptInterface
    public void toJoin(String token){
        // If the CommonUtils opener returns false, a localized toast from the string resources is
        // shown instead.
        if(!CommonUtils.openQqQrCode(activity,"ZRn9dOUUaBispRP745pMR42_abJeww4-"))
            CommonUtils.runToastOnUi(activity,activity.getResources().getString(R.string.qq_not_install_version));
    }

    @JavascriptInterface
    public void getVipType() {
    mInterfaceWeb.hideTitle();
    }

    @JavascriptInterface
    public void getSDKVersion(){
        Logger.log("getSDKVersion!!!!!!-----");
        // Sends the LineConfigVersionBean held by BeanFactory, as JSON, to
        // getSDKVersionFromClient.
        LineConfigVersionBean configVersionBean = BeanFactory.get(LineConfigVersionBean.class);
        agent.getJsAccessEntrace().quickCallJs("getSDKVersionFromClient", BeanFactory.get(Gson.class).toJson(configVersionBean));
    }

    @JavascriptInterface
    public void initiateAReview(String recommendationTimes) {
        // A local main-looper handler shadows the field. The argument is not read, and a new
        // EvaluateInfo is posted to EventBus subscribers from the main thread.
        Handler deliver = new Handler(Looper.getMainLooper());
        deliver.post(() -> {
            EvaluateInfo evaluate = new EvaluateInfo();
            EventBus.Holder.getInstance().post(evaluate);
        });
    }

    @JavascriptInterface
    public void poster() {
        activity.startActivity(new Intent(activity, PosterActivity.class));
    }

    @JavascriptInterface
    public void jumpLogin(String facebookToken){
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    //    h5 可以主動打開微信小程序；
    @JavascriptInterface
    public void jumpWxMiniProgress(String msg){
        // Only the parsed username and path are used; they are passed to CommonUtils to launch the
        // target.
        jumpWxMiniProgress wxMiniProgress =BeanFactory.get(Gson.class).fromJson(msg,jumpWxMiniProgress.class);
        CommonUtils.launchWeChatMiniProgram(wxMiniProgress.getUsername(),wxMiniProgress.getPath());
    }

    @JavascriptInterface
    public void toAttention(String s){
        // Parsed on the JavaScript thread and forwarded to showAttention without posting.
        ToAttention toAttentions=BeanFactory.get(Gson.class).fromJson(s,ToAttention.class);
        mInterfaceWeb.showAttention(toAttentions);
    }

}
