package com.zx.a2_melvatec.core.bean.whitelist;

/**
 * Request body for claiming free VIP time: the plan or line id.
 */
public class ReceiveVipRequest {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
