/*
 * Holds one integer error mode that starts at 0; the field is public, so it can change without the
 * setter.
 */
package com.zx.a2_melvatec.core.bean.savePing;

public class LineConnectError {
    public int errorMode = 0;

    public int getErrorMode() {
        return errorMode;
    }

    public void setErrorMode(int errorMode) {
        this.errorMode = errorMode;
    }
}
