/*
 * Holds one line id string, in a public field that the getter and setter also expose.
 */
package com.zx.a2_melvatec.core.bean.lineconnect;

public class LineConnectRequestBean {
    public String lineId;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }
}
