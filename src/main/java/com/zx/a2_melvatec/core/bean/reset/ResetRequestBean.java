/*
 * Holds the values of a reset request as plain private fields with getters and setters. These are
 * phone or email with area code, password, verification code and identity type, plus the client's
 * platform, device code and version. No setter checks or converts its value, so any combination,
 * including nulls, can be stored.
 */
package com.zx.a2_melvatec.core.bean.reset;

public class ResetRequestBean {
    private String areaCode;
    private String deviceCode;
    private String email;
    /**
     * A free-form string; nothing here limits it to a fixed set of values.
     */
    private String identityType;
    private String password;
    private String phone;
    private String platform;
    private String verifyCode;
    private String version;

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getIdentityType() {
        return this.identityType;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAreaCode(String str) {
        this.areaCode = str;
    }

    public void setDeviceCode(String str) {
        this.deviceCode = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setIdentityType(String str) {
        this.identityType = str;
    }

    public void setPassword(String str) {
        this.password = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPlatform(String str) {
        this.platform = str;
    }

    public void setVerifyCode(String str) {
        this.verifyCode = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    @Override
    public String toString() {
        // Joins all nine fields into one line. A null prints as the text null inside the quotes,
        // so an unset phone gives phone='null'. The password and verifyCode values appear in the
        // output as they were given.
        return "ResetRequestBean{phone=\'" + this.phone + '\'' + ", areaCode=\'" + this.areaCode + '\'' + ", email=\'" + this.email + '\'' + ", password=\'" + this.password + '\'' + ", verifyCode=\'" + this.verifyCode + '\'' + ", identityType=\'" + this.identityType + '\'' + ", platform=\'" + this.platform + '\'' + ", deviceCode=\'" + this.deviceCode + '\'' + ", version=\'" + this.version + '\'' + '}';
    }
}
