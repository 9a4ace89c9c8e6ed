/*
 * Holds the platform, device code and version as plain strings set through setters, with toString
 * to print them all for logging.
 */
package com.zx.a2_melvatec.core.logout;

public class LogoutRequestBean {
    private String platform;
    private String deviceCode;
    private String version;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the string "null".
        return "LogoutRequestBean{" +
                "platform='" + platform + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
