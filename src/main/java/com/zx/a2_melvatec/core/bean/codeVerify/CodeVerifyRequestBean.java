/*
 * Gathers a verification-code check request: phone with areaCode or email, the code itself, and
 * status values. Phone, areaCode, email, identityType and verifyCode can be read back after
 * filling, while version, loginStatus and type are write-only.
 */
package com.zx.a2_melvatec.core.bean.codeVerify;

/**
 * Request body for checking a verification code sent to a phone or mail address.
 */
public class CodeVerifyRequestBean {
    /**
     * phone and email are separate fields. Nothing here requires one of them or forbids both, and
     * an unset one stays null.
     */
    private String phone;
    private String areaCode;
    private String email;
    private String identityType;
    private String version;
    private String verifyCode;
    /**
     * loginStatus and type are Strings, so any numeric meaning they carry travels as text.
     */
    private String loginStatus;
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
