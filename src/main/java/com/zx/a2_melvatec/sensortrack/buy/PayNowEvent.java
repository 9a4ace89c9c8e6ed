/*
 * Carries two report values for a pay-now attempt, an int is_success and a String fail_reason,
 * through plain getters and setters. Until set, they read 0 and null.
 */
package com.zx.a2_melvatec.sensortrack.buy;

/**
 * @Description 立即付款事件上报
 */
public class PayNowEvent {

    //是否成功
    private int is_success;
    //失败原因
    private String fail_reason;

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }
}
