/*
 * Records purchase-analytics values for one plan: its id, renew flag, pay type, and its local,
 * US-dollar, first-period and Google Play prices.
 */
package com.zx.a2_melvatec.core.bean.defaultline;

/**
 * Plan values kept for purchase analytics: plan id, renew flag, pay type and prices.
 * All values are boxed and stay null until set.
 */
public class MealBeanBuriedPoint {
    /**
     * Unboxing getIsRenewFee or getId into an int throws NullPointerException while the value is
     * still null.
     */
    private Integer isRenewFee;
    private Integer id;
    private String type;
    /**
     * price and usdPrice are independent, since nothing here converts one into the other.
     */
    private Double price;
    private Double usdPrice;
    /**
     * firstFee and usdFirstFee can be set but not read back through this class.
     */
    private Double firstFee;
    private Double usdFirstFee;
    /**
     * googlePrice has a getter but no setter, so within this class it becomes non-null only
     * through reflection, such as JSON parsing.
     */
    private Double googlePrice;

    public Integer getIsRenewFee() {
        return isRenewFee;
    }

    public void setIsRenewFee(Integer isRenewFee) {
        this.isRenewFee = isRenewFee;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getUsdPrice() {
        return usdPrice;
    }

    public void setUsdPrice(Double usdPrice) {
        this.usdPrice = usdPrice;
    }

    public void setFirstFee(Double firstFee) {
        this.firstFee = firstFee;
    }

    public void setUsdFirstFee(Double usdFirstFee) {
        this.usdFirstFee = usdFirstFee;
    }

    public Double getGooglePrice() {
        return googlePrice;
    }
}
