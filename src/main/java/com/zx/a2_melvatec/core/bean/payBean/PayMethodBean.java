/*
 * Holds one comma-separated string of payment type codes, preset to three entries until replaced.
 */
package com.zx.a2_melvatec.core.bean.payBean;

public class PayMethodBean {
    private String payType="alipay,wxpay,paypal";

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
