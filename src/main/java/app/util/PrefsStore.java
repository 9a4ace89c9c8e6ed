package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;

/**
 * The API address that the app uses now, kept in its own preferences.
 */
public class PrefsStore {

    private final SharedPreferences preferences;

    private PrefsStore() {
        preferences = MelvaTecApplication.getInstance().getSharedPreferences("net_custom", Context.MODE_PRIVATE);
    }

    public static class PrefsHolder {
        public static final PrefsStore INSTANCE = new PrefsStore();
    }

    public String getBaseUrl() {
        return preferences.getString("baseUrl", Constants.API_BASE_URL);
    }
}
