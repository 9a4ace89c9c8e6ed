package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the phone's side of push messages and links: Firebase Cloud Messaging and the vendors'
 * push services (Xiaomi, vivo, OPPO, Meizu) hand a message or a new device token to the service or
 * receiver that the app's manifest declares for them; the notification shade shows what was posted
 * and a tap opens it; a link the person opens goes to the activity whose intent filter takes it.
 * A vendor notification opens the page that the sender named for it, the app's push click page
 * (ClickDeepLinkActivity), with the message's key-value pairs as extras, and the vendor's receiver
 * is told of the click, as the vendors' "open an app page" action does.
 */
public class PushSystem {
    private static final String CLICK_PAGE = "com.melvatec.commonpush.push.ClickDeepLinkActivity";
    private static final String FIREBASE_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** A notification in the shade: posted by the app, or shown by a vendor's push service. */
    private static final class Shown {
        final Notification notification;
        final String vendor;
        final Map<String, String> fields;

        Shown(Notification notification, String vendor, Map<String, String> fields) {
            this.notification = notification;
            this.vendor = vendor;
            this.fields = fields;
        }
    }

    private final List<Shown> shade = new ArrayList<>();
    private final List<Notification> seen = new ArrayList<>();
    private final List<String> fresh = new ArrayList<>();

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** "k=v&k=v" as ordered pairs. */
    static Map<String, String> fields(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            fields.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return fields;
    }

