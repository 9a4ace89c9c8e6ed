/*
 * Extends BaseUserInfo with the values tied to a registration: area code, free-day count and type,
 * identity type, a time string, invitation code, token and username. Values pass through the
 * getters and setters unchanged, and toString lists them followed by the superclass's own string.
 */
package com.zx.a2_melvatec.core.bean.register;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

public class RegisterBean extends BaseUserInfo {

    /**
     * areaCode : 86
     * freeDay : 1
     * freeType : 1
     * identityType : 1
     * time : 2022-04-12 18:20:08
     */

    private String areaCode;
    /**
     * freeDay, freeType and identityType are ints, so they read as 0 when not set.
     */
    private int freeDay;
    private int freeType;
    private int identityType;
    /**
     * time is kept as a raw string and is never parsed here.
     */
    private String time;
    private String invitationCode;
    /**
     * The token is stored and returned exactly as given; this class does not check it.
     */
    private String token;
    private String username;

    public String getAreaCode() {
        return areaCode;
    }

    public int getFreeDay() {
        return freeDay;
    }

    public int getFreeType() {
        return freeType;
    }

    public int getIdentityType() {
        return identityType;
    }

    public String getInvitationCode() {
        return invitationCode;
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

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setFreeDay(int freeDay) {
        this.freeDay = freeDay;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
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

    @Override
    public String toString() {
        // Appends super.toString() last, so the inherited part prints in whatever form
        // BaseUserInfo's chain defines, and falls back to Object's class-name-and-hash form if no
        // class in that chain overrides it.
        return "RegisterBean{" +
                "areaCode='" + areaCode + '\'' +
                ", freeDay=" + freeDay +
                ", freeType=" + freeType +
                ", identityType=" + identityType +
                ", time='" + time + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", token='" + token + '\'' +
                ", username='" + username + '\'' +
                ", super='" + super.toString() +
                '}';
    }
}
