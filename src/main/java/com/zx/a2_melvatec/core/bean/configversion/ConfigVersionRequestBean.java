/*
 * Carries a version timestamp as a String and an int field i for a config-version request, each
 * with a plain getter and setter.
 */
package com.zx.a2_melvatec.core.bean.configversion;

/**
 * @Description: 配置版本请求参
 */
public class ConfigVersionRequestBean {


    /**
     * Starts at 1 rather than 0, so an unset bean still sends 1.
     */
    private int i = 1;

    //时间戳
    private String versionTimestamp;


    public int getI() {
        return i;
    }

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }
}
