package com.zx.a2_melvatec.core.bean.checkmode;

/**
 * Request body for reporting installed programs: the device code.
 */
public class ProgramsRequestBean {
    private String deviceCode;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
