/*
 * Carries one flag telling whether the device code is new, and it reads false until set.
 */
package com.zx.a2_melvatec.core.bean.username;

public class NewDeviceInfoBean {
    private boolean isNewDeviceCode;

    public boolean isNewDeviceCode() {
        return isNewDeviceCode;
    }

    public void setNewDeviceCode(boolean newDeviceCode) {
        isNewDeviceCode = newDeviceCode;
    }
}
