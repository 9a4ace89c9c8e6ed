/*
 * Carries a line id and its config as strings in public fields, so callers may bypass the setters;
 * toString prints both quoted, showing null as the text null when unset.
 */
package com.zx.a2_melvatec.core.bean.lineconnect;

public class LIneConnectBean {

    public String lineId;
    public String lineConfig;

    public String getLineConfig() {
        return lineConfig;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineConfig(String lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    @Override
    public String toString() {
        return "LIneConnectBean{" +
                "lineId='" + lineId + '\'' +
                ", lineConfig='" + lineConfig + '\'' +
                '}';
    }
}
