/*
 * Persists string settings in a private SharedPreferences file. Each value is encrypted with
 * BaseRequest.encrypt under BaseRequest.secretKey and hex-encoded before it is stored, and
 * readString reverses both steps. Writes run either on the caller's thread or as a task posted to
 * the handler. Numeric string keys name the settings, and readConfig assembles an AdInfo2 from
 * several of them.
 */
package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    /**
     * The file name embeds VersionInfo.version, so each version string reads and writes its own
     * file.
     */
    public static final String prefsName = new StringBuilder("obdarel_conf_").append(VersionInfo.version).append("_").append("pri_mini").toString();
    /**
     * Runs the asynchronous writes from dispatchWrite; it must be non-null whenever a write is
     * made with sync false.
     */
    public final Handler handler;

    public ConfigStore(Handler handler) {
        this.handler = handler;
    }

    /**
     * An entry whose encryption throws, for example a null value, is skipped and not written,
     * while the other entries are still committed.
     */
    public static void writeMap(Context context, Map<String, String> map) {
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        } catch (Throwable ignored) {
        }
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                for (String key : map.keySet()) {
                    String value = (String) map.get(key);
                    try {
                        value = HexEncoder.encode(BaseRequest.encrypt(value.getBytes(), BaseRequest.secretKey()));
                        edit.putString(key, value);
                    } catch (Throwable ignored) {
                    }
                }
                try {
                    edit.commit();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Returns "" when the preferences can't be opened, when the key is missing, or when decoding
     * or decryption fails.
     */
    public static String readString(Context context, String key) {
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        } catch (Throwable ignored) {
        }
        if (sharedPreferences == null) {
            return "";
        }
        String value = sharedPreferences.getString(key, "");
        if (!TextUtils.isEmpty(value)) {
            try {
                // Stored values are hex strings of the encrypted bytes
                int length = value.length() / 2;
                byte[] bytes = new byte[length];
                char[] chars = value.toUpperCase().toCharArray();
                // Each pair of hex characters becomes one byte, with the first supplying the high
                // four bits: "A5" gives (10 << 4) | 5 = 0xA5. With an odd length the last
                // character is dropped.
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    int high = (byte) "0123456789ABCDEF".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ((byte) "0123456789ABCDEF".indexOf(chars[pos + 1]) | high);
                }
                // The decrypted bytes are turned back into text by HexEncoder.decode with the
                // UTF-8 charset name.
                value = HexEncoder.decode(BaseRequest.decrypt(bytes, BaseRequest.secretKey()), "UTF-8");
            } catch (Throwable ignored) {
                value = "";
            }
        }
        return value;
    }

    /**
     * Returns 0 when the value is missing, empty or not a valid long.
     */
    public final long readLong(Context context, String key) {
        String value = readString(context, key);
        long result = 0L;
        try {
            Long parsed = Long.valueOf(value);
            result = parsed.longValue();
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * An empty value under "101" gives AdInfo2.defaultInfo(1). Otherwise the builder is filled
     * from keys 102, 104, 105, 106 and 110, and an unparsable 102 leaves lastTime at 0.
     */
    public AdInfo2 readConfig(Context context) {
        AdInfo2 defaultConfig = null;
        try {
            String publicKey = readString(context, "101");
            if (TextUtils.isEmpty(publicKey)) {
                defaultConfig = AdInfo2.defaultInfo(1);
            } else {
                long longTime = 0;
                try {
                    Long parsed = Long.valueOf(readString(context, "102"));
                    longTime = parsed.longValue();
                } catch (Throwable ignored) {
                }
                String firstStageId = readString(context, "104");
                String deviceId = readString(context, "105");
                String eventId = readString(context, "106");
                String eventKey = readString(context, "110");
                AdInfo2.Builder builder = new AdInfo2.Builder((byte) 0);
                builder.lastTime = longTime;
                builder.tpPublicKey = publicKey;
                builder.tpFirstStageID = firstStageId;
                builder.tpDeviceId = deviceId;
                builder.tpEventID = eventId;
                builder.tpEventKey = eventKey;
                defaultConfig = new AdInfo2(builder);
            }
        } catch (Throwable ignored) {
            defaultConfig = AdInfo2.defaultInfo(1);
        }
        return defaultConfig;
    }

    /**
     * Key "402" holds longs separated by underscores. "100_200_x" adds 100 and 200 and skips "x".
     * An empty value splits to [""], which fails to parse, so the pool stays empty.
     */
    public BoundedPool<Long> readTimestamps(Context context, int capacity) {
        System.currentTimeMillis();
        BoundedPool<Long> queue = new BoundedPool<>(capacity);
        String stored = readString(context, "402");
        for (String part : stored.split("_")) {
            try {
                Long parsed = Long.valueOf(part);
                queue.add(parsed);
            } catch (NumberFormatException ignored) {
            }
        }
        return queue;
    }

    public void saveLastTime(Context context, long value) {
        // The value is stored as decimal text under "401", written synchronously.
        putValue(context, "401", "" + (value >= Long.MAX_VALUE ? Long.MAX_VALUE : value), true);
    }

    /**
     * Writes asynchronously through the handler, unlike putValue, which lets the caller choose.
     */
    public final void putOne(Context context, String key, String val) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, val);
        dispatchWrite(context, map, false);
    }

    public final void putValue(final Context context, String key, String val, boolean sync) {
        final HashMap<String, String> arrayMap = new HashMap<>();
        arrayMap.put(key, val);
        dispatchWrite(context, arrayMap, sync);
    }

    /**
     * The posted task holds the map by reference; the callers in this class each pass a freshly
     * built map that nothing else changes.
     */
    public final void dispatchWrite(final Context context, final Map<String, String> map, boolean sync) {
        if (sync) {
            writeMap(context, map);
        } else {
            this.handler.post(new Runnable() {
                public void run() {
                    ConfigStore.writeMap(context, map);
                }
            });
        }
    }

    /**
     * Calls writeMap directly, so the write under "902" always happens on the caller's thread.
     */
    public void saveCounter(Context context, long value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("902", value + "");
        writeMap(context, map);
    }

    /**
     * The value is stored as decimal text under "503", written synchronously.
     */
    public void saveDuration(Context context, long value) {
        putValue(context, "503", "" + value, true);
    }
}
