/*
 * Handles Firebase Cloud Messaging traffic for the app. Each incoming data payload is stored as a
 * PushClick, then routed by its fireType value to an event-bus post, an activity launch or a
 * session shutdown. Any notification payload is shown as a system notification. kickOutUser and
 * expireUser are not run on the messaging thread but posted to a Handler taken from BeanFactory.
 * Refreshed registration tokens go to the app's DataManager, and scheduleWorker enqueues a one-off
 * MyWorker job through WorkManager.
 */
package com.zx.a2_melvatec.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.push.PushClick;
import com.zx.a2_melvatec.core.bean.umeng.AlipaySubscriptionBean;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.CleanUserInfoFirst;
import com.zx.a2_melvatec.core.event.GETMessage;
import com.zx.a2_melvatec.core.event.RefeshMealList;
import com.zx.a2_melvatec.core.event.UserInfoInMain;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.FirebaseCustomPushActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import androidx.core.app.NotificationCompat;

import manager.ActivityStack;
import manager.EventBus;

import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.SpeedController;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Keys missing from the payload come back as null, so the PushClick may hold null fields.
        // It is stored in BeanFactory before fireType is checked, so even a message that is never
        // dispatched replaces the previous PushClick.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData().get("fireType"));

            PushClick pushClick = new PushClick();
            String businessId = remoteMessage.getData().get("businessId");
            String businessType = remoteMessage.getData().get("businessType");
            String openType = remoteMessage.getData().get("openType");
            pushClick.setBusinessType(businessType);
            pushClick.setBusinessId(businessId);
            pushClick.setOpenType(openType);
            BeanFactory.put(PushClick.class, pushClick);

            String fireType = remoteMessage.getData().get("fireType");
            // This return leaves the whole method, so a data message without a fireType also skips
            // the notification block below, even when it carries a notification payload.
            if (CommonUtils.isEmpty2(fireType)) {
                return;
            }
            ClientLogger.log("FirebaseType" + fireType);
            //0-首页刷新 3-进入消息页 4-刷新套餐信息，成功跳转页
            switch (fireType) {
                case "0":
                    EventBus.Holder.getInstance().post(new UserInfoInMain());
                    break;
                case "3":
                    // An existing AgentWebActivity is finished through ActivityStack before a new
                    // one opens on the "notice" link. FLAG_ACTIVITY_NEW_TASK is needed because
                    // startActivity is called from a Service context, not an Activity.
                    ActivityStack.Holder.getInstance().finishActivity(AgentWebActivity.class);
                    Intent intent = new Intent(this, AgentWebActivity.class);
                    intent.putExtra("article_title", "消息中心");
                    intent.putExtra("article_link", "notice");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    EventBus.Holder.getInstance().post(new GETMessage());
                    break;
                case "4":
                    // When the stored subscription bean reports no subscription, user info is
                    // refreshed and BuySuccessNewDialog is started as an activity. The meal-list
                    // refresh is posted in both cases.
                    AlipaySubscriptionBean alipaySubscriptionBean = BeanFactory.get(AlipaySubscriptionBean.class);
                    if (!alipaySubscriptionBean.isSubscription()) {
                        EventBus.Holder.getInstance().post(new UserInfoInMain());
                        Intent successIntent = new Intent(this, BuySuccessNewDialog.class);
                        successIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(successIntent);
                    }
                    EventBus.Holder.getInstance().post(new RefeshMealList());

                    break;
                case "5":
                    EventBus.Holder.getInstance().post(new UserInfoInMain());
                    break;
                case "6":
                    // The kick-out is posted to the Handler stored in BeanFactory so it runs on
                    // that handler's thread, because it touches MainActivity's fragments while
                    // onMessageReceived runs off the main thread. If no Handler is registered, the
                    // action is dropped without a log.
                    Handler handler6 = BeanFactory.get(Handler.class);
                    if (handler6 != null) {
                        handler6.post(()->{
                            kickOutUser();
                        });
                    }
                    break;
                case "7":
                    EventBus.Holder.getInstance().post(new UserInfoInMain());
                    break;
                case "8":
                    // Works the same way as case "6", but runs expireUser, which leaves the user
                    // info in place.
                    Handler handler8 = BeanFactory.get(Handler.class);
                    if (handler8 != null) {
                        handler8.post(()->{
                            expireUser();
                        });
                    }
                    break;

            }

        }

        // Runs independently of the data block, so a message with both payloads is dispatched and
        // also shown, unless the early return above fired.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Posts CleanUserInfoFirst, then CleanUserInfo. If MainActivity is in the ActivityStack, it
     * swaps the home content for a new SpeedModeFragment built with false. It then logs and stops
     * SpeedController last. When MainActivity is absent, only the events, the log and the stop
     * happen.
     */
    public static void kickOutUser() {
        EventBus.Holder.getInstance().post(new CleanUserInfoFirst());
        EventBus.Holder.getInstance().post(new CleanUserInfo());
        MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.showFragmentInHome(SpeedModeFragment.newInstance(false));
        }
        ClientLogger.log("被踢了");

        SpeedController.getInstance().stopSpeed();
    }

    /**
     * Resets the screen and stops SpeedController just as kickOutUser does, but posts no user-info
     * clearing events, so session data is kept.
     */
    public static void expireUser() {
        MainActivity mainActivity = (MainActivity)ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        if(mainActivity != null) {
            mainActivity.showFragmentInHome(SpeedModeFragment.newInstance(false));
        }
        ClientLogger.log("用户到期");

        SpeedController.getInstance().stopSpeed();
    }
    /**
     * 长时间执行任务
     */
    public final void scheduleWorker() {
        // Builds a one-off MyWorker request with no constraints and enqueues it. No unique work
        // name is used, so each call adds another independent run.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    /**
     * 短时间执行任务
     */
    public final void onShortTaskDone() {

        // Only writes a debug log and does no other work.
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Keeps a refreshed token where the app reads it (the Firebase token of DataManager), which
     * the device info upload and the login send to the server.
     *
     * @param token The new token.
     */
    public final void sendToken(String token) {
        MelvaTecApplication.getAppComponent().getDataManager().setFireBaseToken(token);
    }

    @Override
    public void onNewToken(String s) {
        // FCM calls this on first registration and whenever the token rotates. Only the fact of
        // the refresh is logged, never the token value.
        Log.d(TAG, "Refreshed token");

        sendToken(s);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification FCM notification payload received.
     */
    public final void showNotification(RemoteMessage.Notification notification) {
        // Tapping the notification opens FirebaseCustomPushActivity with no extras, so the
        // payload's title and body are not passed on to it.
        Intent intent = new Intent(this, FirebaseCustomPushActivity.class);
        // These helper calls around getActivity and notify let the analytics SDK record the
        // notification and its tap. Each mirrors the real call with the same context, request
        // code, intent and flags.
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // FLAG_IMMUTABLE meets Android 12's rule that a PendingIntent declare its mutability. With
        // request code 0 and an equal intent every time, the system returns the same PendingIntent
        // instead of making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // On Android 8.0 and later the builder's channel id must match the channel created below,
        // or the notification is not posted.
        String channelId = "channelId";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.mipmap.avatar_login);
        // Title and body come straight from the FCM payload and may be null. Auto-cancel removes
        // the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder =
                builder
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no second channel, so this can
            // safely run for every message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification1 = notificationBuilder.build();
        // A fixed id of 0 means each new notification replaces the one shown before instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notification1);
        PushAutoTrackHelper.onNotify(notificationManager, 0, notification1);
    }
}