    /**
     * A message from the vendor's push service: firebase (keys title and body make the
     * notification, the rest the data), xiaomi, vivo, oppo or meizu (keys title and content make
     * the notification, the rest its key-value pairs).
     */
    public void push(String vendor, Map<String, String> fields) throws Exception {
        Map<String, String> extras = new LinkedHashMap<>(fields);
        String title = extras.remove("title");
        switch (vendor) {
            case "firebase": {
                Intent intent = new Intent(FIREBASE_EVENT).putExtra("from", "fcm");
                String body = extras.remove("body");
                if (title != null) intent.putExtra("gcm.notification.title", title);
                if (body != null) intent.putExtra("gcm.notification.body", body);
                for (Map.Entry<String, String> e : extras.entrySet()) intent.putExtra(e.getKey(), e.getValue());
                startService(intent);
                return;
            }
            case "xiaomi": {
                String content = extras.remove("content");
                Intent intent = new Intent(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                        .putExtra(PushMessageHelper.MESSAGE_TYPE, PushMessageHelper.MESSAGE_ARRIVED)
                        .putExtra(PushMessageHelper.KEY_MESSAGE, miMessage(title, content, extras).toBundle());
                broadcast(intent);
                show(vendor, title, content, extras);
                return;
            }
            case "meizu": {
                String content = extras.remove("content");
                broadcast(meizu("arrived", title, content, extras));
                show(vendor, title, content, extras);
                return;
            }
            case "oppo": {
                String content = extras.remove("content");
                startService(new Intent(com.heytap.msp.push.service.DataMessageCallbackService.ACTION)
                        .putExtra("messageID", String.valueOf(System.currentTimeMillis()))
                        .putExtra("title", title).putExtra("content", content));
                show(vendor, title, content, extras);
                return;
            }
            case "vivo": {
                show(vendor, title, extras.remove("content"), extras);
                return;
            }
            default:
                throw new IllegalArgumentException("no push service " + vendor);
        }
    }

    /** The vendor's push service registered the device: its new token goes to the app. */
    public void token(String vendor, String token) throws Exception {
        switch (vendor) {
            case "firebase":
                // FCM hands the new token to the same service it hands messages to.
                startService(new Intent(FIREBASE_EVENT), new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
                return;
            case "xiaomi":
                broadcast(new Intent(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                        .putExtra(PushMessageHelper.MESSAGE_TYPE, PushMessageHelper.MESSAGE_COMMAND)
                        .putExtra(PushMessageHelper.KEY_COMMAND, new MiPushCommandMessage(MiPushClient.COMMAND_REGISTER,
                                Collections.singletonList(token), 0, null).toBundle()));
                return;
            case "vivo":
                broadcast(new Intent(com.vivo.push.sdk.OpenClientPushMessageReceiver.ACTION_RECEIVE)
                        .putExtra("method", com.vivo.push.sdk.OpenClientPushMessageReceiver.METHOD_REG_ID).putExtra("regId", token));
                return;
            case "meizu":
                broadcast(new Intent(com.meizu.cloud.pushsdk.MzPushMessageReceiver.ACTION_MESSAGE)
                        .putExtra("method", "register").putExtra("pushId", token));
                return;
            default:
                throw new IllegalArgumentException("no push service " + vendor);
        }
    }

    /** The person taps the newest notification in the shade. */
    public void tapNotification() throws Exception {
        collect();
        if (shade.isEmpty()) throw new IllegalStateException("no notification to tap");
        Shown shown = shade.remove(shade.size() - 1);
        if (shown.vendor == null) {
            PendingIntent intent = shown.notification.contentIntent;
            if (intent != null) intent.send();
            if ((shown.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                ((NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancelAll();
            }
            return;
        }
        Map<String, String> fields = shown.fields;
        String title = shown.notification.extras.getString(Notification.EXTRA_TITLE);
        String content = shown.notification.extras.getString(Notification.EXTRA_TEXT);
        switch (shown.vendor) {
            case "xiaomi":
                broadcast(new Intent(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                        .putExtra(PushMessageHelper.MESSAGE_TYPE, PushMessageHelper.MESSAGE_CLICKED)
                        .putExtra(PushMessageHelper.KEY_MESSAGE, miMessage(title, content, fields).toBundle()));
                break;
            case "meizu":
                broadcast(meizu("clicked", title, content, fields));
                break;
            case "vivo": {
                Bundle params = new Bundle();
                for (Map.Entry<String, String> e : fields.entrySet()) params.putString(e.getKey(), e.getValue());
                broadcast(new Intent(com.vivo.push.sdk.OpenClientPushMessageReceiver.ACTION_RECEIVE)
                        .putExtra("method", com.vivo.push.sdk.OpenClientPushMessageReceiver.METHOD_NOTIFICATION_CLICKED)
                        .putExtra("title", title).putExtra("content", content).putExtra("params", params));
                break;
            }
            default:
                break;
        }
        Intent page = new Intent().setComponent(new ComponentName(app().getPackageName(), CLICK_PAGE))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> e : fields.entrySet()) page.putExtra(e.getKey(), e.getValue());
        app().startActivity(page);
    }

    /** The person opens a link: Android starts the activity whose intent filter takes it. */
    public void openLink(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(view, 0);
        if (info == null) throw new IllegalArgumentException("no activity of the app takes " + uri);
        app().startActivity(new Intent(view).setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The notifications shown since the last call, as "title: text". */
    public List<String> newNotifications() {
        collect();
        List<String> out = new ArrayList<>(fresh);
        fresh.clear();
        return out;
    }

    /** The vendors' notifications in the shade, as "title: text (vendor)". */
    public List<String> vendorNotifications() {
        List<String> out = new ArrayList<>();
        for (Shown shown : shade) if (shown.vendor != null) out.add(text(shown.notification) + " (" + shown.vendor + ")");
        return out;
    }

    /** Notifications the app posted that the shade does not hold yet. */
    private void collect() {
        NotificationManager manager = (NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (seen.stream().noneMatch(n -> n == notification)) {
                seen.add(notification);
                shade.add(new Shown(notification, null, null));
                fresh.add(text(notification));
            }
        }
    }

    private void show(String vendor, String title, String content, Map<String, String> fields) {
        collect();
        Notification notification = new Notification.Builder(app(), "push").setContentTitle(title).setContentText(content).build();
        shade.add(new Shown(notification, vendor, fields));
        fresh.add(text(notification) + " (" + vendor + ")");
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private static MiPushMessage miMessage(String title, String content, Map<String, String> extras) {
        MiPushMessage message = new MiPushMessage();
        message.setTitle(title);
        message.setDescription(content);
        message.setExtra(new LinkedHashMap<>(extras));
        return message;
    }

    private static Intent meizu(String method, String title, String content, Map<String, String> fields) {
        return new Intent(com.meizu.cloud.pushsdk.MzPushMessageReceiver.ACTION_MESSAGE).putExtra("method", method)
                .putExtra("title", title).putExtra("content", content)
                .putExtra("selfDefineContentString", new com.google.gson.Gson().toJson(fields));
    }

    private static void broadcast(Intent intent) {
        app().sendBroadcast(intent.setPackage(app().getPackageName()));
    }

    /** Starts the app's service that the manifest declares for the intent's action, and hands it the intent. */
    private static void startService(Intent intent) throws ClassNotFoundException {
        startService(intent, intent);
    }

    /** Starts the app's service that the manifest declares for the action of "resolve", and hands it "deliver". */
    @SuppressWarnings("unchecked")
    private static void startService(Intent resolve, Intent deliver) throws ClassNotFoundException {
        resolve.setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveService(resolve, 0);
        if (info == null) throw new IllegalArgumentException("no service of the app takes " + resolve.getAction());
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        deliver.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        Robolectric.buildService(type, deliver).create().startCommand(0, 1);
    }
}
