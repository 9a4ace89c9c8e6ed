/*
 * Holds one int, the remaining integral, which reads as 0 until setRemainingIntegral is called.
 */
package com.zx.a2_melvatec.core.bean.canceltobuy;

public class CancelToBuyBean {
    private int remainingIntegral;

    public CancelToBuyBean() {
    }

    public int getRemainingIntegral() {
        return this.remainingIntegral;
    }

    public void setRemainingIntegral(int remainingIntegral) {
        this.remainingIntegral = remainingIntegral;
    }
}
