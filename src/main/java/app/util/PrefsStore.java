package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;

/**
 * The API address that the app uses now, kept in its own preferences, with the state of the
 * domain pick (PickDomainTask) and the web host chosen in the debug panel.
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

    /**
     * The API address in use (the same value as getBaseUrl), e.g. https://api.example/.
     */
    public String getHostIp() {
        return getBaseUrl();
    }

    /**
     * Sets the API address (a base URL ending in "/"), read back by getBaseUrl and getHostIp.
     */
    public void setHostIp(String hostIp) {
        preferences.edit().putString("baseUrl", hostIp).apply();
    }

    public void setWebHostIp(String webHostIp) {
        preferences.edit().putString("webHostIp", webHostIp).apply();
    }

    /**
     * The domain that answered the check (scheme and host, no trailing "/") becomes the API
     * address.
     */
    public void setSelectedDomain(String domain) {
        setHostIp(domain + "/");
    }

    /**
     * Whether every known domain failed, so the domain list may be fetched again.
     */
    public boolean getAllDomainFlag() {
        return preferences.getBoolean("allDomainFlag", false);
    }

    public void setAllDomainFlag(boolean allDomainFlag) {
        preferences.edit().putBoolean("allDomainFlag", allDomainFlag).apply();
    }

    /**
     * The fetched domain list, as JSON.
     */
    public String getSaveDomainList() {
        return preferences.getString("saveDomainList", "");
    }

    public void setSaveDomainList(String domainList) {
        preferences.edit().putString("saveDomainList", domainList).apply();
    }

    public long getLastRefreshDomainTime() {
        return preferences.getLong("lastRefreshDomainTime", 0L);
    }

    public void setLastRefreshDomainTime(long time) {
        preferences.edit().putLong("lastRefreshDomainTime", time).apply();
    }
}
