/*
 * Groups the ping results for one device and line into a request. It holds a shared device code,
 * IP, line id, ping period and stream figures, plus a list of individual PackagePingData
 * measurements. The public list field pingDto is read and written through getPackagePingDataList
 * and setPackagePingDataList, whose names differ from the field.
 */
package com.zx.a2_melvatec.core.bean.savePing;

import java.util.List;

public class SavePingRequestBean {
    private String deviceCode;
    private int downStream;
    private String ip;
    private int lineId;
    /**
     * Starts null, unlike the lists in LineInfoList, so a caller must set a list before adding
     * entries.
     */
    public List<PackagePingData> pingDto;
    private int pingPeriod;
    private int upStream;

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public int getDownStream() {
        return this.downStream;
    }

    public String getIp() {
        return this.ip;
    }

    public int getLineId() {
        return this.lineId;
    }

    public List<PackagePingData> getPackagePingDataList() {
        return this.pingDto;
    }

    public int getPingPeriod() {
        return this.pingPeriod;
    }

    public int getUpStream() {
        return this.upStream;
    }

    public void setDeviceCode(String str) {
        this.deviceCode = str;
    }

    public void setDownStream(int i) {
        this.downStream = i;
    }

    public void setIp(String str) {
        this.ip = str;
    }

    public void setLineId(int i) {
        this.lineId = i;
    }

    public void setPackagePingDataList(List<PackagePingData> list) {
        this.pingDto = list;
    }

    public void setPingPeriod(int i) {
        this.pingPeriod = i;
    }

    public void setUpStream(int i) {
        this.upStream = i;
    }

    @Override
    public String toString() {
        // pingDto prints through the list's toString, which calls each element's toString, so a
        // list of two shows both entries inline.
        return "SavePingRequestBean{deviceCode=\'" + this.deviceCode + '\'' + ", ip=\'" + this.ip + '\'' + ", lineId=" + this.lineId + ", pingDto=" + this.pingDto + ", pingPeriod=" + this.pingPeriod + ", upStream=" + this.upStream + ", downStream=" + this.downStream + '}';
    }
}
