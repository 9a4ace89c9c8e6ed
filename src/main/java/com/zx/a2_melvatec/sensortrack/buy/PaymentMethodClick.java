package com.zx.a2_melvatec.sensortrack.buy;

/**
 * The click on a pay method of the purchase page (event paymethod_click).
 */
public class PaymentMethodClick {
    //支付方式
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
