package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.lineconfig.IPDetectionBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.push.PushClick;
import com.zx.a2_melvatec.core.bean.share.ShareConfig;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.event.DetectIPCN;
import com.zx.a2_melvatec.core.event.MinePageEvent;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.VIPMemberDialog;
import com.zx.a2_melvatec.core.bean.ad.ReceiveVipPlanBean;
import com.zx.a2_melvatec.core.bean.freeversion.EvaluateInfo;
import com.zx.a2_melvatec.core.bean.info.AppInfo;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.token.SSLRequestBean;
import com.zx.a2_melvatec.app.Constants;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Collection;
import java.util.Collections;

import app.analytics.ApiObserver;
import app.base.BaseView;
import app.device.LanguagePrefs;
import app.net.DomainCache;
import io.reactivex.disposables.Disposable;
import manager.ActivityStack;
import manager.EventBus;
import presenter.ThreadTransformer;
import app.session.SessionStore;

/**
 * Small helpers shared across the app.
 */
public class CommonUtils {

    /**
     * True in a debug build, which talks to the test hosts; a release build answers false.
     */
    private static final boolean DEBUG_BUILD = false;

    public static boolean isEmpty2(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when the text is a whole number (an optional minus sign and digits).
     */
    public static boolean isIntegerString(String text) {
        return text != null && text.matches("-?\\d+");
    }

    public static boolean isDisabled() {
        return DEBUG_BUILD;
    }

    /**
     * The system language as language_COUNTRY, e.g. zh_CN or en_US.
     */
    public static String getLanguageOverride() {
        Locale locale = Locale.getDefault();
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Whether the user lets the app post notifications (the push switch sent with login and
     * register).
     */
    public static boolean isVpnAuthorized() {
        MelvaTecApplication app = MelvaTecApplication.getInstance();
        return app != null && NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    /**
     * The current mode as a number: 1 game, 2 video, 3 global.
     */
    public static int getNetModeType() {
        return Integer.parseInt(MelvaTecApplication.getAppComponent().getDataManager().getNetMode());
    }

    /**
     * A copy of the list without the items that the predicate picks out (the callers' logs call
     * it 剔除: members drop the free lines, free users the member lines, the route list drops the
     * type-5 lines).
     */
    public static <T> List<T> filterOut(List<T> list, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        if (list == null) return result;
        for (T item : list) {
            if (!predicate.test(item)) result.add(item);
        }
        return result;
    }

    /**
     * Appends text to file name in folder dir, making the folder when it is missing.
     */
    public static void appendFile(File dir, String name, String text) {
        dir.mkdirs();
        try (java.io.FileWriter writer = new java.io.FileWriter(new File(dir, name), true)) {
            writer.write(text);
        } catch (IOException e) {
            Logger.log("appendFile " + name + ": " + e);
        }
    }

    /**
     * The text of file name in folder dir, or "" when it cannot be read.
     */
    public static String readFileText(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static Context app() {
        return MelvaTecApplication.getInstance();
    }

    private static DataManager dataManager() {
        return MelvaTecApplication.getAppComponent().getDataManager();
    }

    /**
     * True for null, and for an empty text, collection, map or array.
     */
    public static boolean isEmptyObject(Object value) {
        if (value == null) return true;
        if (value instanceof CharSequence) return ((CharSequence) value).length() == 0;
        if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
        if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
        if (value.getClass().isArray()) return java.lang.reflect.Array.getLength(value) == 0;
        return false;
    }

    /**
     * True when the number has no fraction, e.g. 30.0.
     */
    public static boolean isWholeNumber(double value) {
        return value == Math.floor(value) && !Double.isInfinite(value);
    }

    /**
     * True in a build that talks to the test hosts (the same switch as isDisabled).
     */
    public static boolean isTestEnvironment() {
        return DEBUG_BUILD;
    }

    // ---- device and app ----

    /**
     * The device's Settings.Secure ANDROID_ID.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The id this install made for itself once and keeps in its preferences.
     */
    public static String getOrCreateUuid() {
        return LanguagePrefs.getInstance(app()).getAndroidId();
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * The versionName of the app's package, or "" when it cannot be read.
     */
    public static String getAppVersion() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * The system name and version, e.g. "Android 14".
     */
    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * The channel the build was made for: the application's "CHANNEL" meta-data, or "".
     */
    public static String getChannelFromContext(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log("getChannelFromContext: " + e);
        }
        return "";
    }

    /**
     * The build's channel (see getChannelFromContext).
     */
    public static String getChannel2() {
        return getChannelFromContext(app());
    }

    /**
     * The channel stored from the install data (ChannelPreferences), else the build's channel.
     */
    public static String getChannel() {
        String channel = ChannelPreferences.Holder.INSTANCE.getChannel();
        return isEmpty2(channel) ? getChannel2() : channel;
    }

    /**
     * The system locale as a language tag, e.g. zh-CN.
     */
    public static String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * True when the app's language is simplified Chinese (language index 1).
     */
    public static boolean isChineseAndRegion() {
        return LanguagePrefs.getInstance(app()).getLanguageSelect() == 1;
    }

    /**
     * True when the app shows Chinese text (language index 1 or 2), whose characters are wider.
     */
    public static boolean useShortMarqueeLimit() {
        int select = LanguagePrefs.getInstance(app()).getLanguageSelect();
        return select == 1 || select == 2;
    }

    /**
     * The mode number with game and video swapped (1 -> 2, 2 -> 1), as the tracking events count
     * them; 3 stays 3.
     */
    public static int getNetModeFlipped() {
        int mode = getNetModeType();
        return mode == 1 ? 2 : mode == 2 ? 1 : mode;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAlwaysFinishActivities(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0;
    }

    public static boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) app().getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(app().getPackageName());
    }

    public static void requestIgnoreBatteryOptimization(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean hasAlipay(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The text on the clipboard, or "" when there is none.
     */
    public static String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) return "";
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(app());
        return text == null ? "" : text.toString();
    }

    /**
     * Stops Android P's warning dialog about hidden API use.
     */
    public static void closeApiWarningDialog() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object thread = current.invoke(null);
            Field shown = activityThread.getDeclaredField("mHiddenApiWarningShown");
            shown.setAccessible(true);
            shown.setBoolean(thread, true);
        } catch (Exception e) {
            Logger.log("closeApiWarningDialog: " + e);
        }
    }

    // ---- numbers, text and sizes ----

    /**
     * Compares dotted version names part by part: 1 when v1 is newer, -1 when older, 0 when equal.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    /**
     * The least common multiple of a and b.
     */
    public static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /**
     * Lowercase hex MD5 of the text's UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Days, hours, minutes and seconds of a duration in ms: the day count as is, the others as two
     * digits.
     */
    public static String[] formatCountdown(long millis) {
        long seconds = millis / 1000;
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return new String[]{String.valueOf(day), String.format(Locale.ROOT, "%02d", hour),
                String.format(Locale.ROOT, "%02d", minute), String.format(Locale.ROOT, "%02d", second)};
    }

    /**
     * The unit of a member time type: 2 hours, 3 minutes, any other days.
     */
    public static String getTimeUnitText(int timeType) {
        switch (timeType) {
            case 2:
                return app().getString(R.string.time_unit_hours);
            case 3:
                return app().getString(R.string.time_unit_minutes);
            default:
                return app().getString(R.string.time_unit_days);
        }
    }

    public static String getTimeUnitText(Context context, int timeType) {
        return getTimeUnitText(timeType);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * app().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A rounded rectangle filled with the colour (a #RRGGBB text).
     */
    public static GradientDrawable createRoundedDrawable(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(dpToPx(8f));
        return drawable;
    }

    /**
     * True when the text view's last line is cut with an ellipsis.
     */
    public static boolean isTextEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) return false;
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

    /**
     * Sets the text with its numbers in the gold colour.
     */
    public static void setHighlightedText(String text, TextView textView, Context context) {
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        int color = context.getResources().getColor(R.color.colorGold);
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Merges the JSON object text overlay over base: nested objects are merged key by key, any
     * other value of overlay replaces the one in base. type names the class both texts describe.
     */
    public static String mergeJsonFields(String base, String overlay, String type) {
        if (isEmpty2(base)) return overlay;
        try {
            JSONObject merged = new JSONObject(base);
            mergeInto(merged, new JSONObject(overlay));
            return merged.toString();
        } catch (JSONException e) {
            Logger.log("mergeJsonFields " + type + ": " + e);
            return overlay;
        }
    }

    private static void mergeInto(JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);
            Object old = target.opt(key);
            if (value instanceof JSONObject && old instanceof JSONObject) {
                mergeInto((JSONObject) old, (JSONObject) value);
            } else {
                target.put(key, value);
            }
        }
    }

    /**
     * The lines with the first of each connect IP kept, in their order.
     */
    public static List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> distinctByIp(
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lines) {
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line : lines) {
            if (seen.add(line.getConnectIp())) result.add(line);
        }
        return result;
    }

