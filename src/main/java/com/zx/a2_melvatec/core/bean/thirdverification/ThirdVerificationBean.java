/*
 * Carries the result of a third-party verification as a mutable bean extending BaseUserInfo. It
 * holds an isExist flag, login and password-set markers, a token, contact details, third-party
 * names, and the ints freeType, programList and freeDay. Values are stored and returned unchanged
 * through getters and setters; nothing is computed or validated. thirdPartyRegisterType is the
 * only field with an initializer (2); every other int starts at 0 and every String at null.
 * toString prints most but not all of the fields and appends vipDay, which this class does not
 * declare.
 */
package com.zx.a2_melvatec.core.bean.thirdverification;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

public class ThirdVerificationBean extends BaseUserInfo {

    /**
     * isExist is an int while isSetPwd is a String, so the two kinds of flag need different
     * comparisons, numeric for one and string for the other.
     */
    private int isExist;
    private String isSetPwd;
    private String qq;
    private String wx;
    private String username;
    private String token;
    private String invitationCode;
    private String identityType;
    private String time;
    /**
     * firstLogin reads as 0 when never set, which can't be told apart from an explicit 0.
     */
    private int firstLogin;
    private String areaCode;
    private String country;
    private String phone;
    private String email;
    private String facebookName;
    private String googleName;
    /**
     * isOnlineLimit and isEditNickName have accessors but are not included in toString.
     */
    private int isOnlineLimit;

    private int isEditNickName;
    private String thirdPartyType;
    /**
     * Starts at 2 rather than 0, so an object built without calling setThirdPartyRegisterType
     * still reports 2 from getThirdPartyRegisterType.
     */
    private int thirdPartyRegisterType=2;

    /**
     * freeType, programList and freeDay default to 0 and are also left out of toString.
     */
    private int freeType;
    private int programList;
    private int freeDay;


    public String getAreaCode() {
        return areaCode;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookName() {
        return facebookName;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public int getFreeDay() {
        return freeDay;
    }

    public int getFreeType() {
        return freeType;
    }

    public String getGoogleName() {
        return googleName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getIsEditNickName() {
        return isEditNickName;
    }

    public int getIsExist() {
        return isExist;
    }

    public int getIsOnlineLimit() {
        return isOnlineLimit;
    }

    public String getIsSetPwd() {
        return isSetPwd;
    }

    public String getPhone() {
        return phone;
    }

    public int getProgramList() {
        return programList;
    }

    public String getQq() {
        return qq;
    }

    public int getThirdPartyRegisterType() {
        return thirdPartyRegisterType;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public String getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getWx() {
        return wx;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setFreeDay(int freeDay) {
        this.freeDay = freeDay;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setGoogleName(String googleName) {
        this.googleName = googleName;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsEditNickName(int isEditNickName) {
        this.isEditNickName = isEditNickName;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setIsOnlineLimit(int isOnlineLimit) {
        this.isOnlineLimit = isOnlineLimit;
    }

    public void setIsSetPwd(String isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProgramList(int programList) {
        this.programList = programList;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setThirdPartyRegisterType(int thirdPartyRegisterType) {
        this.thirdPartyRegisterType = thirdPartyRegisterType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order up to thirdPartyType, skipping isOnlineLimit,
        // isEditNickName, thirdPartyRegisterType, freeType, programList and freeDay. It then adds
        // vipDay in quotes; that name is not declared here, so the value is resolved from the
        // BaseUserInfo side.
        return "ThirdVerificationBean{" +
                "isExist=" + isExist +
                ", isSetPwd='" + isSetPwd + '\'' +
                ", qq='" + qq + '\'' +
                ", wx='" + wx + '\'' +
                ", username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", identityType='" + identityType + '\'' +
                ", time='" + time + '\'' +
                ", firstLogin=" + firstLogin +
                ", areaCode='" + areaCode + '\'' +
                ", country='" + country + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", facebookName='" + facebookName + '\'' +
                ", googleName='" + googleName + '\'' +
                ", thirdPartyType='" + thirdPartyType + '\'' +
                ", vipDay='" + vipDay + '\'' +
                '}';
    }
}
