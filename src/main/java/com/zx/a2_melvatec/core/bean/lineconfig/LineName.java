package com.zx.a2_melvatec.core.bean.lineconfig;

/**
 * Name of the line the user picked.
 */
public class LineName {
    private String lineName;

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
}
