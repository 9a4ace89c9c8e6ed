package com.zx.a2_melvatec.core.bean.paymethod;

/**
 * Index of the chosen coupon in the available coupon list; -1, the starting value, means no
 * coupon.
 */
public class CouponStatus {
    private int positon = -1;

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }
}
