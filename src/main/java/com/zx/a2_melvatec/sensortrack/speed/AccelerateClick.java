/*
 * Plain mutable holder for five values: an int success flag, a failure reason string and three
 * further ints. Every field is read and written only through its getter and setter, with no
 * checks. All ints start at 0 and the string at null.
 */
package com.zx.a2_melvatec.sensortrack.speed;

public class AccelerateClick {
    private int is_success;
    private String fail_reason;
    private int first;
    private int login;
    private int type;

    public String getFail_reason() {
        return fail_reason;
    }

    public int getFirst() {
        return first;
    }

    public int getIs_success() {
        return is_success;
    }

    public int getLogin() {
        return login;
    }

    /**
     * Exposes the field named type under the name QuickenType, and the matching setter writes that
     * same field.
     */
    public int getQuickenType() {
        return type;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setQuickenType(int type) {
        this.type = type;
    }
}
