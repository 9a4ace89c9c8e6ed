/*
 * Describes an installed app with an icon drawable, package name, app name, type, a verified flag
 * and an int sort key.
 */
package com.zx.a2_melvatec.core.bean.info;

import android.graphics.drawable.Drawable;

public class AppInfo {
    /**
     * Sort starts at 19999 rather than 0, so an entry whose sort is never set keeps that value;
     * PackInfoList uses the same starting value.
     */
    private int sort = 19999;
    /**
     * The drawable is an Android object held by reference, so the icon stays reachable for as long
     * as this object does.
     */
    private Drawable icon;
    private String packageName, appName, appType;
    private boolean verified;


    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getSort() {
        return sort;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * toString prints the icon through its own toString and the three strings in quotes, but
     * leaves out sort and verified.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "icon=" + icon +
                ", packageName='" + packageName + '\'' +
                ", appName='" + appName + '\'' +
                ", appType='" + appType + '\'' +
                '}';
    }
}
