/*
 * Extends BaseUserInfo with a buy type, a start time, an end time and a grade, each reachable
 * through plain accessors.
 */
package com.zx.a2_melvatec.core.bean.payPalNotify;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

public class PayPalNotifyBean extends BaseUserInfo {

    private int buyType;
    private String endTime;
    private String startTime;
    private String grade;

    public int getBuyType() {
        return buyType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGrade() {
        return grade;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Prints only the four fields declared here, in the order buyType, startTime, endTime, grade;
     * fields inherited from BaseUserInfo do not appear, and a null string prints as null inside
     * the quotes.
     */
    @Override
    public String toString() {
        return "PayPalNotifyBean{" +
                "buyType=" + buyType +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", grade='" + grade + '\'' +
                '}';
    }
}
