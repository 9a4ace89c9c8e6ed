package com.zx.a2_melvatec.core.bean.channel;

/**
 * Response to claiming free VIP time: the gift amount, its time unit, the image and the popup title.
 */
public class ReceiveVipBean {
    private int freeDay;
    private int freeType;
    private String giveExImage;
    private String popupTitle;

    public int getFreeDay() {
        return freeDay;
    }

    public int getFreeType() {
        return freeType;
    }

    public String getGiveExImage() {
        return giveExImage;
    }

    public String getPopupTitle() {
        return popupTitle;
    }
}
