/*
 * Wraps one boolean that starts false; the field is public, so callers can bypass the getter and
 * setter, and toString prints it without quotes.
 */
package com.zx.a2_melvatec.core.bean.h5bean;

public class VipType {

    /**
     *  memberTypeisAg会员状态
     */

    public boolean memberTypeisAg ;

    public boolean isMemberTypeisAg() {
        return memberTypeisAg;
    }

    public void setMemberTypeisAg(boolean memberTypeisAg) {
        this.memberTypeisAg = memberTypeisAg;
    }

    @Override
    public String toString() {
        return "VipType{" +
                "memberTypeisAg=" + memberTypeisAg +
                '}';
    }
}
