/*
 * Carries ten strings: phone, email and area code, a password and verify code, and third-party
 * identifiers (openid, unionid, realUnionid, union name and type). All ten fields are public, so
 * callers can read or assign them directly, and the getters and setters only read and write the
 * same fields.
 */
package com.zx.a2_melvatec.core.bean.bind;

public class BindRequestBean {
    public String areaCode;
    public String email;
    public String openid;
    public String password;
    public String phone;
    public String realUnionid;
    /**
     * This is held as a String, while bindBean stores its third-party type as an int.
     */
    public String thirdPartyType;
    public String unionName;
    public String unionid;
    public String verifyCode;

    public BindRequestBean() {
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRealUnionid() {
        return this.realUnionid;
    }

    public String getThirdPartyType() {
        return this.thirdPartyType;
    }

    public String getUnionName() {
        return this.unionName;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealUnionid(String realUnionid) {
        this.realUnionid = realUnionid;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        // The label starts with a lower-case b, and areaCode, openid and password are not printed.
        // verifyCode and the six other remaining fields are printed, each in single quotes.
        return "bindRequestBean{thirdPartyType='" + this.thirdPartyType + '\'' + ", phone='" + this.phone + '\'' + ", email='" + this.email + '\'' + ", unionid='" + this.unionid + '\'' + ", unionName='" + this.unionName + '\'' + ", realUnionid='" + this.realUnionid + '\'' + ", verifyCode='" + this.verifyCode + '\'' + '}';
    }
}
