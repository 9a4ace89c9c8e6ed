package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * A login or register through another account (events otheraccount_login_click and otheraccount_register_click); type is the account kind.
 */
public class ThirdLoginAndRegisterClick {
    private int type;

    public ThirdLoginAndRegisterClick(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
