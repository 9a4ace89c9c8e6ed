/*
 * Extends PayBaseBean with an end time and a payload number, and adds no logic.
 */
package com.zx.a2_melvatec.core.bean.alipay;

import com.zx.a2_melvatec.core.bean.wechat.PayBaseBean;

public class GooglePlayBean extends PayBaseBean{
   private String endTime;
   private String payloadNo;

    public String getEndTime() {
        return endTime;
    }

    public String getPayloadNo() {
        return payloadNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPayloadNo(String payloadNo) {
        this.payloadNo = payloadNo;
    }

    /**
     * Prints endTime plus vipDay, vipInfo and tagInfo from PayBaseBean, but not payloadNo. vipDay
     * is wrapped in quotes here.
     */
    @Override
    public String toString() {
        return "GooglePlayBean{" +
                "endTime='" + endTime + '\'' +
                ", vipDay='" + vipDay + '\'' +
                ", vipInfo=" + vipInfo +
                ", tagInfo=" + tagInfo +
                '}';
    }
}
