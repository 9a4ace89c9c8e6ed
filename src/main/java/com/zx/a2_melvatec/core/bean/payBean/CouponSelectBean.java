/*
 * Holds one coupon list entry as the current selection; IfUseCoupon reads it to decide whether a
 * coupon applies.
 */
package com.zx.a2_melvatec.core.bean.payBean;

import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;

public class CouponSelectBean {
    private CouponListBean.ListBean mListBean;

    public CouponListBean.ListBean getListBean() {
        return mListBean;
    }

    public void setListBean(CouponListBean.ListBean listBean) {
        mListBean = listBean;
    }
}
