/*
 * Holds the two integer fields of a response shaped like the JSON sample below, timeType and
 * vipTime, each 0 until set.
 */
package com.zx.a2_melvatec.core.bean.minigame;

/***
 *
 *{
    "timeType": 1,
    "vipTime": 2
    }
 *
 */
public class MiniGameResp {

    /**
     * timeType : 1
     * vipTime : 2
     */

    private int timeType;
    private int vipTime;

    public int getTimeType() {
        return timeType;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }
}
