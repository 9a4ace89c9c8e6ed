/*
 * Carries the four channel-report values, each written through its own setter. The class has no
 * getters, and a field left unset stays null.
 */
package com.zx.a2_melvatec.core.bean.channel;

/**
 * Request body that reports the channel the user came from.
 */
public class UserChannelBean {
    private String platformType;
    private String deviceCode;
    private String version;
    /**
     * channelCode is stored exactly as given; empty text is not rejected here.
     */
    private String channelCode;

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
