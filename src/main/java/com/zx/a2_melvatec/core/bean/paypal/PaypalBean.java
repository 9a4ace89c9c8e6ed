/*
 * Extends PayBaseBean with five more values, remainingIntegral, orderId, outTradeNo, url and
 * redirectUrl, each with a plain getter and setter.
 */
package com.zx.a2_melvatec.core.bean.paypal;

import com.zx.a2_melvatec.core.bean.wechat.PayBaseBean;

public class PaypalBean extends PayBaseBean {

    private int remainingIntegral;
    private String orderId;
    private String url;
    private String outTradeNo;

    /**
     * redirectUrl is held apart from url; both start null until set.
     */
    private String redirectUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public int getRemainingIntegral() {
        return remainingIntegral;
    }

    public String getUrl() {
        return url;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRemainingIntegral(int remainingIntegral) {
        this.remainingIntegral = remainingIntegral;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Also prints vipDay, which is not declared here and so comes from PayBaseBean. It sits
     * between outTradeNo and redirectUrl in the output. remainingIntegral prints unquoted and the
     * string fields print quoted, with a null string shown as null inside the quotes.
     */
    @Override
    public String toString() {
        return "PaypalBean{" +
                "remainingIntegral=" + remainingIntegral +
                ", orderId='" + orderId + '\'' +
                ", url='" + url + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", vipDay='" + vipDay + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                '}';
    }
}
