package com.zx.a2_melvatec.core.bean.msgcount;

/**
 * Number of unread messages. Also posted as an event to update the badges.
 */
public class MsgCountBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
