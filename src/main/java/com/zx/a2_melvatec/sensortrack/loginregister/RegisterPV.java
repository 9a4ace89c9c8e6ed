package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * The register page's PV (event register_pv); type is the tab: 1 phone, 2 mail.
 */
public class RegisterPV {
    private int type;

    public RegisterPV(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
