/*
 * Carries a single int lineType for a speed-wait config request; it reads as 0 until setLineType
 * is called, and no range is enforced.
 */
package com.zx.a2_melvatec.core.bean.speedwaitconfig;

public class SpeedWaitConfigRequest {
    private int lineType;

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }
}
