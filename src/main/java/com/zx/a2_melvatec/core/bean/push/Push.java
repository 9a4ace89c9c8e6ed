package com.zx.a2_melvatec.core.bean.push;

/**
 * Whether a push click is waiting to be handled once the main screen is ready.
 */
public class Push {
    private boolean push;

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }
}
