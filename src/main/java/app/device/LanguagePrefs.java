/*
 * Stores the app's language selection, a protocol-shown flag, two millisecond timestamps, a config
 * string and a device id in one private SharedPreferences file, with an in-memory cache in front
 * of it. One shared instance is reached through getInstance. Getters check the cache first, then
 * fall back to the stored value or a default and cache the result. Setters commit to disk before
 * updating the cache. The current Locale is held only in memory and is never written to the file.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.CommonUtils;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class LanguagePrefs {

    public final String PREFS_NAME = "language_setting";

    public final String keyLanguageSelect = "language_select"; //stores the select language(index).
    public final String keySystemLanguage = "system_language";
    public final String keyVpnServiceConfig = "vpn_service_config";
    public final String keyLastCancelNotification = "last_cancel_notification";
    public final String keyLastNoticeVerify = "last_notice_verify";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile LanguagePrefs instance;

    public final SharedPreferences prefs;
    /**
     * Shared by every getter and setter; once a key is cached its getter never rereads the file,
     * so the cache matches disk only while writes go through these setters.
     */
    public final ConcurrentHashMap<String, Object> cache;

    public LanguagePrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        cache = new ConcurrentHashMap<>();
    }

    /**
     * Only the Context of the first call is used to open the preferences; contexts passed on later
     * calls are ignored.
     */
    public static LanguagePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguagePrefs.class) {
                if (instance == null) {
                    instance = new LanguagePrefs(context);
                }
            }
        }
        return instance;
    }

    public int getLanguageSelect() {
        Object value = cache.get(keyLanguageSelect);
        if (value != null) return (int) value;
        // Defaults to 0 when nothing is stored, which LocaleManager treats as no choice made yet.
        int index = prefs.getInt(keyLanguageSelect, 0);
        cache.put(keyLanguageSelect, index);
        return index;
    }

    public void setLanguageSelect(int index) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(keyLanguageSelect, index);
        // commit writes synchronously and its boolean result is ignored; the cache is updated
        // afterwards regardless of that result.
        editor.commit();
        cache.put(keyLanguageSelect, index);
    }

    /**
     * Starts as English on every launch until LocaleManager sets it, since it is never saved.
     */
    public Locale currentLocale = Locale.ENGLISH;

    public Locale getLocale() {
        return currentLocale;
    }

    public void setLocale(Locale locale) {
        currentLocale = locale;
    }

    /**记录第一次弹出协议开关**/
    public final String keyHadShowProtocol = "had_show_protocol";
    public void setHadShowProtocol(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(keyHadShowProtocol, flag);
        editor.commit();
        cache.put(keyHadShowProtocol, flag);
    }
    public boolean hasShownProtocol() {
        Object value = cache.get(keyHadShowProtocol);
        if (value != null) return (boolean) value;
        boolean flag = prefs.getBoolean(keyHadShowProtocol, false);
        cache.put(keyHadShowProtocol, flag);
        return flag;
    }

    /**上次取消通知意图时间**/
    public void setLastCancelNotification(long ms) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(keyLastCancelNotification, ms);
        editor.commit();
        cache.put(keyLastCancelNotification, ms);
    }
    public long getLastCancelNotification() {
        Object value = cache.get(keyLastCancelNotification);
        if (value != null) return (long) value;
        // Returns 0 when the key has never been written.
        long ms = prefs.getLong(keyLastCancelNotification, 0);
        cache.put(keyLastCancelNotification, ms);
        return ms;
    }

    public void setLastNoticeVerify(long ms) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(keyLastNoticeVerify, ms);
        editor.commit();
        cache.put(keyLastNoticeVerify, ms);
    }
    public long getLastNoticeVerify() {
        Object value = cache.get(keyLastNoticeVerify);
        if (value != null) return (long) value;
        long ms = prefs.getLong(keyLastNoticeVerify, 0);
        cache.put(keyLastNoticeVerify, ms);
        return ms;
    }

    public void setVpnServiceConfig(String data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyVpnServiceConfig, data);
        editor.commit();
        cache.put(keyVpnServiceConfig, data);
    }
    public String getVpnServiceConfig() {
        Object value = cache.get(keyVpnServiceConfig);
        if (value != null) return (String) value;
        // A missing config reads as an empty string, which is then cached like any other value.
        String config = prefs.getString(keyVpnServiceConfig, "");
        cache.put(keyVpnServiceConfig, config);
        return config;
    }

    /**设备android id**/
    public final String keyAndroidId = "qf_android_id";
    /**
     * Writes to prefs and drops the cached value; getAndroidId puts the value into the cache.
     */
    public void setAndroidId(String aid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyAndroidId, aid);
        editor.commit();
        cache.remove(keyAndroidId);
    }
    public String getAndroidId() {
        Object value = cache.get(keyAndroidId);
        if (value != null) return (String) value;
        String aid = prefs.getString(keyAndroidId, "");
        // When the stored id is judged empty, a fresh UUID is generated and persisted.
        // setAndroidId clears the cache entry, and the line below then caches the new id, so later
        // calls return the same value.
        if (CommonUtils.isEmpty2(aid)) {
            aid = CommonUtils.generateUuid();
            setAndroidId(aid);
        }
        cache.put(keyAndroidId, aid);
        return aid;
    }
}
