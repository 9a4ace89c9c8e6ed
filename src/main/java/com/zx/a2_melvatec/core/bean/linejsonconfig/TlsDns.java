package com.zx.a2_melvatec.core.bean.linejsonconfig;

/**
 * Whether private DNS over TLS is on for the device.
 */
public class TlsDns {
    private boolean on;

    public boolean isOn() {
        return on;
    }
}
