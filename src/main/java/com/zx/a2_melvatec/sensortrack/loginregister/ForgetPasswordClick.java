/*
 * Holds one int is_success value, set by either the one-argument constructor or setIs_success. The
 * no-argument constructor leaves it at 0.
 */
package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * @Description 忘记密码按钮的点击统计
 */
public class ForgetPasswordClick {
    //是否成功
    private int is_success;

    public ForgetPasswordClick() {
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public ForgetPasswordClick(int is_success) {
        this.is_success = is_success;
    }
}
