/*
 * Groups setMealId, subscriptionId and token into one object with getters and setters; the two
 * strings start null and setMealId starts 0 until set.
 */
package com.zx.a2_melvatec.core.bean.payBean;

public class PayPalRenewRequestBean {

    private int setMealId;
    private String subscriptionId;
    private String token;

    public int getSetMealId() {
        return setMealId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getToken() {
        return token;
    }

    public void setSetMealId(int setMealId) {
        this.setMealId = setMealId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
