/*
 * Gathers the values for one payment request: order trade number, set meal and goods ids, price,
 * first fee, price difference, integral used, type, discount type and user coupon id. It is a
 * mutable holder with no logic.
 */
package com.zx.a2_melvatec.core.bean.alipay;

public class AliPayRequestBean {

    private String orderTradeNo;
    private Integer integral;   // 积分消耗数值
    private double firstFee;
    private double price;
    private Double diffPrice;    // 价格差额
    private int type;
    private int discountType;
    /**
     * discountType and userCouponId are primitives that read 0 when unset. Nothing here links one
     * to the other.
     */
    private int userCouponId;

    /**
     * goodsId, integral and diffPrice are boxed and can hold null, but their getters return
     * primitives. Set these fields before calling their getters, since unboxing a null throws
     * NullPointerException.
     */
    private Integer goodsId;
    private int setMealId;
    public double getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(Double diffPrice) {
        this.diffPrice = diffPrice;
    }



    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getSetMealId() {
        return setMealId;
    }

    public void setSetMealId(int setMealId) {
        this.setMealId = setMealId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Omits firstFee, discountType and userCouponId. Boxed fields that were never set print as
     * null here without throwing, because string concatenation does not unbox them.
     */
    @Override
    public String toString() {
        return "aliPayRequestBean{" +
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
