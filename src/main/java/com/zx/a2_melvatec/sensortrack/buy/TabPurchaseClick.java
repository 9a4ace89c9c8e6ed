/*
 * Holds a single int login value behind a plain getter and setter. Unset, it reads 0.
 */
package com.zx.a2_melvatec.sensortrack.buy;

/**
 * @Description tabbar上的purchase点击次数
 */
public class TabPurchaseClick {
    //是否登录
    private int login;
    public int getLogin() {
        return login;
    }

    public void setLogin(int login) {
        this.login = login;
    }
}
