/*
 * Gathers eleven order parameters, from setMealId, price and type through orderTradeNo, firstFee,
 * diffPrice, integral, tradeType, discountType and userCouponId to goodsId. Six are primitives
 * that default to 0. firstFee, diffPrice, integral and goodsId are boxed and start null, yet their
 * getters return primitives by unboxing them.
 */
package com.zx.a2_melvatec.core.bean.wechat;

public class WechatRequestPayBean {
    private int setMealId;
    private double price;
    private int type;
    private String orderTradeNo;
    private Double firstFee;
    private Double diffPrice;
    private Integer integral;
    private int tradeType;
    private int discountType;
    private int userCouponId;
    private Integer goodsId;

    /**
     * Unboxes diffPrice, so it throws NullPointerException when the field was never set or was set
     * to null. The same holds for getFirstFee, getGoodsId and getIntegral.
     */
    public double getDiffPrice() {
        return diffPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getIntegral() {
        return integral;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public double getPrice() {
        return price;
    }

    public int getSetMealId() {
        return setMealId;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getType() {
        return type;
    }

    public int getUserCouponId() {
        return userCouponId;
    }


    public void setDiffPrice(Double diffPrice) {
        this.diffPrice = diffPrice;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Takes a primitive double, which is autoboxed when stored. Because of that, this setter
     * cannot put null back into firstFee, unlike setDiffPrice, setGoodsId and setIntegral.
     */
    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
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

    public void setSetMealId(int setMealId) {
        this.setMealId = setMealId;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    @Override
    public String toString() {
        // Leaves out firstFee, tradeType, discountType and userCouponId; the boxed fields it does
        // include print as 'null' when unset.
        return "WechatRequestPayBean{" +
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
