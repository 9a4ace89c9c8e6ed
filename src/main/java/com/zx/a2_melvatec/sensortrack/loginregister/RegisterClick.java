/*
 * Stores is_success, fail_reason and type for a register report through plain accessors that do no
 * validation. Values left unset default to 0 for the two ints and null for fail_reason.
 */
package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * @Description 注册的点击次数
 */
public class RegisterClick {
    //是否成功
    private int is_success;
    //失败原因
    private String fail_reason;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
