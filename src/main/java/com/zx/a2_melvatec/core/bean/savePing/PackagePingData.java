/*
 * Records one ping measurement for a line: the device and line it belongs to, the address pinged,
 * packets sent and received, timing values and stream figures. Fields are plain private values
 * with getters and setters, and the int fields start at 0. It is the element type of the pingDto
 * list in SavePingRequestBean and the parent of the two packet-send subclasses.
 */
package com.zx.a2_melvatec.core.bean.savePing;

public class PackagePingData {
    private String deviceCode;
    private int downStream;
    private String ip;
    private int lineId;
    private String pingIp;
    private int pingPeriod;
    /**
     * Sent and received counts are kept apart and no ratio is stored. Any loss figure must be
     * derived from them: for example, 8 received of 10 sent gives 20% loss.
     */
    private int receivePackage;
    private int time;
    private int totalPackage;
    /**
     * A free-form string; nothing here restricts its values.
     */
    private String type;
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

    public String getPingIp() {
        return this.pingIp;
    }

    public int getPingPeriod() {
        return this.pingPeriod;
    }

    public int getReceivePackage() {
        return this.receivePackage;
    }

    public int getTime() {
        return this.time;
    }

    public int getTotalPackage() {
        return this.totalPackage;
    }

    public String getType() {
        return this.type;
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

    public void setPingIp(String str) {
        this.pingIp = str;
    }

    public void setPingPeriod(int i) {
        this.pingPeriod = i;
    }

    public void setReceivePackage(int i) {
        this.receivePackage = i;
    }

    public void setTime(int i) {
        this.time = i;
    }

    public void setTotalPackage(int i) {
        this.totalPackage = i;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setUpStream(int i) {
        this.upStream = i;
    }

    @Override
    public String toString() {
        // The text starts with the label SavePingRequestBean and leaves out upStream and
        // downStream. As a result, two objects that differ only in those fields print the same.
        return "SavePingRequestBean{type=" + this.type + ", deviceCode=\'" + this.deviceCode + '\'' + ", ip=\'" + this.ip + '\'' + ", lineId=" + this.lineId + ", pingIp=\'" + this.pingIp + '\'' + ", totalPackage=" + this.totalPackage + ", receivePackage=" + this.receivePackage + ", time=" + this.time + ", pingPeriod=" + this.pingPeriod + '}';
    }
}
