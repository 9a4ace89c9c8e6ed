/*
 * Holds three boolean flags, hasClick, hasPV and is, each with a plain getter and setter; all
 * three start false, as in the sample values of the field comment.
 */
package com.zx.a2_melvatec.core.bean.meiqia;

public class FirstOpen {
    /**
     * hasClick : false
     * hasPV : false
     * is : false
     */

    private boolean hasClick;
    private boolean hasPV;
    private boolean is;

    public boolean isHasClick() {
        return hasClick;
    }

    public void setHasClick(boolean hasClick) {
        this.hasClick = hasClick;
    }

    public boolean isHasPV() {
        return hasPV;
    }

    public void setHasPV(boolean hasPV) {
        this.hasPV = hasPV;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
