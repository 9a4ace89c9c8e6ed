/*
 * Holds one boolean flag, false until setHalfPrice stores a new value.
 */
package com.zx.a2_melvatec.core.bean.halfprice;

public class HalfPrice {

    private boolean isHalfPrice;

    public boolean isHalfPrice() {
        return isHalfPrice;
    }

    public void setHalfPrice(boolean halfPrice) {
        isHalfPrice = halfPrice;
    }
}
