/*
 * Describes a spare address for a line: an IP, a port, a line id, and a flag that is set through
 * setPing and read through isPing.
 */
package com.zx.a2_melvatec.core.bean.savePing;

public class SpareAddr {
    private String ip;
    private boolean isPing;
    private int lineId;
    private int port;

    public String getIp() {
        return this.ip;
    }

    public int getLineId() {
        return this.lineId;
    }

    public int getPort() {
        return this.port;
    }

    public boolean isPing() {
        return this.isPing;
    }

    public void setIp(String str) {
        this.ip = str;
    }

    public void setLineId(int i) {
        this.lineId = i;
    }

    public void setPing(boolean isPing) {
        this.isPing = isPing;
    }

    public void setPort(int i) {
        this.port = i;
    }

    @Override
    public String toString() {
        // Only ip and port are printed; lineId and the ping flag are left out of the text.
        return "SpareAddr{ip=\'" + this.ip + '\'' + ", port=" + this.port + '}';
    }
}
