package com.zx.a2_melvatec.core.bean.vercode;

/**
 * Whether the line list is shown for the global mode.
 */
public class ModeStatus {
    private boolean global;

    public boolean isGlobal() {
        return global;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }
}
