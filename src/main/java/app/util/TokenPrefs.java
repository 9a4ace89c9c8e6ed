package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.MelvaTecApplication;

/**
 * 偏好设置管理类。
 * <p>
 * 读写存储在 "my_token_preference" SharedPreferences 中的数据。
 */
public class TokenPrefs {

    public final SharedPreferences prefs;

    /**
     * Needs MelvaTecApplication.getInstance() to be available at first use.
     */
    private TokenPrefs() {
        prefs = MelvaTecApplication.getInstance()
                .getSharedPreferences("my_token_preference", Context.MODE_PRIVATE);
    }

    /**
     * 获取 TokenPrefs 单例
     */
    public static TokenPrefs getInstance() {
        // Holder is initialized on the first call, so creation is lazy and happens once across
        // threads.
        return Holder.INSTANCE;
    }

    /**
     * 获取 VIP 到期时间
     *
     * @return VIP 到期时间戳，默认 0
     */
    public long getVipEndTime() {
        return prefs.getLong("vipendtime", 0);
    }

    /**
     * 设置 VIP 到期时间
     *
     * @param time VIP 到期时间戳
     */
    public void setVipEndTime(long time) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putLong("vipendtime", time).apply();
    }

    // 持有单例的静态内部类
    public static class Holder {
        public static final TokenPrefs INSTANCE = new TokenPrefs();

        private Holder() {
        }
    }
}
