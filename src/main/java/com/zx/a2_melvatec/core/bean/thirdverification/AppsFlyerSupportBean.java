/*
 * Holds three String values as a plain bean: appflyerFirflag, appflyerChannel and
 * appflyerChannelState. Each is null until set, nothing checks or converts them, and the accessors
 * are listed alphabetically rather than in declaration order. toString prints all three in
 * declaration order, each in single quotes, so an unset value shows as 'null'.
 */
package com.zx.a2_melvatec.core.bean.thirdverification;

public class AppsFlyerSupportBean {
    private String appflyerFirflag;
    private String appflyerChannel;
    private String appflyerChannelState;

    public String getAppflyerChannel() {
        return appflyerChannel;
    }

    public String getAppflyerChannelState() {
        return appflyerChannelState;
    }

    public String getAppflyerFirflag() {
        return appflyerFirflag;
    }

    public void setAppflyerChannel(String appflyerChannel) {
        this.appflyerChannel = appflyerChannel;
    }

    public void setAppflyerChannelState(String appflyerChannelState) {
        this.appflyerChannelState = appflyerChannelState;
    }

    public void setAppflyerFirflag(String appflyerFirflag) {
        this.appflyerFirflag = appflyerFirflag;
    }

    @Override
    public String toString() {
        return "AppsFlyerSupportBean{" +
                "appflyerFirflag='" + appflyerFirflag + '\'' +
                ", appflyerChannel='" + appflyerChannel + '\'' +
                ", appflyerChannelState='" + appflyerChannelState + '\'' +
                '}';
    }
}
