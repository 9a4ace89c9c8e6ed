package com.zx.a2_melvatec.core.bean.ad;

/**
 * Request body for claiming a VIP give-away plan: the plan id.
 */
public class ReceiveVipPlanRequestBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
