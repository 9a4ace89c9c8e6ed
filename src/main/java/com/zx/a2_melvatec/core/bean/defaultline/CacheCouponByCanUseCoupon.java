/*
 * Keeps coupon beans in two position-keyed maps, one under UNAVAILABLE (0) and one under AVAILABLE
 * (1). The constructor creates both inner maps up front, so setValue and getValue can index them
 * straight away. availableClearValue empties both but keeps the maps. For example,
 * setValue(AVAILABLE, 3, c) makes getValue(AVAILABLE, 3) return c, while getValue(UNAVAILABLE, 3)
 * returns null.
 */
package com.zx.a2_melvatec.core.bean.defaultline;

import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;

import java.util.HashMap;

/**
 * @Description: 根据套餐是否可见优惠券
 */
public class CacheCouponByCanUseCoupon {

    public static final int UNAVAILABLE = 0;
    public static final int AVAILABLE = 1;

    private final HashMap<Integer, HashMap<Integer, CouponListBean>> AvailableCouponMap;

    public CacheCouponByCanUseCoupon(){
        AvailableCouponMap = new HashMap<>();
        HashMap<Integer,CouponListBean> couponListBeanHashMap = new HashMap<>();
        AvailableCouponMap.put(UNAVAILABLE, couponListBeanHashMap);
        HashMap<Integer,CouponListBean> couponListBeanHashMap2 = new HashMap<>();
        AvailableCouponMap.put(AVAILABLE, couponListBeanHashMap2);
    }

    public void availableClearValue() {
        AvailableCouponMap.get(UNAVAILABLE).clear();
        AvailableCouponMap.get(AVAILABLE).clear();
    }

    /**
     * status must be UNAVAILABLE or AVAILABLE; any other value finds no inner map, and the chained
     * get throws NullPointerException.
     */
    public CouponListBean getValue(int status, int position) {
        return AvailableCouponMap.get(status).get(position);
    }

    public void setValue(int status, int position, CouponListBean value) {
        AvailableCouponMap.get(status).put(position, value);
    }
}
