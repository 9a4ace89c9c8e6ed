/*
 * Holds an IP address as a string together with a country code and a country name; the getters and
 * setters pass values straight through, and toString lists them in the order code, ip, name.
 */
package com.zx.a2_melvatec.core.bean.lineconfig;

public class IPDetectionBean {

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public String toString() {
        return "IPDetectionBean{" + "countryCode='" + countryCode + '\'' + ", ip='" + ip + '\'' + ", countryName='" + countryName + '\'' + '}';
    }

    private String countryCode;
    private String ip;
    private String countryName;
}
