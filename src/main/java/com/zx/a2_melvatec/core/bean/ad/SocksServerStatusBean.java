/*
 * Pairs a line pool id with a line type id. Both are ints that read 0 until set, and there is no
 * behaviour beyond the accessors.
 */
package com.zx.a2_melvatec.core.bean.ad;

public class SocksServerStatusBean {

    private int linePoolId;

    private int lineTypeId;

    public int getLinePoolId() {
        return linePoolId;
    }

    public int getLineTypeId() {
        return lineTypeId;
    }

    public void setLinePoolId(int linePoolId) {
        this.linePoolId = linePoolId;
    }

    public void setLineTypeId(int lineTypeId) {
        this.lineTypeId = lineTypeId;
    }


}
