package com.zx.a2_melvatec.core.bean.info;

import java.util.Random;

public class AppUpdateTimes {
    /**
     * 次数
     */
    private int num;
    /**
     * 时间戳
     */
    private long timeTemp;
    /**
     * Defaults to 0 until set.
     */
    private int isUpload;

    public int getIsUpload() {
        return isUpload;
    }

    public int getNum() {
        return num;
    }

    public long getTimeTemp() {
        return timeTemp;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public void setNum(int num) {
        this.num = num;
    }

    // Stores the given time plus a random offset of 0 to 23 whole hours.
    public void setTimeTemp(long timeTemp) {
        // Worked number: 23 × 1000 × 60 × 60 = 82,800,000 ms. That is the largest offset, and it
        // still fits in int arithmetic before being added to the long.
        this.timeTemp = timeTemp + (new Random().nextInt(24) * 1000 * 60 * 60);
    }
}
