/*
 * Holds a single boolean, isSub, read through isSub() and written through setSub. It is false
 * until set.
 */
package com.zx.a2_melvatec.core.bean.alipay;

public class WxSub {

    private boolean isSub;

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }
}
