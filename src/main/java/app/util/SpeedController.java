/*
 * Singleton that runs a speed-up session from VPN consent to a started tunnel service, and samples
 * ping and traffic figures while the session runs. One of the three startVpn methods asks Android
 * for VPN consent and feeds the result to the activity's onActivityResult. After consent,
 * loadLineConfig picks line configs by net mode ("1", "2" or any other value) and fills them in:
 * user fields, rate limits, the server entry and the app filter. A background thread then merges
 * the config JSON and starts TunnelVpnService. startVpnService arms a 20 s timeout message 1 on
 * the main-looper handler; onSpeedResult(200) and stopSpeed cancel it. Separately, startSpeed runs
 * pingLoop on its own thread, which writes running figures into the shared stats array until
 * stopPingThread interrupts it.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.GameApp;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineDebugConfigJson;
import com.zx.a2_melvatec.core.bean.savePing.GlobalSpeedLimit;
import com.zx.a2_melvatec.core.bean.savePing.LineRequesetPortAndIp;
import com.zx.a2_melvatec.core.bean.savePing.SpareAddr;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.event.SendPingData;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.tunnelvpn.Common.JsonParser;
import com.zx.a2_melvatec.tunnelvpn.VpnTunnel.TunnelVpnService;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.dialog.AdDialog;
import com.zx.a2_melvatec.ui.main.dialog.PowerSavingDialog;
import com.zx.a2_melvatec.ui.main.dialog.ReconnectionDialog;
import manager.ActivityStack;
import manager.EventBus;
import app.analytics.AnalyticsManager;
import app.device.LanguagePrefs;
import app.session.SessionStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DataDecoder;
import util.TrafficStats;
/**
 * 加速初始化类
 *
 * 本类为单例模式
 */
public class SpeedController {
    /**
     * Read once at class load, so MelvaTecApplication must already be created before this class is
     * first used.
     */
    public static final Application app = MelvaTecApplication.getInstance();

    /**
     * Private so the only instance is the one Holder creates.
     */
    private SpeedController() {
    }

    /**
     * Runs on speedThread until that thread is interrupted, taking one sample about every second.
     * ttl is the interval in seconds between SendPingData events, and time is passed straight to
     * PingUtil.ping on each call.
     */
    private void pingLoop(int ttl, String ip, int time) {
        long startTime = System.currentTimeMillis();
        // Example: ttl = 5 gives 5000 ms, so once the clock passes endTime, an event is posted and
        // the deadline moves 5000 ms past that moment. With 1 s sleeps, this means an event
        // roughly every 5 or 6 samples.
        long gapTime = ttl * 1000;
        long endTime = startTime + gapTime;

        // The loop ends in one of two ways. An interrupt that arrives between sleeps is seen by
        // this check. An interrupt during the sleep throws and is handled by the catch below.
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Integer[] pings = PingUtil.ping(ip, time);
                stats[0] += pings[0];
                stats[1] += pings[1];
                // Slots 0 and 1 keep running sums, while slot 2 is a halving average in integer
                // arithmetic. Example: with stats[2] = 30 and a ping value of 50, (30 + 50) / 2 =
                // 40; a later 41 gives 40 again, because 81 / 2 truncates.
                stats[2] = ((stats[2] + pings[2]) / 2);

                // Download and upload speeds are cut to int and averaged with the previous stored
                // value in the same halving way as slot 2.
                stats[3] = ((stats[3] + (int) TrafficStats.getInstance().getDownloadSpeed()) / 2);
                stats[4] = ((stats[4] + (int) TrafficStats.getInstance().getUploadSpeed()) / 2);


                if (endTime < System.currentTimeMillis()) {
                    endTime = System.currentTimeMillis() + gapTime;
                    EventBus.Holder.getInstance().post(new SendPingData());
                }
                TimeUnit.MILLISECONDS.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
        // Posted once more after the loop ends, so listeners get a last update when the thread
        // stops.
        EventBus.Holder.getInstance().post(new SendPingData());

    }


    /**
     * Returns the one instance, which is built the first time Holder is loaded, and that happens
     * on the first call to this method.
     */
    public static SpeedController getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Lazy holder: the JVM's class initialisation builds INSTANCE exactly once, even when
     * getInstance is first called from several threads.
     */
    public static class Holder {
        public static final SpeedController INSTANCE = new SpeedController();

        private Holder() {
        }
    }

