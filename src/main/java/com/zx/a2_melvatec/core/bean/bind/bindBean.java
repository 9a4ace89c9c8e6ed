/*
 * Holds an area code, name, username, unionid and an int third-party type, each read and written
 * through plain accessors with no checks.
 */
package com.zx.a2_melvatec.core.bean.bind;

public class bindBean {
    private String areaCode;
    private String name;
    /**
     * This is an int, so an unset value reads as 0 rather than null, unlike the String type in
     * BindRequestBean.
     */
    private int thirdPartyType;
    private String unionid;
    private String username;

    public bindBean() {
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getName() {
        return this.name;
    }

    public int getThirdPartyType() {
        return this.thirdPartyType;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThirdPartyType(int thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints thirdPartyType, name, areaCode and username; unionid is not included.
        return "bindBean{thirdPartyType=" + this.thirdPartyType + ", name='" + this.name + '\'' + ", areaCode='" + this.areaCode + '\'' + ", username='" + this.username + '\'' + '}';
    }
}
