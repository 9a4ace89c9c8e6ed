/*
 * Runs the tunnel as an Android VPN service in the foreground, and connects app broadcasts to a
 * TunnelManager and to native calls through MelvaTecJni. onStartCommand does the setup once, in
 * this order: a UDP thread that receives socket descriptors to protect, a broadcast receiver
 * limited to this app, the foreground notification, and then the TunnelManager. The receiver turns
 * start and stop actions into tunnel start and teardown, gated by the shared status field. It
 * answers JSON control commands by broadcasting the native GetInfo result back as JSON_INFO.
 * Teardown through onDestroy ends the whole process.
 */
package com.zx.a2_melvatec.tunnelvpn.VpnTunnel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.tunnelvpn.Interface.JniInterface;
import com.zx.a2_melvatec.tunnelvpn.MelvaTecJni.MelvaTecJni;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;


import app.util.ClientLogger;
import app.util.CommonUtils;
import util.TypeChecker;

public class TunnelVpnService extends VpnService implements JniInterface {

    private static final String TAG = "TunnelVpnService";

    public static final String ACTION_SUCCESS = "MelvaTec.Action.Success";
    public static final String ACTION_START = "MelvaTec.Action.Start";
    public static final String ACTION_STOP = "MelvaTec.Action.Stop";
    //json 控制命令
    public static final String JSON_CONTROL = "MelvaTec.Json.Control";
    public static final String JSON_CONTROL_EXT = "MelvaTec.Json.Control.Ext";
    //json 信息
    public static final String JSON_INFO = "MelvaTec.Json.Info";
    public static final String JSON_CONFIG = "MelvaTec.Json.Config";
    public static final String INTENT_EXT1 = "MelvaTec.Intent.Ext1";
    public static final String INTENT_CODE = "MelvaTec.Intent.Code";
    public static final String INTENT_EXT2 = "MelvaTec.Intent.Ext2";
    public static final int CODE_START_VPN_SUCCESS = 666;

    private static final String notificationId = "MelvaTec.notificationId"; // 渠道id
    private static final String notificationName = "MelvaTec.notificationId"; // 渠道名称

    private Thread udpReceiverThread;
    /**
     * The UdpReceiver thread writes the port its socket bound to here once the socket opens, and
     * the field stays 0 until then.
     */
    public int localPort;
    private VpnTunnelBroadcastReceiver mBroadcastReceiver = new VpnTunnelBroadcastReceiver();
    private final IBinder mBinder = new LocalBinder();
    private TunnelManager mTunnelManager;
    /**
     * Holds 0 before ACTION_START is handled and 1 after it. The receiver acts on ACTION_START
     * only at 0 and on ACTION_STOP only at 1, so repeated start or stop broadcasts are ignored.
     */
    private int status = 0;



