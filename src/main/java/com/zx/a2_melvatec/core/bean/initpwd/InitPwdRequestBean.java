/*
 * Carries the fields of a password-initialisation request: the new password, its confirmation, and
 * the platform, device code and version strings. Each setter stores its argument as given and each
 * getter returns it, with no checks; for instance, nothing here compares newPassword with
 * confirmPassword.
 */
package com.zx.a2_melvatec.core.bean.initpwd;

public class InitPwdRequestBean {

    @Override
    public String toString() {
        // Prints all five fields, both password values included, inside a label that begins with a
        // lower-case "i".
        return "initPwdRequestBean{" + "newPassword='" + newPassword + '\'' + ", confirmPassword='" + confirmPassword + '\'' + ", platform='" + platform + '\'' + ", deviceCode='" + deviceCode + '\'' + ", version='" + version + '\'' + '}';
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String newPassword;
    private String confirmPassword;
    private String platform;
    private String deviceCode;
    private String version;
}
