package com.zx.a2_melvatec.core.bean.question;

/**
 * One supported app: its name and icon url.
 */
public class AppListBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
