package com.zx.a2_melvatec.core.bean.checkmode;

/**
 * Result of querying an order by sign number; status 1 means paid.
 */
public class OrderQueryBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
