/*
 * Wraps a list of SocksServerStatusBean entries, each a line pool id and line type id pair, as one
 * result collection.
 */
package com.zx.a2_melvatec.core.bean.ad;

import java.util.ArrayList;
import java.util.List;

// 接口返回的结果 集合
public class RequestStatusBean {

    /**
     * Starts as an empty list, so getList returns null only after setList(null).
     */
    private List<SocksServerStatusBean> list = new ArrayList<>();

    public List<SocksServerStatusBean> getList() {
        return list;
    }

    public void setList(List<SocksServerStatusBean> list) {
        this.list = list;
    }
}
