package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * The reset-password page's PV (event resetpassword_pv); type is 1 phone, 2 mail.
 */
public class ResetPasswordPV {
    private int type;

    public ResetPasswordPV(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
