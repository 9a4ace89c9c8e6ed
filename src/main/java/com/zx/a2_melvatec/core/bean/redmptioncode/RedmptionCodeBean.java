/*
 * Extends BaseUserInfo with the data of a redeemed code: start, end and event times as strings,
 * int codes for identity type, grade and type, plus an invitation code and username. Getters and
 * setters pass values through unchanged, and toString joins these fields with vipInfo and tagInfo,
 * which it reads from the inheritance chain.
 */
package com.zx.a2_melvatec.core.bean.redmptioncode;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

public class RedmptionCodeBean extends BaseUserInfo {

    /**
     * endTime : 2022-06-01 16:46:35
     * identityType : 1
     * grade : 0
     * startTime : 2022-05-01 16:46:35
     * time : 2022-04-27 10:22:59
     * type : 1
     */

    private String endTime;
    /**
     * The int fields default to 0 when not set, so a 0 here can't be told apart from a value that
     * was never filled.
     */
    private int identityType;
    private int grade;
    /**
     * Times are kept as raw strings; nothing in this class parses or compares them.
     */
    private String startTime;
    private String time;
    private int type;
    private String invitationCode;
    private String username;

    public String getEndTime() {
        return endTime;
    }

    public int getGrade() {
        return grade;
    }

    public int getIdentityType() {
        return identityType;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // vipInfo and tagInfo are not declared in this class, so they must stay visible from
        // BaseUserInfo or above for this to compile.
        return "RedmptionCodeBean{" +
                "endTime='" + endTime + '\'' +
                ", identityType=" + identityType +
                ", grade=" + grade +
                ", startTime='" + startTime + '\'' +
                ", time='" + time + '\'' +
                ", type='" + type + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", username='" + username + '\'' +
                ", vipInfo=" + vipInfo +
                ", tagInfo=" + tagInfo +
                '}';
    }
}
