/*
 * Keeps one agent status string in a private preferences file through a single instance built
 * lazily on the first getInstance call, which needs the application object to exist by then. A
 * missing value reads as the string "false", and apply saves in the background while a following
 * get already sees the new value.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.MelvaTecApplication;

public class AgentStatusPreferences {

    public final SharedPreferences prefs;

    public static class Holder {
        public static final AgentStatusPreferences INSTANCE = new AgentStatusPreferences();
    }

    public static AgentStatusPreferences getInstance() {
        return Holder.INSTANCE;
    }

    private AgentStatusPreferences() {
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
    }

    // Get agent status
    public String getAgentStatus() {
        return prefs.getString("agentstatus", "false"); // Default value is false
    }

    // Set agent status
    public void setAgentStatus(String agentstatus) {
        prefs.edit().putString("agentstatus", agentstatus).apply();
    }
}
