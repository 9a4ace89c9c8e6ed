/*
 * Wraps a sidebar menu payload: a list of MenuListBean entries, the timestamp of the cached
 * version, a flag saying whether that version is the latest, and an int authMode. It has no logic.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

import java.util.List;

/**
 * 侧边栏菜单
 */
public class MenuBean {
    private boolean isLatest;   //是否已是最新
    /**
     * Null until setList is called; an empty list is stored as given.
     */
    private List<MenuListBean> list;  //侧边栏菜单数据
    private String versionTimestamp; //数据缓存时间
    /**
     * A plain int defaulting to 0; no meaning is assigned to its values in this class.
     */
    private int authMode;            //认证方式

    public int getAuthMode() {
        return authMode;
    }

    public List<MenuListBean> getList() {
        return list;
    }

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    /**
     * The setter is named setLatest and pairs with isLatest, not with setIsLatest.
     */
    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public void setList(List<MenuListBean> list) {
        this.list = list;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }

}
