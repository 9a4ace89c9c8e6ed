/*
 * Wraps one string field with a getter and setter; the field stays null until set.
 */
package com.zx.a2_melvatec.core.bean.meiqia;

public class MeiQiaClientId {
    private String MeiQiaClientId;

    public String getMeiQiaClientId() {
        return MeiQiaClientId;
    }

    public void setMeiQiaClientId(String meiQiaClientId) {
        MeiQiaClientId = meiQiaClientId;
    }
}
