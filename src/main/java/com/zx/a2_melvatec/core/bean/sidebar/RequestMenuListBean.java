/*
 * Holds one value: the cached menu's timestamp string, in the same form as MenuBean's
 * versionTimestamp field.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

public class RequestMenuListBean {
    private String versionTimestamp;

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }
}
