/*
 * Wraps one boolean flag, false by default, read by isIs and written by setIs.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

public class RouteActivityJudge {
    private boolean is;

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean anIs) {
        is = anIs;
    }
}
