package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Mini game a web page asks to open: its url, game and activity ids, and whether to show the
 * countdown.
 */
public class MiniGame {
    private String url;
    private int miniGameId;
    private int activityId;
    private boolean showDownTime;

    public String getUrl() {
        return url;
    }

    public int getMiniGameId() {
        return miniGameId;
    }

    public int getActivityId() {
        return activityId;
    }

    public boolean isShowDownTime() {
        return showDownTime;
    }
}
