/*
 * Request data for a tourist status check, carrying the current and old device codes, the app
 * version and device info. The constructor sets all four at once, and setters can replace any of
 * them later.
 */
package com.zx.a2_melvatec.core.bean.tourist;

public class TouristStatusRequest {

    /** 设备号 */
    private String deviceCode;
    private String version;
    /**
     * Kept separate from deviceCode so the current and the old device code can both be carried in
     * one request.
     */
    private String oldDeviceCode;
    private String deviceInfo;

    /**
     * The only constructor, so all four values must be supplied when the bean is created; they are
     * stored as given, with no null or empty checks.
     */
    public TouristStatusRequest(String deviceCode, String version, String oldDeviceCode, String deviceInfo) {
        this.deviceCode = deviceCode;
        this.version = version;
        this.oldDeviceCode = oldDeviceCode;
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getOldDeviceCode() {
        return oldDeviceCode;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setOldDeviceCode(String oldDeviceCode) {
        this.oldDeviceCode = oldDeviceCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
