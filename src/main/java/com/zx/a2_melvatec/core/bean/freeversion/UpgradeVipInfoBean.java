package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Response to the VIP upgrade info call; status 1 means there is an upgrade notice.
 */
public class UpgradeVipInfoBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
