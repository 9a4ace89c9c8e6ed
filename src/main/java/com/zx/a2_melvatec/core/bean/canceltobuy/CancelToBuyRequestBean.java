/*
 * Holds an Integer goods id and an order trade number string.
 */
package com.zx.a2_melvatec.core.bean.canceltobuy;

public class CancelToBuyRequestBean {
    private Integer goodsId;
    private String orderTradeNo;

    public CancelToBuyRequestBean() {
    }

    /**
     * This unboxes the Integer field, so setGoodsId must first receive a non-null value; otherwise
     * the call throws NullPointerException.
     */
    public int getGoodsId() {
        return this.goodsId;
    }

    public String getOrderTradeNo() {
        return this.orderTradeNo;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset goodsId as null without unboxing it.
        return "CancelToBuyRequestBean{orderTradeNo='" + this.orderTradeNo + '\'' + ", goodsId=" + this.goodsId + '}';
    }
}
