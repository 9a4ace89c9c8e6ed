/*
 * Holds the fields of one notice record: two strings (content and clickContent) and four ints (id,
 * registerDays, userVipFlag, type), each with a plain getter and setter and no checks. The int
 * fields default to 0 and the strings to null, so an int that was never set cannot be told apart
 * from an explicit 0.
 */
package com.zx.a2_melvatec.core.bean.vipbottomnotice;

public class VipBottomNoticeBean {

    private String clickContent;
    private int id;
    private int registerDays;
    private int userVipFlag;
    private int type;
    private String content;

    public String getClickContent() {
        return clickContent;
    }

    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setRegisterDays(int registerDays) {
        this.registerDays = registerDays;
    }

    public int getRegisterDays() {
        return registerDays;
    }

    public void setUserVipFlag(int userVipFlag) {
        this.userVipFlag = userVipFlag;
    }

    public int getUserVipFlag() {
        return userVipFlag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Lists all six fields; the two strings print in single quotes and show as 'null' when
        // unset.
        return "VipBottomNoticeBean{" +
                "clickContent='" + clickContent + '\'' +
                ", id=" + id +
                ", registerDays=" + registerDays +
                ", userVipFlag=" + userVipFlag +
                ", type=" + type +
                ", content='" + content + '\'' +
                '}';
    }
}
