/*
 * Carries the fields of a login request on top of what TokenReqBean provides: device identifiers,
 * account credentials, the login mode and flags such as the TLS DNS switch. A few values are
 * filled as soon as the object is built, from CommonUtils, android.os.Build and a TlsDns object
 * obtained from BeanFactory: system language, brand, model, the push switch and tlsDns. Everything
 * else starts null or 0 and is filled by the caller through the setters.
 */
package com.zx.a2_melvatec.core.bean.login;

import android.os.Build;

import com.zx.a2_melvatec.core.bean.linejsonconfig.TlsDns;
import com.zx.a2_melvatec.core.bean.reqtoken.TokenReqBean;

import app.util.BeanFactory;
import app.util.CommonUtils;

/**
 * 类描述 :  登录请求实体类
 */
public class LoginRequestBean extends TokenReqBean {
    private String mac;
    private String wifiMac;
    private String imei;
    private String imsi;
    private String uuid;
    private String androidId;
    private String systemVersion;
    private String deviceSystem;
    /**
     * Field initializers like this one run on every construction, before the constructor body. The
     * language is therefore read once per instance, and a later change to the override is not seen
     * unless setSystemLang is called.
     */
    private String systemLang = CommonUtils.getLanguageOverride();
    /**
     * Build.BRAND and Build.MODEL are the platform's brand and model strings for the device. They
     * are captured when the bean is built and can be replaced through their setters.
     */
    private String deviceBrand = Build.BRAND;
    private String deviceModel = Build.MODEL;
    /**
     * Stored as "1" when CommonUtils.isVpnAuthorized() returns true at construction and "0"
     * otherwise. For example, an instance built before authorization keeps "0" even if
     * authorization is granted afterwards.
     */
    private String pushSwitch = CommonUtils.isVpnAuthorized() ? "1" : "0";
    /**
     * Int flags such as this one stay 0 unless their setter is called.
     */
    private int isVerifyOnline;
    private String phone;
    private String areaCode;
    private String email;
    private String password;
    private String identityType;
    private String platform;
    private String deviceCode;
    private String version;//版本号
    /**
     * 登录方式
     */
    private int loginType;
    /***旧设备码***/
    private String oldDeviceCode;
    /***设备信息***/
    private String deviceInfo;
    private int isVerifyLogout;
    /***推送token***/
    private String deviceToken;
    /**
     * Changed only by the constructor or by setTlsDns; it stays 0 unless the TlsDns switch was on
     * when the bean was created.
     */
    private int tlsDns;
    /**
     * 删除token
     */
    private Double delTokenId;

    public String getAndroidId() {
        return androidId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns the boxed Double, which is null when never set, unlike the int fields that read 0.
     * Unboxing a null result to a primitive double would throw NullPointerException.
     */
    public Double getDelTokenId() {
        return delTokenId;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceSystem() {
        return deviceSystem;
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

    public int getIsVerifyLogout() {
        return isVerifyLogout;
    }

    public int getIsVerifyOnline() {
        return isVerifyOnline;
    }

    public int getLoginType() {
        return loginType;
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

    public String getPushSwitch() {
        return pushSwitch;
    }

    public String getSystemLang() {
        return systemLang;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public int getTlsDns() {
        return tlsDns;
    }

    public String getUuid() {
        return uuid;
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

    public void setDelTokenId(Double delTokenId) {
        this.delTokenId = delTokenId;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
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

    public void setIsVerifyLogout(int isVerifyLogout) {
        this.isVerifyLogout = isVerifyLogout;
    }

    public void setIsVerifyOnline(int isVerifyOnline) {
        this.isVerifyOnline = isVerifyOnline;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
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
     * Replaces the "1"/"0" value computed at construction; any string passed in is stored as it
     * is.
     */
    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public void setSystemLang(String systemLang) {
        this.systemLang = systemLang;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setTlsDns(int tlsDns) {
        this.tlsDns = tlsDns;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    /**
     * Runs after the field initializers, so systemLang, deviceBrand, deviceModel and pushSwitch
     * already hold their values. It then asks BeanFactory for the TlsDns instance and sets tlsDns
     * to 1 only when isOn() returns true; otherwise tlsDns keeps its default of 0. The returned
     * TlsDns is used without a null check.
     */
    public LoginRequestBean() {
        if (BeanFactory.get(TlsDns.class).isOn()) {
            tlsDns = 1;
        }
    }

    /**
     * Prints the listed fields as name='value' pairs, with isVerifyOnline as a bare int. Fields
     * such as loginType, tlsDns, pushSwitch, deviceSystem and delTokenId do not appear in the
     * text.
     */
    @Override
    public String toString() {
        return "LoginRequestBean{" +
                "mac='" + mac + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", uuid='" + uuid + '\'' +
                ", androidId='" + androidId + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", systemLang='" + systemLang + '\'' +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", isVerifyOnline=" + isVerifyOnline +
                ", phone='" + phone + '\'' +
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
                ", umDeviceToken='" + umDeviceToken + '\'' +
                '}';
    }
}
