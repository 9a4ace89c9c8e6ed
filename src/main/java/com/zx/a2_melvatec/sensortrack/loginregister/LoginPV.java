/*
 * Holds two ints, type and sourceseat, behind plain getters and setters with no validation. Both
 * read 0 until a caller sets them.
 */
package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * @Description 登录页面的pv
 */
public class LoginPV {
    private int type;
    //登录页面来源
    private int sourceseat;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceseat() {
        return sourceseat;
    }

    public void setSourceseat(int sourceseat) {
        this.sourceseat = sourceseat;
    }
}
