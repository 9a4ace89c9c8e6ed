/*
 * Holds a list of default line entries from SocksDefaultListBean. The public field is the one the
 * getter and setter use, and it starts null.
 */
package com.zx.a2_melvatec.core.bean.savePing;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

import java.util.List;

public class SaveServiceList {
    public List<SocksDefaultListBean.LineListBean> mLineDefaults;

    public List<SocksDefaultListBean.LineListBean> getLineDefaults() {
        return this.mLineDefaults;
    }

    public void setLineDefaults(List<SocksDefaultListBean.LineListBean> list) {
        this.mLineDefaults = list;
    }
}
