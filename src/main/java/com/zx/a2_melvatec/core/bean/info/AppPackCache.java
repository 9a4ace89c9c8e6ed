/*
 * Holds one public string that starts empty, not null, and can be replaced through the setter.
 */
package com.zx.a2_melvatec.core.bean.info;

public class AppPackCache {
    public String packinfoString="";

    public String getPackinfoString() {
        return packinfoString;
    }

    public void setPackinfoString(String packinfoString) {
        this.packinfoString = packinfoString;
    }
}
