/*
 * Holds a single String, maxProtocolTimestamp, with a plain getter and setter; it stays null until
 * set.
 */
package com.zx.a2_melvatec.core.bean.login;

public class MaxProtocolTimestamp {

    private String maxProtocolTimestamp;

    public String getMaxProtocolTimestamp() {
        return maxProtocolTimestamp;
    }

    public void setMaxProtocolTimestamp(String maxProtocolTimestamp) {
        this.maxProtocolTimestamp = maxProtocolTimestamp;
    }
}
