/*
 * Holds the request values for a line list query: a line type id string, an int type and a
 * nullable region id.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

public class SocksDefaultListRequestBean {

    /**
     * Prints only lineTypeId; type and appRegionId are omitted.
     */
    @Override
    public String toString() {
        return "SocksDefaultListRequestBean{" +
                "lineTypeId=" + lineTypeId +
                '}';
    }

    /**
     * 线路类型Id
     */
    private String lineTypeId;
    /**
     * The int type reads 0 when never set, while appRegionId stays null, so only the region id can
     * be told apart as absent.
     */
    private int type;
    /**
     * 地区Id
     */
    private Integer appRegionId;

    public String getLineTypeId() {
        return lineTypeId;
    }

    public void setLineTypeId(String lineTypeId) {
        this.lineTypeId = lineTypeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getAppRegionId() {
        return appRegionId;
    }

    public void setAppRegionId(Integer appRegionId) {
        this.appRegionId = appRegionId;
    }
}
