package com.zx.a2_melvatec.core.bean.ad;

/**
 * Whether the start-up ad was tapped, so the main screen can skip its server-error handling.
 */
public class AdClickable {
    private boolean clickable;

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
