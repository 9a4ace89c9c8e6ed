/*
 * Holds four strings, unionid, realUnionid, openid and nickname, each null until its setter runs,
 * with a toString that lists all four.
 */
package com.zx.a2_melvatec.core.bean.info;

public class ThirdInfoBean {
    /**
     * unionid and realUnionid are separate fields that this code never links, so setting one
     * leaves the other unchanged.
     */
    private String unionid;
    private String nickname;
    private String realUnionid;
    private String openid;

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRealUnionid() {
        return realUnionid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRealUnionid(String realUnionid) {
        this.realUnionid = realUnionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * toString prints the fields in declaration order, each inside single quotes, so a null shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return "ThirdInfoBean{" +
                "unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realUnionid='" + realUnionid + '\'' +
                ", openid='" + openid + '\'' +
                '}';
    }
}
