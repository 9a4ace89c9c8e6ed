/*
 * Holds two independent boolean flags, isManual and isSmartLine, both false until set; nothing
 * here keeps them mutually exclusive.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

public class Manual {
    private boolean isManual;
    private boolean isSmartLine;

    public boolean isManual() {
        return isManual;
    }

    public boolean isSmartLine() {
        return isSmartLine;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }

    public void setSmartLine(boolean smartLine) {
        isSmartLine = smartLine;
    }
}
