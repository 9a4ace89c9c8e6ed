package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.MelvaTecApplication;

public class ChannelPreferences {

    public final SharedPreferences prefs;

    public static class Holder {
        public static final ChannelPreferences INSTANCE = new ChannelPreferences();
    }

    /**
     * The instance is built on the first call, so MelvaTecApplication.getInstance() must already
     * return the application by then.
     */
    public static ChannelPreferences getInstance() {
        return Holder.INSTANCE;
    }

    private ChannelPreferences() {
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_token_preference", Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string when no channel has been stored.
     */
    public String getChannel(){
        return prefs.getString("Channel", "");
    }

    public void setChannel(String Channel){
        // stored through the shared preferences helper
        prefs.edit().putString("Channel", Channel).apply();
    }
}
