package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.MelvaTecApplication;

public class ChannelPreferences {

    public final SharedPreferences prefs;

    private static class InstanceHolder {
        private static final ChannelPreferences INSTANCE = new ChannelPreferences();
    }

    /**
     * The instance is built on the first call, so MelvaTecApplication.getInstance() must already
     * return the application by then.
     */
    public static ChannelPreferences getInstance() {
        return InstanceHolder.INSTANCE;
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
        anet.channel.l_2.a(prefs, "Channel", Channel);
    }
}
