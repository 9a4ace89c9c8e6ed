package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Account data sent to the account-cancel web page: bound third-party accounts, the bind
 * list, uid and whether a password is set. Also read back from the page for the bind list.
 */
public class CancelData {
    private String wx;
    private String qq;
    private String google;
    private String facebook;
    private String bind;
    private String uid;
    private int password;

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPassword(int password) {
        this.password = password;
    }
}
