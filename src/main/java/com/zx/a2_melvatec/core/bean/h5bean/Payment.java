package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Payment a web page asks for: pay type, plan, order number, price difference, goods id and
 * points used.
 */
public class Payment {
    private int payType;
    private int setMealId;
    private String orderTradeNo;
    private double diffPrice;
    private int goodsId;
    private int integral;

    public int getPayType() {
        return payType;
    }

    public int getSetMealId() {
        return setMealId;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public double getDiffPrice() {
        return diffPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getIntegral() {
        return integral;
    }
}
