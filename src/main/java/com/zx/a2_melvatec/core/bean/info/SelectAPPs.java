/*
 * Pairs one PackInfoList entry, null until set, with an autoSpeed flag that starts false.
 */
package com.zx.a2_melvatec.core.bean.info;

public class SelectAPPs {
    private PackInfoList selectApp;
    /**
     * The explicit false is the same value a boolean field gets by default.
     */
    private boolean autoSpeed = false;

    public PackInfoList getSelectApp() {
        return selectApp;
    }

    public boolean isAutoSpeed() {
        return autoSpeed;
    }

    public void setAutoSpeed(boolean autoSpeed) {
        this.autoSpeed = autoSpeed;
    }

    public void setSelectApp(PackInfoList selectApp) {
        this.selectApp = selectApp;
    }
}
