package com.zx.a2_melvatec.core.bean.changepwd;

/**
 * Response to a password change: the new token and the game and video limits.
 */
public class ChangePwdBean {
    private String token;
    private int gameLimit;
    private int videoLimit;

    public String getToken() {
        return token;
    }

    public int getGameLimit() {
        return gameLimit;
    }

    public int getVideoLimit() {
        return videoLimit;
    }
}
