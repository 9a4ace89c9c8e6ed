/*
 * Holds two strings, a device token and a device code, which are set and read through plain
 * accessors; both stay null until set.
 */
package com.zx.a2_melvatec.core.bean.alisaf;

public class AliSafRequestBean {
    private String deviceToken;
    private String deviceCode;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public String toString() {
        // Each value is printed in single quotes, so an unset field appears as 'null'.
        return "AliSafRequestBean{" +
                "deviceToken='" + deviceToken + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                '}';
    }

}
