/*
 * Collects the values of a payment request: setMealId, type, orderTradeNo, price, userCouponId,
 * discountType, the optional diffPrice, goodsId and integral, and return and cancel URLs preset to
 * default strings. The three optional values use wrapper types so they can be left null, but their
 * getters return primitives.
 */
package com.zx.a2_melvatec.core.bean.paypal;

public class PaypalRequestBean {
    private int setMealId;
    private int type;
    private String orderTradeNo;

    /**
     * diffPrice, goodsId and integral start null, and their setters accept null.
     */
    private Double diffPrice;
    private Integer goodsId;
    private Integer integral;
    private double price;
    private int userCouponId;
    private int discountType;
    private String returnUrl="http://www.jd.com";
    private String cancelUrl=" http://www.baidu.com";

    public String getCancelUrl() {
        return cancelUrl;
    }

    /**
     * Unboxes diffPrice, so call it only after setDiffPrice with a non-null value; otherwise a
     * NullPointerException is thrown.
     */
    public double getDiffPrice() {
        return diffPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    /**
     * Unboxes goodsId, so a null goodsId throws NullPointerException here.
     */
    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Follows the same unboxing rule as getGoodsId: a null integral throws NullPointerException.
     */
    public int getIntegral() {
        return integral;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public double getPrice() {
        return price;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public int getSetMealId() {
        return setMealId;
    }

    public int getType() {
        return type;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setDiffPrice(Double diffPrice) {
        this.diffPrice = diffPrice;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSetMealId(int setMealId) {
        this.setMealId = setMealId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * Lists setMealId, price, type, orderTradeNo, diffPrice, goodsId and integral, and leaves out
     * userCouponId, discountType and both URLs. String concatenation prints a null wrapper as null
     * without throwing.
     */
    @Override
    public String toString() {
        return "PaypalRequestBean{" +
                "setMealId=" + setMealId +
                ", price=" + price +
                ", type=" + type +
                ", orderTradeNo='" + orderTradeNo + '\'' +
                ", diffPrice=" + diffPrice +
                ", goodsId=" + goodsId +
                ", integral=" + integral +
                '}';
    }
}
