/*
 * Carries the values for one purchase request: set meal id, price, type, discount type, user
 * coupon id and first fee. Every field is a primitive, so unset ones read 0 or 0.0 and none can be
 * null.
 */
package com.zx.a2_melvatec.core.bean.alipay;

public class GooglePlayRequestBean {
    private int setMealId;          // 套餐id
    private double price;             // 支付金额
    private int type;
    /**
     * The class enforces no relation between discountType and userCouponId, or between price and
     * firstFee. Each value is stored exactly as given.
     */
    private int discountType;
    private int userCouponId;
    private double firstFee;

    public int getDiscountType() {
        return discountType;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public double getPrice() {
        return price;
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

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public void setPrice(double price) {
        this.price = price;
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
}