    // ---- files ----

    /**
     * Writes text as the whole of file name in folder dir, making the folder when it is missing.
     */
    public static void writeFile(File dir, String name, String text) {
        dir.mkdirs();
        try (java.io.FileWriter writer = new java.io.FileWriter(new File(dir, name), false)) {
            writer.write(text == null ? "" : text);
        } catch (IOException e) {
            Logger.log("writeFile " + name + ": " + e);
        }
    }

    /**
     * The text of a bundled asset, or "" when it cannot be read.
     */
    public static String readAssetText(String name, Context context) {
        try (InputStream in = context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.log("readAssetText " + name + ": " + e);
            return "";
        }
    }

    public static void copyAssetToFile(String name, Context context, File target) {
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            Logger.log("copyAssetToFile " + name + ": " + e);
        }
    }

    /**
     * Zips the files of folder dir into zipPath, encrypted when password is given.
     */
    public static void zipFolder(String dir, String zipPath, String password) {
        ZipFolderHelper.zipFolderContents(new File(dir), zipPath, password);
    }

    /**
     * True while the protocol has not been agreed: the "protocol" file that the agreement writes
     * is missing or empty.
     */
    public static boolean isProtocolEmpty() {
        return isEmpty2(readFileText(com.zx.a2_melvatec.app.Constants.APP_EXTERNAL_DIR_PATH, "protocol"));
    }

    // ---- user ----

    /**
     * Stores the third-party union ids of the user.
     */
    public static void saveUnionIds(BaseUserInfo info) {
        if (info == null) return;
        DataManager dataManager = dataManager();
        dataManager.setWXUnionid(info.getWxUnionid());
        dataManager.setQQUnionid(info.getQqUnionid());
        dataManager.setGoogleUnionid(info.getGoogleUnionid());
        dataManager.setFacebookUnionid(info.getFacebookUnionid());
    }

    public static void saveUserInfo(BaseUserInfo info) {
        dataManager().setUserInfo(info);
        saveUnionIds(info);
    }

    public static boolean isVipGiveDayEmpty(BaseUserInfo info) {
        return isEmpty2(info.getVipGiveDay());
    }

    /**
     * True unless a third-party login or bind is in progress.
     */
    public static boolean isNoThirdStatus(SessionStore<?> store) {
        return !"true".equals(store.getThirdStatus());
    }

    /**
     * Shows the VIP gift dialog (VIPMemberDialog, mode 0) on the main screen when the user info
     * carries VIP give days; isVipGiveDayEmpty is the opposite test.
     */
    public static void showVipGiftDialog(BaseUserInfo info) {
        if (info == null || isVipGiveDayEmpty(info)) return;
        ReceiveVipPlanBean plan = BeanFactory.get(ReceiveVipPlanBean.class);
        plan.setModeType(0);
        plan.setVipGivePlanId(info.getVipGivePlanId());
        plan.setVipGiveTitle(info.getVipGiveTitle());
        plan.setVipGiveImage(info.getVipGiveImage());
        plan.setVipGiveBottom(info.getVipGiveBottom());
        Activity activity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
        if (activity != null) {
            new VIPMemberDialog(activity).show();
        }
    }

    /**
     * Asks the main page to refresh what it shows of the user.
     */
    public static void refreshUserState() {
        EventBus.Holder.getInstance().post(new MinePageEvent());
    }

    /**
     * Asks the home presenter to fetch the evaluate info, which decides whether to ask for a
     * rating.
     */
    public static void checkEvaluate() {
        EventBus.Holder.getInstance().post(new EvaluateInfo());
    }

    /**
     * Runs when the main page has started: the main screen then runs its start-up checks (the
     * unread count, consent, the app config with its update notice).
     */
    public static void onMainPageReady(Activity activity) {
        Logger.log("main page ready: " + activity.getClass().getSimpleName());
        // The main page's own start-up work (country, consent, the app config and with it the
        // update check and the session check) follows once it is set up.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onInitFinished();
            // The device-token SDK runs on its own thread once the agreement is accepted; its result
            // goes on the bus to the home presenter, which reports the token (uploadTuringCode).
            new com.obdarel.sdk.pri_mini.ContextTaskThread(new com.obdarel.sdk.pri_mini.Loader.LoaderTask(
                    new com.obdarel.sdk.pri_mini.Loader(result -> EventBus.Holder.getInstance().post(result))),
                    activity.getApplicationContext()).start();
        }
    }

    /**
     * Handles a notice's business link as a push click.
     */
    public static void openBusinessLink(Context context, String businessId, String businessType) {
        PushClick pushClick = new PushClick();
        pushClick.setBusinessId(businessId);
        pushClick.setBusinessType(businessType);
        EventBus.Holder.getInstance().post(pushClick);
    }

    /**
     * Reports an action event (no extra platform is connected in this build).
     */
    public static void stubWithIo(String name, Context context) {
        Logger.log("action event: " + name);
    }

    // ---- region ----

    /**
     * Finds on a new thread whether the user's IP is in mainland China and posts DetectIPCN when
     * that changes.
     */
    public static void startDetectThread() {
        new Thread(CommonUtils::detectRegion).start();
    }

    /**
     * Detects the region as startDetectThread does, reports the base network check done, then runs
     * callback on that thread.
     */
    public static void checkRegionAndInit(Runnable callback) {
        new Thread(() -> {
            detectRegion();
            EventBus.Holder.getInstance().post(new com.zx.a2_melvatec.core.event.BaseNetWorkCheckCompleted());
            callback.run();
        }).start();
    }

    private static void detectRegion() {
        try {
            IPDetectionBean bean = dataManager().getIp(com.zx.a2_melvatec.core.http.api.GeeksApis.HOST + "sys/config/getIp")
                    .compose(up -> ResponseTransformers.parseJsonClass(IPDetectionBean.class, up))
                    .blockingFirst();
            BeanFactory.get(DetectIPCN.class).setCNAndPost("CN".equalsIgnoreCase(bean.getCountryCode()));
        } catch (Exception e) {
            Logger.log("detectRegion: " + e);
        }
    }

    // ---- toasts and dialogs ----

    private static void toast(String text) {
        Runnable show = () -> Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void runToastOnUi(Activity activity, String text) {
        activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(Context context, String text) {
        toast(text);
    }

    public static void showToastMessage(String text) {
        toast(text);
    }

    /**
     * Tells the user that another app's always-on VPN blocks this one, and offers the VPN settings.
     */
    public static void showVpnPermissionDialog(Activity activity, String appName) {
        new AlertDialog.Builder(activity)
                .setMessage("\u201c" + appName + "\u201d已设置为始终开启的VPN，请在系统VPN设置中关闭后再加速")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // ---- outside apps ----

    public static void launchWeChatMiniProgram(String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(app(), BeanFactory.get(WechatPayBean.class).getAppid());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Opens the app's page in the market app marketPackage.
     */
    public static void openMarket(String appPackage, String marketPackage, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
            intent.setPackage(marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens this app's page in Google Play, to rate it.
     */
    public static void openStoreRate() {
        openMarket(app().getPackageName(), "com.android.vending", app());
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens QQ's join-group page for the group key; false when QQ cannot open it.
     */
    public static boolean openQqQrCode(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Downloads the APK at url with the system download manager, into the public downloads.
     */
    public static void downloadApk(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).getLastPathSegment());
        manager.enqueue(request);
    }

    // ---- sharing ----

    /**
     * Shares an image through the system share sheet titled chooserTitle.
     */
    public static void share(String title, String chooserTitle, String text, Bitmap bitmap, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (bitmap != null) {
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
            if (path != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            }
        }
        if (intent.getType() == null) intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Shares the title, description and link as text through the system share sheet; from tells
     * where the share started.
     */
    public static void showShareReward(Context context, String title, String description, String url, String from) {
        Logger.log("share from " + from + ": " + url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, (title == null ? "" : title + "\n")
                + (description == null ? "" : description + "\n") + (url == null ? "" : url));
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Loads the share settings from the server and shares the invitation link.
     */
    public static Disposable requestShareConfig(Context context, BaseView view, int from) {
        return ThreadTransformer.applySchedulers(dataManager().getClientReword())
                .compose(up -> ResponseTransformers.parseJsonClass(ShareConfig.class, up))
                .subscribeWith(new ApiObserver<ShareConfig>(view) {
                    @Override
                    public void onNext(ShareConfig config) {
                        ShareConfig.ClientRewordConfig reword = config.getClientRewordConfigDto();
                        showShareReward(context, reword == null ? null : reword.getTitle(),
                                reword == null ? null : reword.getSubtitle(),
                                config.getActivityShareLink(), String.valueOf(from));
                    }
                });
    }

    // ---- domains and certificates ----

    /**
     * The domains for PickDomainTask to check: the app's own API domain first, then the domain
     * list last fetched from the server (kept by PrefsStore) as the local backups.
     */
    public static DomainCache buildIpConfig() {
        DomainCache cache = new DomainCache();
        String apiDomain = Constants.API_BASE_URL.endsWith("/")
                ? Constants.API_BASE_URL.substring(0, Constants.API_BASE_URL.length() - 1)
                : Constants.API_BASE_URL;
        List<String> domainList = new ArrayList<>();
        domainList.add(apiDomain);
        cache.setDomainList(domainList);
        List<String> backupDomains = null;
        String saved = PrefsStore.PrefsHolder.INSTANCE.getSaveDomainList();
        if (!TextUtils.isEmpty(saved)) {
            backupDomains = BeanFactory.get(com.google.gson.Gson.class)
                    .fromJson(saved, new TypeToken<List<String>>() {}.getType());
        }
        cache.setBackupDomains(backupDomains == null ? new ArrayList<>() : backupDomains);
        cache.setLastPicked(BeanFactory.get(DomainCache.class).getLastPicked());
        return cache;
    }

    /**
     * Called after a TLS failure with the key of the stored certificate: names the API domain it
     * was pinned for and logs the report. The app's API holds no path that hands out a new
     * certificate, so the stored pin stays as it is.
     */
    public static void refreshSslPinning(SSLRequestBean sslRequestBean) {
        if (TextUtils.isEmpty(sslRequestBean.getDomain())) {
            sslRequestBean.setDomain(Constants.API_HOST);
        }
        ClientLogger.log("SSL证书校验失败，域名：" + sslRequestBean.getDomain()
                + "，证书key：" + sslRequestBean.getCertificateKey());
    }

    // ---- installed apps and game packs ----

    /**
     * The apps the user installed (system apps and this app left out), with name, package and
     * icon.
     */
    public static ArrayList<AppInfo> getInstalledAppList() {
        PackageManager pm = app().getPackageManager();
        ArrayList<AppInfo> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(app().getPackageName())) {
                continue;
            }
            AppInfo item = new AppInfo();
            item.setAppName(appInfo.loadLabel(pm).toString());
            item.setPackageName(info.packageName);
            item.setIcon(appInfo.loadIcon(pm));
            list.add(item);
        }
        return list;
    }

    /**
     * Tells the user that no installed app could be read. Safe to call from any thread.
     */
    public static void showNoAppDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = ActivityStack.Holder.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage("未能读取到已安装的应用，请在系统设置中允许本应用读取应用列表")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        });
    }

    /**
     * Writes the names and packages of the list to the client log after prefix.
     */
    public static void logPackList(String prefix, List<PackInfoList> list) {
        StringBuilder text = new StringBuilder(prefix);
        if (list != null) {
            for (PackInfoList pack : list) {
                text.append(' ').append(pack.getName()).append('(').append(pack.getAndroidPackageName()).append(')');
            }
        }
        ClientLogger.log(text.toString());
    }

    /**
     * The last row of the apply screen's search: the apply row (a non-zero id) that asks the user
     * to tell customer service.
     */
    public static PackInfoList createNoFundPackInfo() {
        PackInfoList pack = new PackInfoList();
        pack.setAndroidPackageName("noFundInfo");
        pack.setId(1);
        return pack;
    }

    /**
     * The last row of the game list: the text row (id 0) with the link to the apply screen.
     */
    public static PackInfoList createNoFundInfoAlt() {
        PackInfoList pack = new PackInfoList();
        pack.setAndroidPackageName("noFundInfo");
        pack.setId(0);
        return pack;
    }

    /**
     * The first row of the game list: speeding up without a chosen game ("defaultpackinfo").
     */
    public static PackInfoList createDefaultPackInfo() {
        PackInfoList pack = new PackInfoList();
        pack.setAndroidPackageName("defaultpackinfo");
        pack.setName(app().getString(R.string.game_mode));
        pack.setId(0);
        pack.setSort(0);
        return pack;
    }

    /**
     * The separator row of the app list (sort 1001): apps above it are sped up, apps below it are
     * not.
     */
    public static AppInfo createUninstalledAppInfo() {
        AppInfo info = new AppInfo();
        info.setSort(1001);
        return info;
    }

    /**
     * The installed games among packs, each sorted by where it stands in the user's recent games
     * (below 1000), the other installed ones at 1000 and the games not installed at 19999; in
     * that order.
     */
    public static List<PackInfoList> assembleGamePackList(List<PackInfoList> packs) {
        Set<String> installed = getInstalledPackageNames();
        List<String> recent = dataManager().getUserCacheConfig().getGamePageList();
        List<PackInfoList> list = new ArrayList<>();
        for (PackInfoList pack : packs) {
            int sort = 19999;
            for (String name : pack.getAndroidPackageName().split(",")) {
                if (installed.contains(name)) {
                    int index = recent == null ? -1 : recent.indexOf(name);
                    sort = Math.min(sort, index >= 0 && index < 1000 ? index : 1000);
                }
            }
            pack.setSort(sort);
            list.add(pack);
        }
        Collections.sort(list, (a, b) -> a.getSort() - b.getSort());
        return list;
    }

    /**
     * The installed apps for the current mode's app list: the apps in the mode's saved list first
     * (in that order), then the separator row, then the others. Apps that a pack marks as needing
     * real-name verification are marked verified.
     */
    public static List<AppInfo> assembleAppPackageList(List<PackInfoList> packs) {
        List<String> pageList = getNetModeType() == 2
                ? dataManager().getUserCacheConfig().getVideoPageList()
                : dataManager().getUserCacheConfig().getGlobalPageList();
        Set<String> verifiedPackages = new HashSet<>();
        if (packs != null) {
            for (PackInfoList pack : packs) {
                if (pack.getIsVerified() == 1) {
                    Collections.addAll(verifiedPackages, pack.getAndroidPackageName().split(","));
                }
            }
        }
        List<AppInfo> list = new ArrayList<>();
        for (AppInfo info : getInstalledAppList()) {
            int index = pageList == null ? -1 : pageList.indexOf(info.getPackageName());
            info.setSort(index >= 0 && index < 1000 ? index : 19999);
            info.setVerified(verifiedPackages.contains(info.getPackageName()));
            list.add(info);
        }
        list.add(createUninstalledAppInfo());
        Collections.sort(list, (a, b) -> a.getSort() - b.getSort());
        return list;
    }

    private static Set<String> getInstalledPackageNames() {
        Set<String> names = new HashSet<>();
        for (PackageInfo info : app().getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    /**
     * Collects name, version, package and install time of the given apps on a background thread
     * and keeps them as the app list that the home page uploads.
     */
    public static void startUpdateThread(List<com.zx.a2_melvatec.core.bean.info.AppInfo> apps) {
        List<com.zx.a2_melvatec.core.bean.info.AppInfo> copy = new ArrayList<>(apps);
        new Thread(() -> {
            android.content.pm.PackageManager manager = MelvaTecApplication.getInstance().getPackageManager();
            List<com.zx.a2_melvatec.core.bean.info.AppUpdateInfo.Infos> infos = new ArrayList<>();
            for (com.zx.a2_melvatec.core.bean.info.AppInfo app : copy) {
                try {
                    android.content.pm.PackageInfo packageInfo = manager.getPackageInfo(app.getPackageName(), 0);
                    com.zx.a2_melvatec.core.bean.info.AppUpdateInfo.Infos info = new com.zx.a2_melvatec.core.bean.info.AppUpdateInfo.Infos();
                    info.setN(app.getAppName());
                    info.setV(packageInfo.versionName);
                    info.setBundle(app.getPackageName());
                    info.setInsDate(String.valueOf(packageInfo.firstInstallTime));
                    infos.add(info);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    Logger.log("startUpdateThread: " + app.getPackageName() + " is gone");
                }
            }
            MelvaTecApplication.getAppComponent().getDataManager().setAppInfos(infos);
        }).start();
    }
}
