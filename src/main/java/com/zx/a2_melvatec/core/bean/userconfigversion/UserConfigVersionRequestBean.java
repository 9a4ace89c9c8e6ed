/*
 * Holds two timestamp strings, a user-config timestamp and a general version timestamp, set and
 * read through plain accessors.
 */
package com.zx.a2_melvatec.core.bean.userconfigversion;

public class UserConfigVersionRequestBean {
    private String userVersionTimestamp;
    private String versionTimestamp;

    public String getUserVersionTimestamp() {
        return userVersionTimestamp;
    }

    public void setUserVersionTimestamp(String userVersionTimestamp) {
        this.userVersionTimestamp = userVersionTimestamp;
    }

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }

    /**
     * Labels itself UserConfigVersion and prints only userVersionTimestamp, so versionTimestamp is
     * not shown.
     */
    @Override
    public String toString() {
        return "UserConfigVersion{" +
                "userVersionTimestamp='" + userVersionTimestamp + '\'' +
                '}';
    }
}
