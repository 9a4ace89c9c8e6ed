/*
 * Collects the fields of a third-party login request on top of TokenReqBean. These are account
 * details (phone, areaCode, email, password), third-party identity data (unionid, unionName,
 * realUnionid, thirdPartyType) and device identifiers such as imei, mac, androidId and uuid. Every
 * field declared here is a String that starts as null and is stored and returned unchanged by
 * plain getters and setters, with no validation or normalisation. toString prints the login and
 * third-party fields plus umDeviceToken, but leaves out the seven device-hardware fields from imsi
 * to imei.
 */
package com.zx.a2_melvatec.core.bean.thirdlogin;

import com.zx.a2_melvatec.core.bean.reqtoken.TokenReqBean;

public class ThirdLoginRequestBean extends TokenReqBean {
    private String phone;
    private String areaCode;
    private String email;
    private String password;
    private String identityType;
    private String platform;
    private String deviceCode;
    private String version;
    /**
     * oldDeviceCode is stored independently of deviceCode, so a request can carry both values;
     * nothing in this class compares or links them.
     */
    private String oldDeviceCode;
    private String deviceInfo;
    private String deviceToken;
    private String thirdPartyType;
    /**
     * unionid and realUnionid are separate fields, so setting one never changes the other, and
     * either may be null while the other is set.
     */
    private String unionid;
    private String unionName;
    /**
     * loginStatus is a String rather than a boolean or int, so any check against it must be a
     * string comparison, and null is possible when it is never set.
     */
    private String loginStatus;
    /**
     * realUnionid, invitationCode and verifyCode are public, so code in any package can assign
     * them directly and skip the setters; the getters return whatever was last written by either
     * route.
     */
    public String realUnionid;
    public String invitationCode;
    public String verifyCode;
    /**
     * The fields from imsi through imei have getters and setters but are not printed by toString.
     */
    private String imsi;
    private String wifiMac;
    private String uuid;
    private String mac;
    private String androidId;
    private String systemVersion;
    private String imei;

    public String getAndroidId() {
        return androidId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getMac() {
        return mac;
    }

    public String getOldDeviceCode() {
        return oldDeviceCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRealUnionid() {
        return realUnionid;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVersion() {
        return version;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOldDeviceCode(String oldDeviceCode) {
        this.oldDeviceCode = oldDeviceCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRealUnionid(String realUnionid) {
        this.realUnionid = realUnionid;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    @Override
    public String toString() {
        // Entries follow declaration order except umDeviceToken, which is inserted between
        // loginStatus and realUnionid and is not declared in this class. Every value is quoted, so
        // an unset field prints as 'null'.
        return "ThirdLoginRequestBean{" +
                "phone='" + phone + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", identityType='" + identityType + '\'' +
                ", platform='" + platform + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", version='" + version + '\'' +
                ", oldDeviceCode='" + oldDeviceCode + '\'' +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", thirdPartyType='" + thirdPartyType + '\'' +
                ", unionid='" + unionid + '\'' +
                ", unionName='" + unionName + '\'' +
                ", loginStatus='" + loginStatus + '\'' +
                ", umDeviceToken='" + umDeviceToken + '\'' +
                ", realUnionid='" + realUnionid + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                '}';
    }
}
