/*
 * Holds two strings, unionid and nickname, each null until its setter runs.
 */
package com.zx.a2_melvatec.core.bean.info;

public class FacebookInfoBean {
    private String unionid;
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * toString quotes both values, so a null shows as 'null' and an empty string as two quote
     * marks.
     */
    @Override
    public String toString() {
        return "FacebookInfoBean{" +
                "unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
