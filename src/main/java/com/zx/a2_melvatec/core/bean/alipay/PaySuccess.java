/*
 * Groups an end time, a meal, VIP day text and an int showGiveQualification value with a
 * PayBaseBean instance. It holds them without any logic of its own.
 */
package com.zx.a2_melvatec.core.bean.alipay;

import com.zx.a2_melvatec.core.bean.wechat.PayBaseBean;

public class PaySuccess {
    /**
     * The accessors keep this field's spelling, getEndTIme and setEndTIme, so the bean property is
     * named endTIme.
     */
    private String endTIme;
    private String meal;
    private String vipDay;
    private int showGiveQualification;
    /**
     * Typed as PayBaseBean, so it can hold any subclass, including AliPayBean and GooglePlayBean.
     * It stays null until set.
     */
    private PayBaseBean payBaseBean;

    public String getEndTIme() {
        return endTIme;
    }

    public String getMeal() {
        return meal;
    }

    public PayBaseBean getPayBaseBean() {
        return payBaseBean;
    }

    public int getShowGiveQualification() {
        return showGiveQualification;
    }

    public String getVipDay() {
        return vipDay;
    }

    public void setEndTIme(String endTIme) {
        this.endTIme = endTIme;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setPayBaseBean(PayBaseBean payBaseBean) {
        this.payBaseBean = payBaseBean;
    }

    public void setShowGiveQualification(int showGiveQualification) {
        this.showGiveQualification = showGiveQualification;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }

    /**
     * Leaves out showGiveQualification and payBaseBean, so neither shows in its output.
     */
    @Override
    public String toString() {
        return "PaySuccess{" +
                "endTIme='" + endTIme + '\'' +
                ", meal='" + meal + '\'' +
                ", vipDay='" + vipDay + '\'' +
                '}';
    }
}
