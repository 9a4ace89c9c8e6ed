/*
 * Groups two lists of coupon entries, one available and one unavailable, each null until its
 * setter runs.
 */
package com.zx.a2_melvatec.core.bean.hotHelp;

import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;

import java.util.List;

public class CouponBean {
    /**
     * Each setter stores the list it was given, so changes the caller makes to that list show
     * through the getter.
     */
    private List<CouponListBean.ListBean> avilableCouponList;
    private List<CouponListBean.ListBean> unAvilableCouponList;

    public List<CouponListBean.ListBean> getAvilableCouponList() {
        return avilableCouponList;
    }

    public List<CouponListBean.ListBean> getUnAvilableCouponList() {
        return unAvilableCouponList;
    }

    public void setAvilableCouponList(List<CouponListBean.ListBean> avilableCouponList) {
        this.avilableCouponList = avilableCouponList;
    }

    public void setUnAvilableCouponList(List<CouponListBean.ListBean> unAvilableCouponList) {
        this.unAvilableCouponList = unAvilableCouponList;
    }
}