    /**
     * In game mode this waits 3 s before starting. If the wait is interrupted, the VPN still
     * starts and the interrupt status is cleared. Merge or start failures are logged and, while
     * the speed is on, take the timeout path at once.
     */
    private void startVpnDelayed(boolean useGameLine, LineConfigInfo lineConfigInfo, String lineOldConfigJson){
        if (useGameLine) {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            String lineConfigJson = JsonParser.javabeanToJson(lineConfigInfo);
            // The config that loadLineConfig edited, serialised just above, is merged with the
            // JSON string that loadLineConfig passed as URL. The class is named to the merge
            // helper as a string.
            String cks = CommonUtils.mergeJsonFields(lineOldConfigJson, lineConfigJson, "com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo");
            // Only the length is logged, and a null merge result logs 0.
            Logger.info("----->json----> length = " + (cks == null ? 0 : cks.length()));
            ClientLogger.log("start vpn service，启动手机VPN能力service");
            startVpnService(cks);
        } catch (Exception e) {
            Logger.error(e.getMessage());
            ClientLogger.log("启动vpn服务失败："+e.getMessage());
            if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Puts stats back to the values the field starts with, including 30 in slot 2, which is the
     * starting base for that halving average.
     */
    public void resetStats() {
        stats[0] = 0;
        stats[1] = 0;
        stats[2] = 30;
        stats[3] = 0;
        stats[4] = 0;
    }

    public static Application getApp() {
        return app;
    }

    /**
     * Holds the thread most recently started by startSpeed. stopPingThread interrupts it but does
     * not clear this field.
     */
    public Thread speedThread;

    /**
     * Pings up to time rounds and adds each round's three values into the result. It returns early
     * once the running sum in slot 1 reaches 1 or more. A time of 0 or less returns all zeros.
     */
    public int[] pingRepeat(String ip, int gap, int time) {
        int[] getPingResult = {0, 0, 0};
        int j = 0;
        // j is compared before it is incremented, so time = 3 runs rounds with j = 0, 1 and 2.
        // Example: if round one gives slot 1 = 0 and round two gives 1, the method returns after
        // two rounds with the sums of both.
        while (time > j++) {
            Integer[] pings = PingUtil.ping(ip, gap);
            getPingResult[0] += pings[0];
            getPingResult[1] += pings[1];
            getPingResult[2] += pings[2];
            if (getPingResult[1] >= 1) {
                return getPingResult;
            }
        }
        return getPingResult;
    }
    /**
     * A single PingUtil.pingWithTimeout call whose three boxed values are copied into a primitive
     * array. A null element would throw during unboxing.
     */
    public int[] pingWithTimeout(String ip, int ttl, int timeout, int time) {
        int[] getPingResult = {0, 0, 0};
        Integer[] pings = PingUtil.pingWithTimeout(ip, ttl, timeout, time);
        getPingResult[0] += pings[0];
        getPingResult[1] += pings[1];
        getPingResult[2] += pings[2];
        return getPingResult;
    }


    /**
     * Only code 200 has any effect; any other code leaves the pending timeout and the session
     * state untouched.
     */
    public void onSpeedResult(String ip, int code) {
        if(code == 200)
        {
            // Cancels the 20 s timeout that startVpnService armed, so the reconnection dialog no
            // longer fires.
            handler.removeMessages(1);
            Intent speedStartSuccess = new Intent("MelvaTec.Action.Start");
            // setPackage keeps the start broadcast inside this app's own package.
            speedStartSuccess.setPackage(app.getPackageName());
            app.sendBroadcast(speedStartSuccess);
            ClientLogger.log("加速成功页，发起调用SDK的广播");
            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(),"APP_JiaSuSuccess_PV","加速成功页");
            // When the app is not exempt from battery optimisation, a power-saving dialog is
            // shown. It goes on MainActivity, or on SpeedGameActivity in net mode "1" when that
            // activity is on the stack.
            if(!CommonUtils.isIgnoringBatteryOptimizations())
            {
                Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                if (MelvaTecApplication.getAppComponent().getDataManager().getNetMode().equals("1")){
                    Activity game = ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                    activity = game != null ? game : activity;
                }
                PowerSavingDialog powerSavingDialog = new PowerSavingDialog(activity);
                powerSavingDialog.show();
            }
            //广告判断

            SpeedWaitConfigBean speedWaitConfigBean = BeanFactory.get(SpeedWaitConfigBean.class);
            // The ad path needs both conditions: free flag 0 and no active VIP. A vipDay that is
            // empty or below 0 counts as no VIP here; 0 does not. A non-empty vipDay must parse as
            // an integer.
            boolean freeFlag = speedWaitConfigBean.getFreeFlag() == 0;
            boolean vipState = CommonUtils.isEmpty2(MelvaTecApplication.getAppComponent().getDataManager().getUserInfo().getVipDay()) ||
                    (Integer.parseInt(MelvaTecApplication.getAppComponent().getDataManager().getUserInfo().getVipDay()) < 0);
            Logger.info("isLogin end = "+AccountViewHelper.hasNoSavedCredentials());
            if (vipState && freeFlag){
                // When the app config asks for the ad after speed-up, this method returns here and
                // shows nothing.
                if (MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().isAdAfterSpeed()){
                    return;
                }
                // MainActivity must be on the activity stack, since the result is cast and used
                // without a null check.
                MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                mainActivity.onSpeedStarted();
                // Stores base time 1 and the current elapsedRealtime before AdDialog is opened.
                MelvaTecApplication.getAppComponent().getDataManager().setBaseTime(1L);
                MelvaTecApplication.getAppComponent().getDataManager().setRealTime(SystemClock.elapsedRealtime());
                Intent intent = new Intent(mainActivity, AdDialog.class);
                mainActivity.startActivity(intent);
            }
        }
    }


    public long getPingTime() {
        return pingTime;
    }
    public long pingTime;
    /**
     * Falls back to the persisted value while the in-memory calcTime is still 0, which is the
     * field's default in a fresh instance.
     */
    public long getCalculatingTime2() {
        if(calcTime == 0){
            return MelvaTecApplication.getAppComponent().getDataManager().getCalculatingTime();
        }
        return calcTime;
    }

    public void setPingTime(long pingTime) {
        this.pingTime = pingTime;
    }

    /**
     * Writes the persisted value as well as the in-memory value, so getCalculatingTime2 returns
     * the same result either way.
     */
    public void setCalculatingTime2(long calculatingTime) {
        MelvaTecApplication.getAppComponent().getDataManager().setCalculatingTime(calculatingTime);
        calcTime = calculatingTime;
    }

    public long calcTime;
    /**
     * Starts a new ping thread each time it is called. gap becomes pingLoop's event interval in
     * seconds and ttl its per-ping argument.
     */
    public void startSpeed(String localAddr,String ip, int gap, int time, int ttl) {
        Logger.info("ip-------->"+ip);

        // An empty synchronized block takes and releases the Logger class monitor, so this call
        // waits while another thread holds that monitor.
        synchronized (Logger.class) {}

        // Any previous speedThread is not stopped here. Call stopPingThread first to end the old
        // loop.
        speedThread = new Thread(() -> pingLoop(gap, ip, ttl));
        speedThread.start();
    }


    /**
     * Interrupts the loop, then blocks the calling thread for 500 ms. It does not join the ping
     * thread.
     */
    public void stopPingThread() {
        if (speedThread != null) {
            speedThread.interrupt();
            try {
                TimeUnit.MILLISECONDS.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The same request code is used on both paths: the system consent screen, and the direct
     * onActivityResult call made when consent is already given.
     */
    public static final int VPN_REQUEST_CODE = 23491;

    /**
     * Returns true only when consent was already given and the activity's result handler has run
     * synchronously. It returns false when the consent screen is launched or when any exception is
     * caught and logged.
     */
    public boolean startVpn(MainActivity activity) {
        try{
            ClientLogger.log("开启vpn--->startVpn");
            Logger.info("onCreate2");
            // VpnService.prepare returns an Intent when the user still has to consent, and null
            // when this app is already allowed to run a VPN.
            Intent intent = VpnService.prepare(activity);
            if (intent != null) {
                synchronized (Logger.class) {}
                ClientLogger.log("开启vpn-startVpn-发起申请系统VPN权限");
                activity.startActivityForResult(intent, VPN_REQUEST_CODE);
                return false;
            } else {
                synchronized (Logger.class) {}
                ClientLogger.log("开启vpn-startVpn-已同意VPN权限直接走后续流程");
                // Passing RESULT_OK with null data makes the activity take the same path it takes
                // after the user agrees on the system screen.
                activity.onActivityResult(VPN_REQUEST_CODE, Activity.RESULT_OK,null);
                return true;
            }
        }catch (Exception e){
            ClientLogger.log("---->Wrong!!--->" + e);
        }

        return false;
    }

    /**
     * Same flow as startVpn, run from SpeedGameActivity.
     */
    public boolean startVpnGame(SpeedGameActivity activity) {
        try{
            ClientLogger.log("开启vpn--->startVpnGame");
            Logger.info("onCreate2");
            Intent intent = VpnService.prepare(activity);
            if (intent != null) {
                synchronized (Logger.class) {}
                activity.startActivityForResult(intent, VPN_REQUEST_CODE);
                return false;
            } else {
                synchronized (Logger.class) {}
                activity.onActivityResult(VPN_REQUEST_CODE, Activity.RESULT_OK,null);
                return true;
            }
        }catch (Exception e){
            ClientLogger.log("---->Wrong!!--->" + e);
        }
        return false;
    }

    /**
     * Same flow as startVpn, run from GlobalSelectionActivity.
     */
    public boolean startVpnGlobal(GlobalSelectionActivity activity) {
        try{
            ClientLogger.log("开启vpn--->startVpnGlobal");
            Logger.info("onCreate2");
            Intent intent = VpnService.prepare(activity);
            if (intent != null) {
                synchronized (Logger.class) {}
                activity.startActivityForResult(intent, VPN_REQUEST_CODE);
                return false;
            } else {
                synchronized (Logger.class) {}
                activity.onActivityResult(VPN_REQUEST_CODE, Activity.RESULT_OK,null);
                return true;
            }
        }catch (Exception e){
            ClientLogger.log("---->Wrong!!--->" + e);
        }
        return false;
    }

    //VPN权限结果：同意则装载线路
    public void onVpnResult(MainActivity activity, int resultCode, SessionStore tokenPreferences) {

        // Consent leads to loadLineConfig with game = false, so the VPN thread starts without the
        // 3 s wait. Any other result stops the session.
        if (resultCode == Activity.RESULT_OK) {
            ClientLogger.log("72%"+"---->线路池是拥有可用线路，开始装填线路数据");
            loadLineConfig(activity,false);
        } else {
            ClientLogger.log("准备装载用户线路，发现 resultCode == "+resultCode);
            EventBus.Holder.getInstance().post(new StopSpeed());
            // On SDK 30 and below, a non-empty always_on_vpn_app secure setting is read as a
            // package name. Its label is shown in the permission dialog; a name that cannot be
            // resolved is only printed.
            if(Build.VERSION.SDK_INT <=30)
            {
                String always = Settings.Secure.getString(activity.getContentResolver(), "always_on_vpn_app");
                if (!CommonUtils.isEmpty2(always)){
                    try {
                        ApplicationInfo info = activity.getPackageManager().
                                getApplicationInfo(always, 0);
                        String name = activity.getPackageManager().getApplicationLabel(info).toString();
                        CommonUtils.showVpnPermissionDialog(activity,name);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    //装配线路
    public void loadLineConfig(Activity activity,boolean game) {
        // MainActivity must be on the activity stack, since onLineChanged is called without a null
        // check. The method as a whole chooses configs by net mode, edits the main config in
        // place, and then starts the VPN on a new thread.
        MainActivity ma = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        ma.onLineChanged();
        String URL;
        // Net mode "1" uses a game config plus a video config, "2" uses a video-mode config, and
        // any other value uses a global config.
        String netMode = MelvaTecApplication.getAppComponent().getDataManager().getNetMode();
        BaseUserInfo.UserParamBean uc = MelvaTecApplication.getAppComponent().getDataManager().getUserConfig();

        //默认线路
        DefaultlineBean defaultlineBean = BeanFactory.get(DefaultlineBean.class);
        MelvaTecApplication.getAppComponent().getDataManager().setDefaultlineBean(defaultlineBean);

        int gameLimit;
        int videoLimit;

        LineConfigInfo lineConfigInfo;
        LineConfigInfo lineGameConfigInfo = null;

        // A line_exist value of 1 selects the user-specific configs where a branch offers them.
        int line_exist = MelvaTecApplication.getAppComponent().getDataManager().getIsExist();

        BaseUserInfo userInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo();
        // This is true only when the map holds Boolean.TRUE for the current mode type; a missing
        // entry counts as false.
        boolean appProxy = Boolean.TRUE.equals(MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getAppProxy().get(CommonUtils.getNetModeType()));
        // URL receives the stored origin JSON string that matches the chosen config. Later it is
        // the base JSON the edited config is merged into.
        if ("1".equals(netMode)) {
            gameLimit =  LineConfigManager.getGameSpeedLimit();
            videoLimit = LineConfigManager.getVideoSpeedLimit();
            GameApp gameApp = BeanFactory.get(GameApp.class);
            // A game counts as chosen only when the GameApp ID is non-null and non-zero.
            boolean speedGame = gameApp.getID() != null && gameApp.getID() != 0;
            ClientLogger.log("最后装配-游戏模式-限速- "+gameLimit);
            if (line_exist == 1){
                if(!speedGame){
                    // User configs are used only when the user game config exists and its origin
                    // JSON is non-empty. Otherwise this falls back to the shared game and video
                    // configs.
                    if (MelvaTecApplication.getAppComponent().getDataManager().getUserGameLineConfig()!=null && !CommonUtils.isEmpty2(MelvaTecApplication.getAppComponent().getDataManager().getUserOrginGameLineConfig())){
                        lineGameConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserGameLineConfig();
                        lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserVideoLineConfig();
                        URL = MelvaTecApplication.getAppComponent().getDataManager().getUserOrginGameLineConfig();
                        ClientLogger.log("最后装配-游戏模式-独立配置不为空-线路配置-"+lineGameConfigInfo.getVersion()+",其他配置- "+lineConfigInfo.getVersion());
                    }else {
                        lineGameConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getGameLineConfig();
                        lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getVideoLineConfig();
                        URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginGameLineConfig();
                        ClientLogger.log("最后装配-游戏模式-独立配置为空-线路配置-"+lineGameConfigInfo.getVersion()+",其他配置- "+lineConfigInfo.getVersion());
                    }
                }else{
                    lineGameConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getGameLineConfig();
                    lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getVideoLineConfig();
                    URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginGameLineConfig();
                    ClientLogger.log("最后装配-游戏模式-普通配置文件-线路配置-"+lineGameConfigInfo.getVersion()+",其他配置- "+lineConfigInfo.getVersion());
                }
            }else{
                lineGameConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getGameLineConfig();
                lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getVideoLineConfig();
                URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginGameLineConfig();
                ClientLogger.log("最后装配-游戏模式-普通配置文件-线路配置-"+lineGameConfigInfo.getVersion()+",其他配置- "+lineConfigInfo.getVersion());
            }
        } else if ("2".equals(netMode)) {
            // Game limit 0 in this mode. A user-specific video config takes precedence, then the
            // social config when app proxying is on, then the plain video config.
            gameLimit =  0;
            videoLimit = LineConfigManager.getVideoSpeedLimit();
            ClientLogger.log("最后装配-影音模式-限速- "+videoLimit);
            if (line_exist == 1){
                lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserVideoLineConfig();
                URL = MelvaTecApplication.getAppComponent().getDataManager().getUserOrginVideoLineConfig();
                ClientLogger.log("最后装配-影音模式-独立配置文件-线路配置- "+lineConfigInfo.getVersion());
            }else if (appProxy){
                lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getSocialLineConfig();
                URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginSocialLineConfig();
                ClientLogger.log("最后装配-影音模式-普通配置文件-社交配置-线路配置- "+lineConfigInfo.getVersion());
            }else {
                lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getVideoLineConfig();
                URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginVideoLineConfig();
                ClientLogger.log("最后装配-影音模式-普通配置文件-线路配置- "+lineConfigInfo.getVersion());
            }
        }else {
            gameLimit =  0;
            // In global mode the video limit comes from the GlobalSpeedLimit bean, not from
            // LineConfigManager.
            videoLimit = BeanFactory.get(GlobalSpeedLimit.class).getLineInfoListBean().getSpeedLimit();
            if (appProxy){
                lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getGlobalSocialLineConfig();
                URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginGlobalSocialLineConfig();
                ClientLogger.log("最后装配-全球模式-APP代理配置文件-线路配置- "+lineConfigInfo.getVersion());
            }else {
                lineConfigInfo = MelvaTecApplication.getAppComponent().getDataManager().getGlobalLineConfig();
                URL = MelvaTecApplication.getAppComponent().getDataManager().getOrginGlobalLineConfig();
                ClientLogger.log("最后装配-全球模式-普通配置文件-线路配置- "+lineConfigInfo.getVersion());
            }
        }
        // If either user limit is non-zero, both user values replace the mode's values. Example:
        // user video 0 and game 500 give videoLimit 0 and gameLimit 500, even when the mode had
        // set a video limit.
        if (userInfo.getVideoLimit()!=0 || userInfo.getGameLimit() !=0){
            gameLimit = userInfo.getGameLimit();
            videoLimit =userInfo.getVideoLimit();
        }

        ClientLogger.log("最后装配-无关模式-最终限速- videoLimit = "+videoLimit+",gameLimit = "+gameLimit);

        //游戏模式下主配置为游戏线路配置，其余模式为当前线路配置
        LineConfigInfo mainLineConfigInfo = lineGameConfigInfo != null ? lineGameConfigInfo : lineConfigInfo;

        String version = "3.23.5";
        // From here on, every edit lands on the main config, which is the game config when one was
        // chosen and otherwise the mode's single config.
        mainLineConfigInfo.getUser_info().setDevice_code(CommonUtils.getAndroidId());
        mainLineConfigInfo.getUser_info().setApp_version(version);

        AnalyticsManager.Holder.INSTANCE.init(activity,"speed","加速");
        SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
        // The status is set to true before the VPN has started. The timeout path and stopSpeed set
        // it back to false.
        satusSpeed.setSpeedStatus(true);
        //记录开启加速的时间
        SpeedController.getInstance().setCalculatingTime2(System.currentTimeMillis());
        // Supplies the server address that is written into the single server entry further down.
        LineRequesetPortAndIp line = BeanFactory.get(LineRequesetPortAndIp.class);

        String onlyNumberDate = String.valueOf(System.currentTimeMillis());
        // Dropping the last three digits of the millisecond count gives whole seconds. Example:
        // "1234567" becomes "1234".
        onlyNumberDate = onlyNumberDate.substring(0, onlyNumberDate.length() - 3);

        // lineGameConfigInfo is non-null only in net mode "1", so this and the later ternary-style
        // picks all resolve to the main config.
        LineConfigInfo.UserInfoBean userInfoBean = null;
        if (lineGameConfigInfo != null) {
            userInfoBean = lineGameConfigInfo.getUser_info();
        } else {
            userInfoBean = lineConfigInfo.getUser_info();
        }
        userInfoBean.setToken(TokenStore.Holder.INSTANCE.getToken());
        userInfoBean.setUser_id(uc.getUserId());
        // The vcode is a signature of a fixed prefix followed by the current seconds value.
        userInfoBean.setVcode(DataDecoder.sign("melvatec" + onlyNumberDate));
        if (lineGameConfigInfo != null) {
            lineGameConfigInfo.getLocal_config().setUdp2tcp(MelvaTecApplication.getAppComponent().getDataManager().getExceptionStatus());
            lineGameConfigInfo.getLocal_config().setLocal_dns(MelvaTecApplication.getAppComponent().getDataManager().getLocalDnsStatus());
        } else {
            lineConfigInfo.getLocal_config().setUdp2tcp(MelvaTecApplication.getAppComponent().getDataManager().getExceptionStatus());
            lineConfigInfo.getLocal_config().setLocal_dns(MelvaTecApplication.getAppComponent().getDataManager().getLocalDnsStatus());
        }
        if (lineGameConfigInfo != null) {
            // Log level 4 when logging is switched on, 0 otherwise. The branch below gives the
            // same result with its test inverted.
            if(MelvaTecApplication.getAppComponent().getDataManager().getLogStatus()){
                lineGameConfigInfo.getLog().setLog_level(4);
            }else{
                lineGameConfigInfo.getLog().setLog_level(0);
            }

        } else {
            if(!MelvaTecApplication.getAppComponent().getDataManager().getLogStatus()){
                lineConfigInfo.getLog().setLog_level(0);
            }else{
                lineConfigInfo.getLog().setLog_level(4);
            }
        }

        String vipDays = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo().getVipDay();
        List<LineConfigInfo.GroupConfigsBean> groupConfigsBeanList = null;
        if (lineGameConfigInfo != null){
            groupConfigsBeanList = lineGameConfigInfo.getGroup_configs();
        }else{
            groupConfigsBeanList = lineConfigInfo.getGroup_configs();
        }
        StatusPoolBean statusPoolBean = BeanFactory.get(StatusPoolBean.class);
        StatusPoolBean.RateLimit rateLimit = statusPoolBean.getRateLimit();
        // No VIP means vipDays is empty or at most 0. In that case every group of the main config
        // gets the video limit, even in game mode.
        if (CommonUtils.isEmpty2(vipDays) || Integer.parseInt(vipDays)<=0){
            // A single RateLimitBean instance is shared by all groups, so changing it later
            // changes every group's limit.
            LineConfigInfo.GroupConfigsBean.RateLimitBean videoLimitBean = new LineConfigInfo.GroupConfigsBean.RateLimitBean();
            videoLimitBean.setTcp(videoLimit);
            if (rateLimit != null) {
                videoLimitBean.setTcp_v1(rateLimit.getBigSpeedLimit());
                videoLimitBean.setTcp_v2(rateLimit.getSpeedLimit());
                videoLimitBean.setTcp_v1_time(rateLimit.getV1Time());
            }
            // groupConfigsBeanList must be non-null, since it is iterated without a check.
            for (LineConfigInfo.GroupConfigsBean groupConfigsBean : groupConfigsBeanList) {
                groupConfigsBean.setRate_limit(videoLimitBean);
            }
        }else{
            // A VIP in game mode gets the game limit on every game-config group. A VIP in any
            // other mode gets the video limit.
            if (lineGameConfigInfo != null){
                LineConfigInfo.GroupConfigsBean.RateLimitBean gameLimitBean = new LineConfigInfo.GroupConfigsBean.RateLimitBean();
                gameLimitBean.setTcp(gameLimit);
                if (rateLimit != null){
                    gameLimitBean.setTcp_v1(rateLimit.getBigSpeedLimit());
                    gameLimitBean.setTcp_v2(rateLimit.getSpeedLimit());
                    gameLimitBean.setTcp_v1_time(rateLimit.getV1Time());
                }
                for (LineConfigInfo.GroupConfigsBean groupConfigsBean : groupConfigsBeanList) {
                    groupConfigsBean.setRate_limit(gameLimitBean);
                }
            }else{
                LineConfigInfo.GroupConfigsBean.RateLimitBean videoLimitBean = new LineConfigInfo.GroupConfigsBean.RateLimitBean();
                videoLimitBean.setTcp(videoLimit);
                if (rateLimit != null) {
                    videoLimitBean.setTcp_v1(rateLimit.getBigSpeedLimit());
                    videoLimitBean.setTcp_v2(rateLimit.getSpeedLimit());
                    videoLimitBean.setTcp_v1_time(rateLimit.getV1Time());
                }
                for (LineConfigInfo.GroupConfigsBean groupConfigsBean : groupConfigsBeanList) {
                    groupConfigsBean.setRate_limit(videoLimitBean);
                }
            }
            // groupConfigsBeanList2 only bounds the count. Every ext_list that is updated belongs
            // to the game config's groups.
            if (lineGameConfigInfo != null) {
                List<LineConfigInfo.GroupConfigsBean> groupConfigsBeanList2;
                groupConfigsBeanList2 = lineConfigInfo.getGroup_configs();
                // The loop applies the video limit to the game config's groups, as far as both
                // lists reach.
                for (int i = 0; i < Math.min(groupConfigsBeanList.size(), groupConfigsBeanList2.size()); i++) {
                    if (groupConfigsBeanList.get(i).getExt_list() != null) {
                        groupConfigsBeanList.get(i).getExt_list().setRate_limit(videoLimit);
                    }
                }
            }
        }
        Logger.d("videoLimitBean",new Gson().toJson(groupConfigsBeanList));
        LineConfigInfo.ServerListBean serverListBean;
        serverListBean = BeanFactory.get(LineConfigInfo.ServerListBean.class);
        // The server list is given exactly one entry, with the address formatted as "ip:port".
        serverListBean.setServer_addr(line.getIp()+":"+line.getPort());
        ClientLogger.log("最后装配-端口-线路配置-服务器的地址和端口 = "+line.getIp()+":"+line.getPort());
        serverListBean.setLine_id(defaultlineBean.getLinePoolId());

        serverListBean.setLine_type_id(defaultlineBean.getTypeId());
        // line_config_id is set only when the stored id is an integer string; otherwise the bean
        // keeps whatever value it already had.
        if (CommonUtils.isIntegerString(defaultlineBean.getLineConfigId())){
            serverListBean.setLine_config_id(Integer.parseInt(defaultlineBean.getLineConfigId()));
        }

        ClientLogger.log("最后装配-端口-线路配置- lineId "+serverListBean.getLine_id()+", line_type_id = "+serverListBean.getLine_type_id());
        SpareAddr spareAddr = BeanFactory.get(SpareAddr.class);
        // A backup address is filled in only in game mode; other modes clear it to an empty
        // string.
        if ("1".equals(netMode)){
            serverListBean.setExt_server_addr(spareAddr.getIp()+":"+spareAddr.getPort());
            serverListBean.setExt_line_id(spareAddr.getLineId());
        }else{
            serverListBean.setExt_server_addr("");
        }


        List<LineConfigInfo.ServerListBean> lineList = null;
        if (lineGameConfigInfo!= null){
            lineList = lineGameConfigInfo.getServer_list();
        } else {
            lineList = lineConfigInfo.getServer_list();

        }


        // The existing entries are dropped, so the main config ends up with only this server.
        lineList.clear();
        lineList.add(serverListBean);

        LineConfigInfo.LogBean logBean = null;
        if (lineGameConfigInfo != null){
            logBean = lineGameConfigInfo.getLog();
        }else{
            logBean = lineConfigInfo.getLog();
        }


        // Each flag is true only when the user config value is exactly 1.
        logBean.setData_collection(uc.getDataCollection()==1?true:false);
        logBean.setDns_tag(uc.getDnsTag()==1?true:false);

        // Only mode "3" takes the else path. There the video server list of lineConfigInfo is
        // replaced by a copy of the single server entry.
        if (!MelvaTecApplication.getAppComponent().getDataManager().getNetMode().equals("3")){
            LineConfigManager.setServerLists(mainLineConfigInfo);

        }else{
            List<LineConfigInfo.VideoServerListBean> videoServerListBeans = lineConfigInfo.getVideo_server_list();
            LineConfigInfo.VideoServerListBean bean = new LineConfigInfo.VideoServerListBean();
            bean.setServer_addr(serverListBean.getServer_addr());
            bean.setLine_id(serverListBean.getLine_id());
            bean.setLine_type_id(serverListBean.getLine_type_id());
            bean.setLine_config_id(serverListBean.getLine_config_id());
            videoServerListBeans.clear();
            videoServerListBeans.add(bean);
        }
        LineConfigInfo.AppListBean appListBean;
        if(lineGameConfigInfo!=null){
            appListBean = lineGameConfigInfo.getApp_list();
        }else{
            appListBean = lineConfigInfo.getApp_list();
        }


        LineConfigInfo.UserInfoBean userInfoBean2 = null;
        if (lineGameConfigInfo != null) {
            userInfoBean2 = lineGameConfigInfo.getUser_info();
        } else {
            userInfoBean2 = lineConfigInfo.getUser_info();
        }

        // appid is reset to 0 first. It is set again only in the game branch, when GameApp has an
        // ID.
        userInfoBean2.setAppid(0);
        if ("1".equals(netMode)){
            List<String> needSpeedPack = MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getNeedSpeedPack();
            // needSpeedPack must hold at least one entry. A first entry of "defaultpackinfo" means
            // no game, so the white config is added and filter 0 is used.
            if ("defaultpackinfo".equals(needSpeedPack.get(0))){ //没有游戏
                LineConfigManager.addWhiteConfig(lineGameConfigInfo);
                appListBean.setFilter(0);
            }else{ //游戏加速
                // When a game is chosen, filter 1 is set together with a copy of the package list.
                List<String> finalArrayList = new ArrayList<>(needSpeedPack);
                GameApp gameApp = BeanFactory.get(GameApp.class);
                if (gameApp.getID() != null) {
                    userInfoBean2.setAppid(gameApp.getID());
                }
                appListBean.setFilter(1);
                appListBean.setList(finalArrayList);
                LineConfigManager.setWhiteIpList(lineGameConfigInfo);
                ClientLogger.log("packages---->"+new Gson().toJson(finalArrayList));
            }
        }else{
            Boolean appProxy2 = (Boolean) MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getAppProxy().get(CommonUtils.getNetModeType());
            // A missing or false proxy flag means filter 0. Mode type 3 then uses setWhiteIpList,
            // and other types use addWhiteConfig.
            if (appProxy2 == null || Boolean.FALSE.equals(appProxy2)) {
                if (CommonUtils.getNetModeType() == 3){
                    LineConfigManager.setWhiteIpList(lineConfigInfo);

                }else{
                    LineConfigManager.addWhiteConfig(lineConfigInfo);

                }
                appListBean.setFilter(0);
            }else{
                //只代理的情况
                appListBean.setFilter(1);
                List<String> finalArrayList;
                // With app proxying on, filter 1 comes with the global page list in mode type 3,
                // or with the video page list otherwise.
                if (CommonUtils.getNetModeType() ==3) {
                    finalArrayList = MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getGlobalPageList();
                } else {
                    finalArrayList = MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig().getVideoPageList();
                }
                ClientLogger.log("packages---->"+new Gson().toJson(finalArrayList));
                appListBean.setList(finalArrayList);
                LineConfigManager.setWhiteIpList(lineConfigInfo);
            }
        }

        // In game mode, a selected area whose isConnectWhiteIp is 1 also gets the white config
        // added, on top of the branch above.
        if (lineGameConfigInfo != null) {
            SelectAPPs selectAPPs = BeanFactory.get(SelectAPPs.class);
            int connectWhiteIp = selectAPPs.getSelectApp().getSelectArea().getIsConnectWhiteIp();
            if (connectWhiteIp == 1) {
                LineConfigManager.addWhiteConfig(lineGameConfigInfo);
                ClientLogger.log("最后装配-游戏模式-白名单链接模式");
            }
        }

        // Copied into final locals because the lambda below can capture only effectively final
        // variables. URL is assigned in every branch.
        String finalURL = URL;
        LineConfigInfo finalLineConfigInfo = mainLineConfigInfo;
        // game controls the 3 s wait in startVpnDelayed. The merge and the service start run off
        // the calling thread.
        Thread thread = new Thread(() -> startVpnDelayed(game, finalLineConfigInfo, finalURL));
        thread.start();
        // The start time is recorded right away, before the background thread has started the
        // service.
        MelvaTecApplication.getAppComponent().getDataManager().setStartSpeedTime(System.currentTimeMillis());


    }

    /**
     * Must receive the merged config JSON. It stores that JSON, starts TunnelVpnService, and arms
     * the start timeout.
     */
    public void startVpnService(String json_string) {
        //本地调试用
        if (CommonUtils.isDisabled() ) {
            // When CommonUtils.isDisabled() is true, the JSON is also kept in the
            // LineDebugConfigJson bean.
            BeanFactory.get(LineDebugConfigJson.class).setLineConfigJson(json_string);
        }

        Intent intent = new Intent(app, TunnelVpnService.class);
        String addr = json_string;
        Log.e("json_string", "json_string before, length = " + (addr == null ? 0 : addr.length()));
        // The config is stored before the start request is sent, so it is in place when the
        // service is launched.
        LanguagePrefs.getInstance(app).setVpnServiceConfig(addr);


        // On Android O and later, a background start must use startForegroundService, and the
        // service then has to call startForeground within the platform's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.startForegroundService(intent);
        } else {
            app.startService(intent);
        }

        Logger.info("startVpnServiceEnd");
        ClientLogger.log("startVpnServiceEnd 到这里等待加速服务启动了");
        // If onSpeedResult(200) or stopSpeed does not remove message 1 within 20 s, the handler
        // opens the reconnection dialog and stops the session.
        handler.sendEmptyMessageDelayed(1,20000);
    }

    //   stop命令
    public void stopSpeed() {
        Logger.info("Stop!!!!!!!!");
        ClientLogger.log("程序发起停止加速");
        // The pending timeout is removed first, so a stop that comes after the service start does
        // not also trigger the reconnection dialog.
        handler.removeMessages(1);
        SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
        satusSpeed.setSpeedStatus(false);

        Intent speedStopSuccess = new Intent("MelvaTec.Action.Stop");
        speedStopSuccess.setPackage(app.getPackageName());
        app.sendBroadcast(speedStopSuccess);
    }


    //加速启动超时处理
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so message 1 is handled on the UI thread even when it is posted
        // from the startVpnDelayed thread.
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only message handled; any other what value is ignored.
            if (msg.what == 1){
                Intent intent1 = new Intent(getApp(), ReconnectionDialog.class);
                // NEW_TASK is required because the activity is started from the Application
                // context, not from an Activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent1);
                Logger.info("StopRevice!!!!!!!!");
                ClientLogger.log("加速超时，停止加速");
                EventTracker.trackAccelerateClick(0,"加速超时了");
                // stopSpeed also removes any further message 1 and broadcasts the stop action.
                stopSpeed();
            }
        }
    };

    /**
     * Filled in by pingLoop: slots 0 and 1 hold sums, slot 2 a halving ping average, and slots 3
     * and 4 halving download and upload averages. resetStats restores these starting values.
     */
    public Integer[] stats = new Integer[]{0, 0, 30, 0, 0};


}
