/*
 * Holds the password-change request fields. Each field is written only through its own setter,
 * stays null until then, and is never read back by this class.
 */
package com.zx.a2_melvatec.core.bean.changepwd;

/**
 * Request body for changing the password: old, new and confirmed password hashes plus device info.
 */
public class ChangePwdRequestBean {
    /**
     * This class never compares newPassword with confirmPassword, so it accepts any pair of values
     * the caller sets.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private String platform;
    private String deviceCode;
    private String version;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
