/*
 * Carries four values with plain accessors: endTime, url and vipDay as strings, and
 * showGiveQualification as an int that starts at 0.
 */
package com.zx.a2_melvatec.core.bean.payBean;

public class PayPalRenewBean  {

    private String endTime;
    private int showGiveQualification;
    private String url;
    /**
     * vipDay is kept as a String, not a number, so callers must parse it before doing arithmetic.
     */
    private String vipDay;

    public String getEndTime() {
        return endTime;
    }

    public int getShowGiveQualification() {
        return showGiveQualification;
    }

    public String getUrl() {
        return url;
    }

    public String getVipDay() {
        return vipDay;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setShowGiveQualification(int showGiveQualification) {
        this.showGiveQualification = showGiveQualification;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }
}
