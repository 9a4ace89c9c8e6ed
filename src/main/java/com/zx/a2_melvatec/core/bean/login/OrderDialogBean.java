/*
 * Groups three dialog objects by level: an AppCompat AlertDialog, an untyped Object and an
 * AdManager from the ad library. Each stays null until its setter is called. Because secondLevel
 * is typed Object, readers must cast it to whatever type was stored.
 */
package com.zx.a2_melvatec.core.bean.login;

import androidx.appcompat.app.AlertDialog;

import com.uuch.adlibrary.AdManager;

/**
 * 类描述 :  多级弹窗 弹窗内容
 */
public class OrderDialogBean {


    private AlertDialog firstLevel;
    private Object secondLevel;
    private AdManager thirdLevel;

    public AlertDialog getFirstLevel() {
        return firstLevel;
    }

    public Object getSecondLevel() {
        return secondLevel;
    }

    public AdManager getThirdLevel() {
        return thirdLevel;
    }

    public void setFirstLevel(AlertDialog firstLevel) {
        this.firstLevel = firstLevel;
    }

    public void setSecondLevel(Object secondLevel) {
        this.secondLevel = secondLevel;
    }

    public void setThirdLevel(AdManager thirdLevel) {
        this.thirdLevel = thirdLevel;
    }
}
