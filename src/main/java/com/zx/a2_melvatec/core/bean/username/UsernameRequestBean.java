package com.zx.a2_melvatec.core.bean.username;

/**
 * Request body for changing the nickname.
 */
public class UsernameRequestBean {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
