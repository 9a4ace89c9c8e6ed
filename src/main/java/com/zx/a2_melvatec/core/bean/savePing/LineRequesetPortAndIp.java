package com.zx.a2_melvatec.core.bean.savePing;

/**
 * IP address and port of the line chosen for the connection.
 */
public class LineRequesetPortAndIp {
    private String ip;
    private int port;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
