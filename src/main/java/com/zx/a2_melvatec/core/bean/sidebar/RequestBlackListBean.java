/*
 * Holds one value: the timestamp string of the cached blacklist, in the same form as BlackBean's
 * versionTimestamp field.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

public class RequestBlackListBean {
    private String versionTimestamp;//黑名单缓存时间

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }
}
