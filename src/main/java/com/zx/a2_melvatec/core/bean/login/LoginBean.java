/*
 * Holds the account data returned after a login, on top of whatever BaseUserInfo already carries:
 * identity and contact details, linked social-account names, the session token, and several int
 * status and quota values. Each field has a plain getter and setter with no checks, so a value
 * stays null or 0 until it is set. toString builds its text from the fields declared here and then
 * appends the parent's own toString.
 */
package com.zx.a2_melvatec.core.bean.login;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

/**
 * 类描述 : 登录后获取到的登录信息，继承BaseUserInfo
 *
 */
public class LoginBean extends BaseUserInfo {


    private String username;
    private String areaCode;
    private String identityType;
    private String invitationCode;
    /**
     * Like the other String fields, the token stays null until setToken is called; nothing here
     * checks, trims or copies what is passed in.
     */
    private String token;
    private String time;
    private String country;
    /**
     * The int fields, this one included, default to 0 when never set, so a reader cannot tell a
     * returned 0 from a value that was never supplied.
     */
    private int firstLogin;
    private String wx;
    private String qq;
    private String phone;
    private String email;
    /**
     * Kept as a String, unlike int values such as firstLogin, so callers compare it as text; any
     * value, null included, is stored as given.
     */
    private String isSetPwd;
    private int loginStatus;
    private String facebookName;
    private String googleName;
    private int freeDay;


    /**
     * These four ints are read and set like the fields above, but they are not part of the
     * toString output.
     */
    private int programList;
    private int isEditNickName;
    private int isOnlineLimit;
    private int freeType;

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

    public int getIsOnlineLimit() {
        return isOnlineLimit;
    }

    public String getIsSetPwd() {
        return isSetPwd;
    }

    public int getLoginStatus() {
        return loginStatus;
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

    /**
     * Setters store the argument unchanged, and setting one field never touches another.
     */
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

    public void setIsOnlineLimit(int isOnlineLimit) {
        this.isOnlineLimit = isOnlineLimit;
    }

    public void setIsSetPwd(String isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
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

    /**
     * Gives one line of text covering username through freeDay, with String values in single
     * quotes and ints printed bare, then adds super.toString() under "parent". A null String shows
     * as the text null inside the quotes, for example username='null'.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "username='" + username + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", identityType='" + identityType + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", token='" + token + '\'' +
                ", time='" + time + '\'' +
                ", country='" + country + '\'' +
                ", firstLogin=" + firstLogin +
                ", wx='" + wx + '\'' +
                ", qq='" + qq + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", isSetPwd='" + isSetPwd + '\'' +
                ", loginStatus=" + loginStatus +
                ", facebookName='" + facebookName + '\'' +
                ", googleName='" + googleName + '\'' +
                ", freeDay=" + freeDay +

                ", parent=" + super.toString() + '}';
    }
}
