/*
 * Request body for registration that extends TokenReqBean with account inputs (phone with area
 * code, email, password, verification and invitation codes, identity type) and device and channel
 * details. Most fields start as null and are filled through setters, but four are filled when the
 * object is built: systemLang from CommonUtils.getLanguageOverride(), deviceBrand and deviceModel
 * from android.os.Build, and pushSwitch from CommonUtils.isVpnAuthorized(). As field initializers
 * they capture the state at construction and do not follow later changes, though setters can
 * replace them. toString prints a subset of the fields along with the inherited umDeviceToken.
 */
package com.zx.a2_melvatec.core.bean.register;

import android.os.Build;

import com.zx.a2_melvatec.core.bean.reqtoken.TokenReqBean;

import app.util.CommonUtils;

/**
 * TokenReqBean's constructor runs first, then the field initializers below in the order written.
 */
public class RegisterRequestBean extends TokenReqBean {

    /**
     * Phone and email are separate fields; nothing here requires either one or checks its format.
     */
    private String phone;
    /**
     * The area code is kept apart from the phone number, so callers set both.
     */
    private String areaCode;
    private String email;
    private String password;
    private String verifyCode;
    private String invitationCode;
    /**
     * identityType is a String here, unlike the int identityType in RegisterBean and
     * RedmptionCodeBean, so values must be converted when moving between them.
     */
    private String identityType;
    private String platform;
    private String deviceCode;
    private String version;
    /**
     * oldDeviceCode sits beside deviceCode as its own value; both are plain strings supplied by
     * the caller.
     */
    private String oldDeviceCode;
    private String mac;
    private String wifiMac;
    private String imei;
    private String imsi;
    private String uuid;
    private String androidId;
    private String systemVersion;
    /**
     * The channel fields are plain strings supplied by the caller; none is filled automatically.
     */
    private String afChannel;
    private String appflyerChannel;
    private String appflyerChannelState;
    private String appflyerFirflag;
    private String channelPromotion;
    /**
     * Read once when the instance is created, so a language change after construction is not seen
     * unless setSystemLang is called.
     */
    private String systemLang = CommonUtils.getLanguageOverride();//系统语言
    /**
     * Build.BRAND and Build.MODEL are Android's static device strings, copied at construction; the
     * setters below can replace them.
     */
    private String deviceBrand = Build.BRAND;//手机品牌
    private String deviceModel = Build.MODEL;
    /**
     * Evaluated once at construction: "1" when CommonUtils.isVpnAuthorized() returns true,
     * otherwise "0"; a request built before that state changes keeps the old value unless
     * setPushSwitch is called.
     */
    private String pushSwitch = CommonUtils.isVpnAuthorized() ? "1" : "0";//开启消息通知的权限-开关状态

    public String getAfChannel() {
        return afChannel;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppflyerChannel() {
        return appflyerChannel;
    }

    public String getAppflyerChannelState() {
        return appflyerChannelState;
    }

    public String getAppflyerFirflag() {
        return appflyerFirflag;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getChannelPromotion() {
        return channelPromotion;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceModel() {
        return deviceModel;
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

    /**
     * Returns the construction-time value or the last one passed to setPushSwitch.
     */
    public String getPushSwitch() {
        return pushSwitch;
    }

    public String getSystemLang() {
        return systemLang;
    }

    public String getSystemVersion() {
        return systemVersion;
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

    public void setAfChannel(String afChannel) {
        this.afChannel = afChannel;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppflyerChannel(String appflyerChannel) {
        this.appflyerChannel = appflyerChannel;
    }

    public void setAppflyerChannelState(String appflyerChannelState) {
        this.appflyerChannelState = appflyerChannelState;
    }

    public void setAppflyerFirflag(String appflyerFirflag) {
        this.appflyerFirflag = appflyerFirflag;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setChannelPromotion(String channelPromotion) {
        this.channelPromotion = channelPromotion;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Takes the identity type as text, so pass the number's string form, for example "1" rather
     * than 1.
     */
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

    /**
     * The initializer only produces "1" or "0", but this setter accepts any string, including
     * null.
     */
    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    /**
     * Overwrites the language captured at construction.
     */
    public void setSystemLang(String systemLang) {
        this.systemLang = systemLang;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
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
        // Covers the fields from phone through systemVersion, with the inherited umDeviceToken
        // placed after oldDeviceCode; the channel fields, systemLang, deviceBrand, deviceModel and
        // pushSwitch do not appear.
        return "RegisterRequestBean{" +
                "phone='" + phone + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", identityType='" + identityType + '\'' +
                ", platform='" + platform + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", version='" + version + '\'' +
                ", oldDeviceCode='" + oldDeviceCode + '\'' +
                ", umDeviceToken='" + umDeviceToken + '\'' +
                ", mac='" + mac + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", uuid='" + uuid + '\'' +
                ", androidId='" + androidId + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                '}';
    }
}
