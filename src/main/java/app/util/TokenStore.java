/*
 * Reads and writes a single token string in the shared private preferences file, through one
 * holder-created instance. A missing token reads as an empty string. Writes are queued with apply,
 * and each call logs its name but not the value.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.MelvaTecApplication;

public class TokenStore {
    public final SharedPreferences prefs;

    private TokenStore(){
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_token_preference", Context.MODE_PRIVATE);
    }

    public static TokenStore getInstance(){
        return TokenStore.Holder.INSTANCE;
    }

    public static class Holder{
        public static final TokenStore INSTANCE = new TokenStore();

        private Holder() {}
    }
    public String getToken() {
        Logger.log("getToken------->");
        return prefs.getString("Token", "");
    }

    public void putToken(String token) {
        Logger.log("putToken------->");
        // apply updates memory at once and disk later, so a getToken right after this call already
        // returns the new value.
        prefs.edit().putString("Token", token).apply();
    }
}
