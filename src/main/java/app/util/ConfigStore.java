/*
 * Keeps settings in a private SharedPreferences file, with an in-memory ConcurrentHashMap in front
 * of it, and exposes one lazily built instance through the holder class. Reads look in the map
 * first, then in the preferences, and remember whatever they return. Writes update the map first
 * and then queue a preference write. The certificate helpers store a plain string and a
 * Gson-serialized map bean through those same two calls.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.ssl.CertificateRead;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    /**
     * Holds the same literal as the key that getCertificateMap and setCertificateMap write inline;
     * changing this field alone does not move their data.
     */
    public final String certMapKey = "CertificateMapBean";
    public ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    /**
     * Opens the same preferences file name as DnsCache, InAppDnsCache and TokenStore, so their
     * keys share one file.
     */
    public final SharedPreferences prefs;

    private ConfigStore(){
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_token_preference", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(){
        return ConfigStore.SingletonHolder.instance;
    }

    public static class SingletonHolder{
        public static final ConfigStore instance = new ConfigStore();

        private SingletonHolder() {}
    }

    public <T> T get2(String key, T defaultValue) {
        // While a key sits in the map, the preferences are not read for it, so changes written to
        // the file by other code are not seen.
        if (cache.containsKey(key)){
            return (T) cache.get(key);
        }
        Object o = prefs.getAll().get(key);
        if (o != null){
            // The cast is unchecked. For example, an Integer stored under a key and read with a
            // String default fails only where the caller assigns the result.
            defaultValue = (T) o;
        }
        // The default is cached as well, so a missing key keeps returning the first caller's
        // default even when a later call passes another one.
        cache.put(key, defaultValue);
        return defaultValue;
    }

    public <T> void put(String key, T value){
        // The map accepts any type, but only String, Boolean, Integer, Long and Float reach the
        // preferences; any other value lives in memory only.
        cache.put(key, value);
        SharedPreferences.Editor editController = prefs.edit();
        if (value instanceof String){
            editController.putString(key, (String) value).apply();
        } else if (value instanceof Boolean){
            editController.putBoolean(key, ((Boolean) value)).apply();
        } else if (value instanceof Integer){
            editController.putInt(key, ((Integer) value)).apply();
        } else if (value instanceof Long){
            editController.putLong(key, ((Long) value)).apply();
        } else if (value instanceof Float){
            editController.putFloat(key, ((Float) value)).apply();
        }
    }

    public String getCertificate() {
        return this.get2("certificate", "");
    }
    public CertificateRead.CertificateMapBean getCertificateMap() {
        // A missing key gives "{}", which Gson turns into a bean with default fields. A parse
        // failure is printed and returns null.
        String json = this.get2("CertificateMapBean", "{}");
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, CertificateRead.CertificateMapBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public void setCertificate(String s){
        this.put("certificate", s);
    }
    public void setCertificateMap(CertificateRead.CertificateMapBean bean){
        Gson gson;
        try {
            gson = new Gson();
            this.put("CertificateMapBean", gson.toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
