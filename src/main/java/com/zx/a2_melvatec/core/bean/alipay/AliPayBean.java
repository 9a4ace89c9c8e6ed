/*
 * Extends PayBaseBean with the fields of a payment order result: a code URL, a free-order flag, an
 * out trade number, an end time, a sign number and the remaining integral. It adds no logic. Its
 * toString also prints vipInfo, tagInfo and vipDay, which it reads from PayBaseBean.
 */
package com.zx.a2_melvatec.core.bean.alipay;

import com.zx.a2_melvatec.core.bean.wechat.PayBaseBean;

public class AliPayBean extends PayBaseBean {
    private String codeUrl;
    private boolean freeOrder;
    private String outTradeNo;
    private String endTime;
    private String signNo;
    /**
     * Reads 0 when never set. As a primitive it cannot signal that the value was absent.
     */
    private int remainingIntegral;


    public String getCodeUrl() {
        return codeUrl;
    }

    public boolean isFreeOrder() {
        return freeOrder;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getEndTime() {
        return endTime;
    }


    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setFreeOrder(boolean freeOrder) {
        this.freeOrder = freeOrder;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public int getRemainingIntegral() {
        return remainingIntegral;
    }

    public void setRemainingIntegral(int remainingIntegral) {
        this.remainingIntegral = remainingIntegral;
    }

    /**
     * Leaves out signNo and remainingIntegral. It reads vipInfo, tagInfo and vipDay directly from
     * the superclass, so those must stay fields visible to this subclass for it to compile.
     */
    @Override
    public String toString() {
        return "aliPayBean{" +
                "codeUrl='" + codeUrl + '\'' +
                ", freeOrder=" + freeOrder +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", endTime='" + endTime + '\'' +
                ", vipInfo=" + vipInfo +
                ", tagInfo=" + tagInfo +
                ", vipDay=" + vipDay +
                '}';
    }
}
