package com.zx.a2_melvatec.core.bean.checkmode;

/**
 * Review/check mode flags from the server and the QQ group to show.
 */
public class CheckMode {
    private String qqGroup;
    private int domesticMode;
    private int networkShow;

    public String getQqGroup() {
        return qqGroup;
    }

    public int getDomesticMode() {
        return domesticMode;
    }

    public int getNetworkShow() {
        return networkShow;
    }
}
