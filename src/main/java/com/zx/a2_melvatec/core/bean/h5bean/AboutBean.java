package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * App info sent to a web page: device id and app version.
 */
public class AboutBean {
    private String equipment;
    private String version;

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
