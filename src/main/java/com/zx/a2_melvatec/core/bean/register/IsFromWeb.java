/*
 * Wraps a single boolean flag that is false on each new instance until setFromWeb changes it.
 */
package com.zx.a2_melvatec.core.bean.register;

public class IsFromWeb {

    private boolean isFromWeb=false;

    public boolean isFromWeb() {
        return isFromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        isFromWeb = fromWeb;
    }
}
