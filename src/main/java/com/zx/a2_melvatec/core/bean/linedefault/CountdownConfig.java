/*
 * Holds four string fields (content, countdown, countdownSwitch, nowTime) with plain getters and
 * setters; nothing is parsed or checked here, so callers must convert these strings themselves and
 * handle null when a field was never set.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

public class CountdownConfig {

    private String content;
    private String countdown;
    private String countdownSwitch;
    private String nowTime;

    public String getContent() {
        return content;
    }

    public String getCountdown() {
        return countdown;
    }

    public String getCountdownSwitch() {
        return countdownSwitch;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setCountdownSwitch(String countdownSwitch) {
        this.countdownSwitch = countdownSwitch;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

}
