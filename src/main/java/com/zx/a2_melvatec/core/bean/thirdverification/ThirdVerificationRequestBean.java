/*
 * Carries the request data for a third-party login or verification call, built on the token
 * request type it extends. The constructor fills the push switch, system language, device brand
 * and model, and the TLS DNS flag from the current device and app state. Every other field
 * declared here starts null or 0 and is filled through setters before the bean is used. getToken
 * and setToken are overridden to read and write thirdToken, so code that goes through the parent
 * type's token accessors works on the third-party token. toString prints a subset of the fields
 * plus the inherited umDeviceToken.
 */
package com.zx.a2_melvatec.core.bean.thirdverification;

import android.os.Build;

import com.zx.a2_melvatec.core.bean.linejsonconfig.TlsDns;
import com.zx.a2_melvatec.core.bean.reqtoken.TokenReqBean;

import app.util.BeanFactory;
import app.util.CommonUtils;

public class ThirdVerificationRequestBean extends TokenReqBean {
    private String thirdPartyType;    //第三方类型
    private String unionid;
    private String unionName;
    private String version;
    private String realUnionid;
    private String platform;
    private String systemLang;
    private String pushSwitch;
    /**
     * Boxed Double, so unlike the int fields it can be null when no value is set.
     */
    private Double delTokenId;
    private String invitationCode;
    /**
     * The int fields loginType, isVerifyLogout and isVerifyOnline default to 0 until their setters
     * run.
     */
    private int loginType;
    private int isVerifyLogout;
    private int isVerifyOnline;
    private String channelPromotion;
    private String afChannel;
    private String appflyerFirflag;
    private String appflyerChannelState;
    private String appflyerChannel;
    /**
     * Defaults to 0 until setThirdPartyRegisterType is called.
     */
    private int thirdPartyRegisterType;
    private String deviceBrand;
    private String deviceModel;
    private String thirdToken;
    private String mac;
    private String wifiMac;
    private String imei;
    private String imsi;
    private String uuid;
    private String androidId;
    private String systemVersion;
    private String deviceSystem;
    private String deviceCode;
    /**
     * 1 when TLS DNS was on at construction, otherwise 0; setTlsDns can overwrite it afterwards.
     */
    private int tlsDns;
    private String openid;

    public ThirdVerificationRequestBean() {
        // Stored as the string "1" or "0", read once here, so a later change to VPN authorization
        // is not reflected unless setPushSwitch is called.
        pushSwitch = CommonUtils.isVpnAuthorized() ? "1" : "0";
        // Language is captured at construction; a later override needs setSystemLang to be seen in
        // this bean.
        systemLang = CommonUtils.getLanguageOverride();
        // Brand and model come from android.os.Build, which are fixed for the device, so they are
        // valid as soon as the bean exists.
        deviceBrand = Build.BRAND;
        deviceModel = Build.MODEL;
        // Only the on case is handled: when TlsDns.isOn() is false, tlsDns keeps its default 0.
        if (BeanFactory.get(TlsDns.class).isOn()) {
            tlsDns = 1;
        }
    }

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

    public String getChannelPromotion() {
        return channelPromotion;
    }

    public Double getDelTokenId() {
        return delTokenId;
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

    public String getDeviceSystem() {
        return deviceSystem;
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

    public String getOpenid() {
        return openid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPushSwitch() {
        return pushSwitch;
    }

    public String getRealUnionid() {
        return realUnionid;
    }

    public String getSystemLang() {
        return systemLang;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public int getThirdPartyRegisterType() {
        return thirdPartyRegisterType;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    /**
     * Returns the same field as getToken, so both getters always agree.
     */
    public String getThirdToken() {
        return thirdToken;
    }

    public int getTlsDns() {
        return tlsDns;
    }

    /**
     * Redirects the parent's token getter to thirdToken, so callers using the parent type receive
     * the third-party token.
     */
    @Override
    public String getToken() {
        return thirdToken;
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

    public void setChannelPromotion(String channelPromotion) {
        this.channelPromotion = channelPromotion;
    }

    /**
     * Accepts null, which clears the id rather than setting it to 0.
     */
    public void setDelTokenId(Double delTokenId) {
        this.delTokenId = delTokenId;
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

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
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

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public void setRealUnionid(String realUnionid) {
        this.realUnionid = realUnionid;
    }

    public void setSystemLang(String systemLang) {
        this.systemLang = systemLang;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setThirdPartyRegisterType(int thirdPartyRegisterType) {
        this.thirdPartyRegisterType = thirdPartyRegisterType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    /**
     * Writes the same field as setToken; whichever of the two runs last decides the value.
     */
    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setTlsDns(int tlsDns) {
        this.tlsDns = tlsDns;
    }

    /**
     * Overrides the parent's setter to store into thirdToken, so setToken("a") followed by
     * getThirdToken() returns "a".
     */
    @Override
    public void setToken(String token) {
        this.thirdToken = token;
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

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    @Override
    public String toString() {
        // Lists only some fields: pushSwitch, delTokenId, invitationCode, loginType,
        // isVerifyLogout, the channel fields, thirdPartyRegisterType, deviceSystem, tlsDns and
        // openid are left out. umDeviceToken is read from the parent class, so it must be visible
        // to this subclass.
        return "ThirdVerificationRequestBean{" +
                "thirdPartyType='" + thirdPartyType + '\'' +
                ", unionid='" + unionid + '\'' +
                ", unionName='" + unionName + '\'' +
                ", version='" + version + '\'' +
                ", realUnionid='" + realUnionid + '\'' +
                ", platform='" + platform + '\'' +
                ", systemLang='" + systemLang + '\'' +
                ", isVerifyOnline=" + isVerifyOnline +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", thirdToken='" + thirdToken + '\'' +
                ", mac='" + mac + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", uuid='" + uuid + '\'' +
                ", androidId='" + androidId + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", umDeviceToken='" + umDeviceToken + '\'' +
                '}';
    }
}
