package com.fm.openinstall.model;

/**
 * Stand-in for the install parameters of the OpenInstall SDK (not served by any registry): the
 * channel and the custom data the install link carried.
 */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
