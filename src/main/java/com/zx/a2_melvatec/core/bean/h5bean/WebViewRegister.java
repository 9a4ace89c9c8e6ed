/*
 * Holds one string, null until set, behind a plain getter and setter.
 */
package com.zx.a2_melvatec.core.bean.h5bean;

public class WebViewRegister {
    private String gotoWhere;

    public String getGotoWhere() {
        return gotoWhere;
    }

    public void setGotoWhere(String gotoWhere) {
        this.gotoWhere = gotoWhere;
    }
}
