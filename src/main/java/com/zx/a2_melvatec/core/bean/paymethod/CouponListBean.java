/*
 * Models a page of coupons as a total count plus a list of ListBean entries. Each entry carries an
 * id, a title, expiry text, remaining hours, a status and two boolean flags. CouponSelectBean
 * holds one chosen entry, and IfUseCoupon checks that entry's isClick flag.
 */
package com.zx.a2_melvatec.core.bean.paymethod;

import java.util.List;

public class CouponListBean {

    /**
     * total is stored apart from list, so nothing here keeps it equal to list.size().
     */
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Uses the List's own toString for the entries; ListBean has no toString of its own, so each
     * entry prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return "Cofff{" +
                "total=" + total +
                ", list=" +
                list +
                '}';
    }

    public static class ListBean {
        /**
         * IfUseCoupon.isIfUseCoupon reads this flag and returns true only if it is set on the
         * selected entry.
         */
        private boolean isClick;
        private String expireTime;
        private int id;
        private boolean isAvailable;
        private int leftHours;
        private int status;
        private String title;

        public String getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public int getLeftHours() {
            return leftHours;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setAvailable(boolean available) {
            isAvailable = available;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLeftHours(int leftHours) {
            this.leftHours = leftHours;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
