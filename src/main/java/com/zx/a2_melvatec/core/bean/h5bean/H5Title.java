package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Toolbar style requested by a web page: background colour and close-button visibility
 * (visible 1 shows it). The colour defaults to white so a new instance can be parsed as is.
 */
public class H5Title {
    private String color = "#FFFFFF";
    private int visible;

    public String getColor() {
        return color;
    }

    public int getVisible() {
        return visible;
    }
}
