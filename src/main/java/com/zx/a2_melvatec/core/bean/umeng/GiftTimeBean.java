/*
 * Holds three integers: a free type, a free day count and a bind award status. Each defaults to 0
 * until set, and no ranges are enforced.
 */
package com.zx.a2_melvatec.core.bean.umeng;

public class GiftTimeBean {

    /**
     * 赠送时长类型
     */
    private int freeType;
    /**
     * 天数
     */
    private int freeDay;
    /**
     * 领取状态
     */
    private int bindAwardStatus;

    public int getBindAwardStatus() {
        return bindAwardStatus;
    }

    /**
     * Returns the stored count unchanged; 0 comes back both when it was never set and when it was
     * set to 0.
     */
    public int getFreeDay() {
        return freeDay;
    }

    public int getFreeType() {
        return freeType;
    }

    public void setBindAwardStatus(int bindAwardStatus) {
        this.bindAwardStatus = bindAwardStatus;
    }

    public void setFreeDay(int freeDay) {
        this.freeDay = freeDay;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }
}
