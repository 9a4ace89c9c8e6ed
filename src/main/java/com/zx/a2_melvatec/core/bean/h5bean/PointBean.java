package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Analytics event a web page asks to log: event type and description.
 */
public class PointBean {
    private String type;
    private String event;

    public String getType() {
        return type;
    }

    public String getEvent() {
        return event;
    }
}