    /**
     * Builds the foreground notification from the data manager's net mode, which picks both the
     * activity the notification opens and its title text.
     */
    private Notification getNotification() {
        Notification.Builder builder;
        Notification notification = null;
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        String name="";
        // Net mode "2" opens MainActivity. Any other mode, null included, opens SpeedGameActivity.
        if("2".equals(MelvaTecApplication.getAppComponent().getDataManager().getNetMode())){
            notificationIntent.setClass(this, MainActivity.class);
            name="影音模式";
        }else{
            notificationIntent.setClass(this, SpeedGameActivity.class);
            name="游戏模式";
        }

        // The same arguments go to PushAutoTrackHelper before and after the PendingIntent is
        // created.
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        String title="";
        String content="";
        // In every mode except "3" the title ends with the first two characters of name, so "游戏模式"
        // gives "游戏".
        if(!"3".equals(MelvaTecApplication.getAppComponent().getDataManager().getNetMode())){
            title = "QuickFox为您加速-" + name.substring(0, 2);
            content = "加速成功";
        }else{
           String defaultName= MelvaTecApplication.getAppComponent().getDataManager().getDefaultlineBean().getLineName();

            // Line names of six or more characters are cut to their first six, so "ABCDEFGH"
            // becomes "ABCDEF". Shorter or empty names are used as they are.
            if(!CommonUtils.isEmpty2(defaultName)){
                if(defaultName.length()>=6){
                    defaultName=defaultName.substring(0, 6);
                }
            }
            title = "QuickFox为您代理到-" + defaultName;
            content = "代理成功";
        }


        // On API 26 and above the notification carries the channel id that startForegroundService
        // creates before it builds the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.lightning)
                    .setContentTitle(title)
                    .setLargeIcon(TypeChecker.drawableToBitmap(MelvaTecApplication.instance.getDrawable(R.mipmap.pendingicon)))
                    .setContentText(content)
                    .setChannelId(notificationId).
                    setContentIntent(pendingIntent);
        } else {
            builder = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.lightning)
                    .setContentTitle(title)
                    .setLargeIcon(TypeChecker.drawableToBitmap(MelvaTecApplication.instance.getDrawable(R.mipmap.pendingicon)))
                    .setContentText(content)
                    .setContentIntent(pendingIntent);
        }
        notification = builder.build();
        return notification;
    }


    private void startForegroundService() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel has to exist before startForeground posts a notification that names it
            // on API 26 and above.
            manager.createNotificationChannel(
                    new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH));
        }
        // API 34 and above need a foreground service type, so that path passes SYSTEM_EXEMPTED.
        // Both paths use notification id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
        } else {
            startForeground(1, getNotification());
        }
    }

    /**
     * Sends a JSON_INFO broadcast limited to this package, carrying the key, the code and the
     * value as extras. The size check encodes both strings with the default charset and skips the
     * broadcast when either reaches 2,048,000 bytes.
     */
    public void dispatchBroadcast(String extraKey, int extraCode, String extraValue) {
        if (extraKey.getBytes().length < 2048000 && extraValue.getBytes().length < 2048000) {
            Intent intent=new Intent(JSON_INFO);
            intent.putExtra(INTENT_EXT1,extraKey);
            intent.putExtra(INTENT_EXT2,extraValue);
            intent.putExtra(INTENT_CODE,extraCode);
            intent.setPackage(this.getApplicationContext().getPackageName());
            sendBroadcast(intent);
        }
        // Codes 401 and 11001 tear the service down even when the size check skipped the
        // broadcast.
        if(extraCode==401||extraCode==11001){
            Log.e(TAG,"get broadcast 401 or 11001");
            ClientLogger.log("get broadcast code = "+extraCode+", info = "+extraKey);
            onDestroy();
        }
    }

    /**
     * Creates a VpnService.Builder through this service instance, since that inner class needs an
     * enclosing service.
     */
    public Builder newBuilder() {
        return new Builder();
    }

    /**
     * onBind hands this binder to clients. getService returns the live service object, which a
     * client can use only when it runs in this process.
     */
    public class LocalBinder extends Binder {
        public TunnelVpnService getService() {
            // Return this instance so clients can call public methods
            return TunnelVpnService.this;
        }
    }

    // Receives socket descriptors over a local UDP port and protects them from the VPN
    public class UdpReceiver implements Runnable {
        private UdpReceiver() {}

        @Override
        public void run() {
            // Port 0 lets the system pick a free port, which is then published in localPort.
            // Try-with-resources closes the socket when the loop ends through an exception.
            try (DatagramSocket ds = new DatagramSocket(0)) {
                localPort = ds.getLocalPort();
                // Each datagram is read as the decimal text of a descriptor. Anything past 8 bytes
                // is truncated, so a value can have at most 8 digits.
                byte[] buffer = new byte[8];
                DatagramPacket dp = new DatagramPacket(buffer, buffer.length);
                while (true){
                    ds.receive(dp);
                    // The packet is reused, and getLength gives the current datagram's length.
                    // Text that is not a number throws, and the catch outside the loop then ends
                    // the thread.
                    int protectFd = Integer.parseInt(new String(dp.getData(), 0, dp.getLength()));
                    // Protecting the descriptor sends that socket's traffic outside the VPN
                    // interface instead of back into the tunnel.
                    protect(protectFd);
                }
            } catch (Exception e){
                e.printStackTrace();;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The result of super.onBind is discarded, so every bind returns mBinder.
        super.onBind(intent);
        Log.e(TAG,"tunnel onBind");
        return mBinder;
    }

    @Override
    public void onCreate() {
        Log.e(TAG,"onCreate");
        // Makes java.net sockets in this process prefer IPv4. It is set here so it applies before
        // UdpReceiver opens its socket.
        System.setProperty("java.net.preferIPv4Stack", "true");
        TunnelState.getTunnelState().setTunnelManager(mTunnelManager);
    }

    @Override
    public void onDestroy() {
        ClientLogger.log("TunnelVpnService tunnel onDestroy");
        // Teardown order: drop the notification, unregister the receiver, clear the TunnelState
        // reference, then destroy the manager and null it.
        stopForeground(true);
        unregisterReceiver(mBroadcastReceiver);
        TunnelState.getTunnelState().setTunnelManager(null);
        if (mTunnelManager != null) {
            mTunnelManager.onDestroy();
            mTunnelManager = null;
        }
        ClientLogger.log("TunnelVpnService tunnel onDestroy2");
        try {
            // Waits 300 ms after the manager is destroyed and before the process is killed.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The tunnel runs in its own process; end it entirely
        android.os.Process.killProcess(android.os.Process.myPid());
        ClientLogger.log("TunnelVpnService tunnel onDestroy3");
        super.onDestroy();
        ClientLogger.log("TunnelVpnService tunnel onDestroy4");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG,"tunnel onUnbind");
        // Code 11001 makes dispatchBroadcast call onDestroy after it notifies the app of the
        // disconnect.
        dispatchBroadcast("sys disconnect vpn",11001,"disconnectVPN");
        if (mTunnelManager != null) {
            mTunnelManager.onDestroy();
            mTunnelManager = null;
        }
        onDestroy();
        return true;
    }

    @Override
    public void onRevoke() {
        Log.e(TAG,"tunnel onRevoke");
        // The system calls this when VPN permission is withdrawn. stopSelf lets the system run
        // onDestroy afterwards.
        super.onRevoke();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG,"onStartCommand");
        ClientLogger.log("TunnelVpnService onStartCommand");
        // A null intent gets no setup, and START_NOT_STICKY asks the system not to restart the
        // service on its own.
        if (intent == null) return START_NOT_STICKY;

        // An existing manager means setup already ran, so a second start command changes nothing.
        if (mTunnelManager != null) {
            return START_NOT_STICKY;
        }

        udpReceiverThread = new Thread(new UdpReceiver());
        udpReceiverThread.start();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_START);
        intentFilter.addAction(ACTION_STOP);
        intentFilter.addAction(JSON_CONTROL);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // API 33 and above require an export flag. RECEIVER_NOT_EXPORTED restricts the receiver to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }
        // The service enters the foreground before the manager is created and started.
        startForegroundService();

        mTunnelManager = new TunnelManager(this);
        // When onManagerStart reports failure, the service tears itself down through onDestroy.
        if (!mTunnelManager.onManagerStart(TunnelVpnService.this)) {
            Log.e(TAG,"onManagerStart failed");
            ClientLogger.log("onManagerStart failed");
            onDestroy();
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onTunnelCallback(int fd) {
        Log.e(TAG,"onTunnelCallback");
        ClientLogger.log("TunnelVpnService"+"onTunnelCallback:"+fd);
        if(fd>0){
            protect(fd);
        }
    }

    public class VpnTunnelBroadcastReceiver extends BroadcastReceiver {
        /**
         * lastEXT holds the command now being counted and sameCount how often it has been seen;
         * both belong to logstashEXT.
         */
        private String lastEXT="";
        private int sameCount;

        private VpnTunnelBroadcastReceiver() {}

        // Logs a control command once it changes, together with how often it repeated
        private void logstashEXT(String json){
            if(TextUtils.isEmpty(json)){
                if(!TextUtils.isEmpty(lastEXT)){ClientLogger.log("TunnelVpnService "+" tunnel JSON_CONTROL : "+lastEXT+", count = "+sameCount);lastEXT="";sameCount=0;}
            }else if(!json.equals(lastEXT)&&!TextUtils.isEmpty(lastEXT)){
                ClientLogger.log("TunnelVpnService "+" tunnel JSON_CONTROL : "+lastEXT+", count = "+sameCount);lastEXT=json;sameCount=0;
            }else{
                sameCount++;
                if(TextUtils.isEmpty(lastEXT))lastEXT=json;
            }
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Starts the tunnel through the manager, then marks status 1 so later ACTION_START
            // broadcasts are ignored.
            if (ACTION_START.equals(action) && status==0) {
                ClientLogger.log("TunnelVpnService tunnel onReceive: "+action);
                Log.e(TAG,"tunnel start vpn");
                ClientLogger.log("TunnelVpnService 接收到发起 VPN 连接广播");
                mTunnelManager.onStartTunnel();
                status=1;
            } else if (ACTION_STOP.equals(action) && status==1) {
                ClientLogger.log("TunnelVpnService tunnel onReceive: "+action);
                Log.e(TAG,"tunnel stop vpn");
                onDestroy();
                status=0;
            } else if (JSON_CONTROL.equals(action)) {
                String json = intent.getStringExtra(JSON_CONTROL_EXT);
                Log.e(TAG,"tunnel JSON_CONTROL "+json);
                logstashEXT(json);
                dispatchBroadcast(json, 0, MelvaTecJni.GetInfo(json));
            } else if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ClientLogger.log("TunnelVpnService tunnel onReceive: "+action);
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo != null) {
                    if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                        Log.e(TAG,"network: WiFi "+MelvaTecJni.GetInfo("new network: WiFi"));
                    }else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                        Log.e(TAG,"network: WiFi "+MelvaTecJni.GetInfo("new network: 4G"));
                    }
                }else{
                    MelvaTecJni.GetInfo("new network: error");
                }
            }
        }
    }
}
