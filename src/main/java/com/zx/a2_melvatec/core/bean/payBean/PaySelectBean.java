package com.zx.a2_melvatec.core.bean.payBean;

/**
 * Id of the pay method the user picked, such as "paypal" or "googlepay".
 */
public class PaySelectBean {
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
