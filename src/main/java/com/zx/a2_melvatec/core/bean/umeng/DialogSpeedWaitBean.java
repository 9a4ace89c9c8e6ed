/*
 * Pairs a destination string, goToWhree, with a close flag. The flag starts true, so a new bean
 * reads as closed until setClose(false) is called.
 */
package com.zx.a2_melvatec.core.bean.umeng;

public class DialogSpeedWaitBean {

    private String goToWhree;
    /**
     * The initializer makes true the default; without it the field would start false.
     */
    private boolean isClose = true;

    public String getGoToWhree() {
        return goToWhree;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setGoToWhree(String goToWhree) {
        this.goToWhree = goToWhree;
    }

    @Override
    public String toString() {
        return "DialogSpeedWaitBean{" +
                "goToWhree='" + goToWhree + '\'' +
                ", isClose=" + isClose +
                '}';
    }
}
