/*
 * Groups ten string parameters into one mutable object that is filled field by field through
 * setters: phone with areaCode, email, identityType, thirdPartyType, version, type, systemLang and
 * validateCode. Nothing is checked or derived here. Every field stays null until its setter runs,
 * and any mix of fields may be filled, for example a phone without an areaCode.
 */
package com.zx.a2_melvatec.core.bean.vercode;

/**
 * 发送验证码的请求实体类
 */
public class VerCodeRequestBean {
    private String thirdPartyType;
    private String phone;
    private String areaCode;
    private String email;
    private String identityType;
    private String version;
    private String type;
    private String systemLang;

    public String getSystemLang() {
        return systemLang;
    }

    public void setSystemLang(String systemLang) {
        this.systemLang = systemLang;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    /**
     * Declared after the accessors that use it, which Java allows for fields. Like the others it
     * starts null.
     */
    private String validateCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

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

    @Override
    public String toString() {
        // Omits systemLang and validateCode, so those two values never appear in this text; any
        // unset field prints as 'null' inside its quotes.
        return "VerCodeRequestBean{" +
                "thirdPartyType='" + thirdPartyType + '\'' +
                ", phone='" + phone + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", email='" + email + '\'' +
                ", identityType='" + identityType + '\'' +
                ", version='" + version + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
