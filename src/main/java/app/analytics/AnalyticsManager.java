/*
 * Fans each analytics event out to several tracking SDKs, and separately tracks structured events
 * with Sensors Data. init drops empty events, runs the AppsFlyer, OpenInstall, Facebook and
 * keyword reporting on the shared executor, and logs to Firebase on the caller's thread.
 * trackEvent starts Sensors Data once through initSensors, which also registers fixed and
 * per-event account properties.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.JSONUtils;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;

import app.bridge.AdSdkFacade;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.fm.openinstall.OpenInstall;

import app.util.AccountViewHelper;
import app.util.ActionEventReporter;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;

/**
 * 埋点单一管理类
 */

public class AnalyticsManager implements AdSdkFacade {

    /**
     * Set only after the Sensors Data SDK has started; trackEvent reads it without the lock and
     * initSensors checks it again under the lock.
     */
    public boolean initialized;
    /**
     * Static so the static logEventToPlatforms can use it; the constructor fills it before any
     * init call can queue work.
     */
    public static AppEventsLogger appEventsLogger;

    /**
     * Core size is processors plus one and the maximum is processors times two, e.g. 5 and 8 on
     * four cores; because the queue is unbounded, extra tasks wait in it rather than adding
     * threads beyond the core size.
     */
    public final ExecutorService executor =
            new ThreadPoolExecutor(
                    Runtime.getRuntime().availableProcessors() + 1,
                    Runtime.getRuntime().availableProcessors() * 2,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

    /**
     * INSTANCE, and with it the Facebook setup in the constructor, is created when getInstance
     * first touches Holder; class initialization makes this happen once.
     */
    public static class Holder {
        public static final AnalyticsManager INSTANCE = new AnalyticsManager();

        private Holder() {}
    }

    public static AnalyticsManager getInstance() {
        return Holder.INSTANCE;
    }


    private AnalyticsManager() {
        if (appEventsLogger == null) {
            synchronized (AnalyticsManager.this) {
                MelvaTecApplication context = MelvaTecApplication.getInstance();
                FacebookSdk.sdkInitialize(context);
                appEventsLogger = AppEventsLogger.newLogger(context);
            }
        }

    }


    /**
     * Returns without reporting when the event name is empty or CommonUtils.isProtocolEmpty() is
     * true; otherwise the platform reporting is queued and Firebase is called on the current
     * thread.
     */
    @Override
    public void init(Context context, String event, String content) {
        if (CommonUtils.isEmpty2(event)) {
            return;
        }
        if(CommonUtils.isProtocolEmpty()){
            return;
        }
        //全部工作在子线程进行
        executor.execute(() -> {
            AnalyticsManager.logEventToPlatforms(content,context,event);
        });

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // The bundle's only key is the event name itself, e.g. event APP_X with content home gives
        // {APP_X: home}.
        bundle.putString(event, content);
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * 上传到三方平台
     */
    private static void logEventToPlatforms(String content, Context context,String event) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_type", content);
        AppsFlyerLib.getInstance().logEvent(context, event, eventValue);
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        HashMap<String, String> params = new HashMap<>();
        // uid is added only when a user config with a non-empty uid exists; otherwise OpenInstall
        // gets an empty map.
        if(dataManager.getUserConfig() != null
                && !CommonUtils.isEmpty2(dataManager.getUserConfig().getUid())) {
            params.put("uid", dataManager.getUserConfig().getUid());//自定义uid
        }
        // Listed events are renamed to shorter OpenInstall names, e.g.
        // APP_RegisterGoogleSuccess_PV becomes APP_RGoogleSuccess_PV; any other event keeps its
        // own name. Each report counts 1.
        switch (event){
            case "APP_PhoneSetPassword_Register_Click":
                OpenInstall.reportEffectPoint("APP_PhoneSetPassword_R_C",1,params);
                break;
            case "APP_EmailSetPassword_Register_Click":
                OpenInstall.reportEffectPoint("APP_EmailSetPassword_R_C",1,params);
                break;
            case "APP_RegisterGoogleSuccess_PV":
                OpenInstall.reportEffectPoint("APP_RGoogleSuccess_PV",1,params);
                break;
            case "APP_RegisterWeChatSuccess_PV":
                OpenInstall.reportEffectPoint("APP_RWeChatSuccess_PV",1,params);
                break;
            case "APP_RegisterFaceBookSuccess_PV":
                OpenInstall.reportEffectPoint("APP_RFaceBookSuccess_PV",1,params);
                break;
            case "APP_RegisterAppleIDSuccess_PV":
                OpenInstall.reportEffectPoint("APP_RAppleIDSuccess_PV",1,params);
                break;
            case "APP_SVIPBuySuccessLianXuMonth_PV":
                OpenInstall.reportEffectPoint("APP_SVIPBuySuccessLianXu_PV",1,params);
                break;
            case "APP_JiaSu_UnLoginStartJiaSu_Click":
                OpenInstall.reportEffectPoint("APP_JiaSu_UnLoginStartJiaSu_C",1,params);
                break;
            case "APP_JiaSu_LoginStartJiaSu_Click":
                OpenInstall.reportEffectPoint("APP_JiaSu_LoginStartJiaSu_C",1,params);
                break;
            case "APP_ZuanQianInvite_Invite_Click":
                OpenInstall.reportEffectPoint("APP_ZuanQianInvite_Invite_C",1,params);
                break;
            default:
                OpenInstall.reportEffectPoint(event,1,params);
                break;
        }

        Bundle parameters = new Bundle();
        parameters.putString("fb_content_type", content);
        // Only the exact name eventRegisterSuccess adds the registration key, carrying the same
        // content value.
        if ("eventRegisterSuccess".equals(event)) {
            parameters.putString("fb_mobile_complete_registration", content);
            //多一个这个回调
            OpenInstall.reportRegister();
        }
        AnalyticsManager.appEventsLogger.logEvent(event, parameters);

        ClientLogger.log(event+"---->"+content);

        //第四个统计上报
        ActionEventReporter.reportKeywordEvent(event,context);
    }

    // 神策配置
    public final SAConfigOptions createConfig() {
        SAConfigOptions options = new SAConfigOptions("https://datasink.example/sa.gif?project=demo");
        options.enableLog(false);
        //开启全埋点中的AppCrash
        options.enableTrackAppCrash();
        //开启全埋点中的设备屏幕方向
        options.enableTrackScreenOrientation(true);

        //开启推送的打开事件
        options.enableTrackPush(true);
        return options;
    }

    /**
     * Order matters: registerSuperProperties2 needs the started SDK, and the flag is set last, so
     * if startup throws, the next trackEvent tries again. The lock keeps concurrent first calls
     * from starting it twice.
     */
    public final synchronized void initSensors(Context context) {
        if (initialized) {
            return;
        }
        SAConfigOptions options = createConfig();
        // 启动、退出、点击、页面浏览全部自动采集
        options.setAutoTrackEventType(15);
        SensorsDataAPI.startWithConfigOptions(context, options);
        //神策统计参数
        registerSuperProperties2();
        initialized = true;
    }

    /**
     * Per-event account property: null when no credentials are saved, no user info exists, or
     * building throws; otherwise a one-key object holding account_type.
     */
    public static JSONObject buildAccountJson(){
        try {
            if(AccountViewHelper.hasNoSavedCredentials()){
                return null;
            }
            BaseUserInfo info = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo();
            if(info == null){
                return null;
            }
            JSONObject object = new JSONObject();
            object.put("account_type", info.getAccountType());
            return object;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void trackEvent(String event, Object bean) {
        if(CommonUtils.isProtocolEmpty()){
            return;
        }
        if(!initialized) {
            initSensors(MelvaTecApplication.getInstance());
        }
        Gson gson = BeanFactory.get(Gson.class);
        String value = gson.toJson(bean);
        try {
            // Throws when the bean does not serialize to a JSON object, e.g. a null bean becomes
            // the text null; the catch logs the event and value and nothing is tracked.
            JSONObject obj = new JSONObject(value);
            JSONUtils.mergeDistinctProperty(SensorsDataAPI.sharedInstance().getPresetProperties(), obj);
            SensorsDataAPI.sharedInstance().track(event, obj);
        } catch (JSONException e) {
            ClientLogger.log("神策埋点："+  event+"---->"+value+" err :"+e.getMessage());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setDebugMode(boolean enabled) {

    }

    /**
     * Both fixed properties are the string Android; buildAccountJson is registered as a supplier
     * the SDK calls to add the account type to events.
     */
    public final void registerSuperProperties2() {
        //注册神策统计参数
        try {
            JSONObject object = new JSONObject();
            object.put("client_type", "Android");//区分系统
            object.put("channel", "Android");
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> buildAccountJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
