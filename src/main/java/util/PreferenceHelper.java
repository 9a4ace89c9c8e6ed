package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.MelvaTecApplication;

/**
 * Small settings of the acceleration prompts, kept in the app's shared preferences.
 */
public class PreferenceHelper {

    public final SharedPreferences prefs;

    public static class Holder {
        public static final PreferenceHelper INSTANCE = new PreferenceHelper();
    }

    private PreferenceHelper() {
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
    }

    /**
     * The prevent-drop prompt's "don't remind again" choice: "nowarring" when ticked, "" when not.
     */
    public void setPreventDropWarning(String warning) {
        prefs.edit().putString("prevent_drop_warning", warning).apply();
    }
}
