/*
 * Extends the shared line info bean with delete and offline flags and a map from integer keys to
 * further LineSelectStatusBean entries. copy builds a new bean carrying the flags, the line and
 * pool ids, and a fresh map with the same entries, so later puts or clean on either map leave the
 * other untouched, though the value beans themselves are shared.
 */
package com.zx.a2_melvatec.core.bean.linedefault;

import java.util.HashMap;
import java.util.Map;

public class LineSelectStatusBean extends SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean {

    private boolean isDelete;
    private Map<Integer, LineSelectStatusBean> map = new HashMap<>();

    private boolean offline;

    //置空集合
    public void clean() {
        map.clear();
    }

    public LineSelectStatusBean copy(){
        LineSelectStatusBean lineSelectStatusBean = new LineSelectStatusBean();
        lineSelectStatusBean.isDelete = isDelete;
        lineSelectStatusBean.map = new HashMap<>(map);
        lineSelectStatusBean.offline = offline;
        // Only these two inherited fields are copied; every other inherited field keeps its
        // default in the copy.
        lineSelectStatusBean.setLineId(getLineId());
        lineSelectStatusBean.setLinePoolId(getLinePoolId());
        return lineSelectStatusBean;
    }

    public LineSelectStatusBean getMapValue(Integer key) {
        return map.get(key);
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setMapValue(Integer key, LineSelectStatusBean mapValue) {
        this.map.put(key, mapValue);
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
