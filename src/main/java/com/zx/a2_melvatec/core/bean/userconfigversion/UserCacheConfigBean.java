/*
 * Holds a per-user cache of client settings: the user id, the pack being sped up, recent and
 * default lines keyed by an integer, per-key game area and app proxy choices, several lists of
 * page names, a theme and two boolean switches. Every collection and the theme start as empty or
 * new instances, so a fresh object returns non-null from those getters, while uid and
 * speedingPackinfo start null. Getters hand back the stored collection itself, so callers that add
 * or remove entries change this object directly. Setters replace the reference, null included.
 */
package com.zx.a2_melvatec.core.bean.userconfigversion;

import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCacheConfigBean {

    private String uid;

    private PackInfoList speedingPackinfo;
    /**
     * Maps an integer key to one line entry, so putting a second line under the same key replaces
     * the earlier one.
     */
    private Map<Integer, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> recentLines = new HashMap<>();
    private Map<Integer, LineSelectStatusBean> defaultLines = new HashMap<>();
    private Map<Integer, Integer> gameAreas = new HashMap<>();
    private Map<Integer,Boolean> appProxy=new HashMap<>();
    private List<String> gamePageList = new ArrayList<>();
    private List<String> needSpeedPack = new ArrayList<>();
    private List<String> videoPageList = new ArrayList<>();
    private List<String> globalPageList = new ArrayList<>();
    /**
     * exceptionNet and dns are primitives, so they read false until set and can never be null.
     */
    private boolean exceptionNet;
    /**
     * Begins as a new Wallpaper rather than null, so getTheme returns an object unless setTheme is
     * given null.
     */
    private Wallpaper theme = new Wallpaper();
    private boolean dns;

    public PackInfoList getSpeedingPackinfo() {
        return speedingPackinfo;
    }

    public void setSpeedingPackinfo(PackInfoList speedingPackinfo) {
        this.speedingPackinfo = speedingPackinfo;
    }

    public List<String> getNeedSpeedPack() {
        return needSpeedPack;
    }

    public boolean isExceptionNet() {
        return exceptionNet;
    }

    public void setExceptionNet(boolean exceptionNet) {
        this.exceptionNet = exceptionNet;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getNeedSpeedPack.
     */
    public void setNeedSpeedPack(List<String> needSpeedPack) {
        this.needSpeedPack = needSpeedPack;
    }

    public boolean isDns() {
        return dns;
    }

    public void setDns(boolean dns) {
        this.dns = dns;
    }

    public Map<Integer, Integer> getGameAreas() {
        return gameAreas;
    }

    public void setGameAreas(Map<Integer, Integer> gameAreas) {
        this.gameAreas = gameAreas;
    }

    public List<String> getVideoPageList() {
        return videoPageList;
    }

    public void setVideoPageList(List<String> videoPageList) {
        this.videoPageList = videoPageList;
    }

    public Wallpaper getTheme() {
        return theme;
    }

    public void setTheme(Wallpaper theme) {
        this.theme = theme;
    }

    public Map<Integer, Boolean> getAppProxy() {
        return appProxy;
    }

    public void setAppProxy(Map<Integer, Boolean> appProxy) {
        this.appProxy = appProxy;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Map<Integer, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getRecentLines() {
        return recentLines;
    }


    public void setRecentLines(Map<Integer, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> recentLines) {
        this.recentLines = recentLines;
    }

    public Map<Integer, LineSelectStatusBean> getDefaultLines() {
        return defaultLines;
    }

    public void setDefaultLines(Map<Integer, LineSelectStatusBean> defaultLines) {
        this.defaultLines = defaultLines;
    }

    public List<String> getGamePageList() {
        return gamePageList;
    }

    public void setGamePageList(List<String> gamePageList) {
        this.gamePageList = gamePageList;
    }

    public List<String> getGlobalPageList() {
        return globalPageList;
    }

    public void setGlobalPageList(List<String> globalPageList) {
        this.globalPageList = globalPageList;
    }
}
