/*
 * Holds three strings, receive, platform and version, each with a plain getter and setter and no
 * checks.
 */
package com.zx.a2_melvatec.core.bean.receive;

public class ReceiveBean {

    /**
     * platform : A
     * version : 4.2.3
     */

    private String receive;
    /**
     * All three fields start as null and stay so until their setters run.
     */
    private String platform;
    private String version;

    public String getPlatform() {
        return platform;
    }

    public String getReceive() {
        return receive;
    }

    public String getVersion() {
        return version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
