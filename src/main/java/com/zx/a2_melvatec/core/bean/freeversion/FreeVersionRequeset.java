package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Request body for the free-version record and count calls: the device code.
 */
public class FreeVersionRequeset {
    private String deviceCode;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
