/*
 * Combines a stored flag with the coupon currently held in CouponSelectBean to report whether a
 * coupon applies.
 */
package com.zx.a2_melvatec.core.bean.paymethod;

import com.zx.a2_melvatec.core.bean.payBean.CouponSelectBean;

import app.util.BeanFactory;

public class IfUseCoupon {
    private boolean ifUseCoupon;

    public boolean isIfUseCoupon() {
        CouponSelectBean bean = BeanFactory.get(CouponSelectBean.class);
        // Short-circuits left to right: a false flag returns false at once, a null ListBean
        // returns false, and only a true flag together with a true isClick yields true.
        return ifUseCoupon&&bean.getListBean()!=null&&bean.getListBean().isClick();
    }

    public void setIfUseCoupon(boolean ifUseCoupon) {
        this.ifUseCoupon = ifUseCoupon;
    }

    @Override
    public String toString() {
        return "IfUseCoupon{" +
                "ifUseCoupon=" + ifUseCoupon +
                '}';
    }
}
