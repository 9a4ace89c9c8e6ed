/*
 * Holds an ArrayList of AppInfo entries, which stays null until setInfoList is called.
 */
package com.zx.a2_melvatec.core.bean.info;

import java.util.ArrayList;

public class CacheAppInfo {
    private ArrayList<AppInfo> infoList;

    public ArrayList<AppInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(ArrayList<AppInfo> infoList) {
        this.infoList = infoList;
    }
}
