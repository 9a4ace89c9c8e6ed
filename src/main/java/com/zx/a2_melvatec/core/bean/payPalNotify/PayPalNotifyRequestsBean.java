/*
 * Groups three string identifiers, outTradeNo, orderId and version, with getters, setters and a
 * one-line toString; each starts null.
 */
package com.zx.a2_melvatec.core.bean.payPalNotify;

public class PayPalNotifyRequestsBean {

    private String outTradeNo;
    private String orderId;
    private String version;

    public String getOrderId() {
        return orderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getVersion() {
        return version;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Quotes each value, so outTradeNo "A1", a null orderId and version "2" give
     * PayPalNotifyRequestsBean{outTradeNo='A1', orderId='null', version='2'}.
     */
    @Override
    public String toString() {
        return "PayPalNotifyRequestsBean{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
