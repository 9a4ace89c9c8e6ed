/*
 * Holds a pingIp string and three boxed Integer values for total packages, received packages and
 * time, with plain getters and setters and a toString that prints all four fields in one line.
 */
package com.zx.a2_melvatec.core.bean.connect;

public class PublicTestNet {

    private String pingIp;
    /**
     * These are boxed Integer fields, so each stays null until set, and callers that unbox to int
     * must check for null first.
     */
    private Integer totalPackage;
    private Integer receivePackage;
    private Integer time;

    public String getPingIp() {
        return pingIp;
    }

    public Integer getReceivePackage() {
        return receivePackage;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getTotalPackage() {
        return totalPackage;
    }

    public void setPingIp(String pingIp) {
        this.pingIp = pingIp;
    }

    public void setReceivePackage(Integer receivePackage) {
        this.receivePackage = receivePackage;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTotalPackage(Integer totalPackage) {
        this.totalPackage = totalPackage;
    }

    @Override
    public String toString() {
        return "PublicTestNet{" +
                "pingIp='" + pingIp + '\'' +
                ", totalPackage=" + totalPackage +
                ", receivePackage=" + receivePackage +
                ", time=" + time +
                '}';
    }
}
