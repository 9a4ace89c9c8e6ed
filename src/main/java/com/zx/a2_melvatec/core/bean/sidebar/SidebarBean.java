package com.zx.a2_melvatec.core.bean.sidebar;

/**
 * One entry of the "mine" page grid: name, icon (a mipmap name or an image url), type, url
 * and the unread count shown on its badge (null hides the badge).
 */
public class SidebarBean {
    private String name;
    private String icon;
    private int type;
    private String url;
    private String count;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
