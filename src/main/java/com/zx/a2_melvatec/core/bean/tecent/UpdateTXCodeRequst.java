/*
 * Pairs an appToken with a deviceCode as a two-field request bean; both start as null and are only
 * stored and returned by the plain accessors, with no checks on empty or null input.
 */
package com.zx.a2_melvatec.core.bean.tecent;

public class UpdateTXCodeRequst {

    private String appToken;
    private String deviceCode;

    public String getAppToken() {
        return appToken;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
