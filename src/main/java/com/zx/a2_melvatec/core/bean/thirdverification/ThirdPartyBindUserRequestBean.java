/*
 * Request body built through setters for binding a third-party login. Only thirdPartyType,
 * unionid, unionName and realUnionid have getters, so those four can be read back before the
 * request is sent, and every other field is write-only here.
 */
package com.zx.a2_melvatec.core.bean.thirdverification;

/**
 * Request body binding a third-party login to a phone or mail account.
 */
public class ThirdPartyBindUserRequestBean {
    /**
     * identityType is a free string; nothing here limits it to phone or mail, so whichever of
     * phone, areaCode and email were set are sent as set.
     */
    private String identityType;
    private String phone;
    private String areaCode;
    private String email;
    private String password;
    private String thirdPartyType;
    /**
     * unionid and realUnionid are separate fields; setting one leaves the other unchanged.
     */
    private String unionid;
    private String unionName;
    private String realUnionid;
    private String version;
    private String platform;
    /**
     * isVerifyOnline, loginType and isVerifyLogout are ints, so when never set they hold 0, while
     * unset String fields stay null.
     */
    private int isVerifyOnline;
    private String token;
    private String openid;
    private int loginType;
    private int isVerifyLogout;

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getRealUnionid() {
        return realUnionid;
    }

    public void setRealUnionid(String realUnionid) {
        this.realUnionid = realUnionid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setIsVerifyOnline(int isVerifyOnline) {
        this.isVerifyOnline = isVerifyOnline;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setIsVerifyLogout(int isVerifyLogout) {
        this.isVerifyLogout = isVerifyLogout;
    }
}
