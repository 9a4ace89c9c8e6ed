/*
 * Holds one int, read and written under the name ModeType.
 */
package com.zx.a2_melvatec.sensortrack.speed;

public class ModePanelClick {
    private int type;

    public int getModeType() {
        return type;
    }

    public void setModeType(int type) {
        this.type = type;
    }
}
