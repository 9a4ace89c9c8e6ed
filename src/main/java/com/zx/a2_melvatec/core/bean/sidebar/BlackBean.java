/*
 * Describes a blacklist record: the address to fetch it from, a timestamp string for the cached
 * version, and a flag saying whether that version is already the latest. It holds data only;
 * toString prints all three fields.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

/**
 * 黑名单结构
 */
public class BlackBean {
    /**
     * Kept as a String and never parsed here, so any format is stored as given.
     */
    private String versionTimestamp;  //黑名单缓存时间
    private String url; //黑名单地址
    private boolean isLatest;      //是否已是最新

    public String getUrl() {
        return url;
    }

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public boolean isLatest() {
        return isLatest;
    }

    /**
     * The field is named isLatest, but its accessors are isLatest and setLatest.
     */
    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }

    @Override
    public String toString() {
        // Prints in the order timestamp, isLatest, url, which differs from the field declaration
        // order.
        return "BlackBean{" +
                "versionTimestamp='" + versionTimestamp + '\'' +
                ", isLatest=" + isLatest +
                ", url='" + url + '\'' +
                '}';
    }
}
