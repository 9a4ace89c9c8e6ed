/*
 * Carries a single string field, read and written through one getter and setter, and printed by
 * toString inside single quotes.
 */
package com.zx.a2_melvatec.core.bean.h5bean;

public class ToJoin {
    /**
     *  加入QQ群
     */

    private String qqGrouo;

    public String getQqGrouo() {
        return qqGrouo;
    }

    public void setQqGrouo(String qqGrouo) {
        this.qqGrouo = qqGrouo;
    }

    @Override
    public String toString() {
        return "ToJoin{" +
                "qqGrouo='" + qqGrouo + '\'' +
                '}';
    }
}
